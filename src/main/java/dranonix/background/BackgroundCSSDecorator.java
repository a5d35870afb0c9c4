/*
 * Handles the "background" shorthand for JXPanel components. It takes the image and repeat parts
 * out of a BackgroundCSS and hands each to its own decorator, image first. The order matters: the
 * image decorator installs a new ImagePainter as the panel's background painter, and the repeat
 * decorator then sets the repeat flags on that painter.
 */
package dranonix.background;

import css_parser.DefaultPropertyCSS;

import css_properties.BackgroundCSS;
import css_properties.BackgroundImageCSS;
import css_properties.BackgroundRepeatCSS;

import ralvovio.CSSDecorator;
import ralvovio.IllegalComponentException;
import ralvovio.IllegalPropertyException;

import java.awt.Component;

import org.jdesktop.swingx.JXPanel;

public class BackgroundCSSDecorator extends CSSDecorator {

	
	
	public static void main(String[] args) {
	}

	@Override
	public void decorateComponent(Component component, 
			DefaultPropertyCSS property)
			throws IllegalPropertyException, IllegalComponentException {
		
		// Any other component or property type leaves the component untouched.
		if(component instanceof JXPanel && property instanceof BackgroundCSS){
				
				BackgroundImageCSS propertyImage = ((BackgroundCSS)property).getBackgroundImageCSS();
				BackgroundImageCSSDecorator decoratorImage = new BackgroundImageCSSDecorator();
				decoratorImage.decorateComponent(component, propertyImage);
				// This step runs after the image step so the repeat flags land on the painter just
				// built from the image. Run first, they would be set on a painter that the image
				// step then replaces.
				BackgroundRepeatCSS repeatCSS = ((BackgroundCSS)property).getBackgroundRepeatCSS();
				BackgroundRepeatCSSDecorator repeatCSSDecorator = new BackgroundRepeatCSSDecorator();
				repeatCSSDecorator.decorateComponent(component, repeatCSS);
		}
	}

	@Override
	public boolean isInheritedDecoration() {
		return false;
	}

	@Override
	public Class[] getComponentsClass() {
		return new Class[]{JXPanel.class};
	}

	@Override
	public String getPropertyName() {
		return "background";
	}

}
