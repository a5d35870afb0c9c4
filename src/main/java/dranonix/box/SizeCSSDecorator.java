/*
 * Applies CSS width or height to any AWT component by editing its preferred size. Both property
 * names are listed by getPropertiesName, and only the dimension matching the property changes
 * while the other is kept.
 */
package dranonix.box;

import css_parser.DefaultPropertyCSS;

import css_properties.HeightCSS;
import css_properties.WidthCSS;

import ralvovio.CSSDecorator;
import ralvovio.IllegalComponentException;
import ralvovio.IllegalPropertyException;

import java.awt.Component;
import java.awt.Dimension;

@SuppressWarnings("serial")
public class SizeCSSDecorator extends CSSDecorator {

	@Override
	public void decorateComponent(Component component,
			DefaultPropertyCSS property) throws IllegalPropertyException,
			IllegalComponentException {
		
		// Starting from the current preferred size keeps the other axis. Once setPreferredSize has
		// run, AWT returns that stored size here, so width 200 followed by height 50 ends at
		// 200×50.
		Dimension preferredSize = component.getPreferredSize();
		
		if(property instanceof WidthCSS){
			WidthCSS widthCSS = (WidthCSS) property;
			// intValue drops any fraction of a floating value, so a length of 120.7 becomes 120
			// pixels. No unit conversion happens here.
			preferredSize.width = widthCSS.getLength().getLength().intValue();		
		}
		
		if(property instanceof HeightCSS){
			HeightCSS heightCSS = (HeightCSS) property;
			preferredSize.height = heightCSS.getLength().getLength().intValue();		
		}
		
		// Runs even when neither branch matched, which fixes the preferred size at whatever was
		// computed at this moment.
		component.setPreferredSize(preferredSize);
		
	}

	@Override
	public Class[] getComponentsClass() {
		return new Class[] {Component.class};
	}

	@Override
	public String getPropertyName() {
		return null;
	}

	@Override
	public boolean isInheritedDecoration() {
		return false;
	}
	
	@Override
	public String[] getPropertiesName(){
		return new String[]{"width","height"};
	}

}
