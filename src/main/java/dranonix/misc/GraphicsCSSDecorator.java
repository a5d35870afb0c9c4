/*
 * Applies a text color or background color property to a Graphics context through decorateGraphic,
 * rather than to a component. Whoever paints next uses the color that this leaves set.
 */
package dranonix.misc;

import css_parser.DefaultPropertyCSS;

import css_properties.BackgroundColorCSS;
import css_properties.ColorCSS;

import ralvovio.CSSDecorator;
import ralvovio.IllegalComponentException;
import ralvovio.IllegalPropertyException;

import java.awt.Component;
import java.awt.Graphics;

@SuppressWarnings("serial")
public class GraphicsCSSDecorator extends CSSDecorator {

	@Override
	public void decorateComponent(Component component,
			DefaultPropertyCSS property) throws IllegalPropertyException,
			IllegalComponentException {

		
	}
	
	/**
	 * Sets the graphics color from either property type and leaves the Graphics untouched for any
	 * other property. The checks are not exclusive, so if one property matched both, the
	 * background color, set second, would be the one left.
	 */
	public void decorateGraphic(Graphics graphic, DefaultPropertyCSS property){
		
		if(property instanceof ColorCSS){
			graphic.setColor(((ColorCSS)property).getColor());
		}
		
		if(property instanceof BackgroundColorCSS){
			graphic.setColor(((BackgroundColorCSS)property).getColor());
		}
		
	}

	@Override
	public Class[] getComponentsClass() {
		return null;
	}

	@Override
	public String getPropertyName() {
		return null;
	}

	@Override
	public boolean isInheritedDecoration() {
		return false;
	}
	
}
