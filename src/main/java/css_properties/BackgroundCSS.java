package css_properties;

import css_parser.DefaultPropertyCSS;

import java.io.File;

import org.w3c.css.sac.LexicalUnit;

/**
 * The <b>background</b> shorthand: its image <b>url(path)</b> and its repeat word.
 */
public class BackgroundCSS extends DefaultPropertyCSS {

    private BackgroundImageCSS backgroundImageCSS;

    private BackgroundRepeatCSS backgroundRepeatCSS;

    public BackgroundCSS(String name, LexicalUnit value, File baseDirectory) {
        super(name, value);
        for (LexicalUnit unit = value; unit != null; unit = unit.getNextLexicalUnit()) {
            if (unit.getLexicalUnitType() == LexicalUnit.SAC_URI) {
                backgroundImageCSS = new BackgroundImageCSS("background-image", unit, baseDirectory);
            }
            if (unit.getLexicalUnitType() == LexicalUnit.SAC_IDENT && unit.getStringValue().contains("repeat")) {
                backgroundRepeatCSS = new BackgroundRepeatCSS("background-repeat", unit);
            }
        }
    }

    /**
     * @return the image, or null when the shorthand has none.
     */
    public BackgroundImageCSS getBackgroundImageCSS() {
        return backgroundImageCSS;
    }

    /**
     * @return the repeat, or null when the shorthand has none.
     */
    public BackgroundRepeatCSS getBackgroundRepeatCSS() {
        return backgroundRepeatCSS;
    }
}
