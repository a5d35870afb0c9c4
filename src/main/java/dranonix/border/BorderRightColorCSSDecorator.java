/*
 * Sets the right line color of a component's CSSBorder from a BorderRightColorCSS. A new CSSBorder
 * is installed when the component's border is of another type or absent.
 */
package dranonix.border;

import border.CSSBorder;

import css_parser.DefaultPropertyCSS;

import css_properties.BorderRightColorCSS;

import ralvovio.CSSDecorator;
import ralvovio.IllegalComponentException;
import ralvovio.IllegalPropertyException;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.border.Border;

public class BorderRightColorCSSDecorator extends CSSDecorator{

	@Override
	public void decorateComponent(Component component, 
			DefaultPropertyCSS property) throws IllegalPropertyException,
			IllegalComponentException {
		
		// The unchecked cast comes first, so a wrong property type throws ClassCastException
		// whatever the component is.
		BorderRightColorCSS borderRightColorCSS = (BorderRightColorCSS) property;
		
		if(component instanceof JComponent){
			
			getCSSBorder((JComponent)component)
			.setRightLineColor(borderRightColorCSS.getColor());
		}
		
	}
	
	/**
	 * Finds the CSSBorder or installs one. A previous border of another type is discarded, and
	 * repeated calls return the instance installed by the first.
	 */
	public CSSBorder getCSSBorder(JComponent component){
		
		Border borderCSS = component.getBorder();
		
		if(!(borderCSS instanceof CSSBorder)){
			
			borderCSS = new CSSBorder();
			
			component.setBorder(borderCSS);
		}
		
		return (CSSBorder) borderCSS;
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
