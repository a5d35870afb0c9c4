/*
 * Turns a colour value into a java.awt.Color, either from the rgb(...) numbers or from a Color
 * constant's name.
 */
package css_properties;

import css_parser.DefaultPropertyCSS;

import java.awt.Color;

import org.w3c.css.sac.LexicalUnit;

/**
 * A property whose value is a colour: <b>#rgb</b>, <b>#rrggbb</b>, <b>rgb(r, g, b)</b> or a name such as <b>red</b>.
 */
public class ColorCSS extends DefaultPropertyCSS {

    private Color color;

    public ColorCSS(String name, LexicalUnit value) {
        super(name, value);
        if (value.getLexicalUnitType() == LexicalUnit.SAC_RGBCOLOR) {
            LexicalUnit red = value.getParameters();
            // The parameters alternate number and comma, so each step skips a comma: red, comma,
            // green, comma, blue.
            LexicalUnit green = red.getNextLexicalUnit().getNextLexicalUnit();
            LexicalUnit blue = green.getNextLexicalUnit().getNextLexicalUnit();
            color = new Color((int) red.getFloatValue(), (int) green.getFloatValue(), (int) blue.getFloatValue());
        } else {
            try {
                // Looks up a static field of Color by its exact name, e.g. "red"; an unknown name
                // is printed and leaves color null.
                color = (Color) Color.class.getField(value.getStringValue()).get(null);
            } catch (ReflectiveOperationException e) {
                e.printStackTrace();
            }
        }
    }

    public Color getColor() {
        return color;
    }
}
