/* Stand-in for the phone's graphics: draws with Java 2D into a back image that unlock shows. */
package com.docomostar.ui;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class Graphics {
    public static final int BLACK = 0, WHITE = 1;

    private final Canvas canvas;
    private final BufferedImage back;
    private final Graphics2D g;

    Graphics(Canvas canvas) {
        this.canvas = canvas;
        back = new BufferedImage(canvas.getWidth(), canvas.getHeight(), BufferedImage.TYPE_INT_RGB);
        g = back.createGraphics();
    }

    public static int getColorOfName(int name) {
        return name == WHITE ? 0xFFFFFF : 0;
    }

    public void setColor(int rgb) {
        g.setColor(new Color(rgb));
    }

    public void fillRect(int x, int y, int width, int height) {
        g.fillRect(x, y, width, height);
    }

    public void drawString(String str, int x, int y) {
        g.drawString(str, x, y);
    }

    public void lock() {
    }

    // Shows the frame drawn since lock.
    public void unlock(boolean forced) {
        canvas.screen.setData(back.getRaster());
        canvas.view.repaint();
    }
}
