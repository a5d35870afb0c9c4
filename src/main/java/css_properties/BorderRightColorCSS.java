/*
 * Right border colour declaration; ColorCSS turns the value into a Color.
 */
package css_properties;

import org.w3c.css.sac.LexicalUnit;

/**
 * The <b>border-right-color</b> property.
 */
public class BorderRightColorCSS extends ColorCSS {

    public BorderRightColorCSS(String name, LexicalUnit value) {
        super(name, value);
    }
}
