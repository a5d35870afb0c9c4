/*
 * These tests check the style designer window. When built on a sheet, it shows that sheet's text
 * in a text area. Pressing OK parses the edited text, hands it to the manager and restyles open
 * windows, resolving url() paths against the sheet's folder. Pressing Cancel disposes the window.
 * The second test opens the designer from the last menu of a menu bar. After each test the manager
 * is stopped and all windows are disposed.
 */
package velrifen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import css_parser.CSSParser;
import css_parser.StyleSheetCSS;

import css_properties.BackgroundImageCSS;

import prirario.menubar.MenuBarTest;

import ralvovio.CSS4SwingManager;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTextArea;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Test;

public class CSStoSwingDesignerTest {

    private CSS4SwingManager manager = CSS4SwingManager.getInstance();

    @After
    public void stopManagerAndCloseWindows() {
        manager.stop();
        for (Window window : Window.getWindows()) {
            window.dispose();
        }
    }

    /**
     * This is a depth-first search for the first component of the given type. A null text matches
     * any component; otherwise the component is cast to AbstractButton to compare its text, so
     * text may be given only for button types.
     */
    private static Component find(Container container, Class<?> type, String text) {
        for (Component component : container.getComponents()) {
            if (type.isInstance(component) && (text == null || text.equals(((AbstractButton) component).getText()))) {
                return component;
            }
            Component found = component instanceof Container ? find((Container) component, type, text) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void okAppliesEditedSheetToEveryWindowAndCancelCloses() {
        File folder = new File("images");
        // With the folder "images", url(a.png) must resolve to images/a.png, as checked after OK.
        StyleSheetCSS css = CSSParser.parseCSSString("#t { color: red }", folder);
        manager.setCss(css);
        manager.start();
        JFrame frame = new JFrame();
        JLabel label = new JLabel("t");
        label.setName("t");
        frame.add(label);

        CSStoSwingDesigner designer = new CSStoSwingDesigner(css);
        JTextComponent text = (JTextComponent) find(designer.getContentPane(), JTextArea.class, null);
        // The text area must start with cssToString of the sheet it was opened on.
        assertEquals(CSSParser.cssToString(css), text.getText());
        text.setText("#t { color: blue; background-image: url(a.png) }");
        ((AbstractButton) find(designer.getContentPane(), AbstractButton.class, "OK")).doClick();

        // The test never calls refresh, so this checks that OK alone restyled the label already in
        // the open frame.
        assertEquals(Color.blue, label.getForeground());
        assertEquals(new File(folder, "a.png"),
                ((BackgroundImageCSS) manager.getCss().queryRuleWithName("t").getPropertyCSS("background-image")).getImageFile());
        assertTrue(designer.isDisplayable());
        ((AbstractButton) find(designer.getContentPane(), AbstractButton.class, "Cancel")).doClick();
        assertFalse(designer.isDisplayable());
    }

    @Test
    public void menuBarOpensDesignerOnManagersSheet() {
        manager.setCss(CSSParser.parseCSSString("#menuNew { color: red }", null));
        MenuBarTest menuBar = new MenuBarTest();
        // The designer item is looked for in the last menu.
        JMenu help = menuBar.getMenu(menuBar.getMenuCount() - 1);

        ((JMenuItem) find(help.getPopupMenu(), JMenuItem.class, "CSS Design...")).doClick();

        CSStoSwingDesigner designer = null;
        // The loop keeps the last designer that can still be displayed, skipping any disposed
        // earlier.
        for (Window window : Window.getWindows()) {
            designer = window instanceof CSStoSwingDesigner && window.isDisplayable() ? (CSStoSwingDesigner) window : designer;
        }
        JTextComponent text = (JTextComponent) find(designer.getContentPane(), JTextArea.class, null);
        assertEquals(CSSParser.cssToString(manager.getCss()), text.getText());
    }
}
