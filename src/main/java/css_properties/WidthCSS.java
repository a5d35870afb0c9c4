/*
 * Keeps the width as a length whose number drops the unit.
 */
package css_properties;

import css_parser.DefaultPropertyCSS;

import css_properties.primitives.LengthPrimitiveCSS;

import org.w3c.css.sac.LexicalUnit;

/**
 * The <b>width</b> property.
 */
public class WidthCSS extends DefaultPropertyCSS {

    private LengthPrimitiveCSS length;

    public WidthCSS(String name, LexicalUnit value) {
        super(name, value);
        // Only the number survives: "120px" gives 120.
        length = new LengthPrimitiveCSS(value);
    }

    public LengthPrimitiveCSS getLength() {
        return length;
    }
}
