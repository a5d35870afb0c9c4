/*
 * Turns a "background-image" property into a picture on four kinds of component. A JXPanel gets an
 * ImagePainter as its background painter, while buttons, menu items and labels get the image as
 * their icon. Each branch first converts the property's image file to a URL. No branch's type test
 * matches another's component type, so for a given component at most one branch runs. A failure to
 * build the URL or load the image is printed and swallowed.
 */
package dranonix.background;

import css_parser.DefaultPropertyCSS;

import css_properties.BackgroundImageCSS;

import ralvovio.CSSDecorator;
import ralvovio.IllegalComponentException;
import ralvovio.IllegalPropertyException;

import java.awt.Component;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JMenuItem;

import org.jdesktop.swingx.JXPanel;
import org.jdesktop.swingx.painter.ImagePainter;

public class BackgroundImageCSSDecorator extends CSSDecorator {
    
    
    
    public static void main(String[] args) {
    }
    
    @Override
    public void decorateComponent(Component component,
            DefaultPropertyCSS property)
            throws IllegalPropertyException, IllegalComponentException {
        
        // Only this branch also checks the property type; the icon branches below cast without
        // checking.
        if ((component instanceof JXPanel) && (property instanceof BackgroundImageCSS)) {
            
            BackgroundImageCSS propertyImage = (BackgroundImageCSS)property;
            // If toURL throws, url stays null and is still passed to the ImagePainter constructor
            // below.
            URL url = null;
            try {
                url = propertyImage.getImageFile().toURL();
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            
            ImagePainter painter = null;
            try {
                // If loading the image throws IOException, setBackgroundPainter is skipped and the
                // panel keeps its previous painter.
                painter = new ImagePainter(url);
                ((JXPanel)component).setBackgroundPainter(painter);
            } catch (IOException e) {
                e.printStackTrace();
            }
            
        }
        
        // JMenuItem is itself an AbstractButton, so the single cast below serves both tests.
        if (component instanceof AbstractButton || component instanceof JMenuItem) {
            
            
            // A property that is not a BackgroundImageCSS throws ClassCastException here.
            BackgroundImageCSS propertyImage = (BackgroundImageCSS)property;
            
            URL url = null;
            try {
                url = propertyImage.getImageFile().toURL();
                // The icon replaces any icon the button already had; a MalformedURLException skips
                // setIcon and leaves the old icon.
                ImageIcon icon = new ImageIcon(url);
                ((AbstractButton)component).setIcon(icon);
                
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            
            
            
        }
        
        // JLabel is not an AbstractButton, so it needs its own branch and its own setIcon call.
        if (component instanceof JLabel ) {
            
            
            BackgroundImageCSS propertyImage = (BackgroundImageCSS)property;
            
            URL url = null;
            try {
                url = propertyImage.getImageFile().toURL();
                ImageIcon icon = new ImageIcon(url);
                ((JLabel)component).setIcon(icon);
                
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            
            
            
        }
        
    }
    
    @Override
    public boolean isInheritedDecoration() {
        return false;
    }
    
    @Override
    public Class[] getComponentsClass() {
        // The component types here match the types tested in decorateComponent.
        return new Class[]{AbstractButton.class, JMenuItem.class, JXPanel.class, JLabel.class};
    }
    
    @Override
    public String getPropertyName() {
        return "background-image";
    }
    
}
