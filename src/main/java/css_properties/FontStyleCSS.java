/*
 * Maps the font-style keyword onto the enum.
 */
package css_properties;

import css_parser.DefaultPropertyCSS;

import org.w3c.css.sac.LexicalUnit;

/**
 * The <b>font-style</b> property.
 */
public class FontStyleCSS extends DefaultPropertyCSS {

    public enum EnFontStyle { NORMAL, ITALIC, OBLIQUE }

    private EnFontStyle fontStyle;

    public FontStyleCSS(String name, LexicalUnit value) {
        super(name, value);
        // The word is upper-cased first, so "italic" gives ITALIC; any other word makes valueOf
        // throw IllegalArgumentException.
        fontStyle = EnFontStyle.valueOf(value.getStringValue().toUpperCase());
    }

    public EnFontStyle getFontStyle() {
        return fontStyle;
    }
}
