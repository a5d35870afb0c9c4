/*
 * Background colour declaration; ColorCSS does all the parsing of the value.
 */
package css_properties;

import org.w3c.css.sac.LexicalUnit;

/**
 * The <b>background-color</b> property.
 */
public class BackgroundColorCSS extends ColorCSS {

    public BackgroundColorCSS(String name, LexicalUnit value) {
        super(name, value);
    }
}
