/*
 * Keeps the font size as a bare number.
 */
package css_properties;

import css_parser.DefaultPropertyCSS;

import css_properties.primitives.LengthPrimitiveCSS;

import org.w3c.css.sac.LexicalUnit;

/**
 * The <b>font-size</b> property.
 */
public class FontSizeCSS extends DefaultPropertyCSS {

    private Number size;

    public FontSizeCSS(String name, LexicalUnit value) {
        super(name, value);
        // The unit is dropped: "12px" and "12" both give 12.0 as a Float.
        size = new LengthPrimitiveCSS(value).getLength();
    }

    public Number getSize() {
        return size;
    }
}
