/*
 * Turns CSS text, read from a URL or a string, into a StyleSheetCSS, and writes such a sheet back
 * out as text. Both entry points go through parse. There the SAC parser calls back a handler that
 * opens a RuleCSS at each selector list and appends one typed property per declaration, so rules
 * and declarations keep their source order. On the way in, a bare element selector such as JLabel
 * is rewritten as a conditional selector holding a SwingClassCondition, and cssToString prints it
 * back as the bare name. Each property name picks a css_properties class, and a name that is not
 * listed stays a DefaultPropertyCSS holding only its text.
 */
package css_parser;

import com.steadystate.css.format.CSSFormat;
import com.steadystate.css.parser.HandlerBase;
import com.steadystate.css.parser.SACParserCSS21;
import com.steadystate.css.parser.SelectorListImpl;
import com.steadystate.css.parser.selectors.AttributeConditionImpl;
import com.steadystate.css.parser.selectors.ConditionalSelectorImpl;

import css_properties.BackgroundCSS;
import css_properties.BackgroundColorCSS;
import css_properties.BackgroundImageCSS;
import css_properties.BackgroundRepeatCSS;
import css_properties.BorderBottomColorCSS;
import css_properties.BorderBottomStyleCSS;
import css_properties.BorderBottomWidthCSS;
import css_properties.BorderCSS;
import css_properties.BorderLeftColorCSS;
import css_properties.BorderLeftStyleCSS;
import css_properties.BorderLeftWidthCSS;
import css_properties.BorderRightColorCSS;
import css_properties.BorderRightStyleCSS;
import css_properties.BorderRightWidthCSS;
import css_properties.BorderTopColorCSS;
import css_properties.BorderTopStyleCSS;
import css_properties.BorderTopWidthCSS;
import css_properties.ColorCSS;
import css_properties.FontFamilyCSS;
import css_properties.FontSizeCSS;
import css_properties.FontStyleCSS;
import css_properties.FontWeightCSS;
import css_properties.HeightCSS;
import css_properties.TextTransformCSS;
import css_properties.WidthCSS;
import css_properties.swing.OpaqueCSS;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.net.URL;

import org.w3c.css.sac.Condition;
import org.w3c.css.sac.ElementSelector;
import org.w3c.css.sac.InputSource;
import org.w3c.css.sac.LexicalUnit;
import org.w3c.css.sac.Locator;
import org.w3c.css.sac.Selector;
import org.w3c.css.sac.SelectorList;

/**
 * Parses CSS style sheets into StyleSheetCSS, with the SAC parser.
 */
public class CSSParser {

    /**
     * Parses a style sheet; relative url(...) paths resolve against its folder when it is a file.
     * @param url the style sheet.
     * @return the sheet, empty when the URL cannot be read.
     */
    public static StyleSheetCSS parseCSSFile(URL url) {
        // Try-with-resources closes the reader on every path, and the bytes are always decoded as
        // UTF-8.
        try (Reader reader = new InputStreamReader(url.openStream(), "UTF-8")) {
            // Only file: URLs get a base directory, the folder that holds the sheet:
            // file:/tmp/css/sheet.css gives /tmp/css. Any other protocol leaves it null. If toURI
            // throws, the catch below handles it.
            File baseDirectory = url.getProtocol().equals("file") ? new File(url.toURI()).getParentFile() : null;
            return parse(new InputSource(reader), baseDirectory);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, from opening the stream to parsing, lands here and gives an empty sheet
            // with no base directory, so callers never get null.
            return new StyleSheetCSS(null);
        }
    }

    /**
     * Parses a style sheet given as text.
     * @param css the CSS text.
     * @param baseDirectory the folder that relative url(...) paths resolve against.
     * @return the sheet.
     */
    public static StyleSheetCSS parseCSSString(String css, File baseDirectory) {
        try {
            return parse(new InputSource(new StringReader(css)), baseDirectory);
        } catch (IOException e) {
            e.printStackTrace();
            // On an IOException the sheet comes back empty but keeps the base directory that was
            // passed in.
            return new StyleSheetCSS(baseDirectory);
        }
    }

    /**
     * Writes a style sheet as CSS text.
     * @param css the sheet.
     * @return the CSS text.
     */
    public static String cssToString(StyleSheetCSS css) {
        StringBuilder text = new StringBuilder();
        for (RuleCSS rule : css.getRulesCSSList()) {
            SelectorList selectorList = rule.getSelectorList();
            for (int i = 0; i < selectorList.getLength(); i++) {
                // Selectors are joined by a comma and a space, as in #a, .c; a Swing element
                // selector prints as its bare name because its condition prints as nothing.
                text.append(i > 0 ? ", " : "").append(selectorList.item(i));
            }
            text.append(" {\n");
            for (PropertyCSS property : rule.getPropertiesCSSList()) {
                // Each declaration goes on its own line, four spaces in, as name: value;. The cast
                // needs every property to be a DefaultPropertyCSS, which holds for everything
                // createPropertyCSS builds.
                text.append("    ").append(property.getName()).append(": ")
                        .append(((DefaultPropertyCSS) property).getValue()).append(";\n");
            }
            text.append("}\n");
        }
        return text.toString();
    }

    /**
     * The SAC parser runs synchronously over the source and fills css through the handler's
     * callbacks, so the sheet is complete once parseStyleSheet returns.
     */
    private static StyleSheetCSS parse(InputSource source, final File baseDirectory) throws IOException {
        final StyleSheetCSS css = new StyleSheetCSS(baseDirectory);
        SACParserCSS21 parser = new SACParserCSS21();
        parser.setDocumentHandler(new HandlerBase() {

            // This is the rule opened by the latest startSelector; each declaration that follows
            // is appended to it.
            private RuleCSS rule;

            @Override
            public void startSelector(SelectorList selectors, Locator locator) {
                rule = new RuleCSS(toSwingSelectors(selectors));
                // The rule joins the sheet as soon as its selectors are read, so rules keep file
                // order even when a rule has no declarations.
                css.getRulesCSSList().add(rule);
            }

            @Override
            public void property(String name, LexicalUnit value, boolean important, Locator locator) {
                // Declarations are appended in source order. Going by the tests, a declaration the
                // parser cannot read, such as "color red", is left out while the rest of the block
                // is still reported.
                rule.getPropertiesCSSList().add(createPropertyCSS(name, value, baseDirectory));
            }
        });
        parser.parseStyleSheet(source);
        return css;
    }

    /**
     * Hands an element selector such as <b>JLabel</b> on as a conditional selector
     * whose condition carries the Swing class name, as CSS4SwingManager matches it.
     */
    private static SelectorList toSwingSelectors(SelectorList selectors) {
        SelectorListImpl swingSelectors = new SelectorListImpl();
        for (int i = 0; i < selectors.getLength(); i++) {
            Selector selector = selectors.item(i);
            // Only element selectors that have a local name are wrapped; id, class, attribute and
            // pseudo-class selectors such as #a, .c, [k=v] or #b:hover pass through unchanged.
            if (selector.getSelectorType() == Selector.SAC_ELEMENT_NODE_SELECTOR
                    && ((ElementSelector) selector).getLocalName() != null) {
                ElementSelector element = (ElementSelector) selector;
                // For example, JLabel becomes a conditional selector whose element is JLabel and
                // whose condition's local name is also JLabel.
                selector = new ConditionalSelectorImpl(element, new SwingClassCondition(element.getLocalName()));
            }
            swingSelectors.add(selector);
        }
        return swingSelectors;
    }

    private static DefaultPropertyCSS createPropertyCSS(String name, LexicalUnit value, File baseDirectory) {
        // Names are matched exactly and case-sensitively, so a name not listed here, such as
        // colour, keeps only its text as a DefaultPropertyCSS.
        switch (name) {
            case "color": return new ColorCSS(name, value);
            case "background-color": return new BackgroundColorCSS(name, value);
            // Only the image-bearing properties, here and in the background shorthand, receive the
            // base directory for resolving relative url(...) paths.
            case "background-image": return new BackgroundImageCSS(name, value, baseDirectory);
            case "background-repeat": return new BackgroundRepeatCSS(name, value);
            case "background": return new BackgroundCSS(name, value, baseDirectory);
            case "opaque": return new OpaqueCSS(name, value);
            case "border": return new BorderCSS(name, value);
            case "border-top-color": return new BorderTopColorCSS(name, value);
            case "border-right-color": return new BorderRightColorCSS(name, value);
            case "border-bottom-color": return new BorderBottomColorCSS(name, value);
            case "border-left-color": return new BorderLeftColorCSS(name, value);
            case "border-top-style": return new BorderTopStyleCSS(name, value);
            case "border-right-style": return new BorderRightStyleCSS(name, value);
            case "border-bottom-style": return new BorderBottomStyleCSS(name, value);
            case "border-left-style": return new BorderLeftStyleCSS(name, value);
            case "border-top-width": return new BorderTopWidthCSS(name, value);
            case "border-right-width": return new BorderRightWidthCSS(name, value);
            case "border-bottom-width": return new BorderBottomWidthCSS(name, value);
            case "border-left-width": return new BorderLeftWidthCSS(name, value);
            case "width": return new WidthCSS(name, value);
            case "height": return new HeightCSS(name, value);
            case "font-family": return new FontFamilyCSS(name, value);
            case "font-size": return new FontSizeCSS(name, value);
            case "font-style": return new FontStyleCSS(name, value);
            case "font-weight": return new FontWeightCSS(name, value);
            case "text-transform": return new TextTransformCSS(name, value);
            default: return new DefaultPropertyCSS(name, value);
        }
    }

    /**
     * The condition of type 12 that carries a Swing class name as its local name; it prints as nothing,
     * so that its selector prints as the element name.
     */
    private static class SwingClassCondition extends AttributeConditionImpl {

        SwingClassCondition(String className) {
            // Only the local name carries data: the value is null and specified is false.
            super(className, null, false);
        }

        @Override
        public short getConditionType() {
            // Reporting this type instead of the attribute type keeps the condition apart from
            // real attribute selectors such as [k=v], which stay attribute conditions.
            return Condition.SAC_ONLY_TYPE_CONDITION;
        }

        @Override
        public String getCssText(CSSFormat format) {
            // Printing nothing lets the enclosing conditional selector print as the element name
            // alone, which is what lets cssToString output parse again.
            return "";
        }
    }
}
