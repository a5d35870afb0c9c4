/*
 * Applies the "border" shorthand to a JComponent. It builds a LineBorder from the bottom-edge
 * color and width of a BorderCSS, then installs it alone or combined with the component's existing
 * border in a CompoundBorder.
 */
package dranonix.border;

import css_parser.DefaultPropertyCSS;

import css_properties.BorderCSS;
import css_properties.primitives.LengthPrimitiveCSS;

import ralvovio.CSSDecorator;
import ralvovio.IllegalComponentException;
import ralvovio.IllegalPropertyException;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.border.CompoundBorder;
import javax.swing.border.LineBorder;

public class BorderCSSDecorator extends CSSDecorator{

	@Override
	public void decorateComponent(Component component, DefaultPropertyCSS property)
			throws IllegalPropertyException, IllegalComponentException {
		BorderCSS borderCSS = (BorderCSS) property;
		
		JComponent jComponent = (JComponent)component;
		
		// All three parts must be present; if one is missing, IllegalPropertyException is thrown
		// before the component is touched.
		if(borderCSS.getBorder_style() == null || borderCSS.getBorder_color() == null || borderCSS.getBorder_width() == null)
			throw new IllegalPropertyException();
		
		borderCSS.getBorder_style().getBorder_bottom_style().getBorderStyle();
		Color color = borderCSS.getBorder_color().getBorder_bottom_color().getColor();
		LengthPrimitiveCSS width = borderCSS.getBorder_width().getBorder_bottom_width().getWidth();
		LineBorder lineBorder = new LineBorder(color, width.getLength().intValue());
		
		// With an existing border and a non-blank in/out value, "out" in any case puts the new
		// line outside the old border, and any other value puts it inside. Each decoration adds a
		// layer, so applying the property twice nests two lines.
		if(jComponent.getBorder() != null && borderCSS.getInOrOut().trim().length() > 0){
			
			if(borderCSS.getInOrOut().equalsIgnoreCase("out"))
				jComponent.setBorder(new CompoundBorder(lineBorder, jComponent.getBorder()));
			else
				jComponent.setBorder(new CompoundBorder(jComponent.getBorder(), lineBorder));
		}
		else{
			
			// With no existing border, or a blank in/out value, the line replaces the border
			// outright.
			jComponent.setBorder(lineBorder);
		}
		
	}

	@Override
	public Class[] getComponentsClass() {
		return new Class[]{JComponent.class};
	}

	@Override
	public String getPropertyName() {
		return "border";
	}

	@Override
	public boolean isInheritedDecoration() {
		return false;
	}
	
	

}
