/*
 * Checks CSSParser end to end: a sheet file with its base folder, typed and untyped properties and
 * rule order; colour and font-name forms; recovery from a malformed declaration; the empty sheet
 * from an unreadable URL; and that a printed sheet, parsed again, prints the same text.
 */
package css_parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import css_properties.BackgroundImageCSS;
import css_properties.ColorCSS;
import css_properties.FontFamilyCSS;

import java.awt.Color;
import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;

public class CSSParserTest {

    @Test
    public void loadsSheetFileWithTypedPropertiesInOrder() throws Exception {
        // The sheet is written into a fresh temp folder, so the base directory the parser derives
        // can be compared with that folder.
        File folder = Files.createTempDirectory("css").toFile();
        File file = new File(folder, "sheet.css");
        Files.write(file.toPath(), "#a { color: red; background-image: url(img/a.png); colour: red } JLabel { width: 3px }".getBytes());

        StyleSheetCSS css = CSSParser.parseCSSFile(file.toURI().toURL());

        assertEquals(folder, css.getBaseDirectoryFile());
        assertEquals(2, css.getRulesCSSList().size());
        RuleCSS rule = css.queryRuleWithName("a");
        assertEquals(rule, css.getRulesCSSList().get(0));
        // The JLabel element selector is stored wrapped for Swing, yet it still prints as plain
        // JLabel.
        assertEquals("JLabel", css.getRulesCSSList().get(1).getSelectorList().item(0).toString());
        assertEquals(Color.red, ((ColorCSS) rule.getPropertiesCSSList().get(0)).getColor());
        // url(img/a.png) resolves against the folder of the sheet file.
        assertEquals(new File(folder, "img/a.png"), ((BackgroundImageCSS) rule.getPropertyCSS("background-image")).getImageFile());
        // The misspelt colour has no typed class, so it stays a plain DefaultPropertyCSS and third
        // in order.
        assertEquals(DefaultPropertyCSS.class, rule.getPropertiesCSSList().get(2).getClass());
    }

    @Test
    public void readsColourFormsAndFontNames() {
        RuleCSS rule = CSSParser.parseCSSString("#a { color: #0f0; background-color: rgb(1, 2, 3); border-top-color: #102030;"
                + " font-family: \"Times New Roman\", Arial Black }", null).getRulesCSSList().get(0);

        assertEquals(Color.green, ((ColorCSS) rule.getPropertyCSS("color")).getColor());
        assertEquals(new Color(1, 2, 3), ((ColorCSS) rule.getPropertyCSS("background-color")).getColor());
        // #102030 reads as red 0x10, green 0x20, blue 0x30.
        assertEquals(new Color(0x10, 0x20, 0x30), ((ColorCSS) rule.getPropertyCSS("border-top-color")).getColor());
        // A quoted family name and an unquoted two-word name each become a single entry.
        assertEquals(Arrays.asList("Times New Roman", "Arial Black"), ((FontFamilyCSS) rule.getPropertyCSS("font-family")).getFontsNames());
    }

    @Test
    public void skipsRejectedDeclarationAndKeepsTheRest() {
        StyleSheetCSS css = CSSParser.parseCSSString("#a { color red; width: 3px } #b { color: blue }", null);

        // "color red" lacks its colon, so only that declaration is lost: width in the same rule
        // and the whole next rule survive.
        assertNull(css.queryRuleWithName("a").getPropertyCSS("color"));
        assertEquals("3px", ((DefaultPropertyCSS) css.queryRuleWithName("a").getPropertyCSS("width")).getValue());
        assertEquals(Color.blue, ((ColorCSS) css.queryRuleWithName("b").getPropertyCSS("color")).getColor());
    }

    @Test
    public void unreadableURLGivesEmptySheet() throws Exception {
        // The path does not exist, so opening the stream fails inside parseCSSFile.
        StyleSheetCSS css = CSSParser.parseCSSFile(new URL("file:/no/such/sheet.css"));

        assertTrue(css.getRulesCSSList().isEmpty());
    }

    @Test
    public void cssToStringParsesAgainToTheSameSheet() {
        String text = CSSParser.cssToString(CSSParser.parseCSSString("#a, .c { border: 2px solid #f00 out; font-family: \"A B\", serif }"
                + " [k=v] { width: 3 } JLabel { color: blue } #b:hover { color: red } #a.b { opaque: true }", null));
        StyleSheetCSS again = CSSParser.parseCSSString(text, null);

        // Printing is stable: reprinting the reparsed sheet gives exactly the first text.
        assertEquals(text, CSSParser.cssToString(again));
        // Five rules survive the round trip, one per rule in the input.
        assertEquals(5, again.getRulesCSSList().size());
        // #f00 is reprinted in rgb() form, and the trailing out word stays in the border value.
        assertTrue(text, text.contains("#a, .c {\n    border: 2px solid rgb(255, 0, 0) out;\n    font-family: \"A B\", serif;\n}"));
        assertTrue(text, text.contains("JLabel {") && text.contains("#b:hover {") && text.contains("#a.b {"));
    }
}
