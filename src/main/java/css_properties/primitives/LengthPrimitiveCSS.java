package css_properties.primitives;

import org.w3c.css.sac.LexicalUnit;

/**
 * A length, a number with or without a unit: <b>12px</b>, <b>12</b>.
 */
public class LengthPrimitiveCSS {

    private Float length;

    public LengthPrimitiveCSS(LexicalUnit value) {
        length = value.getFloatValue();
    }

    public Number getLength() {
        return length;
    }
}
