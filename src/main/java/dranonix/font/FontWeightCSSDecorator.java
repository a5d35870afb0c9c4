/*
 * Turns bold on or off for a Swing component's font from a FontWeightCSS property. NORMAL clears
 * the BOLD bit and every other weight sets it, so any non-normal weight becomes plain bold.
 */
package dranonix.font;

import css_parser.DefaultPropertyCSS;

import css_properties.FontWeightCSS;

import ralvovio.CSSDecorator;
import ralvovio.IllegalComponentException;
import ralvovio.IllegalPropertyException;

import java.awt.Component;
import java.awt.Font;

import javax.swing.JComponent;

@SuppressWarnings("serial")
public class FontWeightCSSDecorator  extends CSSDecorator {

	@Override
	public void decorateComponent(Component component,
			DefaultPropertyCSS property) throws IllegalPropertyException,
			IllegalComponentException {

		if(property instanceof FontWeightCSS){
			Font fontIn = ((JComponent)component).getFont();
			Font newFont = null;
			// deriveFont(int) changes only the style and keeps the family and size. ITALIC (2) |
			// BOLD gives 3, and 3 & ~BOLD gives 2, so italic survives either way.
			if(((FontWeightCSS)property).getFontWeight().equals(FontWeightCSS.EnFontWeight.NORMAL))
				newFont = fontIn.deriveFont(fontIn.getStyle() & ~Font.BOLD);
			else
				newFont = fontIn.deriveFont(fontIn.getStyle() | Font.BOLD);
			
			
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
		return "font-weight";
	}
	
}
