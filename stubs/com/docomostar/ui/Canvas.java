/* Stand-in for the phone's canvas: a screen image, soft key labels, the keyboard as keypad. */
package com.docomostar.ui;

import static java.awt.event.KeyEvent.*;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import javax.swing.ImageIcon;
import javax.swing.JLabel;

public abstract class Canvas {
    // The desktop key of each phone key code n, which sets bit n of the keypad state.
    private static final int[] KEYS = {VK_0, VK_1, VK_2, VK_3, VK_4, VK_5, VK_6, VK_7, VK_8, VK_9,
        VK_MULTIPLY, VK_DIVIDE, -1, -1, -1, -1, VK_LEFT, VK_UP, VK_RIGHT, VK_DOWN, VK_ENTER, VK_F1,
        VK_F2};

    /**
     * Width and height are fixed at 240 here, unlike the phone, where they follow the handset's
     * screen.
     */
    final BufferedImage screen = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
    final JLabel view = new JLabel(new ImageIcon(screen));
    final JLabel[] soft = {new JLabel(" "), new JLabel(" ")};
    private volatile int keys;

    public Canvas() {
        view.setFocusable(true);
        view.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                keys |= bit(e);
            }

            public void keyReleased(KeyEvent e) {
                keys &= ~bit(e);
            }
        });
    }

    private static int bit(KeyEvent e) {
        for (int code = 0; code < KEYS.length; code++) {
            if (KEYS[code] == e.getKeyCode()) {
                return 1 << code;
            }
        }
        return 0;
    }

    public Graphics getGraphics() {
        return new Graphics(this);
    }

    public void setSoftLabel(int key, String label) {
        soft[key].setText(label);
    }

    public int getKeypadState() {
        return keys;
    }

    public int getWidth() {
        return screen.getWidth();
    }

    public int getHeight() {
        return screen.getHeight();
    }
}
