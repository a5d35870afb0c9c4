/*
 * Left border width declaration; it keeps only the value text, with no parsed number.
 */
package css_properties;

import css_parser.DefaultPropertyCSS;

import org.w3c.css.sac.LexicalUnit;

/**
 * The <b>border-left-width</b> property.
 */
public class BorderLeftWidthCSS extends DefaultPropertyCSS {

    public BorderLeftWidthCSS(String name, LexicalUnit value) {
        super(name, value);
    }
}
