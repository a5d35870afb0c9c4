package css_parser;

import java.util.ArrayList;

import org.w3c.css.sac.SelectorList;

/**
 * A CSS rule: its selectors and its declarations in their order.
 */
public class RuleCSS {

    private SelectorList selectorList;

    private ArrayList<PropertyCSS> propertiesCSSList = new ArrayList<PropertyCSS>();

    public RuleCSS(SelectorList selectorList) {
        this.selectorList = selectorList;
    }

    public SelectorList getSelectorList() {
        return selectorList;
    }

    public ArrayList<PropertyCSS> getPropertiesCSSList() {
        return propertiesCSSList;
    }

    /**
     * Gets the declaration of the given property.
     * @param name the property name.
     * @return the declaration, or null when the rule has none.
     */
    public PropertyCSS getPropertyCSS(String name) {
        for (PropertyCSS property : propertiesCSSList) {
            if (property.getName().equals(name)) {
                return property;
            }
        }
        return null;
    }
}
