/*
 * Keeps the bottom border style as the keyword's own text.
 */
package css_properties;

import css_parser.DefaultPropertyCSS;

import org.w3c.css.sac.LexicalUnit;

/**
 * The <b>border-bottom-style</b> property: <b>solid</b>, <b>dashed</b>, <b>dotted</b>, <b>none</b>...
 */
public class BorderBottomStyleCSS extends DefaultPropertyCSS {

    private String borderStyle;

    public BorderBottomStyleCSS(String name, LexicalUnit value) {
        super(name, value);
        // The word is not checked against any list, so any identifier, "none" included, is kept as
        // written.
        borderStyle = value.getStringValue();
    }

    public String getBorderStyle() {
        return borderStyle;
    }
}
