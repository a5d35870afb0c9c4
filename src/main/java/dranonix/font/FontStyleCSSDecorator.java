/*
 * Turns the italic bit of a Swing component's font on or off from a FontStyleCSS property, keeping
 * the face name and size. NORMAL clears italic, and every other style value sets it.
 */
package dranonix.font;

import css_parser.DefaultPropertyCSS;

import css_properties.FontStyleCSS;

import ralvovio.CSSDecorator;
import ralvovio.IllegalComponentException;
import ralvovio.IllegalPropertyException;

import java.awt.Component;
import java.awt.Font;

import javax.swing.JComponent;

@SuppressWarnings("serial")
public class FontStyleCSSDecorator extends CSSDecorator {

	@Override
	public void decorateComponent(Component component,
			DefaultPropertyCSS property) throws IllegalPropertyException,
			IllegalComponentException {

		if(property instanceof FontStyleCSS){
			Font fontIn = ((JComponent)component).getFont();
			Font newFont = null;
			// The bit operations leave bold intact: BOLD|ITALIC (3) & ~ITALIC gives BOLD (1), and
			// PLAIN (0) | ITALIC gives ITALIC (2).
			if(((FontStyleCSS)property).getFontStyle().equals(FontStyleCSS.EnFontStyle.NORMAL))
				newFont = new Font(fontIn.getFontName(), fontIn.getStyle() & ~Font.ITALIC, fontIn.getSize());
			else
				newFont = new Font(fontIn.getFontName(), fontIn.getStyle() | Font.ITALIC, fontIn.getSize());
			
			
			// Replaces the whole font. The JComponent cast above relies on the JComponent target
			// class that getComponentsClass declares.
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
		return "font-style";
	}
	
}
