/*
 * Right border width declaration; it keeps only the value text, with no parsed number.
 */
package css_properties;

import css_parser.DefaultPropertyCSS;

import org.w3c.css.sac.LexicalUnit;

/**
 * The <b>border-right-width</b> property.
 */
public class BorderRightWidthCSS extends DefaultPropertyCSS {

    public BorderRightWidthCSS(String name, LexicalUnit value) {
        super(name, value);
    }
}
