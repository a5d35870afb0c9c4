/*
 * Maps a background-repeat keyword onto the enum.
 */
package css_properties;

import css_parser.DefaultPropertyCSS;

import org.w3c.css.sac.LexicalUnit;

/**
 * The <b>background-repeat</b> property.
 */
public class BackgroundRepeatCSS extends DefaultPropertyCSS {

    public enum BackgroundRepeatValueCSS { REPEAT, REPEATX, REPEATY, NOREPEAT }

    private BackgroundRepeatValueCSS repeatValue;

    public BackgroundRepeatCSS(String name, LexicalUnit value) {
        super(name, value);
        // Hyphens are dropped and the word is upper-cased: "repeat-x" becomes REPEATX, "no-repeat"
        // NOREPEAT; any other word makes valueOf throw IllegalArgumentException.
        repeatValue = BackgroundRepeatValueCSS.valueOf(value.getStringValue().replace("-", "").toUpperCase());
    }

    public BackgroundRepeatValueCSS getRepeatValue() {
        return repeatValue;
    }
}
