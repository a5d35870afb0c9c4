package css_parser;

import com.steadystate.css.dom.CSSValueImpl;

import org.w3c.css.sac.LexicalUnit;

/**
 * A declaration with its value as CSS text.
 * The typed properties of css_properties extend it.
 */
public class DefaultPropertyCSS implements PropertyCSS {

    private String name;

    private String value;

    public DefaultPropertyCSS(String name, LexicalUnit value) {
        this.name = name;
        this.value = new CSSValueImpl(value).getCssText();
    }

    public String getName() {
        return name;
    }

    /**
     * Gets the value as CSS text, with all its units, e.g. <b>2px solid red out</b>.
     * @return the value.
     */
    public String getValue() {
        return value;
    }
}
