/*
 * Applies the CSS "color" property to an AWT component by setting its foreground to the color the
 * property carries. It reports the decoration as inherited.
 */
package dranonix;

import css_parser.DefaultPropertyCSS;

import css_properties.ColorCSS;

import ralvovio.CSSDecorator;
import ralvovio.IllegalComponentException;
import ralvovio.IllegalPropertyException;

import java.awt.Component;

public class ColorCSSDecorator extends CSSDecorator {

	
	
	public static void main(String[] args) {
	}

	@Override
	public void decorateComponent(Component component, 
			DefaultPropertyCSS property)
			throws IllegalPropertyException, IllegalComponentException {
		
		// Any other property type is ignored, so the component keeps its current foreground.
		if(property instanceof ColorCSS){
			
			component.setForeground(((ColorCSS) property).getColor());
			
		}
		
	}

	/**
	 * Returns true, unlike the background and border decorators in this package, which return
	 * false.
	 */
	@Override
	public boolean isInheritedDecoration() {
		return true;
	}

	@Override
	public Class[] getComponentsClass() {
		return new Class[]{Component.class};
	}

	@Override
	public String getPropertyName() {
		return "color";
	}

}
