/*
 * Splits a border shorthand into parts by walking its lexical units in order; a later unit of the
 * same kind overwrites an earlier one.
 */
package css_properties;

import css_parser.DefaultPropertyCSS;

import java.util.Arrays;
import java.util.List;

import org.w3c.css.sac.LexicalUnit;

/**
 * The <b>border</b> shorthand: width, style and colour in any order,
 * then <b>in</b> or <b>out</b> to put it inside or outside an existing border, e.g. <b>2px solid red out</b>.
 */
public class BorderCSS extends DefaultPropertyCSS {

    private static final List<String> BORDER_STYLES = Arrays.asList(
            "none", "hidden", "dotted", "dashed", "solid", "double", "groove", "ridge", "inset", "outset");

    private BorderStyleCSS border_style;

    private BorderColorCSS border_color;

    private BorderWidthCSS border_width;

    /**
     * Stays empty unless the value holds in or out; if both appear, the last one wins.
     */
    private String inOrOut = "";

    public BorderCSS(String name, LexicalUnit value) {
        super(name, value);
        for (LexicalUnit unit = value; unit != null; unit = unit.getNextLexicalUnit()) {
            // A unit that is not an identifier maps to the empty word, which matches neither
            // in/out nor any style, so numbers and colours fall through to the later tests.
            String word = unit.getLexicalUnitType() == LexicalUnit.SAC_IDENT ? unit.getStringValue() : "";
            if (word.equals("in") || word.equals("out")) {
                inOrOut = word;
            } else if (BORDER_STYLES.contains(word)) {
                border_style = new BorderStyleCSS("border-style", unit);
            } else if (unit.getLexicalUnitType() >= LexicalUnit.SAC_INTEGER
                    && unit.getLexicalUnitType() <= LexicalUnit.SAC_PICA) {
                // Any unit whose SAC type lies in the range from integer to pica becomes the
                // width, for example 2px or a bare 3.
                border_width = new BorderWidthCSS("border-width", unit);
            } else {
                // Everything else becomes the colour, for example red, #f00, rgb(...) or any
                // identifier not in the style list.
                border_color = new BorderColorCSS("border-color", unit);
            }
        }
    }

    public BorderStyleCSS getBorder_style() {
        return border_style;
    }

    public BorderColorCSS getBorder_color() {
        return border_color;
    }

    public BorderWidthCSS getBorder_width() {
        return border_width;
    }

    /**
     * @return <b>in</b>, <b>out</b> or an empty string.
     */
    public String getInOrOut() {
        return inOrOut;
    }
}
