/*
 * Plays the applet through its story under JUnit 4 with synthetic mouse clicks, then checks the
 * first line of text, the background image's description and which choice buttons show after each
 * step. A new applet is sized 640x480 and initialised before every test, so each route replays
 * from the opening screen. The helpers read the applet's textLabel, backgroundLabel and three
 * choice-button fields directly, so those must stay reachable from this default package.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;

import org.junit.Before;
import org.junit.Test;

/**
 * Plays wg as an applet host starts it, with clicks only: on the applet to read on, on a button
 * to choose.
 */
public class wgTest {
	wg applet;

	@Before
	public void startApplet() {
		applet = new wg();
		applet.setSize(640, 480);
		applet.init();
	}

	static void click(Component c) {
		// A single left click at (10,10). dispatchEvent runs the listeners on the calling thread,
		// so the new state can be asserted straight after it returns.
		c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, 0, 0, 10, 10, 1, false, MouseEvent.BUTTON1));
	}

	void clickApplet(int times) {
		for (int i = 0; i < times; i++) {
			click(applet);
		}
	}

	void assertFirstLine(String line) {
		// Only the text before the first '\n' is compared, so later lines of a multi-line scene
		// may change freely.
		assertEquals(line, applet.textLabel.getText().split("\n")[0]);
	}

	void assertChoices(String first, String second, String third) {
		// Each button is checked both for visibility and for its label, in first, second, third
		// order.
		JButton[] buttons = {applet.firstChoiceButton, applet.secondChoiceButton, applet.thirdChoiceButton};
		String[] labels = {first, second, third};
		for (int i = 0; i < 3; i++) {
			assertTrue(buttons[i].isVisible());
			assertEquals(labels[i], buttons[i].getText());
		}
	}

	void assertChoicesHidden() {
		assertFalse(applet.firstChoiceButton.isVisible());
		assertFalse(applet.secondChoiceButton.isVisible());
		assertFalse(applet.thirdChoiceButton.isVisible());
	}

	String background() {
		// An ImageIcon built from a file name or URL keeps that string as its description, which
		// is how the shown image is named here.
		return ((ImageIcon) applet.backgroundLabel.getIcon()).getDescription();
	}

	@Test
	public void initBuildsTheOpeningScreen() {
		assertEquals("3464480.jpg", background());
		assertEquals(640, applet.backgroundLabel.getIcon().getIconWidth());
		// The text box's parent spans y 320 to 464, inside the 480-pixel height set in
		// startApplet.
		assertEquals(new Rectangle(20, 320, 600, 144), applet.textLabel.getParent().getBounds());
		assertFirstLine("魔王が世界を滅ぼそうとしている。");
		assertChoicesHidden();
	}

	@Test
	public void introLeadsToTheFirstChoice() {
		click(applet);
		assertFirstLine("やった、魔王を倒した！");
		click(applet);
		assertFirstLine("まるで夢のようだ。そう……これは夢？夢なのか？");
		click(applet);
		assertChoices("隣に住む可愛い幼なじみ", "なんだ、チワワか", "夢などではない。俺は魔王と戦っているんだ！");
		// scene 3 has no branch in the applet's handler: only a button moves on
		click(applet);
		assertFirstLine("まるで夢のようだ。そう……これは夢？夢なのか？");
		assertChoices("隣に住む可愛い幼なじみ", "なんだ、チワワか", "夢などではない。俺は魔王と戦っているんだ！");
		// the second choice has no branch here, so the choice stays to be made again
		click(applet.secondChoiceButton);
		assertFirstLine("まるで夢のようだ。そう……これは夢？夢なのか？");
		assertChoices("隣に住む可愛い幼なじみ", "なんだ、チワワか", "夢などではない。俺は魔王と戦っているんだ！");
	}

	@Test
	public void childhoodFriendRouteEndsInTheBadEnd() {
		// As introLeadsToTheFirstChoice shows, three clicks on the applet reach the first choice.
		clickApplet(3);
		click(applet.firstChoiceButton);
		assertChoicesHidden();
		assertEquals("./4.png", background());
		assertFirstLine("「ちょっと、隆くん！　早く起きて！");
		clickApplet(3);
		assertFirstLine("本当にこんな娘、存在するのだろうか？");
		assertChoicesHidden();
		click(applet);
		assertChoices("「もっと甘い言葉で起こしてくれ」", "「お前、偽者だろう」", "「キサマ、魔王の手の者だな」");
		// Here the third choice is expected to change nothing, so the same three choices stay.
		click(applet.thirdChoiceButton);
		assertChoices("「もっと甘い言葉で起こしてくれ」", "「お前、偽者だろう」", "「キサマ、魔王の手の者だな」");
		click(applet.firstChoiceButton);
		assertChoicesHidden();
		assertFirstLine("「もっと甘い言葉で起こしてくれ」");
		clickApplet(3);
		assertEquals("nc55728.jpg", background());
		assertFirstLine("俺はゆっくりと起き上がり、辺りを見渡す。");
		click(applet);
		assertFirstLine("「甘い言葉でなくて悪かったな！」");
		click(applet);
		String badEnd = applet.textLabel.getText();
		assertTrue(badEnd.endsWith("ＢＡＤ　ＥＮＤ"));
		// Once the bad end shows, a further click leaves the text unchanged.
		click(applet);
		assertEquals(badEnd, applet.textLabel.getText());
	}

	@Test
	public void impostorRouteStopsAtScene102() {
		clickApplet(3);
		click(applet.firstChoiceButton);
		// Three clicks reach the last line before the choice, and the fourth shows the choice
		// buttons.
		clickApplet(4);
		click(applet.secondChoiceButton);
		assertChoicesHidden();
		assertFirstLine("「お前、偽者だろう」");
		clickApplet(2);
		assertFirstLine("「それどころか、最近は俺の存在すら忘れてて、");
		click(applet);
		assertFirstLine("「隆くん？」");
		click(applet);
		assertFirstLine("「隆くん？」");
	}

	@Test
	public void demonKingRouteLeadsToTheThirdChoice() {
		clickApplet(3);
		click(applet.thirdChoiceButton);
		assertChoicesHidden();
		assertFirstLine("そうだ、俺は確かに魔王と戦っていたはずだ。");
		clickApplet(6);
		assertFirstLine("「諦めたらそこで試合終了だよ。でも、");
		assertChoicesHidden();
		click(applet);
		assertChoices("「だが断る！」（キリッ）", "「こんなの絶対おかしいだろ」（冷静）", "「え!?　なんだって!?」（難聴）");
		// no choice branches at scene 3007: the route ends with its choice still shown
		click(applet.firstChoiceButton);
		assertFirstLine("「諦めたらそこで試合終了だよ。でも、");
		assertChoices("「だが断る！」（キリッ）", "「こんなの絶対おかしいだろ」（冷静）", "「え!?　なんだって!?」（難聴）");
	}
}
