/*
 * Top border colour declaration; ColorCSS turns the value into a Color.
 */
package css_properties;

import org.w3c.css.sac.LexicalUnit;

/**
 * The <b>border-top-color</b> property.
 */
public class BorderTopColorCSS extends ColorCSS {

    public BorderTopColorCSS(String name, LexicalUnit value) {
        super(name, value);
    }
}
