package ralvovio;

import ralvovio.exception.CSSDecoratorNotFoundException;

import java.awt.Component;
import java.util.HashMap;

/**
 * Hands out the CSSDecorator of each CSS property; the default ones come from CSSDecoratorProvider.
 */
public class CSSDecoratorFactory {

    private static CSSDecoratorFactory factory = new CSSDecoratorFactory();

    private HashMap<String, CSSDecorator> propertyToDecoratorMap = new HashMap<String, CSSDecorator>();

    private CSSDecoratorFactory() {
        CSSDecoratorProvider.provideDecorators(this);
    }

    public static CSSDecoratorFactory getInstance() {
        return factory;
    }

    /**
     * Registers a decorator under each of its property names; the one put last for a name wins.
     * @param cssDecorator the decorator.
     */
    public void putCSSDecorator(CSSDecorator cssDecorator) {
        for (String propertyName : cssDecorator.getPropertiesName()) {
            propertyToDecoratorMap.put(propertyName, cssDecorator);
        }
    }

    /**
     * Gets the decorator of a property for a component.
     * @param propertyName the CSS property name.
     * @param component the component to decorate.
     * @return the decorator, or null when it does not serve the component's class.
     * @throws CSSDecoratorNotFoundException no decorator is registered for the property.
     */
    public CSSDecorator getCSSDecoratorForPropery(String propertyName, Component component) throws CSSDecoratorNotFoundException {
        CSSDecorator cssDecorator = propertyToDecoratorMap.get(propertyName);
        if (cssDecorator == null) {
            throw new CSSDecoratorNotFoundException(propertyName);
        }
        if (cssDecorator.getComponentsClass() == null) {
            return cssDecorator;
        }
        for (Class componentClass : cssDecorator.getComponentsClass()) {
            if (componentClass.isInstance(component)) {
                return cssDecorator;
            }
        }
        return null;
    }
}
