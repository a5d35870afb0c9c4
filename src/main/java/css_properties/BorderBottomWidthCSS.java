/*
 * Keeps the bottom border width as a number.
 */
package css_properties;

import css_parser.DefaultPropertyCSS;

import css_properties.primitives.LengthPrimitiveCSS;

import org.w3c.css.sac.LexicalUnit;

/**
 * The <b>border-bottom-width</b> property.
 */
public class BorderBottomWidthCSS extends DefaultPropertyCSS {

    private LengthPrimitiveCSS width;

    public BorderBottomWidthCSS(String name, LexicalUnit value) {
        super(name, value);
        // Only the number is kept: "2px" gives 2, and the unit is dropped.
        width = new LengthPrimitiveCSS(value);
    }

    public LengthPrimitiveCSS getWidth() {
        return width;
    }
}
