/*
 * Splits a font-family value into font names at each comma, keeping their order.
 */
package css_properties;

import css_parser.DefaultPropertyCSS;

import java.util.ArrayList;
import java.util.List;

import org.w3c.css.sac.LexicalUnit;

/**
 * The <b>font-family</b> property: font names separated by commas, first choice first.
 */
public class FontFamilyCSS extends DefaultPropertyCSS {

    private List<String> fontsNames = new ArrayList<String>();

    public FontFamilyCSS(String name, LexicalUnit value) {
        super(name, value);
        // Words between commas are joined with single spaces: Times New Roman, serif gives "Times
        // New Roman" and "serif".
        String fontName = "";
        for (LexicalUnit unit = value; unit != null; unit = unit.getNextLexicalUnit()) {
            if (unit.getLexicalUnitType() == LexicalUnit.SAC_OPERATOR_COMMA) {
                fontsNames.add(fontName);
                fontName = "";
            } else {
                fontName = (fontName + " " + unit.getStringValue()).trim();
            }
        }
        // Adds the name after the last comma; with no comma, the whole value becomes one name.
        fontsNames.add(fontName);
    }

    public List<String> getFontsNames() {
        return fontsNames;
    }
}
