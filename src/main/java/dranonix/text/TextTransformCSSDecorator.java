/*
 * Rewrites the text of a JLabel or JMenuItem according to a TextTransformCSS value: capitalize
 * each word, lowercase or uppercase. Both component kinds go through the same three checks, and
 * capitalize does the word-by-word work. The text is changed in place, so the original casing is
 * lost and a later transform starts from the already changed text.
 */
package dranonix.text;

import css_parser.DefaultPropertyCSS;

import css_properties.TextTransformCSS;

import ralvovio.CSSDecorator;
import ralvovio.IllegalComponentException;
import ralvovio.IllegalPropertyException;

import java.awt.Component;
import java.util.StringTokenizer;

import javax.swing.JLabel;
import javax.swing.JMenuItem;

@SuppressWarnings("serial")
public class TextTransformCSSDecorator extends CSSDecorator {

	@Override
	public void decorateComponent(Component component,
			DefaultPropertyCSS property) throws IllegalPropertyException,
			IllegalComponentException {

		if(component instanceof JLabel){
			JLabel label = (JLabel) component;
			// The property cast happens only inside the component check, so other components never
			// touch the property. A property of the wrong type on a label throws
			// ClassCastException.
			TextTransformCSS.EnTextTransform enTT = ((TextTransformCSS)property).getTextTransformValue();
			
			// Values other than the three tested leave the text unchanged.
			if(enTT.equals(TextTransformCSS.EnTextTransform.CAPITALIZE))
				label.setText(capitalize(label.getText()));
			
			if(enTT.equals(TextTransformCSS.EnTextTransform.LOWERCASE))
				label.setText(label.getText().toLowerCase());
			
			if(enTT.equals(TextTransformCSS.EnTextTransform.UPPERCASE))
				label.setText(label.getText().toUpperCase());
			
		}
		
		// JLabel and JMenuItem are separate Swing classes with no subclass link, so at most one of
		// the two branches runs for a component.
		if(component instanceof JMenuItem){
			JMenuItem menuItem = (JMenuItem) component;
			TextTransformCSS.EnTextTransform enTT = ((TextTransformCSS)property).getTextTransformValue();
			
			if(enTT.equals(TextTransformCSS.EnTextTransform.CAPITALIZE))
				menuItem.setText(capitalize(menuItem.getText()));
			
			if(enTT.equals(TextTransformCSS.EnTextTransform.LOWERCASE))
				menuItem.setText(menuItem.getText().toLowerCase());
			
			if(enTT.equals(TextTransformCSS.EnTextTransform.UPPERCASE))
				menuItem.setText(menuItem.getText().toUpperCase());
			
		}
		
	}

	/**
	 * Splits on StringTokenizer's default whitespace, uppercases the first character of each word
	 * and lowercases the rest, then appends one space after every word. "hello  wORLD" becomes
	 * "Hello World " with the gap collapsed to one space and a trailing space. Empty or
	 * all-whitespace text gives "".
	 */
	private String capitalize(String text){
		
		StringTokenizer tokenizer = new StringTokenizer(text);
		
		String textReturn = "";
		
		while(tokenizer.hasMoreTokens()){
			String token = tokenizer.nextToken();
			// Tokens are never empty, so substring(0,1) always has a character to work on.
			textReturn += token.substring(0,1).toUpperCase();
			textReturn += token.substring(1).toLowerCase();
			textReturn += " ";
		}
		
		return textReturn;
	}
	@Override
	public boolean isInheritedDecoration() {
		return false;
	}

	@Override
	public Class[] getComponentsClass() {
		return new Class[] {JLabel.class, JMenuItem.class };
	}

	@Override
	public String getPropertyName() {
		return "text-transform";
	}
	
}
