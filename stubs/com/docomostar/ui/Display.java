/* Stand-in for the phone's display: one desktop window showing the current canvas. */
package com.docomostar.ui;

import java.awt.BorderLayout;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class Display {
    /**
     * Each call opens another window; the phone just swaps screens.
     */
    public static void setCurrent(Canvas canvas) {
        JFrame frame = new JFrame();
        JPanel soft = new JPanel(new BorderLayout());
        soft.add(canvas.soft[0], BorderLayout.WEST);
        soft.add(canvas.soft[1], BorderLayout.EAST);
        frame.add(canvas.view);
        frame.add(soft, BorderLayout.SOUTH);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.pack();
        frame.setVisible(true);
        canvas.view.requestFocus();
    }
}
