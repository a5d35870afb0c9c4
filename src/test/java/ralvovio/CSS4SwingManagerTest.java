/*
 * These tests check the shared style manager. Each test parses CSS text into a sheet, hands it to
 * the manager, and then either starts the manager or styles an existing component tree directly.
 * Once the manager is started, components added to any container are styled at the moment they are
 * added. The assertions read foreground colours, preferred widths and client properties. The
 * manager is a single instance shared by all tests, so stopManager runs after each test to stop
 * styling before the next one starts.
 */
package ralvovio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import css_parser.CSSParser;
import css_parser.DefaultPropertyCSS;
import css_parser.StyleSheetCSS;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;

import org.junit.After;
import org.junit.Test;

public class CSS4SwingManagerTest {

    /**
     * getInstance returns the same manager in every test, so any sheet or started state left
     * behind would reach the next test.
     */
    private CSS4SwingManager manager = CSS4SwingManager.getInstance();

    private static StyleSheetCSS sheet(String text) {
        // The image folder is null here, so no test in this class checks how a url() value is
        // resolved.
        return CSSParser.parseCSSString(text, null);
    }

    /**
     * Callers pass a null name, key or value to leave that part unset, as in label("n", null,
     * null).
     */
    private static JLabel label(String name, String clientKey, String clientValue) {
        JLabel label = new JLabel("text");
        label.setName(name);
        label.putClientProperty(clientKey, clientValue);
        return label;
    }

    @After
    public void stopManager() {
        // Without this, a manager still running would style components that the next test adds.
        manager.stop();
    }

    @Test
    public void stylesAddedComponentsMatchingEachSelectorKind() {
        // There is one rule for each selector kind: name (#), "class" client property, attribute,
        // type, and name plus class. The #a.x rule needs class x, but the label has class b, so
        // its width must not apply.
        manager.setCss(sheet("#n { color: red } .c { color: green } [k=v] { color: blue } JButton { color: yellow }"
                + " #a.b { color: pink } #a.x { width: 7px }"));
        manager.start();
        JPanel panel = new JPanel();
        JLabel byName = label("n", null, null), byClass = label(null, "class", "c"), byAttribute = label(null, "k", "v");
        JLabel byNameAndClass = label("a", "class", "b");
        JButton byType = new JButton();
        for (Component component : new Component[]{byName, byClass, byAttribute, byNameAndClass, byType}) {
            panel.add(component);
        }
        // After stop, adding a label named "n" must leave it unstyled, as checked at the end of
        // the test.
        manager.stop();
        JLabel afterStop = label("n", null, null);
        panel.add(afterStop);

        assertEquals(Color.red, byName.getForeground());
        assertEquals(Color.green, byClass.getForeground());
        assertEquals(Color.blue, byAttribute.getForeground());
        assertEquals(Color.yellow, byType.getForeground());
        assertEquals(Color.pink, byNameAndClass.getForeground());
        assertNotEquals(7, byNameAndClass.getPreferredSize().width);
        assertNotEquals(Color.red, afterStop.getForeground());
    }

    @Test
    public void stylesExistingTreeAndMenuItems() {
        JPanel root = new JPanel();
        JPanel inner = new JPanel();
        JLabel deep = new JLabel();
        JMenu menu = new JMenu("menu");
        JMenuItem item = menu.add(new JMenuItem("item"));
        inner.add(deep);
        root.add(inner);
        root.add(menu);

        // The walk must reach the label inside the nested panel and also the item held in the
        // menu's popup.
        manager.applyCSSOnComponentTree(root, sheet("JLabel { color: red } JMenuItem { color: blue }"));

        assertEquals(Color.red, deep.getForeground());
        assertEquals(Color.blue, item.getForeground());
    }

    @Test
    public void scopedSheetStylesOnlyInsideItsComponent() {
        // The main sheet is empty. The scoped sheet should reach only components inside a
        // container whose "id" client property is "scope".
        manager.setCss(sheet(""));
        manager.addCss(sheet("JLabel { color: red }"), "scope");
        manager.start();
        JPanel scope = new JPanel();
        scope.putClientProperty("id", "scope");
        JLabel inside = new JLabel(), outside = new JLabel();
        scope.add(inside);
        new JPanel().add(outside);

        assertEquals(Color.red, inside.getForeground());
        assertNotEquals(Color.red, outside.getForeground());
    }

    @Test
    public void childrenInheritContainerColourInBothDeclarationOrders() {
        // The check runs twice, with the colour placed before and after the width, so colour
        // inheritance must not depend on declaration order.
        for (String rule : new String[]{"#p { color: red; width: 9px }", "#p { width: 9px; color: red }"}) {
            manager.setCss(sheet(rule + " #own { color: blue }"));
            manager.start();
            JPanel panel = new JPanel();
            panel.setName("p");
            JLabel unnamed = new JLabel(), named = label("other", null, null), own = label("own", null, null);
            panel.add(unnamed);
            panel.add(named);
            panel.add(own);
            // The panel gets its parent only after its children are in place, so it and its
            // existing children are styled together. Unnamed and unmatched children take red from
            // the panel, while #own keeps its own blue.
            new JPanel().add(panel);
            manager.stop();

            assertEquals(rule, Color.red, unnamed.getForeground());
            assertEquals(rule, Color.red, named.getForeground());
            assertEquals(rule, Color.blue, own.getForeground());
        }
    }

    @Test
    public void pseudoClassRuleIsHeldBack() {
        // Both a name selector and a type selector carry :hover. Neither rule should apply when
        // the label is added.
        manager.setCss(sheet("#b:hover { color: red } JLabel:hover { color: red }"));
        manager.start();
        JLabel hovered = label("b", null, null);
        new JPanel().add(hovered);

        assertNotEquals(Color.red, hovered.getForeground());
    }

    @Test
    public void refreshStylesSeenWindowsWithNewSheet() {
        manager.setCss(sheet("#t { color: red }"));
        manager.start();
        JFrame frame = new JFrame();
        JLabel label = label("t", null, null);
        frame.add(label);
        assertEquals(Color.red, label.getForeground());
        JPanel addedAfter = new JPanel();
        JLabel ownColour = new JLabel();
        ownColour.setForeground(Color.green);
        addedAfter.add(ownColour);

        manager.setCss(sheet("#t { color: blue }"));
        // refresh restyles the label in the frame that was shown earlier, using the new sheet. It
        // must do this before the frame is disposed.
        manager.refresh();
        frame.dispose();
        // This panel is added only after refresh. No rule matches its unnamed label, so the green
        // it set itself must stay.
        new JPanel().add(addedAfter);

        assertEquals(Color.blue, label.getForeground());
        assertEquals("no colour rule, nothing to inherit", Color.green, ownColour.getForeground());
    }

    @Test
    public void coloursGraphicsFromRulesOfTheSelector() {
        // #title appears in two rules. Each lookup must find the property in whichever rule
        // declares it, with the #other rule in between.
        manager.setCss(sheet("#title { color: red } #other { color: blue } #title { background-color: green }"));
        // The 1x1 image exists only to supply a Graphics object whose colour can be read back.
        Graphics g = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).getGraphics();

        manager.applyRulePropertyToGraphics(g, "#title", "color");
        assertEquals(Color.red, g.getColor());

        manager.applyRulePropertyToGraphics(g, "#title", "background-color");
        assertEquals(Color.green, g.getColor());
    }

    @Test
    public void programDecoratorServesItsNamesAndClassesAndLastOneWins() throws Exception {
        // Both decorators serve the same property names. The expected "last 1 last 1" shows that
        // the later one replaces the earlier one and is called once for each of the two
        // properties.
        CSSDecoratorFactory.getInstance().putCSSDecorator(new MarkDecorator("first"));
        CSSDecoratorFactory.getInstance().putCSSDecorator(new MarkDecorator("last"));
        manager.setCss(sheet(".c { x-mark: 1; x-other-mark: 1 }"));
        manager.start();
        JButton button = new JButton();
        button.putClientProperty("class", "c");
        // JLabel is not among the decorator's component classes, so the label gets no mark and the
        // factory returns null for it.
        JLabel notServed = label(null, "class", "c");
        new JPanel().add(button);
        new JPanel().add(notServed);

        assertEquals("last 1 last 1", button.getClientProperty("mark"));
        assertNull(notServed.getClientProperty("mark"));
        assertNull(CSSDecoratorFactory.getInstance().getCSSDecoratorForPropery("x-mark", notServed));
    }

    @Test
    public void unservedPropertyAndComponentClassLeaveTheOtherPropertiesApplied() {
        // System.err is swapped for a buffer so the printed exception can be checked. The finally
        // block restores it even if styling throws.
        PrintStream err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setErr(new PrintStream(printed, true));
        JPanel panel = new JPanel();
        panel.setName("n");
        try {
            // No decorator serves "colour", so its exception is printed. The test requires width
            // to be applied anyway, giving a width of 7.
            manager.setCss(sheet("#n { colour: red; background-image: url(none.png); width: 7px }"));
            manager.start();
            new JPanel().add(panel);
        } finally {
            System.setErr(err);
        }

        assertTrue(printed.toString().contains("CSSDecoratorNotFoundException: colour"));
        assertEquals(7, panel.getPreferredSize().width);
    }

    /**
     * This decorator appends its mark and the property value to the button's "mark" client
     * property. The JButton cast depends on getComponentsClass returning only JButton.
     */
    private static class MarkDecorator extends CSSDecorator {

        private String mark;

        MarkDecorator(String mark) {
            this.mark = mark;
        }

        @Override
        public void decorateComponent(Component component, DefaultPropertyCSS property) {
            // Appending instead of overwriting records every call, so the assertion can count both
            // how many calls were made and which decorator made them.
            Object before = ((JButton) component).getClientProperty("mark");
            ((JButton) component).putClientProperty("mark", (before == null ? "" : before + " ") + mark + " " + property.getValue());
        }

        @Override
        public String[] getPropertiesName() {
            return new String[]{"x-mark", "x-other-mark"};
        }

        @Override
        public boolean isInheritedDecoration() {
            return false;
        }

        @Override
        public String getPropertyName() {
            return null;
        }

        @Override
        public Class[] getComponentsClass() {
            return new Class[]{JButton.class};
        }
    }
}
