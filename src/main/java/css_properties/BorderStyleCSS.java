package css_properties;

import css_parser.DefaultPropertyCSS;

import org.w3c.css.sac.LexicalUnit;

/**
 * The <b>border-style</b> of the four sides, as the <b>border</b> shorthand gives it.
 */
public class BorderStyleCSS extends DefaultPropertyCSS {

    private BorderBottomStyleCSS border_bottom_style;

    public BorderStyleCSS(String name, LexicalUnit value) {
        super(name, value);
        border_bottom_style = new BorderBottomStyleCSS("border-bottom-style", value);
    }

    public BorderBottomStyleCSS getBorder_bottom_style() {
        return border_bottom_style;
    }
}
