/*
 * Entry point that shows a KeyStateCanvas and starts its polling loop.
 */
import com.docomostar.StarApplication;
import com.docomostar.ui.Display;

public class KeyStateEx extends StarApplication {
    public void started(int reason){
        KeyStateCanvas canvas = new KeyStateCanvas();

        /* キー状態の監視を開始 */
        Display.setCurrent(canvas);
        // A separate thread keeps started from blocking.
        new Thread(canvas).start();
    }
}

/* End of Source */
