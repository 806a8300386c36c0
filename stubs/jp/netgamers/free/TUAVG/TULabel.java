/*
 * A small replacement for the TUAVG library's label, which no registry serves: a JLabel of a
 * fixed size that shows its text one line per '\n'-separated part.
 */
package jp.netgamers.free.TUAVG;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;

import javax.swing.JLabel;

public class TULabel extends JLabel {
	public TULabel(int width, int height) {
		setPreferredSize(new Dimension(width, height));
	}

	/**
	 * A plain JLabel draws '\n' text on one line, so each line is drawn from the top left in the
	 * label's own font and foreground colour.
	 */
	@Override
	protected void paintComponent(Graphics g) {
		g.setFont(getFont());
		g.setColor(getForeground());
		FontMetrics fm = g.getFontMetrics();
		int y = fm.getAscent();
		for (String line : getText().split("\n")) {
			g.drawString(line, 0, y);
			y += fm.getHeight();
		}
	}
}
