/*
 * Holds a border-left-style declaration; only the name and text kept by its superclass.
 */
package css_properties;

import css_parser.DefaultPropertyCSS;

import org.w3c.css.sac.LexicalUnit;

/**
 * The <b>border-left-style</b> property.
 */
public class BorderLeftStyleCSS extends DefaultPropertyCSS {

    public BorderLeftStyleCSS(String name, LexicalUnit value) {
        super(name, value);
    }
}
