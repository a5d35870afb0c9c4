/*
 * Maps the text-transform keyword onto the enum.
 */
package css_properties;

import css_parser.DefaultPropertyCSS;

import org.w3c.css.sac.LexicalUnit;

/**
 * The <b>text-transform</b> property.
 */
public class TextTransformCSS extends DefaultPropertyCSS {

    public enum EnTextTransform { CAPITALIZE, UPPERCASE, LOWERCASE, NONE }

    private EnTextTransform textTransformValue;

    public TextTransformCSS(String name, LexicalUnit value) {
        super(name, value);
        // The word is upper-cased first, so "uppercase" gives UPPERCASE and "none" gives NONE; any
        // other word makes valueOf throw IllegalArgumentException.
        textTransformValue = EnTextTransform.valueOf(value.getStringValue().toUpperCase());
    }

    public EnTextTransform getTextTransformValue() {
        return textTransformValue;
    }
}
