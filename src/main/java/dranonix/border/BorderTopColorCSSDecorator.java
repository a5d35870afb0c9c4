/*
 * Sets the top-line color of a Swing component's CSSBorder from a BorderTopColorCSS property.
 * decorateComponent hands off to getCSSBorder, which reuses the component's border when it is
 * already a CSSBorder and otherwise installs a new one. Because the border is reused, several
 * top-edge decorators can act on the same border object.
 */
package dranonix.border;

import border.CSSBorder;

import css_parser.DefaultPropertyCSS;

import css_properties.BorderTopColorCSS;

import ralvovio.CSSDecorator;
import ralvovio.IllegalComponentException;
import ralvovio.IllegalPropertyException;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.border.Border;

@SuppressWarnings("serial")
public class BorderTopColorCSSDecorator extends CSSDecorator{

	@Override
	public void decorateComponent(Component component,
			DefaultPropertyCSS property) throws IllegalPropertyException,
			IllegalComponentException {
		
		// The cast runs before the component check, so a property of another type throws
		// ClassCastException even when the component is not a JComponent.
		BorderTopColorCSS borderTopColorCSS = (BorderTopColorCSS) property;
		
		if(component instanceof JComponent){
			this.getCSSBorder((JComponent) component).setTopLineColor(borderTopColorCSS.getColor());
		}
		
	}
	
	public CSSBorder getCSSBorder(JComponent component){
		
		Border borderCSS = component.getBorder();
	
		// instanceof is false for a null border, so a component without a border also gets a fresh
		// CSSBorder.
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
