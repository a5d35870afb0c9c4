/*
 * Maps the font-weight keyword onto the enum.
 */
package css_properties;

import css_parser.DefaultPropertyCSS;

import org.w3c.css.sac.LexicalUnit;

/**
 * The <b>font-weight</b> property.
 */
public class FontWeightCSS extends DefaultPropertyCSS {

    public enum EnFontWeight { NORMAL, BOLD }

    private EnFontWeight fontWeight;

    public FontWeightCSS(String name, LexicalUnit value) {
        super(name, value);
        // Only "normal" and "bold" map, in any case; any other word makes valueOf throw
        // IllegalArgumentException.
        fontWeight = EnFontWeight.valueOf(value.getStringValue().toUpperCase());
    }

    public EnFontWeight getFontWeight() {
        return fontWeight;
    }
}
