/*
 * Holds a border-top-style declaration; only the name and text kept by its superclass.
 */
package css_properties;

import css_parser.DefaultPropertyCSS;

import org.w3c.css.sac.LexicalUnit;

/**
 * The <b>border-top-style</b> property.
 */
public class BorderTopStyleCSS extends DefaultPropertyCSS {

    public BorderTopStyleCSS(String name, LexicalUnit value) {
        super(name, value);
    }
}
