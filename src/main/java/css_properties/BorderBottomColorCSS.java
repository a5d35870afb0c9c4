/*
 * Bottom border colour declaration; ColorCSS turns the value into a Color.
 */
package css_properties;

import org.w3c.css.sac.LexicalUnit;

/**
 * The <b>border-bottom-color</b> property.
 */
public class BorderBottomColorCSS extends ColorCSS {

    public BorderBottomColorCSS(String name, LexicalUnit value) {
        super(name, value);
    }
}
