/*
 * Reads the opaque value as a boolean.
 */
package css_properties.swing;

import css_parser.DefaultPropertyCSS;

import org.w3c.css.sac.LexicalUnit;

/**
 * The Swing <b>opaque</b> property: <b>true</b> or <b>false</b>.
 */
public class OpaqueCSS extends DefaultPropertyCSS {

    private boolean opaque;

    public OpaqueCSS(String name, LexicalUnit value) {
        super(name, value);
        // parseBoolean ignores case: "TRUE" gives true, and any other text, "yes" included, gives
        // false.
        opaque = Boolean.parseBoolean(value.getStringValue());
    }

    public boolean isOpaque() {
        return opaque;
    }
}
