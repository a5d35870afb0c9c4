/*
 * Sets the right edge style on a Swing component's CSSBorder from a BorderRightStyleCSS, passing
 * the property's value to the border. A CSSBorder is installed first if the component has none.
 */
package dranonix.border;

import border.CSSBorder;

import css_parser.DefaultPropertyCSS;

import css_properties.BorderRightStyleCSS;

import ralvovio.CSSDecorator;
import ralvovio.IllegalComponentException;
import ralvovio.IllegalPropertyException;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.border.Border;

public class BorderRightStyleCSSDecorator extends CSSDecorator{

	@Override
	public void decorateComponent(Component component, DefaultPropertyCSS property)
			throws IllegalPropertyException, IllegalComponentException {
			
		// Mismatched property or component types are ignored rather than thrown.
		if(property instanceof BorderRightStyleCSS &&
				component instanceof JComponent){
			
			
			Border  borderCSS =     ((JComponent)component).getBorder();
			
			// A border of another type, or none, is replaced by a new CSSBorder, and the old
			// border's look is lost.
			if(!(borderCSS instanceof CSSBorder)){
				
				borderCSS = new CSSBorder();
				
				((JComponent)component).setBorder(borderCSS);
			}
			
			((CSSBorder)borderCSS).setRightBorderStyle(property.getValue());
			
		}
	}

	@Override
	public boolean isInheritedDecoration() {
		return false;
	}

	@Override
	public Class[] getComponentsClass() {
		return null;
	}

	@Override
	public String getPropertyName() {
		return null;
	}


}
