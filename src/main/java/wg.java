/*
 * A click-driven story applet: init builds a layered screen of a background image, a translucent
 * text box and three choice buttons, then wires up listeners that share the int m_scene as their
 * only record of progress. Each click that reaches the applet's own handler moves m_scene one step
 * along a fixed chain and swaps the text. At scenes 3, 8 and 3007 that handler has no branch, so
 * the buttons appear and only their listeners can move m_scene on, to 4, 9, 100 or 3000. The
 * routes use separate number ranges (4–13, 100–102 and 3000–3007), so each value matches exactly
 * one branch.
 */
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;
import javax.swing.border.LineBorder;

import jp.netgamers.free.TUAVG.TULabel;

public class wg extends JApplet {
	// 背景画像、テキスト欄、選択ボタンの3種類
	JLabel backgroundLabel;
	/**
	 * Every story page reaches this label through setText, and each string passed to it uses \n to
	 * split the page into three lines.
	 */
	TULabel textLabel;
	/**
	 * The same three buttons serve every choice; their captions are rewritten at scenes 8 and 3007
	 * instead of new buttons being created.
	 */
	JButton firstChoiceButton, secondChoiceButton, thirdChoiceButton;
	
	// 場面の識別用変数
	int m_scene = 0;
	
	@Override
	public void init() {
		//---背景画像の作成---//
		// レイヤを設定
		JLayeredPane jlpane = new JLayeredPane();
		// A JLayeredPane places components only by setBounds and stacks them by layer, so the
		// background in DEFAULT_LAYER is painted beneath the text box and buttons in MODAL_LAYER.
		setContentPane(jlpane);
		// 背景画像を設定
		ImageIcon icon = new ImageIcon("3464480.jpg");
		backgroundLabel = new JLabel(icon);
		// All sizes come from getWidth and getHeight at init time, so the layout is fixed to the
		// applet's size at startup and is not recomputed on resize.
		backgroundLabel.setBounds(0,0,getWidth(),getHeight());
		jlpane.add(backgroundLabel,JLayeredPane.DEFAULT_LAYER);
		//---テキスト欄の文章設定---//
		// フローレイアウトのテキスト
		FlowLayout flw = new FlowLayout();
		flw.setAlignment(FlowLayout.LEFT);
		JPanel jpnl = new JPanel(flw);		
		// レイアウトサイズの設定
		int width = getWidth() * 15 / 16;
		int height = getHeight() * 3 / 10;
		jpnl.setBounds(getWidth() / 32, getHeight() * 2 / 3, width, height);
		// 半透明化(a値が0x44=0.27)
		jpnl.setBackground(new Color(0x44000000, true));
		// テキスト欄に枠線を設定
		jpnl.setBorder(new LineBorder(new Color(0x44FFFFFF, true), 2, true));
		jlpane.add(jpnl,JLayeredPane.MODAL_LAYER);
		// TULabelクラスを設定
		// 幅、高さはテキスト欄と同じ
		textLabel = new TULabel(width, height);
		// 初期文章を設定(Lv30のツワモノシナリオ)
		textLabel.setText("魔王が世界を滅ぼそうとしている。\nそれに立ち向かうのが勇者の俺。\nレベル 30 のツワモノだ。");
		// 文字の大きさ、太さを変更
		Font f = new Font("Serif",Font.BOLD,32);
		textLabel.setFont(f);
		// 文字色変更(白)
		textLabel.setForeground(Color.WHITE);
		// テキスト欄に追加
		jpnl.add(textLabel);
		//---選択ボタン---//
		// 選択ボタンの作成と色、枠の設定
		firstChoiceButton = new JButton("隣に住む可愛い幼なじみ");
		secondChoiceButton = new JButton("なんだ、チワワか");
		thirdChoiceButton = new JButton("夢などではない。俺は魔王と戦っているんだ！");
		// 背景色と文字色の設定
		// ボタン背景も、背景が見えるように透明化
		firstChoiceButton.setBackground(new Color(0x88FFFFFF, true));
		secondChoiceButton.setBackground(new Color(0x88FFFFFF, true));
		thirdChoiceButton.setBackground(new Color(0x88FFFFFF, true));
		firstChoiceButton.setForeground(Color.BLACK);
		secondChoiceButton.setForeground(Color.BLACK);
		thirdChoiceButton.setForeground(Color.BLACK);
		// 枠線のデザインを変更
		// 浮き出た立体枠を設定
		firstChoiceButton.setBorder(new BevelBorder(BevelBorder.RAISED));
		secondChoiceButton.setBorder(new BevelBorder(BevelBorder.RAISED));
		thirdChoiceButton.setBorder(new BevelBorder(BevelBorder.RAISED));
		// ボタンの位置の調整
		// ボタンの縦幅は画面の1/10とる
		firstChoiceButton.setBounds(getWidth() / 32, getHeight() * 1 / 6, getWidth() * 15 / 16, getHeight() / 10);
		secondChoiceButton.setBounds(getWidth() / 32, getHeight() * 2 / 6, getWidth() * 15 / 16, getHeight() / 10);
		thirdChoiceButton.setBounds(getWidth() / 32, getHeight() * 3 / 6, getWidth() * 15 / 16, getHeight() / 10);		
		// 文字の大きさ、フォントを変更
		Font fb = new Font("Monospaced",Font.BOLD,32);
		firstChoiceButton.setFont(fb);
		secondChoiceButton.setFont(fb);
		thirdChoiceButton.setFont(fb);
		// MouseListenerを追加(ボタン第1回)
		firstChoiceButton.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// 分岐のない選択肢ではボタンを残し、選び直せるようにする
				if(m_scene != 3 && m_scene != 8) {
					return;
				}
				// ボタンを消す
				firstChoiceButton.setVisible(false);
				secondChoiceButton.setVisible(false);
				thirdChoiceButton.setVisible(false);
				// 選択ボタンで選択ルートを選択する
				// 第1ルート
				if(m_scene == 3) {
					m_scene = 4;
					// 背景変更
					ImageIcon icon = new ImageIcon("./4.png");
					backgroundLabel.setIcon(icon);
					// テキスト変更
					textLabel.setText("「ちょっと、隆くん！　早く起きて！\n　学校に遅刻しちゃうでしょ」");
				}
				// 第2ルート
				else if(m_scene == 8) {
					m_scene = 9;
					// テキスト変更
					textLabel.setText("「もっと甘い言葉で起こしてくれ」\n「え～っ、もぅしょうがないなぁ隆くんはぁ」\n彼女はそう言うと、少し照れくさそうに続けた。");
				}
				
				// 変更したテキストの表示
				repaint();
			}
		});
		// MouseListenerを追加(ボタン第2回)
		secondChoiceButton.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// 分岐のない選択肢ではボタンを残し、選び直せるようにする
				if(m_scene != 8) {
					return;
				}
				// ボタンを消す
				firstChoiceButton.setVisible(false);
				secondChoiceButton.setVisible(false);
				thirdChoiceButton.setVisible(false);
				// 選択ボタンで選択ルートを選択する
				// 選択ルート第2arc
				if(m_scene == 8) {
					// The value 100 opens the second route's own number range in the applet click
					// handler.
					m_scene = 100;
					// テキスト変更
					textLabel.setText("「お前、偽者だろう」\n「えっ？」");
				}	
				// 変更したテキストの表示
				repaint();
			}
		});
		// MouseListenerを追加(ボタン第3回)
		thirdChoiceButton.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// 分岐のない選択肢ではボタンを残し、選び直せるようにする
				if(m_scene != 3) {
					return;
				}
				// ボタンを消す
				firstChoiceButton.setVisible(false);
				secondChoiceButton.setVisible(false);
				thirdChoiceButton.setVisible(false);
				// 選択ボタンで選択ルートを選択する
				// 選択ルート第３arc
				if(m_scene == 3) {
					// The value 3000 starts the third route, which the applet click handler walks
					// up to the last choice at 3007.
					m_scene = 3000;
					// テキスト変更
					textLabel.setText("そうだ、俺は確かに魔王と戦っていたはずだ。\nでは今の状況は？　ここは一体どこなんだ？\n起き上がろうとすると体中が痛い。");
				}		
				// 変更したテキストの表示
				repaint();
			}
		});
		//---選択ボタンをレイヤに追加---//
		jlpane.add(firstChoiceButton,JLayeredPane.MODAL_LAYER);
		jlpane.add(secondChoiceButton,JLayeredPane.MODAL_LAYER);
		jlpane.add(thirdChoiceButton,JLayeredPane.MODAL_LAYER);		
		// The buttons start hidden and first appear at scene 3.
		firstChoiceButton.setVisible(false);
		secondChoiceButton.setVisible(false);
		thirdChoiceButton.setVisible(false);
		//---クリックでシーンを進める---//
		addMouseListener(new MouseAdapter() {
			// mouseEnteredだったら画面の描画更新を行う
			@Override
			public void mouseEntered(MouseEvent e) {
				repaint();
			}
			// mouseClickedだったらシーン進行、選択処理を行う
			@Override
			public void mouseClicked(MouseEvent e) {
				// 導入部
				if(m_scene == 0) {
					m_scene = 1;
					textLabel.setText("やった、魔王を倒した！\n俺はレベル 30 のツワモノだが、\n流石に魔王を倒せるとは思わなかった。");
				}
				else if(m_scene == 1) {
					m_scene = 2;
					textLabel.setText("まるで夢のようだ。そう……これは夢？夢なのか？\nそんな俺を夢から覚ますため、\n部屋へ起こしに来たのは……");
				}
				else if(m_scene == 2) {
					// No setText is done here, so the last page of scene 2 stays on screen beneath
					// the buttons.
					m_scene = 3;
					// ボタンを表示
					firstChoiceButton.setVisible(true);
					secondChoiceButton.setVisible(true);
					thirdChoiceButton.setVisible(true);
				}
				// 第1ルート
				else if(m_scene == 4) {
					m_scene = 5;
					textLabel.setText("可愛い幼なじみはそう言いながら\nベッドで眠る俺をゆすってくる\n体に感じるゆったりとした揺れが心地よい");
				}
				else if(m_scene == 5) {
					m_scene = 6;
					textLabel.setText("それにしても、なんという夢シチュエーション\nなんだろう\nこんなの２次元の世界だけかと思っていた。");
				}
				else if(m_scene == 6) {
					m_scene = 7;
					textLabel.setText("本当にこんな娘、存在するのだろうか？\nなんだか信じられなくなってきたぞ\nそれを確かめるために俺が掛けた言葉は……");
				}
				else if(m_scene == 7) {
					// The buttons get new captions here; the first button's listener maps scene 8
					// to 9 and the second button's maps it to 100.
					m_scene = 8;
					// ボタンを表示
					firstChoiceButton.setVisible(true);
					secondChoiceButton.setVisible(true);
					thirdChoiceButton.setVisible(true);
					// ボタン内の文言変更
					firstChoiceButton.setText("「もっと甘い言葉で起こしてくれ」");
					secondChoiceButton.setText("「お前、偽者だろう」");
					thirdChoiceButton.setText("「キサマ、魔王の手の者だな」");
				}
				// 第1ルートまとめ部
				else if(m_scene == 9) {
					m_scene = 10;
					textLabel.setText("「じゃあ一度しか言わないから\n　ちゃんと聞いててね、いい？」\nなんかドキドキしてきた。これなら起きられそう。");
				}
				else if(m_scene == 10) {
					m_scene = 11;
					textLabel.setText("「起きろ！　馬鹿者！！！」\nえっ？　馬鹿者？　いくらなんでも、\nそんな言い方……まあおかげで目は覚めたけど。");
				}
				else if(m_scene == 11) {
					m_scene = 12;
					// 背景画像変更
					ImageIcon icon = new ImageIcon("nc55728.jpg");
					backgroundLabel.setIcon(icon); 
					textLabel.setText("俺はゆっくりと起き上がり、辺りを見渡す。\n見慣れた光景が広がっている。\nだが、見えていたのは俺の部屋ではなかった。");
				}
				else if(m_scene == 12) {
					m_scene = 13;
					textLabel.setText("「甘い言葉でなくて悪かったな！」\n「せっ、先生！！！」\nワハハハ、クラスに響く笑い声。");
				}
				else if(m_scene == 13) {
					// m_scene is not changed here, so further clicks keep setting the same closing
					// text; this is where the first route stops.
					textLabel.setText("……こうして、俺のあだ名は「甘い言葉」になり\n高校生活は２年の途中で幕を閉じた。\n　　　　　　　　ＢＡＤ　ＥＮＤ");
				}
				
				/////////////////////////////////////////////////////////////////////////////
				/////////////////ここから第二選択肢「偽者だろう」//////////////////////////////
				/////////////////////////////////////////////////////////////////////////////
				else if(m_scene == 100) {
					m_scene = 101;
					textLabel.setText("「何故ならなぁ、俺の幼なじみ様はなぁ、\n　起こしに来もしねぇし、\n　そもそも俺になんか興味ねぇんだよ。」");
				}
				else if(m_scene == 101) {
					m_scene = 102;
					textLabel.setText("「それどころか、最近は俺の存在すら忘れてて、\n　学校で会っても気付いてもらえなくて、\n　ロクに口もきいてねぇんだ！」");
				}
				else if(m_scene == 102) {
					// As with scene 13, m_scene stays at 102, so the second route ends on this
					// text.
					textLabel.setText("「隆くん？」\n「つまり！　何が言いたいかと言うとだな\n　俺の幼なじみがこんなに可愛いわけが……」");
				}
				
				//////////////////////////////////////////////////////////////////////////////////
				/////////////////////////ここから最終局面-第3の選択肢-///////////////////////////////
				//////////////////////////////////////////////////////////////////////////////////
				else if(m_scene == 3000) {
					m_scene = 3001;
					textLabel.setText("「気が付いたわね、勇者くん」\n誰だ、俺をそんな風に呼ぶやつは。\n俺には小鳥遊隆志っていう立派な名かあるんだ。");
				}
				else if(m_scene == 3001) {
					m_scene = 3002;
					textLabel.setText("痛みを堪えて起き上がると、声の主が目に入った。\nそこには、さっき俺が倒したはずの\n魔王の姿があった。");
				}
				else if(m_scene == 3002) {
					m_scene = 3003;
					textLabel.setText("「げっ、魔王！　なんでお前がここに！\n　というかここはどこだ？　何が目的だ！」\n流石に動揺が隠せなかった。");
				}
				else if(m_scene == 3003) {
					m_scene = 3004;
					textLabel.setText("「避けようのない滅びも、嘆きも、\n　全て君が覆せばいい。そのための力が、\n　君には備わっているんだから」 ");
				}
				else if(m_scene == 3004) {
					m_scene = 3005;
					textLabel.setText("はっ？　おまえは何を言っているのだ？\n精神攻撃は基本か。だが、\n俺を動揺させようとしたって、そうはいかないぞ。");
				}
				else if(m_scene == 3005) {
					m_scene = 3006;
					textLabel.setText("「諦めたらそこで試合終了だよ。でも、\n　君なら運命を変えられる。だから、\n　あたしと契約して魔族になってよ！」");
				}
				else if(m_scene == 3006) {
					// Scene 3007 has no branch in this handler nor in the buttons' listeners, so the
					// route ends at this choice and its buttons stay shown.
					m_scene = 3007;
					// ボタンを表示
					firstChoiceButton.setVisible(true);
					secondChoiceButton.setVisible(true);
					thirdChoiceButton.setVisible(true);
					firstChoiceButton.setText("「だが断る！」（キリッ）");
					secondChoiceButton.setText("「こんなの絶対おかしいだろ」（冷静）");
					thirdChoiceButton.setText("「え!?　なんだって!?」（難聴）");
				}
				
				// 変更したテキストの表示
				repaint();
			}
		});
	}
}
