/*
 * Sets a Swing component's opaque flag from an OpaqueCSS property, which decides whether Swing
 * fills the component's background or lets what lies behind it show through.
 */
package dranonix.background;

import css_parser.DefaultPropertyCSS;

import css_properties.swing.OpaqueCSS;

import ralvovio.CSSDecorator;
import ralvovio.IllegalComponentException;
import ralvovio.IllegalPropertyException;

import java.awt.Component;

import javax.swing.JComponent;

public class OpaqueCSSDecorator extends CSSDecorator{

	@Override
	public void decorateComponent(Component component, DefaultPropertyCSS property)
			throws IllegalPropertyException, IllegalComponentException {
		
		// The cast comes before the component check, so a property of another type throws
		// ClassCastException even when the component would be skipped.
		boolean opaque = ((OpaqueCSS) property).isOpaque();
		
		// Non-Swing components are skipped.
		if(component instanceof JComponent)
			((JComponent)component).setOpaque(opaque);

	}

	@Override
	public boolean isInheritedDecoration() {
		return false;
	}

	@Override
	public Class[] getComponentsClass() {
		return new Class[]{ JComponent. class};
	}

	@Override
	public String getPropertyName() {
		return "opaque";
	}

}
