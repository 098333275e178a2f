/*
 * Starts KeyStateEx once for the whole class and takes the label that Display.setCurrent put in
 * the first frame, then drives it with raw key events. Each check draws the expected text into a
 * fresh image and polls the label's image, because the label's image changes only when a drawn
 * frame is unlocked.
 */
import static java.awt.event.KeyEvent.*;
import static org.junit.Assert.*;

import java.awt.*;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import javax.swing.*;
import org.junit.*;

public class KeyStateExTest {
    static JLabel screen;

    @BeforeClass
    public static void start() {
        new KeyStateEx().started(0);
        // Child 0 of the content pane is the canvas view, which Display.setCurrent adds first;
        // child 1 is the soft key panel, which the first test reads.
        screen = (JLabel) ((JFrame) Frame.getFrames()[0]).getContentPane().getComponent(0);
    }

    // Whether the screen shows text black at (0, 24) on white, waiting up to 2 s for the loop.
    static boolean shows(String text) throws Exception {
        BufferedImage got = (BufferedImage) ((ImageIcon) screen.getIcon()).getImage();
        int w = got.getWidth(), h = got.getHeight();
        BufferedImage want = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics g = want.getGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, w, h);
        g.setColor(Color.BLACK);
        g.drawString(text, 0, 24);
        for (int i = 0; i < 20; i++) {
            int[] pixels = got.getRGB(0, 0, w, h, null, 0, w);
            if (Arrays.equals(want.getRGB(0, 0, w, h, null, 0, w), pixels)) {
                return true;
            }
            Thread.sleep(100);
        }
        return false;
    }

    static void keys(int id, int... codes) {
        for (int code : codes) {
            // dispatchEvent runs the Canvas key listener at once, so the keypad bits are already
            // set or cleared before the next check starts polling.
            screen.dispatchEvent(new KeyEvent(screen, id, 0, 0, code, CHAR_UNDEFINED));
        }
    }

    @Test
    public void startShowsSoftKeysAndEmptyState() throws Exception {
        assertTrue(shows("キー状態："));
        Container soft = (Container) screen.getParent().getComponent(1);
        assertEquals("ｿﾌﾄ1", ((JLabel) soft.getComponent(0)).getText());
        assertEquals("ｿﾌﾄ2", ((JLabel) soft.getComponent(1)).getText());
    }

    @Test
    public void heldKeysAreNamedInFixedOrder() throws Exception {
        // Both arrays run from high to low phone key code, so the expected text lists names in key
        // code order, not press order. VK_A has no phone code, so bit gives 0 and it adds no name.
        int[] even = {VK_F1, VK_ENTER, VK_RIGHT, VK_LEFT, VK_MULTIPLY, VK_8, VK_6, VK_4, VK_2,
            VK_0};
        int[] odd = {VK_F2, VK_A, VK_DOWN, VK_UP, VK_DIVIDE, VK_9, VK_7, VK_5, VK_3, VK_1};
        keys(KEY_PRESSED, odd);
        keys(KEY_PRESSED, even);
        assertTrue(shows("キー状態：0123456789*#左上右下決定ｿﾌﾄ1ｿﾌﾄ2"));
        keys(KEY_RELEASED, even);
        assertTrue(shows("キー状態：13579#上下ｿﾌﾄ2"));
        keys(KEY_RELEASED, odd);
        assertTrue(shows("キー状態："));
    }
}
