/*
 * Sets the left edge style on a Swing component's CSSBorder from a BorderLeftStyleCSS. A CSSBorder
 * is installed first if the component lacks one.
 */
package dranonix.border;

import border.CSSBorder;

import css_parser.DefaultPropertyCSS;

import css_properties.BorderLeftStyleCSS;

import ralvovio.CSSDecorator;
import ralvovio.IllegalComponentException;
import ralvovio.IllegalPropertyException;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.border.Border;

public class BorderLeftStyleCSSDecorator extends CSSDecorator{

	@Override
	public void decorateComponent(Component component, DefaultPropertyCSS property)
			throws IllegalPropertyException, IllegalComponentException {
			
		// Both types are checked, so an unmatched property or a non-Swing component is ignored
		// without an exception.
		if(property instanceof BorderLeftStyleCSS &&
				component instanceof JComponent){
			
			
			Border  borderCSS =     ((JComponent)component).getBorder();
			
			// Any other border, null included, is replaced by a new CSSBorder, losing its previous
			// appearance.
			if(!(borderCSS instanceof CSSBorder)){
				
				borderCSS = new CSSBorder();
				
				((JComponent)component).setBorder(borderCSS);
			}
			
			((CSSBorder)borderCSS).setLeftBorderStyle(property.getValue());
			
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
