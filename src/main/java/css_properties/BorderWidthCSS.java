package css_properties;

import css_parser.DefaultPropertyCSS;

import org.w3c.css.sac.LexicalUnit;

/**
 * The <b>border-width</b> of the four sides, as the <b>border</b> shorthand gives it.
 */
public class BorderWidthCSS extends DefaultPropertyCSS {

    private BorderBottomWidthCSS border_bottom_width;

    public BorderWidthCSS(String name, LexicalUnit value) {
        super(name, value);
        border_bottom_width = new BorderBottomWidthCSS("border-bottom-width", value);
    }

    public BorderBottomWidthCSS getBorder_bottom_width() {
        return border_bottom_width;
    }
}
