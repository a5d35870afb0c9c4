/*
 * Checks that styles applied through CSS4SwingManager reach real Swing components: colours, fonts,
 * text transforms, sizes, icons, background painters and opacity; border placement around an
 * existing border; a bottom-only dashed border; and per-side style decorators used directly. Each
 * component gets a name so that a #name rule selects it, and the manager is stopped after every
 * test.
 */
package dranonix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import border.CSSBorder;

import css_parser.CSSParser;
import css_parser.DefaultPropertyCSS;
import css_parser.PropertyCSS;

import dranonix.border.BorderLeftStyleCSSDecorator;
import dranonix.border.BorderRightStyleCSSDecorator;
import dranonix.border.BorderTopStyleCSSDecorator;

import ralvovio.CSS4SwingManager;
import ralvovio.CSSDecorator;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;

import org.jdesktop.swingx.JXPanel;
import org.jdesktop.swingx.painter.ImagePainter;
import org.junit.After;
import org.junit.Test;

public class DecoratorsTest {

    private CSS4SwingManager manager = CSS4SwingManager.getInstance();

    @After
    public void stopManager() {
        manager.stop();
    }

    /**
     * Installs the parsed sheet and starts the manager before the components are added to a
     * parent. The assertions expect components to be styled once they are added after start, so
     * start must come first.
     */
    private void style(String css, File folder, Component... components) {
        manager.setCss(CSSParser.parseCSSString(css, folder));
        manager.start();
        JPanel parent = new JPanel();
        for (Component component : components) {
            parent.add(component);
        }
    }

    /**
     * Sets the name that a #name selector matches and returns the same component for inline use.
     */
    private static <T extends Component> T named(T component, String name) {
        component.setName(name);
        return component;
    }

    @Test
    public void eachPropertyChangesItsComponent() throws Exception {
        File folder = Files.createTempDirectory("css").toFile();
        // A 4 by 4 image in the temp folder gives url(a.png) a real file; the button icon's width
        // of 4 later shows it was loaded.
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", new File(folder, "a.png"));
        JLabel label = named(new JLabel("some text"), "l");
        JMenuItem item = named(new JMenuItem("open the file"), "m");
        JButton button = named(new JButton(), "b");
        // #no points at none.png, which is never written, so that panel's painter stays null.
        JXPanel both = named(new JXPanel(), "x"), repeatY = named(new JXPanel(), "y"), missing = named(new JXPanel(), "no");
        JPanel plain = named(new JPanel(), "o");

        style("#l { color: #f00; background-color: blue; font-family: Serif, sans-serif; font-size: 20;"
                + " font-weight: bold; font-style: italic; text-transform: uppercase; width: 50px; height: 12px; background-image: url(a.png) }"
                + " #m { text-transform: capitalize; font-style: italic; font-weight: bold } #b { background-image: url(a.png) } #x { background: url(a.png) repeat-x }"
                + " #y { background-image: url(a.png); background-repeat: repeat-y } #no { background-image: url(none.png) }"
                + " #o { background-color: red; opaque: false }", folder, label, item, button, both, repeatY, missing, plain);

        assertEquals(Color.red, label.getForeground());
        assertEquals(Color.blue, label.getBackground());
        // Setting background-color must also make the label opaque, since a non-opaque JLabel does
        // not paint its background.
        assertTrue(label.isOpaque());
        Font font = label.getFont();
        // font-size: 20 has no unit yet gives a size-20 font, and the first family listed, Serif,
        // is the one used.
        assertTrue(font.getFamily().equals("Serif") && font.isBold() && font.isItalic() && font.getSize() == 20);
        assertEquals("SOME TEXT", label.getText());
        // width: 50px and height: 12px set the preferred size to 50 by 12.
        assertEquals(50, label.getPreferredSize().width);
        assertEquals(12, label.getPreferredSize().height);
        assertNotNull(label.getIcon());
        // capitalize uppercases the first letter of each word; the expected text carries a
        // trailing space after the last word.
        assertEquals("Open The File ", item.getText());
        assertTrue(item.getFont().isItalic() && item.getFont().isBold());
        assertEquals(4, button.getIcon().getIconWidth());
        ImagePainter painter = (ImagePainter) both.getBackgroundPainter();
        // repeat-x from the background shorthand repeats horizontally only, and the separate
        // background-repeat: repeat-y rule below gives the opposite.
        assertTrue(painter.isHorizontalRepeat() && !painter.isVerticalRepeat());
        assertNotNull(painter.getImage());
        painter = (ImagePainter) repeatY.getBackgroundPainter();
        assertTrue(!painter.isHorizontalRepeat() && painter.isVerticalRepeat());
        assertNull(missing.getBackgroundPainter());
        // opaque: false comes after background-color in the rule and leaves the panel non-opaque.
        assertFalse(plain.isOpaque());
    }

    @Test
    public void borderGoesInOrOutOfAnExistingOne() {
        JLabel plain = named(new JLabel(), "plain"), in = named(new JLabel(), "in"), out = named(new JLabel(), "out");
        JLabel partial = named(new JLabel(), "partial");
        // One EmptyBorder instance is shared by in and out, so assertSame can tell which side of
        // each compound border it ended up on.
        EmptyBorder existing = new EmptyBorder(1, 1, 1, 1);
        in.setBorder(existing);
        out.setBorder(existing);

        style("#plain { border: 3px solid red } #in { border: 1px dotted blue in } #out { border: 1px dotted blue out }"
                + " #partial { border: 2px red; color: blue }", null, plain, in, out, partial);

        // With neither in nor out, the border replaces whatever was there with a LineBorder, here
        // 3 thick and red.
        LineBorder line = (LineBorder) plain.getBorder();
        assertEquals(3, line.getThickness());
        assertEquals(Color.red, line.getLineColor());
        // in puts the new line inside, so the existing border stays the outside of the compound.
        assertSame(existing, ((CompoundBorder) in.getBorder()).getOutsideBorder());
        assertEquals(Color.blue, ((LineBorder) ((CompoundBorder) in.getBorder()).getInsideBorder()).getLineColor());
        // out does the reverse: the existing border becomes the inside and the new line goes
        // around it.
        assertSame(existing, ((CompoundBorder) out.getBorder()).getInsideBorder());
        assertEquals(Color.blue, ((LineBorder) ((CompoundBorder) out.getBorder()).getOutsideBorder()).getLineColor());
        assertEquals("a border without its style is reported, the rule goes on", Color.blue, partial.getForeground());
    }

    @Test
    public void borderBottomPaintsDashedLineOnBottomSideOnly() {
        JLabel label = named(new JLabel(), "b");

        style("#b { border-bottom-color: red; border-bottom-style: dashed }", null, label);

        CSSBorder border = (CSSBorder) label.getBorder();
        // Only the bottom side is set, so the insets (top, left, bottom, right) are 0 except for 1
        // at the bottom.
        assertEquals(new java.awt.Insets(0, 0, 1, 0), border.getBorderInsets(label));
        BufferedImage image = new BufferedImage(20, 10, BufferedImage.TYPE_INT_RGB);
        // Paints into a 20 by 10 image whose pixels start black; row 9 is the bottom edge and row
        // 0 the top.
        border.paintBorder(label, image.getGraphics(), 0, 0, 20, 10);
        int redOnBottom = 0;
        for (int x = 0; x < 20; x++) {
            redOnBottom += image.getRGB(x, 9) == Color.red.getRGB() ? 1 : 0;
            assertEquals(Color.black.getRGB(), image.getRGB(x, 0));
        }
        // Some but not all of the 20 bottom pixels are red, which tells a dashed line from a solid
        // line or no line.
        assertTrue("dashed: " + redOnBottom, redOnBottom > 5 && redOnBottom < 20);
        // Pixels at mid-height on the left and right edges stay black, so no side lines were
        // drawn.
        assertEquals(Color.black.getRGB(), image.getRGB(0, 5));
        assertEquals(Color.black.getRGB(), image.getRGB(19, 5));
    }

    @Test
    public void sideStyleDecoratorsTakeOnlyTheirOwnSide() throws Exception {
        JLabel label = new JLabel();
        // Each side decorator is handed every declaration, including the other sides' and the
        // bottom one.
        CSSDecorator[] sides = {new BorderLeftStyleCSSDecorator(), new BorderRightStyleCSSDecorator(), new BorderTopStyleCSSDecorator()};
        for (PropertyCSS property : CSSParser.parseCSSString("#s { border-bottom-style: none; border-left-style: solid;"
                + " border-right-style: solid; border-top-style: solid }", null).getRulesCSSList().get(0).getPropertiesCSSList()) {
            for (CSSDecorator side : sides) {
                side.decorateComponent(label, (DefaultPropertyCSS) property);
            }
        }

        // Each of the three decorators drew a 1-wide side for its own declaration only, giving
        // insets (top, left, bottom, right) of 1, 1, 0, 1.
        assertEquals(new java.awt.Insets(1, 1, 0, 1), label.getBorder().getBorderInsets(label));
    }
}
