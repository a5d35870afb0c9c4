/*
 * Holds a border-right-style declaration; only the name and text kept by its superclass.
 */
package css_properties;

import css_parser.DefaultPropertyCSS;

import org.w3c.css.sac.LexicalUnit;

/**
 * The <b>border-right-style</b> property.
 */
public class BorderRightStyleCSS extends DefaultPropertyCSS {

    public BorderRightStyleCSS(String name, LexicalUnit value) {
        super(name, value);
    }
}
