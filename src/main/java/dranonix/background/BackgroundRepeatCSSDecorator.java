/*
 * Applies "background-repeat" to a JXPanel by setting the horizontal and vertical repeat flags of
 * its ImagePainter background. If the panel has no ImagePainter yet, an empty one is installed so
 * the flags have somewhere to go. A later image decoration that installs a new painter does not
 * carry these flags over.
 */
package dranonix.background;

import css_parser.DefaultPropertyCSS;

import css_properties.BackgroundRepeatCSS;

import ralvovio.CSSDecorator;
import ralvovio.IllegalComponentException;
import ralvovio.IllegalPropertyException;

import java.awt.Component;

import org.jdesktop.swingx.JXPanel;
import org.jdesktop.swingx.painter.ImagePainter;
import org.jdesktop.swingx.painter.Painter;

public class BackgroundRepeatCSSDecorator extends CSSDecorator{

	@Override
	public void decorateComponent(Component component, DefaultPropertyCSS property)
			throws IllegalPropertyException, IllegalComponentException {
		// Returns without change for anything other than a JXPanel paired with a
		// BackgroundRepeatCSS.
		if(!(component instanceof JXPanel) ||
				!(property instanceof BackgroundRepeatCSS))
			return;
		BackgroundRepeatCSS propertyCSS = (BackgroundRepeatCSS) property;
		
		Painter painter = ((JXPanel)component).getBackgroundPainter();
		
		// A background painter of any other type is replaced by the empty ImagePainter.
		if(painter == null || !(painter instanceof ImagePainter)){
			
			
			ImagePainter imagePainter = new ImagePainter();
			
			((JXPanel)component).setBackgroundPainter(imagePainter);
			
		}
		
		// Read back from the panel so one path works whether the painter was found or just
		// installed.
		ImagePainter imagePainter = (ImagePainter) ((JXPanel)component).getBackgroundPainter();
		
		 // REPEATX only turns the horizontal flag on and leaves the vertical flag alone. For
		 // example, REPEAT followed by REPEATX on the same panel leaves both flags true.
		 if(propertyCSS.getRepeatValue().equals(BackgroundRepeatCSS.BackgroundRepeatValueCSS.REPEATX)){
			 imagePainter.setHorizontalRepeat(true);
	     }
		 
		 
	     if(propertyCSS.getRepeatValue().equals(BackgroundRepeatCSS.BackgroundRepeatValueCSS.REPEATY)){
	    	 imagePainter.setVerticalRepeat(true);
	     }
	     
	     // REPEAT sets both flags and NOREPEAT clears both; any other value leaves the painter's
	     // flags unchanged.
	     if(propertyCSS.getRepeatValue().equals(BackgroundRepeatCSS.BackgroundRepeatValueCSS.REPEAT)){
	    	 imagePainter.setHorizontalRepeat(true);
	    	 imagePainter.setVerticalRepeat(true);
	     }
	     
	     if(propertyCSS.getRepeatValue().equals(BackgroundRepeatCSS.BackgroundRepeatValueCSS.NOREPEAT)){
	    	 imagePainter.setHorizontalRepeat(false);
	    	 imagePainter.setVerticalRepeat(false);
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
		return "background-repeat";
	}

}
