/*
 * Swaps the font family of a Swing component to the first name in a FontFamilyCSS list, keeping
 * the current style and size. Properties of other types change nothing.
 */
package dranonix.font;

import css_parser.DefaultPropertyCSS;

import css_properties.FontFamilyCSS;

import ralvovio.CSSDecorator;
import ralvovio.IllegalComponentException;
import ralvovio.IllegalPropertyException;

import java.awt.Component;
import java.awt.Font;

import javax.swing.JComponent;

@SuppressWarnings("serial")
public class FontFamilyCSSDecorator  extends CSSDecorator{

	@Override
	public void decorateComponent(Component component,
			DefaultPropertyCSS property) throws IllegalPropertyException,
			IllegalComponentException {

		if(property instanceof FontFamilyCSS){
			// The JComponent cast matches the target class declared by getComponentsClass. Any
			// other Component type throws ClassCastException here.
			Font fontIn = ((JComponent)component).getFont();
			// Only the first listed name is used. An empty list makes get(0) throw
			// IndexOutOfBoundsException.
			Font newFont = new Font(((FontFamilyCSS)property).getFontsNames().get(0), fontIn.getStyle(), fontIn.getSize());
			component.setFont(newFont);
		}
		
	}

	@Override
	public Class[] getComponentsClass() {
		return new Class[] {JComponent.class};
	}

	@Override
	public String getPropertyName() {
		return "font-family";
	}

	@Override
	public boolean isInheritedDecoration() {
		return false;
	}

}
