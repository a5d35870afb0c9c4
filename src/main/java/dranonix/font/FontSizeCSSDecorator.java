/*
 * Sets a Swing component's font size from a FontSizeCSS property while keeping its font name and
 * style. Other property types are ignored.
 */
package dranonix.font;

import css_parser.DefaultPropertyCSS;

import css_properties.FontSizeCSS;

import ralvovio.CSSDecorator;
import ralvovio.IllegalComponentException;
import ralvovio.IllegalPropertyException;

import java.awt.Component;
import java.awt.Font;

import javax.swing.JComponent;

@SuppressWarnings("serial")
public class FontSizeCSSDecorator extends CSSDecorator {

	@Override
	public void decorateComponent(Component component,
			DefaultPropertyCSS property) throws IllegalPropertyException,
			IllegalComponentException {

		if(property instanceof FontSizeCSS){
			// Assumes a JComponent, as getComponentsClass declares. Another Component type throws
			// ClassCastException.
			Font fontIn = ((JComponent)component).getFont();
			// intValue truncates a fractional size, so 12.9 becomes 12 points. The font is rebuilt
			// from getFontName, the face name, rather than the family name.
			Font newFont = new Font(fontIn.getFontName(), fontIn.getStyle(), ((FontSizeCSS)property).getSize().intValue());
			component.setFont(newFont);
		}
		
	}
	
	@Override
	public boolean isInheritedDecoration() {
		return false;
	}

	@Override
	public Class[] getComponentsClass() {
		return new Class[] {JComponent.class};
	}

	@Override
	public String getPropertyName() {
		return "font-size";
	}
	
}
