/*
 * Polls the keypad ten times a second on its own thread and redraws the screen with the names of
 * every key currently held down. run never returns. paint is empty, so all drawing happens inside
 * the loop through the Graphics taken from getGraphics.
 */
import com.docomostar.ui.Canvas;
import com.docomostar.ui.Graphics;

public class KeyStateCanvas extends Canvas implements Runnable {

    public void paint(Graphics g){
    }

    /**
     * Loops forever, so it must run on its own thread, as KeyStateEx arranges.
     */
    public void run() {

        // Fetched once and reused for every frame of the loop.
        Graphics g = getGraphics();

        /* 画面表示設定 */
        setSoftLabel(0, "ｿﾌﾄ1");
        setSoftLabel(1, "ｿﾌﾄ2");

        do {
            int keyst;
            // Rebuilt empty on each pass, so released keys disappear; with no key held, only the
            // label prefix is drawn.
            String str = "";

            /* キーの状態を取得 (キーごとのビットフラグ) */
            keyst = getKeypadState();

            // Each bit is tested on its own, so held keys are listed together in a fixed order;
            // for example keyst 0x202 yields "19". Bits the code does not test add nothing.
            if ((keyst & 0x1) != 0) {
                str += "0";
            }
            if ((keyst & 0x2) != 0) {
                str += "1";
            }
            if ((keyst & 0x4) != 0) {
                str += "2";
            }
            if ((keyst & 0x8) != 0) {
                str += "3";
            }
            if ((keyst & 0x10) != 0) {
                str += "4";
            }
            if ((keyst & 0x20) != 0) {
                str += "5";
            }
            if ((keyst & 0x40) != 0) {
                str += "6";
            }
            if ((keyst & 0x80) != 0) {
                str += "7";
            }
            if ((keyst & 0x100) != 0) {
                str += "8";
            }
            if ((keyst & 0x200) != 0) {
                str += "9";
            }
            if ((keyst & 0x400) != 0) {
                str += "*";
            }
            if ((keyst & 0x800) != 0) {
                str += "#";
            }
            if ((keyst & 0x10000) != 0) {
                str += "左";
            }
            if ((keyst & 0x20000) != 0) {
                str += "上";
            }
            if ((keyst & 0x40000) != 0) {
                str += "右";
            }
            if ((keyst & 0x80000) != 0) {
                str += "下";
            }
            if ((keyst & 0x100000) != 0) {
                str += "決定";
            }
            if ((keyst & 0x200000) != 0) {
                str += "ｿﾌﾄ1";
            }
            if ((keyst & 0x400000) != 0) {
                str += "ｿﾌﾄ2";
            }

            /* 画面表示 */
            g.lock();
            // The whole canvas is cleared first so text from the previous frame does not remain.
            g.setColor(Graphics.getColorOfName(Graphics.WHITE));
            g.fillRect(0, 0, getWidth(), getHeight());
            g.setColor(Graphics.getColorOfName(Graphics.BLACK));
            g.drawString("キー状態：" + str, 0, 24);
            g.unlock(true);

            /* 100ミリ秒毎に状態を取得 */
            try {
                // Sets the 100 ms poll rate; any exception from sleep is ignored and polling
                // continues.
                Thread.sleep(100);
            } catch (Exception e) {
            }

        } while (true);
    }
}

/* End of Source */
