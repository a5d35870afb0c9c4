package css_parser;

/**
 * A declaration of a CSS rule.
 */
public interface PropertyCSS {

    /**
     * Gets the property name, e.g. <b>color</b>.
     * @return the property name.
     */
    public String getName();
}
