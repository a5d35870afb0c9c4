package css_properties;

import css_parser.DefaultPropertyCSS;

import org.w3c.css.sac.LexicalUnit;

/**
 * The <b>border-color</b> of the four sides, as the <b>border</b> shorthand gives it.
 */
public class BorderColorCSS extends DefaultPropertyCSS {

    private BorderBottomColorCSS border_bottom_color;

    public BorderColorCSS(String name, LexicalUnit value) {
        super(name, value);
        border_bottom_color = new BorderBottomColorCSS("border-bottom-color", value);
    }

    public BorderBottomColorCSS getBorder_bottom_color() {
        return border_bottom_color;
    }
}
