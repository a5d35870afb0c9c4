/*
 * Paints a Swing border as four one-pixel lines, one per side, with colour and style kept in two
 * arrays indexed by side. paintBorder traces the four edges through paintLine, which asks
 * isPainted whether to draw. getBorderInsets uses the same test, so a side takes a one-pixel inset
 * only when it is drawn.
 */
package border;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;

import javax.swing.border.Border;

/**
 * A border drawn side by side from CSS: a one-pixel line on each side given a colour or a style
 * (<b>solid</b>, <b>dashed</b>, <b>dotted</b> or <b>none</b>).
 */
public class CSSBorder implements Border {

    /**
     * Side indexes shared by both arrays.
     */
    private static final int TOP = 0, RIGHT = 1, BOTTOM = 2, LEFT = 3;

    private Color[] lineColors = new Color[4];

    private String[] borderStyles = new String[4];

    public void setTopLineColor(Color color) {
        lineColors[TOP] = color;
    }

    public void setRightLineColor(Color color) {
        lineColors[RIGHT] = color;
    }

    public void setBottomLineColor(Color color) {
        lineColors[BOTTOM] = color;
    }

    public void setLeftLineColor(Color color) {
        lineColors[LEFT] = color;
    }

    public void setTopBorderStyle(String style) {
        borderStyles[TOP] = style;
    }

    public void setRightBorderStyle(String style) {
        borderStyles[RIGHT] = style;
    }

    public void setBottomBorderStyle(String style) {
        borderStyles[BOTTOM] = style;
    }

    public void setLeftBorderStyle(String style) {
        borderStyles[LEFT] = style;
    }

    /**
     * A side is drawn when a colour or a style is set, unless the style is "none".
     */
    private boolean isPainted(int side) {
        return (lineColors[side] != null || borderStyles[side] != null) && !"none".equals(borderStyles[side]);
    }

    public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
        // Inclusive last pixel: width 10 at x 0 ends at column 9.
        int right = x + width - 1;
        int bottom = y + height - 1;
        paintLine(c, g, TOP, x, y, right, y);
        paintLine(c, g, RIGHT, right, y, right, bottom);
        paintLine(c, g, BOTTOM, x, bottom, right, bottom);
        paintLine(c, g, LEFT, x, y, x, bottom);
    }

    private void paintLine(Component c, Graphics g, int side, int x1, int y1, int x2, int y2) {
        if (!isPainted(side)) {
            return;
        }
        // Drawing on a copy keeps the colour and stroke changes off the caller's Graphics.
        Graphics2D g2 = (Graphics2D) g.create();
        // With no colour set, the side falls back to the component's foreground.
        g2.setColor(lineColors[side] != null ? lineColors[side] : c.getForeground());
        // dashed is 4 on, 2 off; dotted is 1 on, 1 off; any other style draws solid.
        float[] dashes = "dashed".equals(borderStyles[side]) ? new float[]{4, 2}
                : "dotted".equals(borderStyles[side]) ? new float[]{1, 1} : null;
        if (dashes != null) {
            g2.setStroke(new BasicStroke(1, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10, dashes, 0));
        }
        g2.drawLine(x1, y1, x2, y2);
        g2.dispose();
    }

    public Insets getBorderInsets(Component c) {
        // Insets takes top, left, bottom, right.
        return new Insets(isPainted(TOP) ? 1 : 0, isPainted(LEFT) ? 1 : 0, isPainted(BOTTOM) ? 1 : 0, isPainted(RIGHT) ? 1 : 0);
    }

    public boolean isBorderOpaque() {
        return false;
    }
}
