package ralvovio;

import css_parser.DefaultPropertyCSS;

import java.awt.Component;

/**
 * Abstract class which allows performing a style,
 * from a CSS tree and a component.
 * 
 */
public abstract class CSSDecorator {

    /**
     * Applies style.
     * @param component the JComponent to modify.
     * @param propertyCSS the parsed property.
     * @throws IllegalPropertyException the parsed property is not right.
     * @throws IllegalComponentException the JComponent passed could not be modified.
     */
    public abstract void decorateComponent(Component component,  DefaultPropertyCSS propertyCSS) throws IllegalPropertyException, IllegalComponentException;
    
    /**
     * Applies style for the given pseudo-class.
     * By default the style is applied, through the two-parameter version, only when no pseudo-class is given.
     * @param component the JComponent to modify.
     * @param propertyCSS the parsed property.
     * @param pseudoClass the pseudo-class.
     * @throws IllegalPropertyException the parsed property is not right.
     * @throws IllegalComponentException the JComponent passed could not be modified.
     */
    public void decorateComponent(Component component,  DefaultPropertyCSS propertyCSS, String pseudoClass) throws IllegalPropertyException, IllegalComponentException {
        // pseudoClass must not be null; an empty or blank value means no pseudo-class. A decorator
        // that styles states such as hover overrides this method; otherwise rules with a
        // pseudo-class are ignored.
        if(pseudoClass.trim().length() == 0){
            decorateComponent(component, propertyCSS );
        }
    }
    
    /**
     * Gets the properties class that can be decorated.
     * @return the properties concerned by the decoration
     */
    public String[] getPropertiesName(){
        // Decorators handling several properties override this; the default covers only
        // getPropertyName.
        return new String[]{ getPropertyName() };
    }

    /**
     * Defines if the style applied to a component should be applied to child components.
     *<br> <br><i>e.g. <b>background-color</b> return false,
     * but <b>color</b> returns true.</i>
     * @return <code>true</code> if inherits to children, false if works only locally.
     */
    public abstract boolean isInheritedDecoration();

    /**
     * Gets the property name taken on CSS, for this decoration.
     * @return the property name concerned by this decoration.
     */
    public abstract String getPropertyName();

    /**
     * Get the classes possibly decorated by this object.
     * @return classes array.
     */
    public abstract Class[] getComponentsClass();
}
