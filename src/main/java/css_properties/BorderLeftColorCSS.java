/*
 * Left border colour declaration; ColorCSS turns the value into a Color.
 */
package css_properties;

import org.w3c.css.sac.LexicalUnit;

/**
 * The <b>border-left-color</b> property.
 */
public class BorderLeftColorCSS extends ColorCSS {

    public BorderLeftColorCSS(String name, LexicalUnit value) {
        super(name, value);
    }
}
