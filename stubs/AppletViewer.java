/*
 * Stands in for the applet host (a browser's plug-in or an applet viewer), none of which runs on
 * Java 17: it sizes wg as an applet tag would, calls init(), shows it in a window, then calls start().
 */
import java.awt.Dimension;

import javax.swing.JFrame;

public class AppletViewer {
	public static void main(String[] args) {
		wg applet = new wg();
		applet.setSize(640, 480);
		// The applet's JLayeredPane has no layout, so the window is fitted to this size.
		applet.setPreferredSize(new Dimension(640, 480));
		applet.init();
		JFrame frame = new JFrame("wg");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.add(applet);
		frame.pack();
		frame.setVisible(true);
		applet.start();
	}
}
