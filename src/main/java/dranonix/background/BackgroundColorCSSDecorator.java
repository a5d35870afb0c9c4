/*
 * Applies "background-color" to a component by making it opaque and setting its background to the
 * color from a BackgroundColorCSS.
 */
package dranonix.background;

import css_parser.DefaultPropertyCSS;

import css_properties.BackgroundColorCSS;

import ralvovio.CSSDecorator;
import ralvovio.IllegalComponentException;
import ralvovio.IllegalPropertyException;

import java.awt.Component;

import javax.swing.JComponent;

public class BackgroundColorCSSDecorator extends CSSDecorator {

	
	
	public static void main(String[] args) {
	}

	@Override
	public void decorateComponent(Component component, 
			DefaultPropertyCSS property)
			throws IllegalPropertyException, IllegalComponentException {
		
		// Opacity is switched on first because a Swing component that is not opaque does not fill
		// its background, so the color would not show. The cast assumes the component is a
		// JComponent.
		if(property instanceof BackgroundColorCSS){
			((JComponent)component).setOpaque(true);
			
				BackgroundColorCSS backgroundColorCSS = (BackgroundColorCSS)property;
				// Other property types fall through with no change.
				component.setBackground(backgroundColorCSS.getColor());
				
		}
	}

	@Override
	public boolean isInheritedDecoration() {
		return false;
	}

	@Override
	public Class[] getComponentsClass() {
		return new Class[]{Component.class};
	}

	@Override
	public String getPropertyName() {
		return "background-color";
	}

}
