/*
 * Runs a darts game on one full-screen canvas. paint draws the screen chosen by the shared menu
 * index. On the board screen it first runs one updateGame phase, so play moves one step per
 * repaint. keyPressed and keyReleased only set flags and strings: menu side, move direction, the
 * animating flag and the hold limit. paint, updateGame and updateCursor act on those values later.
 * The static tick method lets outside code run updateCursor, which moves the aiming hand, scrolls
 * text and counts down the splash. A throw goes from the hand position through scoreDart and
 * scoreThrow, which pick the next phase and message, and the 301 and 501 best-throw tables live in
 * record 1 of stores named after the game.
 */
import com.nokia.mid.ui.DirectGraphics;
import com.nokia.mid.ui.DirectUtils;
import com.nokia.mid.ui.FullCanvas;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Date;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDletStateChangeException;
import javax.microedition.rms.InvalidRecordIDException;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreNotFoundException;
import javax.microedition.rms.RecordStoreNotOpenException;

/**
 * Full-screen canvas that draws every screen, runs the turn logic, scores darts and keeps the high
 * score tables in the record store. Game state lives in the SpongeDarts object and is reached
 * through its static accessors. Menu index selects the screen: 0 main, 1 board, 2 high score
 * choice, 3 exit, 4 options, 5 play, 6 game type, 7 help, 8 about, 9 credits, 10 and 11 the 301
 * and 501 tables, 12 custom, 13 opponent, 15 intro, 16 splash, 17 pause, 18 name entry, 19 winner.
 */
class DartsCanvas extends FullCanvas {

	/**
	 * The game object holding all shared state. Nearly every read and write goes through
	 * SpongeDarts static accessors that take it. A few fields, such as exitPrompt, the layout
	 * offsets and the sector tables, are read directly.
	 */
	private final SpongeDarts game;

	/**
	 * Only stores the game reference. Images, the animation and the score arrays are reached
	 * through the game object.
	 */
	DartsCanvas(SpongeDarts game) {
		this.game = game;
	}

	/**
	 * Called when the canvas leaves the screen. A game on the board is sent to the pause screen
	 * (17) with Continue selected. Other screens keep their index and only get the paused flag.
	 */
	protected void hideNotify() {
		SpongeDarts.setPaused(game,true);
		if (SpongeDarts.getMenuIndex(game) == 1) {
			SpongeDarts.setMenuIndex(game,17);
			// animating takes the value returned by setWaiting(false), so any message hold and the
			// dart animation both end together with the pause.
			SpongeDarts.setAnimating(game,SpongeDarts.setWaiting(game,false));
			SpongeDarts.setMenuSide(game,"top");
		}
		// The three direction strings are cleared on the instance, so no scrolling or hand
		// movement carries over to when the canvas is shown again.
		SpongeDarts.instance.scrollDir = "";
		SpongeDarts.instance.horizontalDir = "";
		SpongeDarts.instance.verticalDir = "";
	}

	/**
	 * Only clears the paused flag. A game moved to the pause screen by hideNotify stays there
	 * until the player picks Continue.
	 */
	protected void showNotify() {
		SpongeDarts.setPaused(game,false);
	}

	/**
	 * Draws a centred message box of one to three lines. It also starts the hold timer that the
	 * update phases wait on. value is in tenths of a second at difficulty 2 and up, otherwise in
	 * whole seconds. paint calls it on every frame while a message id is active, so the timer is
	 * set only on the frame where fresh is true. The phase that follows clears newMessage, so
	 * later frames do not push the limit forward.
	 */
	private void drawMessage(String line1, String line2, String line3, int value, Graphics g, boolean fresh) {
		// The current time is refreshed on every call, not only on fresh ones, because it is the
		// base for the hold limit.
		SpongeDarts.setCurrentTime(game,new Date().getTime());
		if (fresh) {
			// For example, a value of 4 at difficulty 0 gives a limit 4000 ms from now, and at
			// difficulty 2 it gives 400 ms.
			if (Layout.difficulty >= 2) SpongeDarts.setHoldLimit(game,SpongeDarts.getCurrentTime(game) + value * 100);
			else SpongeDarts.setHoldLimit(game,SpongeDarts.getCurrentTime(game) + value * 1000);
			// While waiting is set, keyPressed only lets the select key cut the hold short, and
			// updateCursor freezes the hand.
			SpongeDarts.setWaiting(game,true);
		}
		g.setFont(Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_PLAIN,Font.SIZE_SMALL));
		g.setColor(0xfff2c3);
		// The box spans 64 px either side of the centre and 45 px above and below it, so messages
		// are drawn over the board.
		g.fillRect(Layout.centerX - 64,Layout.centerY - 45,128,90);
		g.setColor(0);
		// Lines are chosen by which later strings are empty. One line sits on the centre baseline,
		// two sit at -5 and +6, and three are spaced 11 px apart.
		if (line2 == "") g.drawString(line1,Layout.centerX,Layout.centerY,Graphics.BASELINE|Graphics.HCENTER);
		else if (line3 == "") {
			g.drawString(line1,Layout.centerX,Layout.centerY - 5,Graphics.BASELINE|Graphics.HCENTER);
			g.drawString(line2,Layout.centerX,Layout.centerY + 6,Graphics.BASELINE|Graphics.HCENTER);
		}
		else {
			g.drawString(line1,Layout.centerX,Layout.centerY - 11,Graphics.BASELINE|Graphics.HCENTER);
			g.drawString(line2,Layout.centerX,Layout.centerY,Graphics.BASELINE|Graphics.HCENTER);
			g.drawString(line3,Layout.centerX,Layout.centerY + 11,Graphics.BASELINE|Graphics.HCENTER);
		}
	}

	/**
	 * Fills the shared name and score arrays from the store named name, and reads it only once
	 * until scoresLoaded is cleared. The table holds throw counts in ascending order, so fewer
	 * throws rank higher. A new or empty store gets five default entries, 10 to 30, that are only
	 * in memory. saveHighScores writes them later together with a new entry.
	 */
	private void loadHighScores(String name) {
		// One pair of arrays serves both the 301 and the 501 table. Callers clear scoresLoaded
		// before another table is read, as keyPressed does when leaving a table and updateGame
		// does after a game. Otherwise this guard keeps the previous table's data.
		if (SpongeDarts.isScoresLoaded(game)) return;
		try {
			// The store is opened with create set to true, so a store that does not exist yet
			// comes back empty and takes the defaults branch.
			SpongeDarts.setRecordStore(game,RecordStore.openRecordStore(name,true));
			if (SpongeDarts.getRecordStore(game).getNumRecords() == 0) {
				// The defaults are five fixed names with scores that rise by 5 from 10. The
				// ascending order matches the way isHighScore and saveHighScores rank by fewest
				// throws.
				SpongeDarts.getScoreNames(game)[0] = "ANTHONY";
				SpongeDarts.getScoreNames(game)[1] = "ELANE";
				SpongeDarts.getScoreNames(game)[2] = "JIM";
				SpongeDarts.getScoreNames(game)[3] = "LEAH";
				SpongeDarts.getScoreNames(game)[4] = "JUSTIN";
				SpongeDarts.getScores(game)[0] = 10;
				SpongeDarts.getScores(game)[1] = 15;
				SpongeDarts.getScores(game)[2] = 20;
				SpongeDarts.getScores(game)[3] = 25;
				SpongeDarts.getScores(game)[4] = 30;
			}
			else {
				// Record id 1 is the record saveHighScores adds to an empty store and overwrites
				// later.
				ByteArrayInputStream bytes = new ByteArrayInputStream(
				 SpongeDarts.getRecordStore(game).getRecord(1));
				DataInputStream in = new DataInputStream(bytes);
				// The format is five pairs in rank order: a UTF name followed by an int score. The
				// write loop in saveHighScores must keep this same order.
				for (int i = 0; i < 5; i++) {
					SpongeDarts.getScoreNames(game)[i] = in.readUTF();
					SpongeDarts.getScores(game)[i] = in.readInt();
				}
				in.close();
				bytes.close();
			}
			// The store is closed right after reading. A not-open error here is only logged.
			try {
				if (SpongeDarts.getRecordStore(game) != null) {
					SpongeDarts.getRecordStore(game).closeRecordStore();
				}
			} catch (RecordStoreNotOpenException rsnoe) {
				System.out.println("loadHighScore threw the exception");
			}
		}
		catch (IOException ioe) {}
		catch (RecordStoreException rse) {
			System.out.println("loadHighScore threw the exception");
		}
		// The flag is set even when opening or reading failed, so a failed read is not retried
		// until a screen clears it.
		SpongeDarts.setScoresLoaded(game,true);
	}

	/**
	 * Shifts entries sc..3 down one place, dropping the fifth, then writes enteredName and
	 * finalScore at sc. For sc = 2, old entries 2 and 3 move to 3 and 4, and old entry 4 is lost.
	 */
	private void insertScore(int sc) {
		// Copies run from the bottom slot upward so each entry is moved before it is overwritten.
		// For sc = 4 the loop does not run, and only the last entry is replaced.
		for (int i = 4; i > sc; i--) {
			SpongeDarts.getScoreNames(game)[i] = SpongeDarts.getScoreNames(game)[i - 1];
			SpongeDarts.getScores(game)[i] = SpongeDarts.getScores(game)[i - 1];
		}
		// enteredName is rebuilt from the seven letter slots by keyPressed on the name entry
		// screen.
		SpongeDarts.getScoreNames(game)[sc] = Layout.enteredName;
		SpongeDarts.getScores(game)[sc] = Layout.finalScore;
	}

	/**
	 * A throw count qualifies when it is no greater than the fifth entry, so a tie with the fifth
	 * place also qualifies. With a fifth entry of 30, a game of 30 throws returns true and 31
	 * returns false.
	 */
	private boolean isHighScore(int score) {
		if (score <= SpongeDarts.getScores(game)[4]) return true;
		else return false;
	}

	/**
	 * Inserts Layout.finalScore into the in-memory table and writes the whole table to record 1 of
	 * the named store. It returns false at once, without opening the store, when the score beats
	 * no entry. The arrays must already hold that store's table. updateGame loads it before
	 * opening name entry, and the loaded flag stays set until the table screen is left.
	 */
	private boolean saveHighScores(String name) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		// hiSc records whether an insert happened. Nothing is written unless one did.
		boolean hiSc = false;
		for (int i = 0; i < 5; i++) {
			// The first entry the score is less than or equal to is its rank. In a table of
			// 10,15,20,25,30 a score of 18 lands at index 2, giving 10,15,18,20,25. A tie is
			// placed ahead of the equal older entry.
			if (Layout.finalScore <= SpongeDarts.getScores(game)[i]) {
				insertScore(i);
				hiSc = true;
				break;
			}
		}
		// This return comes before the try, so the finally block does not run for it.
		if (!hiSc) return false;
		try {
			// Create is set to true, so a store that was never written is made here and then takes
			// the addRecord branch.
			SpongeDarts.setRecordStore(game,RecordStore.openRecordStore(name,true));
			for (int i = 0; i < 5; i++) {
				out.writeUTF(SpongeDarts.getScoreNames(game)[i]);
				out.writeInt(SpongeDarts.getScores(game)[i]);
			}
			// Flushing before toByteArray makes sure every written name and score is in the
			// buffer.
			out.flush();
			byte[] buffer = bytes.toByteArray();
			// An empty store gets the table as a new record, which becomes record id 1 in a new
			// store. A store that already has records is updated in place at id 1.
			if (SpongeDarts.getRecordStore(game).getNumRecords() == 0) {
				SpongeDarts.getRecordStore(game).addRecord(buffer,0,buffer.length);
			}
			else {
				SpongeDarts.getRecordStore(game).setRecord(1,buffer,0,buffer.length);
			}
			out.close();
			bytes.close();
			// The store is closed here. The finally block tries to close it again, and any
			// exception from that second close is caught and ignored.
			if (SpongeDarts.getRecordStore(game) != null) {
				SpongeDarts.getRecordStore(game).closeRecordStore();
			}
			return true;
		}
		catch (InvalidRecordIDException irie) {
			// The first record is missing, so the scores are added as a new record
			try {
				// Recovery for a store whose record 1 is gone. It reopens the store and adds the
				// table as a new record.
				SpongeDarts.setRecordStore(game,RecordStore.openRecordStore(name,true));
				for (int i = 0; i < 5; i++) {
					out.writeUTF(SpongeDarts.getScoreNames(game)[i]);
					out.writeInt(SpongeDarts.getScores(game)[i]);
				}
				out.flush();
				byte[] buffer = bytes.toByteArray();
				SpongeDarts.getRecordStore(game).addRecord(buffer,0,buffer.length);
				// This recovery path is the only place in this method that sets the saved flag.
				SpongeDarts.setSaved(game,true);
				out.close();
				bytes.close();
				if (SpongeDarts.getRecordStore(game) != null) {
					SpongeDarts.getRecordStore(game).closeRecordStore();
				}
			}
			catch (IOException ioe) {
				// Any failure in the recovery returns false. insertScore has already changed the
				// in-memory table either way.
				return false;
			}
			catch (RecordStoreNotOpenException rsnoe) {
				return false;
			}
			catch (RecordStoreException rse) {
				return false;
			}
			return true;
		}
		catch (RecordStoreNotFoundException rsnfe) {
			// These failures return false with the in-memory table already updated. The caller in
			// keyPressed does not check the result.
			return false;
		}
		catch (IOException ioe) {
			return false;
		}
		catch (RecordStoreException rse) {
			return false;
		}
		finally {
			// Runs after every return inside the try and catch blocks, so the store is released
			// whichever path was taken.
			try {
				if (SpongeDarts.getRecordStore(game) != null) {
					SpongeDarts.getRecordStore(game).closeRecordStore();
				}
			} catch (RecordStoreNotOpenException rsnoe) {}
			  catch (RecordStoreException rse) {}
		}
	}

	/**
	 * Fills the background and draws the screen for the current menu index. Menu screens share one
	 * pattern. A frame is rotated toward the selected side, and that side's label is drawn in
	 * blue. While idle, the cursor hand sits at that side. While animating, the dart animation
	 * plays once at the side's hand point, advanced 101 ms per frame, and then the splash is drawn
	 * and the side's action runs.
	 */
	protected void paint(Graphics g) {
		// DirectGraphics is needed to draw the menu frame rotated by 90, 180 or 270 degrees.
		// Everything else is drawn through g.
		DirectGraphics dg = DirectUtils.getDirectGraphics(g);
		Font font,myFont;
		// Each frame starts by filling the whole canvas blue. Screens that do not cover it all
		// show this colour around their content.
		g.setColor(0,0,200);
		g.fillRect(0,0,getWidth(),getHeight());
		switch (SpongeDarts.getMenuIndex(game)) {
			case 0:
				g.setFont(Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_MEDIUM));
				g.setColor(200,200,255);
				// The menu background image is loaded when first needed. Text screens and table
				// screens have it released, and it may be null again on return.
				if (SpongeDarts.getScreenImage(game) == null) {
					SpongeDarts.loadScreenImage(game);
				}
				// Drawn 19 px down, leaving room for the title row above it.
				g.drawImage(SpongeDarts.getScreenImage(game),0,19,Graphics.TOP|Graphics.LEFT);
				g.drawString("SpongeBob Darts",Layout.canvasWidth/2,2,Graphics.TOP|Graphics.HCENTER);
				myFont = Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_SMALL);
				g.setFont(myFont);
				g.setColor(0);
				// The OK label is hidden while the exit prompt shows, because the prompt draws YES
				// in the same corner.
				if (game.exitPrompt == false) {
					g.drawString("OK",2,Layout.canvasHeight - 9 - 2,Graphics.TOP | Graphics.LEFT);
				}
				font = Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_MEDIUM);
				g.setFont(font);
				// The frame is unrotated for top, 270 degrees for right, 180 for bottom and 90 for
				// left. Each side branch also sets a fixed hand point: 88,80 top, 120,111 right,
				// 88,146 bottom, 55,111 left. The idle cursor is drawn at the Layout hand points,
				// not at these values.
				if (SpongeDarts.getMenuSide(game) == "top") {
					g.drawImage(SpongeDarts.getMenuFrame(game),Layout.topImageX,Layout.topImageY,Graphics.TOP|Graphics.HCENTER);
					font = Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_SMALL);
					g.setFont(font);
					g.setColor(0,0,200);
					g.drawString("Play",Layout.playX,Layout.playY,Graphics.BASELINE | Graphics.HCENTER);
					g.setColor(0);
					g.drawString("Options",Layout.optionsX - 2,Layout.optionsY,Graphics.BASELINE | Graphics.HCENTER);
					g.drawString("Exit",Layout.exitX - 2,Layout.exitY,Graphics.BASELINE | Graphics.HCENTER);
					g.drawString("High",Layout.highX,Layout.highY - 5,Graphics.BASELINE | Graphics.HCENTER);
					g.drawString("Scores",Layout.highX,Layout.highY + 5,Graphics.BASELINE | Graphics.HCENTER);
					// Menu screens write the board hand position on every frame. resetGame sets it
					// back to 0,0 when a new game starts.
					SpongeDarts.setHandX(game,88);
					SpongeDarts.setHandY(game,80);
				}
				else if (SpongeDarts.getMenuSide(game) == "right") {
					dg.drawImage(SpongeDarts.getMenuFrame(game),
					 Layout.rightImageX,Layout.rightImageY,Graphics.VCENTER | Graphics.RIGHT,
					 DirectGraphics.ROTATE_270);
					font = Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_SMALL);
					g.setFont(font);
					g.setColor(0,0,200);
					g.drawString("Options",Layout.optionsX - 2,Layout.optionsY,Graphics.BASELINE | Graphics.HCENTER);
					g.setColor(0);
					g.drawString("Play",Layout.playX,Layout.playY,Graphics.BASELINE | Graphics.HCENTER);
					g.drawString("Exit",Layout.exitX - 2,Layout.exitY,Graphics.BASELINE | Graphics.HCENTER);
					g.drawString("High",Layout.highX,Layout.highY - 5,Graphics.BASELINE | Graphics.HCENTER);
					g.drawString("Scores",Layout.highX,Layout.highY + 5,Graphics.BASELINE | Graphics.HCENTER);
					SpongeDarts.setHandX(game,120);
					SpongeDarts.setHandY(game,111);
				}
				else if (SpongeDarts.getMenuSide(game) == "bottom") {
					dg.drawImage(SpongeDarts.getMenuFrame(game),
					 Layout.bottomImageX,Layout.bottomImageY,
					 Graphics.BOTTOM | Graphics.HCENTER,DirectGraphics.ROTATE_180);
					font = Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_SMALL);
					g.setFont(font);
					g.setColor(0,0,200);
					g.drawString("Exit",Layout.exitX - 2,Layout.exitY,Graphics.BASELINE | Graphics.HCENTER);
					g.setColor(0);
					g.drawString("Play",Layout.playX,Layout.playY,Graphics.BASELINE | Graphics.HCENTER);
					g.drawString("Options",Layout.optionsX - 2,Layout.optionsY,Graphics.BASELINE | Graphics.HCENTER);
					g.drawString("High",Layout.highX,Layout.highY - 5,Graphics.BASELINE | Graphics.HCENTER);
					g.drawString("Scores",Layout.highX,Layout.highY + 5,Graphics.BASELINE | Graphics.HCENTER);
					SpongeDarts.setHandX(game,88);
					SpongeDarts.setHandY(game,146);
				}
				else if (SpongeDarts.getMenuSide(game) == "left") {
					dg.drawImage(SpongeDarts.getMenuFrame(game),
					 Layout.leftImageX,Layout.leftImageY,Graphics.VCENTER | Graphics.LEFT,
					 DirectGraphics.ROTATE_90);
					font = Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_SMALL);
					g.setFont(font);
					g.setColor(0,0,200);
					g.drawString("High",Layout.highX,Layout.highY - 5,Graphics.BASELINE | Graphics.HCENTER);
					g.drawString("Scores",Layout.highX,Layout.highY + 5,Graphics.BASELINE | Graphics.HCENTER);
					g.setColor(0);
					g.drawString("Play",Layout.playX,Layout.playY,Graphics.BASELINE | Graphics.HCENTER);
					g.drawString("Options",Layout.optionsX - 2,Layout.optionsY,Graphics.BASELINE | Graphics.HCENTER);
					g.drawString("Exit",Layout.exitX - 2,Layout.exitY,Graphics.BASELINE | Graphics.HCENTER);
					SpongeDarts.setHandX(game,55);
					SpongeDarts.setHandY(game,111);
				}
				// The cursor only shows while no selection animation is playing. Otherwise it
				// would be drawn over the dart animation.
				if (!SpongeDarts.isAnimating(game)) {
					if (SpongeDarts.getMenuSide(game) == "top") g.drawImage(SpongeDarts.getCursorImage(game),
					 Layout.topHandX,Layout.topHandY,Graphics.VCENTER|Graphics.HCENTER);
					else if (SpongeDarts.getMenuSide(game) == "right") g.drawImage(SpongeDarts.getCursorImage(game),
					 Layout.rightHandX,Layout.rightHandY,Graphics.VCENTER|Graphics.HCENTER);
					else if (SpongeDarts.getMenuSide(game) == "left") g.drawImage(SpongeDarts.getCursorImage(game),
					 Layout.leftHandX,Layout.leftHandY,Graphics.VCENTER|Graphics.HCENTER);
					else if (SpongeDarts.getMenuSide(game) == "bottom") g.drawImage(SpongeDarts.getCursorImage(game),
					 Layout.bottomHandX,Layout.bottomHandY,Graphics.VCENTER|Graphics.HCENTER);
				}
				// animPoints[0] is the same slot the board uses for the first dart's landing
				// point. Menus overwrite it freely, and board phase 3 rewrites it before a throw
				// is scored.
				if (SpongeDarts.isAnimating(game)) {
					// A loop count below 1 means the animation has not finished one full pass, so
					// it keeps drawing and advancing.
					if (SpongeDarts.getDartAnimation(game).getLoopCount() < 1) {
						if (SpongeDarts.getMenuSide(game) == "top") {
							SpongeDarts.getAnimPoints(game)[0][0] = Layout.topHandX;
							SpongeDarts.getAnimPoints(game)[0][1] = Layout.topHandY;
						}
						else if (SpongeDarts.getMenuSide(game) == "right") {
							SpongeDarts.getAnimPoints(game)[0][0] = Layout.rightHandX;
							SpongeDarts.getAnimPoints(game)[0][1] = Layout.rightHandY;
						}
						else if (SpongeDarts.getMenuSide(game) == "left") {
							SpongeDarts.getAnimPoints(game)[0][0] = Layout.leftHandX;
							SpongeDarts.getAnimPoints(game)[0][1] = Layout.leftHandY;
						}
						else if (SpongeDarts.getMenuSide(game) == "bottom") {
							SpongeDarts.getAnimPoints(game)[0][0] = Layout.bottomHandX;
							SpongeDarts.getAnimPoints(game)[0][1] = Layout.bottomHandY;
						}
						SpongeDarts.getDartAnimation(game).draw(g,SpongeDarts.getAnimPoints(game)[0][0],
						 SpongeDarts.getAnimPoints(game)[0][1]);
						SpongeDarts.getDartAnimation(game).update(101L);
					}
					else {
						// On the frame after the last animation frame the splash is drawn once.
						// Then the animation is reset and animating is cleared, so the next frame
						// already shows the chosen screen.
						g.drawImage(SpongeDarts.getSplashImage(game),
						 SpongeDarts.getAnimPoints(game)[0][0],SpongeDarts.getAnimPoints(game)[0][1],Graphics.VCENTER|Graphics.HCENTER);
						SpongeDarts.getDartAnimation(game).reset();
						SpongeDarts.setAnimating(game,false);
						// Main menu actions: top opens the Play screen (5), right opens Options
						// (4), bottom exits, and left opens the high score choice (2) with its
						// left side selected.
						if (SpongeDarts.getMenuSide(game) == "top") {
							SpongeDarts.setMenuIndex(game,5);
							SpongeDarts.setMenuSide(game,"top");
							SpongeDarts.getDartAnimation(game).reset();
						}
						else if (SpongeDarts.getMenuSide(game) == "right") {
							SpongeDarts.setMenuIndex(game,4);
							SpongeDarts.setMenuSide(game,"top");
							SpongeDarts.getDartAnimation(game).reset();
						}
						else if (SpongeDarts.getMenuSide(game) == "bottom") {
							// The bottom branch is reached only after the exit prompt was
							// confirmed, because keyPressed shows the prompt instead of starting
							// the animation for that side.
							SpongeDarts.setMenuIndex(game,3);
							try {
								SpongeDarts.setRunning(game,false);
								game.destroyApp(true);
								game.notifyDestroyed();
							}
							catch (MIDletStateChangeException msce) {}
						}
						else if (SpongeDarts.getMenuSide(game) == "left") {
							SpongeDarts.setMenuIndex(game,2);
							SpongeDarts.setMenuSide(game,"left");
							SpongeDarts.getDartAnimation(game).reset();
						}
					}
				}
				// The confirm box is drawn last so it covers the frame and cursor. In keyPressed,
				// the left soft key confirms and any other mapped key closes the prompt.
				if (game.exitPrompt) {
					String exitMsg = "Exit?";
					g.setColor(0xffffff);
					// The box is centred horizontally on the width of the message, plus 10 px of
					// padding split across both sides.
					int x = (Layout.canvasWidth - font.stringWidth(exitMsg) - 10)/2;
					int y = (Layout.canvasWidth - 9 - 6)/2;
					int sX = g.getFont().stringWidth(exitMsg) + 12;
					g.fillRect(x,y,sX,9 + 6);
					g.setColor(0);
					// YES and NO sit in the soft key corners, matching the left soft key to
					// confirm and the right to cancel.
					g.drawString("YES",2,Layout.canvasHeight - 9 - 2,Graphics.TOP|Graphics.LEFT);
					g.drawString("NO",Layout.canvasWidth - 2,Layout.canvasHeight - 9 - 2,Graphics.TOP|Graphics.RIGHT);
					int offset = (Layout.canvasWidth - g.getFont().stringWidth(exitMsg))/2;
					g.drawString("EXIT?",offset,(Layout.canvasWidth - 9)/2,Graphics.TOP|Graphics.LEFT);
				}
			break;

			case 1:
				// Board coordinates are shifted by the layout offsets. The translation stays in
				// effect for the rest of this frame's drawing.
				g.translate(game.layoutOffsetX,game.layoutOffsetY);
				// The game advances exactly one phase per painted frame, before anything is drawn,
				// so each frame shows the state after that step. The speed of play therefore
				// follows the repaint rate.
				updateGame();
				g.setFont(Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_MEDIUM));
				g.setColor(0);
				if (SpongeDarts.getBoardBackground(game) == null) SpongeDarts.loadBoardImage(game);
				g.drawImage(SpongeDarts.getBoardBackground(game),0,0,Graphics.TOP|Graphics.LEFT);
				// The turn total and throw count shown are for the current player. The first
				// player's score is always drawn.
				g.drawString(Integer.toString(SpongeDarts.getTurnTotals(game)[SpongeDarts.getPlayerIndex(game)]),Layout.turnTotalPos[0],Layout.turnTotalPos[1],Graphics.BASELINE|Graphics.HCENTER);
				g.drawString(Integer.toString(SpongeDarts.getThrowCounts(game)[SpongeDarts.getPlayerIndex(game)]),Layout.throwsPos[0],Layout.throwsPos[1],Graphics.BASELINE | Graphics.HCENTER);
				g.drawString(Integer.toString(SpongeDarts.getPlayerScores(game)[0]),Layout.playerScorePos[0][0],Layout.playerScorePos[0][1],Graphics.BASELINE | Graphics.HCENTER);
				// The second player's score appears only in two-player modes, friend or against
				// the computer.
				if (SpongeDarts.getGameType(game) != "solo") {
					g.drawString(Integer.toString(SpongeDarts.getPlayerScores(game)[1]),Layout.playerScorePos[1][0],Layout.playerScorePos[1][1],Graphics.BASELINE|Graphics.HCENTER);
				}
				// In a game against the computer, the opponent picked on screen 13 is drawn from
				// Layout.selectedIndex.
				if (SpongeDarts.getGameType(game) == "bb") {
					g.drawImage(SpongeDarts.getOpponentImages(game)[Layout.selectedIndex],
					 Layout.selectedOppX,Layout.selectedOppY,Graphics.VCENTER | Graphics.HCENTER);
				}
				g.setFont(Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_PLAIN,Font.SIZE_MEDIUM));
				// Each dart thrown this round gets its score under its slot. A splash is drawn at
				// its landing point unless its sector is 0, a miss.
				for (int i = 0; i < SpongeDarts.getDartsThrown(game); i++) {
					if (SpongeDarts.getDartSectors(game)[i] != 0) {
						g.drawImage(SpongeDarts.getSplashImage(game),SpongeDarts.getAnimPoints(game)[i][0],
						 SpongeDarts.getAnimPoints(game)[i][1],Graphics.VCENTER | Graphics.HCENTER);
					}
					g.drawString(Integer.toString(SpongeDarts.getDartScores(game)[SpongeDarts.getPlayerIndex(game)][i]),Layout.dartPos[SpongeDarts.getPlayerIndex(game)][i][0],Layout.dartPos[SpongeDarts.getPlayerIndex(game)][i][1],Graphics.BASELINE | Graphics.HCENTER);
				}
				// Slots for darts not yet thrown show a dart icon raised 4 px above the score
				// position.
				for (int i = SpongeDarts.getDartsThrown(game); i < 3; i++) {
					g.drawImage(SpongeDarts.getDartImage(game),
					 Layout.dartPos[SpongeDarts.getPlayerIndex(game)][i][0],
					 Layout.dartPos[SpongeDarts.getPlayerIndex(game)][i][1] - 4,
					 Graphics.VCENTER | Graphics.HCENTER);
				}
				// Message ids come from updateGame and scoreThrow. An id of 0, or any id without a
				// case here, overlays nothing. Ids 3, 4, 7 and 8 draw sprites, and the rest draw
				// message boxes that start the hold timer.
				switch (SpongeDarts.getMessageId(game)) {
					// Opening instructions. Id 1 is used when double-in is on. The +3 keeps them
					// up three units longer than the score messages, which use messageDelay alone.
					case 1:
						drawMessage("Arrows or 2,6,8,4 to","move, 5 to shoot.","Hit any double to start.",
						 SpongeDarts.getMessageDelay(game) + 3,g,SpongeDarts.isNewMessage(game));
						break;
					case 2:
						drawMessage("Arrows or 2,6,8,4 to","move, 5 to shoot.","",
						 SpongeDarts.getMessageDelay(game) + 3,g,SpongeDarts.isNewMessage(game));
						break;
					case 3:
						// Aiming: the hand is drawn with its top-left at handX,handY. Phase 3
						// lands the dart 4 px right and 6 px down from that point.
						g.drawImage(SpongeDarts.getCursorImage(game),SpongeDarts.getHandX(game),
						 SpongeDarts.getHandY(game),Graphics.TOP|Graphics.LEFT);
						break;
					case 4:
						// The dartsThrown < 3 guard keeps the animPoints index within its three
						// slots.
						if (SpongeDarts.getDartsThrown(game) < 3 &&
						 SpongeDarts.getDartAnimation(game).getLoopCount() < 1) {
							SpongeDarts.getDartAnimation(game).draw(g,
							 SpongeDarts.getAnimPoints(game)[SpongeDarts.getDartsThrown(game)][0],
							 SpongeDarts.getAnimPoints(game)[SpongeDarts.getDartsThrown(game)][1]);
							SpongeDarts.getDartAnimation(game).update(101L);
						}
						break;
					case 5:
						// This message gets one unit more than messageDelay.
						drawMessage("You must begin","with an exact double.","",
						 SpongeDarts.getMessageDelay(game) + 1,g,SpongeDarts.isNewMessage(game));
						break;
					// Win message with a fixed value of 5, so it holds 5 seconds, or half a second
					// at difficulty 2 and up.
					case 6: {
						String str1 = "You've Mastered " + SpongeDarts.getTargetScore(game) + "!";
						String str2 = "Total Throws Taken: " +
						 SpongeDarts.getThrowCounts(game)[SpongeDarts.getPlayerIndex(game)];
						drawMessage("Congratulations,",str1,str2,5,
						 g,SpongeDarts.isNewMessage(game));
						break;
					}
					case 7:
						// A missed dart falls with ids 7 and 8 swapped on each frame by phase 10,
						// so the image is drawn alternately plain and flipped.
						dg.drawImage(SpongeDarts.getDartImage(game),
						 SpongeDarts.getDartX(game),SpongeDarts.getDartY(game),
						 Graphics.VCENTER | Graphics.HCENTER,0);
						break;
					case 8:
						dg.drawImage(SpongeDarts.getDartImage(game),
						 SpongeDarts.getDartX(game),SpongeDarts.getDartY(game),
						 Graphics.VCENTER | Graphics.HCENTER,
						 DirectGraphics.FLIP_VERTICAL);
						break;
					case 9:
						// Shown when double-out is on and the dart would finish without a double.
						drawMessage("You must end on","an exact double.","",
						 SpongeDarts.getMessageDelay(game),g,
						 SpongeDarts.isNewMessage(game));
						break;
					case 10:
						// dartsThrown still points at the dart just scored, because nextDart is
						// called only after this hold ends, in phase 11.
						drawMessage("Single:",
						 SpongeDarts.getDartScores(game)[SpongeDarts.getPlayerIndex(game)][SpongeDarts.getDartsThrown(game)] + "!","",
						 SpongeDarts.getMessageDelay(game),g,SpongeDarts.isNewMessage(game));
						break;
					case 11:
						// The segment number comes from halving the points. A double 16 worth 32
						// shows as "16 (32)".
						drawMessage("Great Job!",
						 "Double Points: " + (SpongeDarts.getDartScores(game)[SpongeDarts.getPlayerIndex(game)][SpongeDarts.getDartsThrown(game)]/2) + " (" +
						 SpongeDarts.getDartScores(game)[SpongeDarts.getPlayerIndex(game)][SpongeDarts.getDartsThrown(game)] + ")!","",
						 SpongeDarts.getMessageDelay(game),g,SpongeDarts.isNewMessage(game));
						break;
					case 12:
						// Triples divide by 3 in the same way, so 57 points shows as "19 (57)".
						drawMessage("Masterful!",
						 "Triple Points: " + (SpongeDarts.getDartScores(game)[SpongeDarts.getPlayerIndex(game)][SpongeDarts.getDartsThrown(game)]/3) + " (" +
						 SpongeDarts.getDartScores(game)[SpongeDarts.getPlayerIndex(game)][SpongeDarts.getDartsThrown(game)] + ")!","",
						 SpongeDarts.getMessageDelay(game),g,SpongeDarts.isNewMessage(game));
						break;
					case 13:
						// Ids 13 and 14 come from sectors 4 and 5, the 25 and 50 point bulls.
						drawMessage("You are unbeatable!","Bullseye: " +
						 SpongeDarts.getDartScores(game)[SpongeDarts.getPlayerIndex(game)][SpongeDarts.getDartsThrown(game)] + "!","",
						 SpongeDarts.getMessageDelay(game),g,SpongeDarts.isNewMessage(game));
						break;
					case 14:
						drawMessage("SpongeBob Dart King!",
						 "Double Bullseye: " +
						 SpongeDarts.getDartScores(game)[SpongeDarts.getPlayerIndex(game)][SpongeDarts.getDartsThrown(game)] + "!","",
						 SpongeDarts.getMessageDelay(game),g,SpongeDarts.isNewMessage(game));
						break;
					case 15:
						drawMessage("Score of one is illegal.","Redo last round.","",SpongeDarts.getMessageDelay(game),
						 g,SpongeDarts.isNewMessage(game));
						break;
					// Checkout hint: with 32 left it shows "16 (32)". Phase 14 only picks it for
					// an even remainder below 41.
					case 16:
						drawMessage("You need a double",
						 (remainingScore()/2) + " (" +
						 remainingScore() + ") to win!","",SpongeDarts.getMessageDelay(game),
						 g,SpongeDarts.isNewMessage(game));
						break;
					case 17:
						// Quip rows are grouped as 12 per opponent, in four groups of three.
						// Opponent 2, group 3, index 1 reads row 2*12 + 3*3 + 1 = 34. Each row
						// gives the three message lines.
						drawMessage(GameText.messageLines[(Layout.selectedIndex * 12) +
						 (SpongeDarts.getQuipGroup(game) * 3) + SpongeDarts.getQuipIndex(game)][0],
						 GameText.messageLines[(Layout.selectedIndex * 12) +
						 (SpongeDarts.getQuipGroup(game) * 3) + SpongeDarts.getQuipIndex(game)][1],
						 GameText.messageLines[(Layout.selectedIndex * 12) +
						 (SpongeDarts.getQuipGroup(game) * 3) + SpongeDarts.getQuipIndex(game)][2],
						 SpongeDarts.getMessageDelay(game),g,SpongeDarts.isNewMessage(game));
						break;
					case 18:
						// Same row lookup as id 17, with the current player's throw count appended
						// to the third line.
						drawMessage(GameText.messageLines[(Layout.selectedIndex * 12) +
						 (SpongeDarts.getQuipGroup(game) * 3) + SpongeDarts.getQuipIndex(game)][0],
						 GameText.messageLines[(Layout.selectedIndex * 12) +
						 (SpongeDarts.getQuipGroup(game) * 3) + SpongeDarts.getQuipIndex(game)][1],
						 GameText.messageLines[(Layout.selectedIndex * 12) +
						 (SpongeDarts.getQuipGroup(game) * 3) + SpongeDarts.getQuipIndex(game)][2] +
						 SpongeDarts.getThrowCounts(game)[SpongeDarts.getPlayerIndex(game)],
						 SpongeDarts.getMessageDelay(game),g,SpongeDarts.isNewMessage(game));
						break;
				}
			break;

			case 2:
				g.setFont(Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_MEDIUM));
				g.setColor(200,200,255);
				if (SpongeDarts.getScreenImage(game) == null) {
					SpongeDarts.loadScreenImage(game);
				}
				g.drawImage(SpongeDarts.getScreenImage(game),0,19,Graphics.TOP|Graphics.LEFT);
				g.drawString("High Scores",Layout.canvasWidth/2,2,Graphics.TOP|Graphics.HCENTER);
				myFont = Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_SMALL);
				g.setFont(myFont);
				g.setColor(0);
				g.drawString("BACK",Layout.canvasWidth - 27,Layout.canvasHeight - 9 - 2,Graphics.TOP | Graphics.LEFT);
				g.drawString("OK",2,Layout.canvasHeight - 9 - 2,Graphics.TOP | Graphics.LEFT);
				g.setFont(Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_MEDIUM));
				// Only the right side (501) and the left side (301) lead anywhere. Top and bottom
				// have empty labels, and their animation just plays and resets. keyPressed lets
				// only left and right be chosen here.
				if (SpongeDarts.getMenuSide(game) == "top") {
					g.drawImage(SpongeDarts.getMenuFrame(game),Layout.topImageX,Layout.topImageY,Graphics.TOP|Graphics.HCENTER);
					g.setFont(Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_SMALL));
					g.setColor(0,0,200);
					g.drawString("",Layout.playX,Layout.playY,Graphics.BASELINE | Graphics.HCENTER);
					g.setColor(0);
					g.drawString("501",Layout.optionsX - 2,Layout.optionsY,Graphics.BASELINE | Graphics.HCENTER);
					g.drawString("",Layout.exitX - 2,Layout.exitY,Graphics.BASELINE | Graphics.HCENTER);
					g.drawString("301",Layout.highX,Layout.highY,Graphics.BASELINE | Graphics.HCENTER);
					SpongeDarts.setHandX(game,88);
					SpongeDarts.setHandY(game,80);
				}
				else if (SpongeDarts.getMenuSide(game) == "right") {
					dg.drawImage(SpongeDarts.getMenuFrame(game),
					 Layout.rightImageX,Layout.rightImageY,Graphics.VCENTER | Graphics.RIGHT,
					 DirectGraphics.ROTATE_270);
					g.setFont(Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_SMALL));
					g.setColor(0,0,200);
					g.drawString("501",Layout.optionsX - 2,Layout.optionsY,Graphics.BASELINE | Graphics.HCENTER);
					g.setColor(0);
					g.drawString("",Layout.playX,Layout.playY,Graphics.BASELINE | Graphics.HCENTER);
					g.drawString("",Layout.exitX - 2,Layout.exitY,Graphics.BASELINE | Graphics.HCENTER);
					g.drawString("301",Layout.highX,Layout.highY,Graphics.BASELINE | Graphics.HCENTER);
					SpongeDarts.setHandX(game,120);
					SpongeDarts.setHandY(game,111);
				}
				else if (SpongeDarts.getMenuSide(game) == "bottom") {
					dg.drawImage(SpongeDarts.getMenuFrame(game),
					 Layout.bottomImageX,Layout.bottomImageY,
					 Graphics.BOTTOM | Graphics.HCENTER,DirectGraphics.ROTATE_180);
					g.setFont(Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_SMALL));
					g.setColor(0,0,200);
					g.drawString("",Layout.exitX - 2,Layout.exitY,Graphics.BASELINE | Graphics.HCENTER);
					g.setColor(0);
					g.drawString("",Layout.playX,Layout.playY,Graphics.BASELINE | Graphics.HCENTER);
					g.drawString("501",Layout.optionsX - 2,Layout.optionsY,Graphics.BASELINE | Graphics.HCENTER);
					g.drawString("301",Layout.highX,Layout.highY,Graphics.BASELINE | Graphics.HCENTER);
					SpongeDarts.setHandX(game,88);
					SpongeDarts.setHandY(game,146);
				}
				else if (SpongeDarts.getMenuSide(game) == "left") {
					dg.drawImage(SpongeDarts.getMenuFrame(game),
					 Layout.leftImageX,Layout.leftImageY,Graphics.VCENTER | Graphics.LEFT,
					 DirectGraphics.ROTATE_90);
					g.setFont(Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_SMALL));
					g.setColor(0,0,200);
					g.drawString("301",Layout.highX,Layout.highY,Graphics.BASELINE | Graphics.HCENTER);
					g.setColor(0);
					g.drawString("",Layout.playX,Layout.playY,Graphics.BASELINE | Graphics.HCENTER);
					g.drawString("501",Layout.optionsX - 2,Layout.optionsY,Graphics.BASELINE | Graphics.HCENTER);
					g.drawString("",Layout.exitX - 2,Layout.exitY,Graphics.BASELINE | Graphics.HCENTER);
					SpongeDarts.setHandX(game,55);
					SpongeDarts.setHandY(game,111);
				}
				if (!SpongeDarts.isAnimating(game)) {
					if (SpongeDarts.getMenuSide(game) == "top") g.drawImage(SpongeDarts.getCursorImage(game),
					 Layout.topHandX,Layout.topHandY,Graphics.VCENTER|Graphics.HCENTER);
					else if (SpongeDarts.getMenuSide(game) == "right") g.drawImage(SpongeDarts.getCursorImage(game),
					 Layout.rightHandX,Layout.rightHandY,Graphics.VCENTER|Graphics.HCENTER);
					else if (SpongeDarts.getMenuSide(game) == "left") g.drawImage(SpongeDarts.getCursorImage(game),
					 Layout.leftHandX,Layout.leftHandY,Graphics.VCENTER|Graphics.HCENTER);
					else if (SpongeDarts.getMenuSide(game) == "bottom") g.drawImage(SpongeDarts.getCursorImage(game),
					 Layout.bottomHandX,Layout.bottomHandY,Graphics.VCENTER|Graphics.HCENTER);
				}
				if (SpongeDarts.isAnimating(game)) {
					if (SpongeDarts.getDartAnimation(game).getLoopCount() < 1) {
						if (SpongeDarts.getMenuSide(game) == "top") {
							SpongeDarts.getAnimPoints(game)[0][0] = Layout.topHandX;
							SpongeDarts.getAnimPoints(game)[0][1] = Layout.topHandY;
						}
						else if (SpongeDarts.getMenuSide(game) == "right") {
							SpongeDarts.getAnimPoints(game)[0][0] = Layout.rightHandX;
							SpongeDarts.getAnimPoints(game)[0][1] = Layout.rightHandY;
						}
						else if (SpongeDarts.getMenuSide(game) == "left") {
							SpongeDarts.getAnimPoints(game)[0][0] = Layout.leftHandX;
							SpongeDarts.getAnimPoints(game)[0][1] = Layout.leftHandY;
						}
						else if (SpongeDarts.getMenuSide(game) == "bottom") {
							SpongeDarts.getAnimPoints(game)[0][0] = Layout.bottomHandX;
							SpongeDarts.getAnimPoints(game)[0][1] = Layout.bottomHandY;
						}
						SpongeDarts.getDartAnimation(game).draw(g,SpongeDarts.getAnimPoints(game)[0][0],
						 SpongeDarts.getAnimPoints(game)[0][1]);
						SpongeDarts.getDartAnimation(game).update(101L);
					}
					else {
						// As on the main menu, the splash shows for one frame before the action
						// below runs.
						g.drawImage(SpongeDarts.getSplashImage(game),
						 SpongeDarts.getAnimPoints(game)[0][0],SpongeDarts.getAnimPoints(game)[0][1],Graphics.VCENTER|Graphics.HCENTER);
						SpongeDarts.getDartAnimation(game).reset();
						SpongeDarts.setAnimating(game,false);
						if (SpongeDarts.getMenuSide(game) == "top") {
							SpongeDarts.getDartAnimation(game).reset();
						}
						else if (SpongeDarts.getMenuSide(game) == "right") {
							// Right opens the 501 table (11) and left opens the 301 table (10).
							// Images are released first because the table screens draw only text.
							SpongeDarts.setMenuIndex(game,11);
							SpongeDarts.getDartAnimation(game).reset();
							SpongeDarts.releaseImages(game);
						}
						else if (SpongeDarts.getMenuSide(game) == "bottom") {
							SpongeDarts.getDartAnimation(game).reset();
						}
						else if (SpongeDarts.getMenuSide(game) == "left") {
							SpongeDarts.setMenuIndex(game,10);
							SpongeDarts.getDartAnimation(game).reset();
							SpongeDarts.releaseImages(game);
						}
					}
				}
			break;

			// Reaching index 3 in paint ends the app at once. keyPressed does the same if a key
			// arrives first.
			case 3:
				try {
					SpongeDarts.setRunning(game,false);
					game.destroyApp(true);
					game.notifyDestroyed();
				}
				catch (MIDletStateChangeException msce) {}
			break;

			case 4:
				g.setFont(Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_MEDIUM));
				g.setColor(200,200,255);
				if (SpongeDarts.getScreenImage(game) == null) {
					SpongeDarts.loadScreenImage(game);
				}
				g.drawImage(SpongeDarts.getScreenImage(game),0,19,Graphics.TOP|Graphics.LEFT);
				g.drawString("Options",Layout.canvasWidth/2,2,Graphics.TOP|Graphics.HCENTER);
				myFont = Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_SMALL);
				g.setFont(myFont);
				g.setColor(0);
				g.drawString("BACK",Layout.canvasWidth - 27,Layout.canvasHeight - 9 - 2,Graphics.TOP | Graphics.LEFT);
				g.drawString("OK",2,Layout.canvasHeight - 9 - 2,Graphics.TOP | Graphics.LEFT);
				g.setFont(Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_MEDIUM));
				if (SpongeDarts.getMenuSide(game) == "top") {
					g.drawImage(SpongeDarts.getMenuFrame(game),Layout.topImageX,Layout.topImageY,Graphics.TOP|Graphics.HCENTER);
					g.setFont(Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_SMALL));
					g.setColor(0,0,200);
					g.drawString("Help",Layout.playX,Layout.playY,Graphics.BASELINE | Graphics.HCENTER);
					g.setColor(0);
					g.drawString("Credits",Layout.optionsX - 2,Layout.optionsY,Graphics.BASELINE | Graphics.HCENTER);
					g.drawString("",Layout.exitX - 2,Layout.exitY,Graphics.BASELINE | Graphics.HCENTER);
					g.drawString("About",Layout.highX,Layout.highY,Graphics.BASELINE | Graphics.HCENTER);
					SpongeDarts.setHandX(game,88);
					SpongeDarts.setHandY(game,80);
				}
				else if (SpongeDarts.getMenuSide(game) == "right") {
					dg.drawImage(SpongeDarts.getMenuFrame(game),
					 Layout.rightImageX,Layout.rightImageY,Graphics.VCENTER | Graphics.RIGHT,
					 DirectGraphics.ROTATE_270);
					g.setFont(Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_SMALL));
					g.setColor(0,0,200);
					g.drawString("Credits",Layout.optionsX - 2,Layout.optionsY,Graphics.BASELINE | Graphics.HCENTER);
					g.setColor(0);
					g.drawString("Help",Layout.playX,Layout.playY,Graphics.BASELINE | Graphics.HCENTER);
					g.drawString("",Layout.exitX - 2,Layout.exitY,Graphics.BASELINE | Graphics.HCENTER);
					g.drawString("About",Layout.highX,Layout.highY,Graphics.BASELINE | Graphics.HCENTER);
					SpongeDarts.setHandX(game,120);
					SpongeDarts.setHandY(game,111);
				}
				else if (SpongeDarts.getMenuSide(game) == "bottom") {
					dg.drawImage(SpongeDarts.getMenuFrame(game),
					 Layout.bottomImageX,Layout.bottomImageY,
					 Graphics.BOTTOM | Graphics.HCENTER,DirectGraphics.ROTATE_180);
					g.setFont(Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_SMALL));
					g.setColor(0,0,200);
					g.drawString("",Layout.exitX - 2,Layout.exitY,Graphics.BASELINE | Graphics.HCENTER);
					g.setColor(0);
					g.drawString("Help",Layout.playX,Layout.playY,Graphics.BASELINE | Graphics.HCENTER);
					g.drawString("Credits",Layout.optionsX - 2,Layout.optionsY,Graphics.BASELINE | Graphics.HCENTER);
					g.drawString("About",Layout.highX,Layout.highY,Graphics.BASELINE | Graphics.HCENTER);
					SpongeDarts.setHandX(game,88);
					SpongeDarts.setHandY(game,146);
				}
				else if (SpongeDarts.getMenuSide(game) == "left") {
					dg.drawImage(SpongeDarts.getMenuFrame(game),
					 Layout.leftImageX,Layout.leftImageY,Graphics.VCENTER | Graphics.LEFT,
					 DirectGraphics.ROTATE_90);
					g.setFont(Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_SMALL));
					g.setColor(0,0,200);
					g.drawString("About",Layout.highX,Layout.highY,Graphics.BASELINE | Graphics.HCENTER);
					g.setColor(0);
					g.drawString("Help",Layout.playX,Layout.playY,Graphics.BASELINE | Graphics.HCENTER);
					g.drawString("Credits",Layout.optionsX - 2,Layout.optionsY,Graphics.BASELINE | Graphics.HCENTER);
					g.drawString("",Layout.exitX - 2,Layout.exitY,Graphics.BASELINE | Graphics.HCENTER);
					SpongeDarts.setHandX(game,55);
					SpongeDarts.setHandY(game,111);
				}
				if (!SpongeDarts.isAnimating(game)) {
					if (SpongeDarts.getMenuSide(game) == "top") g.drawImage(SpongeDarts.getCursorImage(game),
					 Layout.topHandX,Layout.topHandY,Graphics.VCENTER|Graphics.HCENTER);
					else if (SpongeDarts.getMenuSide(game) == "right") g.drawImage(SpongeDarts.getCursorImage(game),
					 Layout.rightHandX,Layout.rightHandY,Graphics.VCENTER|Graphics.HCENTER);
					else if (SpongeDarts.getMenuSide(game) == "left") g.drawImage(SpongeDarts.getCursorImage(game),
					 Layout.leftHandX,Layout.leftHandY,Graphics.VCENTER|Graphics.HCENTER);
					else if (SpongeDarts.getMenuSide(game) == "bottom") g.drawImage(SpongeDarts.getCursorImage(game),
					 Layout.bottomHandX,Layout.bottomHandY,Graphics.VCENTER|Graphics.HCENTER);
				}
				if (SpongeDarts.isAnimating(game)) {
					if (SpongeDarts.getDartAnimation(game).getLoopCount() < 1) {
						if (SpongeDarts.getMenuSide(game) == "top") {
							SpongeDarts.getAnimPoints(game)[0][0] = Layout.topHandX;
							SpongeDarts.getAnimPoints(game)[0][1] = Layout.topHandY;
						}
						else if (SpongeDarts.getMenuSide(game) == "right") {
							SpongeDarts.getAnimPoints(game)[0][0] = Layout.rightHandX;
							SpongeDarts.getAnimPoints(game)[0][1] = Layout.rightHandY;
						}
						else if (SpongeDarts.getMenuSide(game) == "left") {
							SpongeDarts.getAnimPoints(game)[0][0] = Layout.leftHandX;
							SpongeDarts.getAnimPoints(game)[0][1] = Layout.leftHandY;
						}
						else if (SpongeDarts.getMenuSide(game) == "bottom") {
							SpongeDarts.getAnimPoints(game)[0][0] = Layout.bottomHandX;
							SpongeDarts.getAnimPoints(game)[0][1] = Layout.bottomHandY;
						}
						SpongeDarts.getDartAnimation(game).draw(g,SpongeDarts.getAnimPoints(game)[0][0],
						 SpongeDarts.getAnimPoints(game)[0][1]);
						SpongeDarts.getDartAnimation(game).update(101L);
					}
					else {
						g.drawImage(SpongeDarts.getSplashImage(game),
						 SpongeDarts.getAnimPoints(game)[0][0],SpongeDarts.getAnimPoints(game)[0][1],Graphics.VCENTER|Graphics.HCENTER);
						SpongeDarts.getDartAnimation(game).reset();
						SpongeDarts.setAnimating(game,false);
						// Options actions: top opens Help (7), right opens Credits (9), left opens
						// About (8). Bottom has an empty label and only plays the animation.
						if (SpongeDarts.getMenuSide(game) == "top") {
							// Images are released before each text screen. keyPressed reloads them
							// with loadMenuImages on the way back.
							SpongeDarts.setMenuIndex(game,7);
							SpongeDarts.getDartAnimation(game).reset();
							SpongeDarts.releaseImages(game);
						}
						else if (SpongeDarts.getMenuSide(game) == "right") {
							SpongeDarts.setMenuIndex(game,9);
							SpongeDarts.getDartAnimation(game).reset();
							SpongeDarts.releaseImages(game);
						}
						else if (SpongeDarts.getMenuSide(game) == "bottom") {
							SpongeDarts.getDartAnimation(game).reset();
						}
						else if (SpongeDarts.getMenuSide(game) == "left") {
							SpongeDarts.setMenuIndex(game,8);
							SpongeDarts.getDartAnimation(game).reset();
							SpongeDarts.releaseImages(game);
						}
					}
				}
			break;

			case 5:
				g.setFont(Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_MEDIUM));
				g.setColor(200,200,255);
				if (SpongeDarts.getScreenImage(game) == null) {
					SpongeDarts.loadScreenImage(game);
				}
				g.drawImage(SpongeDarts.getScreenImage(game),0,19,Graphics.TOP|Graphics.LEFT);
				g.drawString("Play",Layout.canvasWidth/2,2,Graphics.TOP|Graphics.HCENTER);
				myFont = Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_SMALL);
				g.setFont(myFont);
				g.setColor(0);
				g.drawString("BACK",Layout.canvasWidth - 27,Layout.canvasHeight - 9 - 2,Graphics.TOP | Graphics.LEFT);
				g.drawString("OK",2,Layout.canvasHeight - 9 - 2,Graphics.TOP | Graphics.LEFT);
				g.setFont(Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_MEDIUM));
				if (SpongeDarts.getMenuSide(game) == "top") {
					g.drawImage(SpongeDarts.getMenuFrame(game),Layout.topImageX,Layout.topImageY,Graphics.TOP|Graphics.HCENTER);
					g.setFont(Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_SMALL));
					g.setColor(0,0,200);
					g.drawString("Solo",Layout.playX,Layout.playY,Graphics.BASELINE | Graphics.HCENTER);
					g.setColor(0);
					g.drawString("Bikini",Layout.optionsX,Layout.optionsY - 5,Graphics.BASELINE | Graphics.HCENTER);
					g.drawString("Bottom",Layout.optionsX,Layout.optionsY + 5,Graphics.BASELINE | Graphics.HCENTER);
					g.drawString("",Layout.exitX,Layout.exitY,Graphics.BASELINE | Graphics.HCENTER);
					g.drawString("Friend",Layout.highX,Layout.highY,Graphics.BASELINE | Graphics.HCENTER);
					SpongeDarts.setHandX(game,88);
					SpongeDarts.setHandY(game,80);
				}
				else if (SpongeDarts.getMenuSide(game) == "right") {
					dg.drawImage(SpongeDarts.getMenuFrame(game),
					 Layout.rightImageX,Layout.rightImageY,Graphics.VCENTER | Graphics.RIGHT,
					 DirectGraphics.ROTATE_270);
					g.setFont(Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_SMALL));
					g.setColor(0,0,200);
					g.drawString("Bikini",Layout.optionsX,Layout.optionsY - 5,Graphics.BASELINE | Graphics.HCENTER);
					g.drawString("Bottom",Layout.optionsX,Layout.optionsY + 5,Graphics.BASELINE | Graphics.HCENTER);
					g.setColor(0);
					g.drawString("Solo",Layout.playX,Layout.playY,Graphics.BASELINE | Graphics.HCENTER);
					g.drawString("",Layout.exitX,Layout.exitY,Graphics.BASELINE | Graphics.HCENTER);
					g.drawString("Friend",Layout.highX,Layout.highY,Graphics.BASELINE | Graphics.HCENTER);
					SpongeDarts.setHandX(game,120);
					SpongeDarts.setHandY(game,111);
				}
				else if (SpongeDarts.getMenuSide(game) == "bottom") {
					dg.drawImage(SpongeDarts.getMenuFrame(game),
					 Layout.bottomImageX,Layout.bottomImageY,
					 Graphics.BOTTOM | Graphics.HCENTER,DirectGraphics.ROTATE_180);
					g.setFont(Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_SMALL));
					g.setColor(0,0,200);
					g.drawString("",Layout.exitX,Layout.exitY,Graphics.BASELINE | Graphics.HCENTER);
					g.setColor(0);
					g.drawString("Bikini",Layout.optionsX,Layout.optionsY - 5,Graphics.BASELINE | Graphics.HCENTER);
					g.drawString("Bottom",Layout.optionsX,Layout.optionsY + 5,Graphics.BASELINE | Graphics.HCENTER);
					g.drawString("Solo",Layout.playX,Layout.playY,Graphics.BASELINE | Graphics.HCENTER);
					g.drawString("Friend",Layout.highX,Layout.highY,Graphics.BASELINE | Graphics.HCENTER);
					SpongeDarts.setHandX(game,64);
					SpongeDarts.setHandY(game,146);
				}
				else if (SpongeDarts.getMenuSide(game) == "left") {
					dg.drawImage(SpongeDarts.getMenuFrame(game),
					 Layout.leftImageX,Layout.leftImageY,Graphics.VCENTER | Graphics.LEFT,
					 DirectGraphics.ROTATE_90);
					g.setFont(Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_SMALL));
					g.setColor(0,0,200);
					g.drawString("Friend",Layout.highX,Layout.highY,Graphics.BASELINE | Graphics.HCENTER);
					g.setColor(0);
					g.drawString("Solo",Layout.playX,Layout.playY,Graphics.BASELINE | Graphics.HCENTER);
					g.drawString("Bikini",Layout.optionsX,Layout.optionsY - 5,Graphics.BASELINE | Graphics.HCENTER);
					g.drawString("Bottom",Layout.optionsX,Layout.optionsY + 5,Graphics.BASELINE | Graphics.HCENTER);
					g.drawString("",Layout.exitX,Layout.exitY,Graphics.BASELINE | Graphics.HCENTER);
					SpongeDarts.setHandX(game,44);
					SpongeDarts.setHandY(game,111);
				}
				if (!SpongeDarts.isAnimating(game)) {
					if (SpongeDarts.getMenuSide(game) == "top") g.drawImage(SpongeDarts.getCursorImage(game),
					 Layout.topHandX,Layout.topHandY,Graphics.VCENTER|Graphics.HCENTER);
					else if (SpongeDarts.getMenuSide(game) == "right") g.drawImage(SpongeDarts.getCursorImage(game),
					 Layout.rightHandX,Layout.rightHandY,Graphics.VCENTER|Graphics.HCENTER);
					else if (SpongeDarts.getMenuSide(game) == "left") g.drawImage(SpongeDarts.getCursorImage(game),
					 Layout.leftHandX,Layout.leftHandY,Graphics.VCENTER|Graphics.HCENTER);
					else if (SpongeDarts.getMenuSide(game) == "bottom") g.drawImage(SpongeDarts.getCursorImage(game),
					 Layout.bottomHandX,Layout.bottomHandY,Graphics.VCENTER|Graphics.HCENTER);
				}
				if (SpongeDarts.isAnimating(game)) {
					if (SpongeDarts.getDartAnimation(game).getLoopCount() < 1) {
						if (SpongeDarts.getMenuSide(game) == "top") {
							SpongeDarts.getAnimPoints(game)[0][0] = Layout.topHandX;
							SpongeDarts.getAnimPoints(game)[0][1] = Layout.topHandY;
						}
						else if (SpongeDarts.getMenuSide(game) == "right") {
							SpongeDarts.getAnimPoints(game)[0][0] = Layout.rightHandX;
							SpongeDarts.getAnimPoints(game)[0][1] = Layout.rightHandY;
						}
						else if (SpongeDarts.getMenuSide(game) == "left") {
							SpongeDarts.getAnimPoints(game)[0][0] = Layout.leftHandX;
							SpongeDarts.getAnimPoints(game)[0][1] = Layout.leftHandY;
						}
						else if (SpongeDarts.getMenuSide(game) == "bottom") {
							SpongeDarts.getAnimPoints(game)[0][0] = Layout.bottomHandX;
							SpongeDarts.getAnimPoints(game)[0][1] = Layout.bottomHandY;
						}
						SpongeDarts.getDartAnimation(game).draw(g,SpongeDarts.getAnimPoints(game)[0][0],
						 SpongeDarts.getAnimPoints(game)[0][1]);
						SpongeDarts.getDartAnimation(game).update(101L);
					}
					else {
						g.drawImage(SpongeDarts.getSplashImage(game),
						 SpongeDarts.getAnimPoints(game)[0][0],SpongeDarts.getAnimPoints(game)[0][1],Graphics.VCENTER|Graphics.HCENTER);
						SpongeDarts.getDartAnimation(game).reset();
						SpongeDarts.setAnimating(game,false);
						// Top starts a solo game and goes to the game type screen. Left does the
						// same for two players (friend).
						if (SpongeDarts.getMenuSide(game) == "top") {
							SpongeDarts.setMenuIndex(game,6);
							SpongeDarts.setMenuSide(game,"top");
							SpongeDarts.setGameType(game,"solo");
							SpongeDarts.getDartAnimation(game).reset();
						}
						else if (SpongeDarts.getMenuSide(game) == "right") {
							// Right picks the computer opponent mode and first opens the opponent
							// screen (13). From there every choice leads to the game type screen.
							SpongeDarts.setMenuIndex(game,13);
							SpongeDarts.setMenuSide(game,"top");
							SpongeDarts.setGameType(game,"bb");
							SpongeDarts.getDartAnimation(game).reset();
						}
						else if (SpongeDarts.getMenuSide(game) == "bottom") {
							SpongeDarts.getDartAnimation(game).reset();
						}
						else if (SpongeDarts.getMenuSide(game) == "left") {
							SpongeDarts.setMenuSide(game,"top");
							SpongeDarts.setMenuIndex(game,6);
							SpongeDarts.setGameType(game,"friend");
							SpongeDarts.getDartAnimation(game).reset();
						}
					}
				}
			break;

			case 6:
				g.setFont(Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_MEDIUM));
				g.setColor(200,200,255);
				if (SpongeDarts.getScreenImage(game) == null) {
					SpongeDarts.loadScreenImage(game);
				}
				g.drawImage(SpongeDarts.getScreenImage(game),0,19,Graphics.TOP|Graphics.LEFT);
				g.drawString("Game Type",Layout.canvasWidth/2,2,Graphics.TOP|Graphics.HCENTER);
				myFont = Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_SMALL);
				g.setFont(myFont);
				g.setColor(0);
				g.drawString("BACK",Layout.canvasWidth - 27,Layout.canvasHeight - 9 - 2,Graphics.TOP | Graphics.LEFT);
				g.drawString("OK",2,Layout.canvasHeight - 9 - 2,Graphics.TOP | Graphics.LEFT);
				g.setFont(Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_MEDIUM));
				if (SpongeDarts.getMenuSide(game) == "top") {
					g.drawImage(SpongeDarts.getMenuFrame(game),Layout.topImageX,Layout.topImageY,Graphics.TOP|Graphics.HCENTER);
					g.setFont(Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_SMALL));
					g.setColor(0,0,200);
					g.drawString("501",Layout.playX,Layout.playY,Graphics.BASELINE | Graphics.HCENTER);
					g.setColor(0);
					g.drawString("301",Layout.optionsX,Layout.optionsY,Graphics.BASELINE | Graphics.HCENTER);
					g.drawString("",Layout.exitX,Layout.exitY,Graphics.BASELINE | Graphics.HCENTER);
					g.drawString("Custom",Layout.highX,Layout.highY,Graphics.BASELINE | Graphics.HCENTER);
					SpongeDarts.setHandX(game,88);
					SpongeDarts.setHandY(game,80);
				}
				else if (SpongeDarts.getMenuSide(game) == "right") {
					dg.drawImage(SpongeDarts.getMenuFrame(game),
					 Layout.rightImageX,Layout.rightImageY,Graphics.VCENTER | Graphics.RIGHT,
					 DirectGraphics.ROTATE_270);
					g.setFont(Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_SMALL));
					g.setColor(0,0,200);
					g.drawString("301",Layout.optionsX,Layout.optionsY,Graphics.BASELINE | Graphics.HCENTER);
					g.setColor(0);
					g.drawString("501",Layout.playX,Layout.playY,Graphics.BASELINE | Graphics.HCENTER);
					g.drawString("",Layout.exitX,Layout.exitY,Graphics.BASELINE | Graphics.HCENTER);
					g.drawString("Custom",Layout.highX,Layout.highY,Graphics.BASELINE | Graphics.HCENTER);
					SpongeDarts.setHandX(game,120);
					SpongeDarts.setHandY(game,111);
				}
				else if (SpongeDarts.getMenuSide(game) == "bottom") {
					dg.drawImage(SpongeDarts.getMenuFrame(game),Layout.bottomImageX,Layout.bottomImageY,
					 Graphics.BOTTOM | Graphics.HCENTER,DirectGraphics.ROTATE_180);
					g.setFont(Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_SMALL));
					g.setColor(0,0,200);
					g.setColor(0);
					g.drawString("501",Layout.playX,Layout.playY,Graphics.BASELINE | Graphics.HCENTER);
					g.drawString("301",Layout.optionsX,Layout.optionsY,Graphics.BASELINE | Graphics.HCENTER);
					g.drawString("",Layout.exitX,Layout.exitY,Graphics.BASELINE | Graphics.HCENTER);
					g.drawString("Custom",Layout.highX,Layout.highY,Graphics.BASELINE | Graphics.HCENTER);
					SpongeDarts.setHandX(game,64);
					SpongeDarts.setHandY(game,146);
				}
				else if (SpongeDarts.getMenuSide(game) == "left") {
					dg.drawImage(SpongeDarts.getMenuFrame(game),
					 Layout.leftImageX,Layout.leftImageY,Graphics.VCENTER | Graphics.LEFT,
					 DirectGraphics.ROTATE_90);
					g.setFont(Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_SMALL));
					g.setColor(0,0,200);
					g.drawString("Custom",Layout.highX,Layout.highY,Graphics.BASELINE | Graphics.HCENTER);
					g.setColor(0);
					g.drawString("501",Layout.playX,Layout.playY,Graphics.BASELINE | Graphics.HCENTER);
					g.drawString("301",Layout.optionsX,Layout.optionsY,Graphics.BASELINE | Graphics.HCENTER);
					g.drawString("",Layout.exitX,Layout.exitY,Graphics.BASELINE | Graphics.HCENTER);
					SpongeDarts.setHandX(game,44);
					SpongeDarts.setHandY(game,111);
				}
				if (!SpongeDarts.isAnimating(game)) {
					if (SpongeDarts.getMenuSide(game) == "top") g.drawImage(SpongeDarts.getCursorImage(game),
					 Layout.topHandX,Layout.topHandY,Graphics.VCENTER|Graphics.HCENTER);
					else if (SpongeDarts.getMenuSide(game) == "right") g.drawImage(SpongeDarts.getCursorImage(game),
					 Layout.rightHandX,Layout.rightHandY,Graphics.VCENTER|Graphics.HCENTER);
					else if (SpongeDarts.getMenuSide(game) == "left") g.drawImage(SpongeDarts.getCursorImage(game),
					 Layout.leftHandX,Layout.leftHandY,Graphics.VCENTER|Graphics.HCENTER);
					else if (SpongeDarts.getMenuSide(game) == "bottom") g.drawImage(SpongeDarts.getCursorImage(game),
					 Layout.bottomHandX,Layout.bottomHandY,Graphics.VCENTER|Graphics.HCENTER);
				}
				if (SpongeDarts.isAnimating(game)) {
					if (SpongeDarts.getDartAnimation(game).getLoopCount() < 1) {
						if (SpongeDarts.getMenuSide(game) == "top") {
							SpongeDarts.getAnimPoints(game)[0][0] = Layout.topHandX;
							SpongeDarts.getAnimPoints(game)[0][1] = Layout.topHandY;
						}
						else if (SpongeDarts.getMenuSide(game) == "right") {
							SpongeDarts.getAnimPoints(game)[0][0] = Layout.rightHandX;
							SpongeDarts.getAnimPoints(game)[0][1] = Layout.rightHandY;
						}
						else if (SpongeDarts.getMenuSide(game) == "left") {
							SpongeDarts.getAnimPoints(game)[0][0] = Layout.leftHandX;
							SpongeDarts.getAnimPoints(game)[0][1] = Layout.leftHandY;
						}
						else if (SpongeDarts.getMenuSide(game) == "bottom") {
							SpongeDarts.getAnimPoints(game)[0][0] = Layout.bottomHandX;
							SpongeDarts.getAnimPoints(game)[0][1] = Layout.bottomHandY;
						}
						SpongeDarts.getDartAnimation(game).draw(g,SpongeDarts.getAnimPoints(game)[0][0],
						 SpongeDarts.getAnimPoints(game)[0][1]);
						SpongeDarts.getDartAnimation(game).update(101L);
					}
					else {
						g.drawImage(SpongeDarts.getSplashImage(game),
						 SpongeDarts.getAnimPoints(game)[0][0],SpongeDarts.getAnimPoints(game)[0][1],Graphics.VCENTER|Graphics.HCENTER);
						SpongeDarts.getDartAnimation(game).reset();
						SpongeDarts.setAnimating(game,false);
						// Top is 501 with double-out only. Right is 301 with double-in and
						// double-out. Left opens the custom setup. gameName doubles as the record
						// store name for the best-throw table and marks custom games, which
						// updateGame keeps out of the tables.
						if (SpongeDarts.getMenuSide(game) == "top") {
							SpongeDarts.setTargetScore(game,501);
							SpongeDarts.setGameName(game,"501");
							SpongeDarts.setDoubleOut(game,true);
							SpongeDarts.setDoubleIn(game,false);
							// resetGame copies targetScore into both players' scores, which is why
							// the target is set above. It also sets phase 0, so the first board
							// frame resets once more.
							resetGame();
							SpongeDarts.setMenuIndex(game,1);
							SpongeDarts.loadBoardImage(game);
						}
						else if (SpongeDarts.getMenuSide(game) == "left") {
							// The custom screen starts with the target and double flags left over
							// from whatever was set before.
							SpongeDarts.setMenuIndex(game,12);
							SpongeDarts.setMenuSide(game,"top");
							SpongeDarts.setGameName(game,"custom");
							SpongeDarts.getDartAnimation(game).reset();
						}
						else if (SpongeDarts.getMenuSide(game) == "right") {
							SpongeDarts.setTargetScore(game,301);
							SpongeDarts.setGameName(game,"301");
							SpongeDarts.setDoubleOut(game,true);
							SpongeDarts.setDoubleIn(game,true);
							resetGame();
							SpongeDarts.setMenuIndex(game,1);
							SpongeDarts.loadBoardImage(game);
						}
						else if (SpongeDarts.getMenuSide(game) == "bottom") {
							SpongeDarts.getDartAnimation(game).reset();
						}
					}
				}
			break;

			// Help, About and Credits share one layout. A white body sits between a 19 px title
			// row and a 19 px black footer, with visibleLines lines from scrollIndex spaced 11 px
			// apart.
			case 7: {
				g.setColor(255,255,255);
				g.fillRect(0,19,Layout.canvasWidth,Layout.canvasHeight - 38);
				g.setColor(0);
				g.fillRect(0,Layout.canvasHeight - 19,Layout.canvasWidth,19);
				g.setFont(Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_MEDIUM));
				g.setColor(200,200,255);
				g.drawString("Help",Layout.canvasWidth/2,2,Graphics.TOP|Graphics.HCENTER);
				g.setFont(Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_SMALL));
				g.drawString("Up/Down: Scroll -- BACK",
				 Layout.canvasWidth/2,Layout.canvasHeight - 4,
				 Graphics.BOTTOM|Graphics.HCENTER);
				g.setColor(0);
				int lineNum = 0;
				// updateCursor keeps scrollIndex between 0 and the line count minus visibleLines,
				// so this loop stays inside the text array.
				for (int i = SpongeDarts.getScrollIndex(game); i < SpongeDarts.getScrollIndex(game) + Layout.visibleLines; i++) {
					g.drawString(GameText.helpLines[i],Layout.canvasWidth/2,
					 Layout.textStartY + (lineNum * 11),Graphics.BASELINE | Graphics.HCENTER);
					lineNum++;
				}
			break;
			}

			case 8: {
				g.setColor(255,255,255);
				g.fillRect(0,19,Layout.canvasWidth,Layout.canvasHeight - 38);
				g.setColor(0);
				g.fillRect(0,Layout.canvasHeight - 19,Layout.canvasWidth,19);
				g.setFont(Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_MEDIUM));
				g.setColor(200,200,255);
				g.drawString("About",Layout.canvasWidth/2,2,Graphics.TOP|Graphics.HCENTER);
				font = Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_SMALL);
				g.setFont(font);
				g.drawString("Up/Down: Scroll -- BACK",
				 Layout.canvasWidth/2,Layout.canvasHeight - 4,
				 Graphics.BOTTOM|Graphics.HCENTER);
				g.setColor(0);
				g.setFont(font);
				int lineNum = 0;
				for (int i = SpongeDarts.getScrollIndex(game); i < SpongeDarts.getScrollIndex(game) + Layout.visibleLines; i++) {
					g.drawString(GameText.aboutLines[i],Layout.canvasWidth/2,
					 Layout.textStartY + (lineNum * 11),Graphics.BASELINE | Graphics.HCENTER);
					lineNum++;
				}
			break;
			}

			case 9: {
				g.setColor(255,255,255);
				g.fillRect(0,19,Layout.canvasWidth,Layout.canvasHeight - 38);
				g.setColor(0);
				g.fillRect(0,Layout.canvasHeight - 19,Layout.canvasWidth,19);
				g.setFont(Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_MEDIUM));
				g.setColor(200,200,255);
				g.drawString("Credits",Layout.canvasWidth/2,2,Graphics.TOP|Graphics.HCENTER);
				font = Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_SMALL);
				g.setFont(font);
				g.drawString("Up/Down: Scroll -- BACK",
				 Layout.canvasWidth/2,Layout.canvasHeight - 4,
				 Graphics.BOTTOM | Graphics.HCENTER);
				g.setColor(0);
				g.setFont(font);
				int lineNum = 0;
				for (int i = SpongeDarts.getScrollIndex(game); i < SpongeDarts.getScrollIndex(game) + Layout.visibleLines; i++) {
					g.drawString(GameText.teamLines[i],Layout.canvasWidth/2,
					 Layout.textStartY + (lineNum * 11),Graphics.BASELINE | Graphics.HCENTER);
					lineNum++;
				}
			break;
			}

			case 10: {
				// Called on every frame, but the loaded flag limits the actual store read to the
				// first frame.
				loadHighScores("301");
				g.setColor(255,255,255);
				g.fillRect(0,19,Layout.canvasWidth,Layout.canvasHeight - 38);
				g.setColor(0);
				g.fillRect(0,Layout.canvasHeight - 19,Layout.canvasWidth,19);
				g.setFont(Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_MEDIUM));
				g.setColor(200,200,255);
				g.drawString("Highscores: 301",Layout.canvasWidth/2,2,Graphics.TOP|Graphics.HCENTER);
				font = Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_SMALL);
				g.setFont(font);
				g.drawString("OK",2,Layout.canvasHeight - 9 - 2,Graphics.TOP|Graphics.LEFT);
				g.setColor(0);
				g.setFont(font);
				int lineNum = 0;
				// Rows run from scrollIndex to the fifth entry. scrollIndex is reset to 0 when a
				// text screen is left, so normally all five rows show, 11 px apart.
				for (int i = SpongeDarts.getScrollIndex(game); i < 5; i++) {
					g.drawString((i + 1) + ") " + SpongeDarts.getScoreNames(game)[i],5,
					 Layout.textStartY + 5 + (lineNum * 11),Graphics.TOP|Graphics.LEFT);
					// Scores are left-aligned 15 px from the right edge, across from the ranked
					// names.
					g.drawString(Integer.toString(SpongeDarts.getScores(game)[i]),Layout.canvasWidth - 15,
					 Layout.textStartY + 5 + (lineNum * 11),Graphics.TOP|Graphics.LEFT);
					lineNum++;
				}
			break;
			}

			case 11: {
				loadHighScores("501");
				g.setColor(255,255,255);
				g.fillRect(0,19,Layout.canvasWidth,Layout.canvasHeight - 38);
				g.setColor(0);
				g.fillRect(0,Layout.canvasHeight - 19,Layout.canvasWidth,19);
				g.setFont(Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_MEDIUM));
				g.setColor(200,200,255);
				g.drawString("Highscores: 501",Layout.canvasWidth/2,2,Graphics.TOP|Graphics.HCENTER);
				font = Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_SMALL);
				g.setFont(font);
				g.drawString("OK",2,Layout.canvasHeight - 9 - 2,Graphics.TOP|Graphics.LEFT);
				g.setColor(0);
				g.setFont(font);
				int lineNum = 0;
				for (int i = SpongeDarts.getScrollIndex(game); i < 5; i++) {
					g.drawString((i + 1) + ") " + SpongeDarts.getScoreNames(game)[i],5,
					 Layout.textStartY + 5 + (lineNum * 11),Graphics.TOP|Graphics.LEFT);
					g.drawString(Integer.toString(SpongeDarts.getScores(game)[i]),Layout.canvasWidth - 15,
					 Layout.textStartY + 5 + (lineNum * 11),Graphics.TOP|Graphics.LEFT);
					lineNum++;
				}
			break;
			}

			case 12:
				g.setFont(Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_MEDIUM));
				g.setColor(200,200,255);
				if (SpongeDarts.getScreenImage(game) == null) {
					SpongeDarts.loadScreenImage(game);
				}
				g.drawImage(SpongeDarts.getScreenImage(game),0,19,Graphics.TOP|Graphics.LEFT);
				g.drawString("Customize Game",Layout.canvasWidth/2,2,Graphics.TOP|Graphics.HCENTER);
				myFont = Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_SMALL);
				g.setFont(myFont);
				g.setColor(0);
				g.drawString("BACK",Layout.canvasWidth - 27,Layout.canvasHeight - 9 - 2,Graphics.TOP | Graphics.LEFT);
				g.drawString("OK",2,Layout.canvasHeight - 9 - 2,Graphics.TOP | Graphics.LEFT);
				g.setFont(Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_MEDIUM));
				if (SpongeDarts.getMenuSide(game) == "top") {
					g.drawImage(SpongeDarts.getMenuFrame(game),Layout.topImageX,Layout.topImageY,Graphics.TOP|Graphics.HCENTER);
					g.setFont(Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_SMALL));
					g.setColor(0,0,200);
					// Custom setup, each side with its own toggle: top is double-out, right is the
					// target, bottom is double-in, and left is Start. The current values are drawn
					// under each label.
					if (SpongeDarts.isDoubleOut(game)) {
						g.drawString("Double Out",Layout.playX,Layout.playY - 5,Graphics.BASELINE | Graphics.HCENTER);
						g.drawString("On",Layout.playX,Layout.playY + 5,Graphics.BASELINE | Graphics.HCENTER);
					}
					else {
						g.drawString("Double Out",Layout.playX,Layout.playY - 5,Graphics.BASELINE | Graphics.HCENTER);
						g.drawString("Off",Layout.playX,Layout.playY + 5,Graphics.BASELINE | Graphics.HCENTER);
					}
					g.setColor(0);
					g.drawString("Points",Layout.optionsX,Layout.optionsY - 5,Graphics.BASELINE | Graphics.HCENTER);
					g.drawString(Integer.toString(SpongeDarts.getTargetScore(game)),Layout.optionsX,Layout.optionsY + 5,Graphics.BASELINE | Graphics.HCENTER);
					if (SpongeDarts.isDoubleIn(game)) {
						g.drawString("Double In",Layout.exitX,Layout.exitY - 5,Graphics.BASELINE | Graphics.HCENTER);
						g.drawString("On",Layout.exitX,Layout.exitY + 5,Graphics.BASELINE | Graphics.HCENTER);
					}
					else {
						g.drawString("Double In",Layout.exitX,Layout.exitY - 5,Graphics.BASELINE | Graphics.HCENTER);
						g.drawString("Off",Layout.exitX,Layout.exitY + 5,Graphics.BASELINE | Graphics.HCENTER);
					}
					g.drawString("Start",Layout.highX,Layout.highY,Graphics.BASELINE | Graphics.HCENTER);
					SpongeDarts.setHandX(game,64);
					SpongeDarts.setHandY(game,80);
				}
				else if (SpongeDarts.getMenuSide(game) == "right") {
					dg.drawImage(SpongeDarts.getMenuFrame(game),
					 Layout.rightImageX,Layout.rightImageY,Graphics.VCENTER | Graphics.RIGHT,
					 DirectGraphics.ROTATE_270);
					g.setFont(Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_SMALL));
					g.setColor(0,0,200);
					g.drawString("Points",Layout.optionsX,Layout.optionsY - 5,Graphics.BASELINE | Graphics.HCENTER);
					g.drawString(Integer.toString(SpongeDarts.getTargetScore(game)),Layout.optionsX,Layout.optionsY + 5,Graphics.BASELINE | Graphics.HCENTER);
					g.setColor(0);
					if (SpongeDarts.isDoubleOut(game)) {
						g.drawString("Double Out",Layout.playX,Layout.playY - 5,Graphics.BASELINE | Graphics.HCENTER);
						g.drawString("On",Layout.playX,Layout.playY + 5,Graphics.BASELINE | Graphics.HCENTER);
					}
					else {
						g.drawString("Double Out",Layout.playX,Layout.playY - 5,Graphics.BASELINE | Graphics.HCENTER);
						g.drawString("Off",Layout.playX,Layout.playY + 5,Graphics.BASELINE | Graphics.HCENTER);
					}
					if (SpongeDarts.isDoubleIn(game)) {
						g.drawString("Double In",Layout.exitX,Layout.exitY - 5,Graphics.BASELINE | Graphics.HCENTER);
						g.drawString("On",Layout.exitX,Layout.exitY + 5,Graphics.BASELINE | Graphics.HCENTER);
					}
					else {
						g.drawString("Double In",Layout.exitX,Layout.exitY - 5,Graphics.BASELINE | Graphics.HCENTER);
						g.drawString("Off",Layout.exitX,Layout.exitY + 5,Graphics.BASELINE | Graphics.HCENTER);
					}
					g.drawString("Start",Layout.highX,Layout.highY,Graphics.BASELINE | Graphics.HCENTER);
					SpongeDarts.setHandX(game,120);
					SpongeDarts.setHandY(game,111);
				}
				else if (SpongeDarts.getMenuSide(game) == "bottom") {
					dg.drawImage(SpongeDarts.getMenuFrame(game),
					 Layout.bottomImageX,Layout.bottomImageY,
					 Graphics.BOTTOM | Graphics.HCENTER,DirectGraphics.ROTATE_180);
					g.setFont(Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_SMALL));
					g.setColor(0,0,200);
					if (SpongeDarts.isDoubleIn(game)) {
						g.drawString("Double In",Layout.exitX,Layout.exitY - 5,Graphics.BASELINE | Graphics.HCENTER);
						g.drawString("On",Layout.exitX,Layout.exitY + 5,Graphics.BASELINE | Graphics.HCENTER);
					}
					else {
						g.drawString("Double In",Layout.exitX,Layout.exitY - 5,Graphics.BASELINE | Graphics.HCENTER);
						g.drawString("Off",Layout.exitX,Layout.exitY + 5,Graphics.BASELINE | Graphics.HCENTER);
					}
					g.setColor(0);
					g.drawString("Points",Layout.optionsX,Layout.optionsY - 5,Graphics.BASELINE | Graphics.HCENTER);
					g.drawString(Integer.toString(SpongeDarts.getTargetScore(game)),Layout.optionsX,Layout.optionsY + 5,Graphics.BASELINE | Graphics.HCENTER);
					if (SpongeDarts.isDoubleOut(game)) {
						g.drawString("Double Out",Layout.playX,Layout.playY - 5,Graphics.BASELINE | Graphics.HCENTER);
						g.drawString("On",Layout.playX,Layout.playY + 5,Graphics.BASELINE | Graphics.HCENTER);
					}
					else {
						g.drawString("Double Out",Layout.playX,Layout.playY - 5,Graphics.BASELINE | Graphics.HCENTER);
						g.drawString("Off",Layout.playX,Layout.playY + 5,Graphics.BASELINE | Graphics.HCENTER);
					}
					g.drawString("Start",Layout.highX,Layout.highY,Graphics.BASELINE | Graphics.HCENTER);
					SpongeDarts.setHandX(game,64);
					SpongeDarts.setHandY(game,146);
				}
				else if (SpongeDarts.getMenuSide(game) == "left") {
					dg.drawImage(SpongeDarts.getMenuFrame(game),
					 Layout.leftImageX,Layout.leftImageY,Graphics.VCENTER | Graphics.LEFT,
					 DirectGraphics.ROTATE_90);
					g.setFont(Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_SMALL));
					g.setColor(0,0,200);
					g.drawString("Start",Layout.highX,Layout.highY,Graphics.BASELINE | Graphics.HCENTER);
					g.setColor(0);
					if (SpongeDarts.isDoubleOut(game)) {
						g.drawString("Double Out",Layout.playX,Layout.playY - 5,Graphics.BASELINE | Graphics.HCENTER);
						g.drawString("On",Layout.playX,Layout.playY + 5,Graphics.BASELINE | Graphics.HCENTER);
					}
					else {
						g.drawString("Double Out",Layout.playX,Layout.playY - 5,Graphics.BASELINE | Graphics.HCENTER);
						g.drawString("Off",Layout.playX,Layout.playY + 5,Graphics.BASELINE | Graphics.HCENTER);
					}
					g.drawString("Points",Layout.optionsX,Layout.optionsY - 5,Graphics.BASELINE | Graphics.HCENTER);
					g.drawString(Integer.toString(SpongeDarts.getTargetScore(game)),Layout.optionsX,Layout.optionsY + 5,Graphics.BASELINE | Graphics.HCENTER);
					if (SpongeDarts.isDoubleIn(game)) {
						g.drawString("Double In",Layout.exitX,Layout.exitY - 5,Graphics.BASELINE | Graphics.HCENTER);
						g.drawString("On",Layout.exitX,Layout.exitY + 5,Graphics.BASELINE | Graphics.HCENTER);
					}
					else {
						g.drawString("Double In",Layout.exitX,Layout.exitY - 5,Graphics.BASELINE | Graphics.HCENTER);
						g.drawString("Off",Layout.exitX,Layout.exitY + 5,Graphics.BASELINE | Graphics.HCENTER);
					}
					SpongeDarts.setHandX(game,44);
					SpongeDarts.setHandY(game,111);
				}
				if (!SpongeDarts.isAnimating(game)) {
					if (SpongeDarts.getMenuSide(game) == "top") g.drawImage(SpongeDarts.getCursorImage(game),
					 Layout.topHandX,Layout.topHandY,Graphics.VCENTER|Graphics.HCENTER);
					else if (SpongeDarts.getMenuSide(game) == "right") g.drawImage(SpongeDarts.getCursorImage(game),
					 Layout.rightHandX,Layout.rightHandY,Graphics.VCENTER|Graphics.HCENTER);
					else if (SpongeDarts.getMenuSide(game) == "left") g.drawImage(SpongeDarts.getCursorImage(game),
					 Layout.leftHandX,Layout.leftHandY,Graphics.VCENTER|Graphics.HCENTER);
					else if (SpongeDarts.getMenuSide(game) == "bottom") g.drawImage(SpongeDarts.getCursorImage(game),
					 Layout.bottomHandX,Layout.bottomHandY,Graphics.VCENTER|Graphics.HCENTER);
				}
				if (SpongeDarts.isAnimating(game)) {
					if (SpongeDarts.getDartAnimation(game).getLoopCount() < 1) {
						if (SpongeDarts.getMenuSide(game) == "top") {
							SpongeDarts.getAnimPoints(game)[0][0] = Layout.topHandX;
							SpongeDarts.getAnimPoints(game)[0][1] = Layout.topHandY;
						}
						else if (SpongeDarts.getMenuSide(game) == "right") {
							SpongeDarts.getAnimPoints(game)[0][0] = Layout.rightHandX;
							SpongeDarts.getAnimPoints(game)[0][1] = Layout.rightHandY;
						}
						else if (SpongeDarts.getMenuSide(game) == "left") {
							SpongeDarts.getAnimPoints(game)[0][0] = Layout.leftHandX;
							SpongeDarts.getAnimPoints(game)[0][1] = Layout.leftHandY;
						}
						else if (SpongeDarts.getMenuSide(game) == "bottom") {
							SpongeDarts.getAnimPoints(game)[0][0] = Layout.bottomHandX;
							SpongeDarts.getAnimPoints(game)[0][1] = Layout.bottomHandY;
						}
						SpongeDarts.getDartAnimation(game).draw(g,SpongeDarts.getAnimPoints(game)[0][0],
						 SpongeDarts.getAnimPoints(game)[0][1]);
						SpongeDarts.getDartAnimation(game).update(101L);
					}
					else {
						g.drawImage(SpongeDarts.getSplashImage(game),
						 SpongeDarts.getAnimPoints(game)[0][0],SpongeDarts.getAnimPoints(game)[0][1],Graphics.VCENTER|Graphics.HCENTER);
						SpongeDarts.getDartAnimation(game).reset();
						SpongeDarts.setAnimating(game,false);
						// Toggles do not leave the screen. Only the animation resets, so the new
						// value shows on the next frame.
						if (SpongeDarts.getMenuSide(game) == "top") {
							SpongeDarts.setDoubleOut(game,!SpongeDarts.isDoubleOut(game));
							SpongeDarts.getDartAnimation(game).reset();
						}
						else if (SpongeDarts.getMenuSide(game) == "right") {
							// The target alternates between exactly 301 and 501. Any other value
							// becomes 301.
							if (SpongeDarts.getTargetScore(game) == 301) SpongeDarts.setTargetScore(game,501);
							else SpongeDarts.setTargetScore(game,301);
							SpongeDarts.getDartAnimation(game).reset();
						}
						else if (SpongeDarts.getMenuSide(game) == "left") {
							// Start goes to the board. resetGame runs after the board image is
							// loaded and copies the chosen target into both scores. gameName stays
							// "custom", so the result is not entered into a table.
							SpongeDarts.setMenuIndex(game,1);
							SpongeDarts.loadBoardImage(game);
							resetGame();
							SpongeDarts.setGameName(game,"custom");
							SpongeDarts.getDartAnimation(game).reset();
						}
						else if (SpongeDarts.getMenuSide(game) == "bottom") {
							SpongeDarts.setDoubleIn(game,!SpongeDarts.isDoubleIn(game));
							SpongeDarts.getDartAnimation(game).reset();
						}
					}
				}
			break;

			case 13:
				g.setFont(Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_MEDIUM));
				g.setColor(200,200,255);
				if (SpongeDarts.getScreenImage(game) == null) {
					SpongeDarts.loadScreenImage(game);
				}
				g.drawImage(SpongeDarts.getScreenImage(game),0,19,Graphics.TOP|Graphics.LEFT);
				g.drawString("Select Opponent",Layout.canvasWidth/2,2,Graphics.TOP | Graphics.HCENTER);
				myFont = Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_SMALL);
				g.setFont(myFont);
				g.setColor(0);
				g.drawString("OK",2,Layout.canvasHeight - 9 - 2,Graphics.TOP | Graphics.LEFT);
				g.drawString("BACK",Layout.canvasWidth - 27,Layout.canvasHeight - 9 - 2,
				 Graphics.TOP | Graphics.LEFT);
				g.setFont(Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_MEDIUM));
				// The four sides select opponents 0 to 3: top, right, bottom, left. The frame
				// rotation shows which one is chosen, since these are images and not coloured
				// labels.
				if (SpongeDarts.getMenuSide(game) == "top") {
					g.drawImage(SpongeDarts.getMenuFrame(game),Layout.topImageX,Layout.topImageY,
					 Graphics.TOP | Graphics.HCENTER);
					g.setFont(Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_SMALL));
					g.setColor(0,0,200);
					g.drawImage(SpongeDarts.getOpponentImages(game)[0],Layout.opp0X,Layout.opp0Y,
					 Graphics.VCENTER | Graphics.HCENTER);
					g.setColor(0);
					g.drawImage(SpongeDarts.getOpponentImages(game)[3],Layout.opp3X,Layout.opp3Y,
					 Graphics.VCENTER | Graphics.HCENTER);
					g.drawImage(SpongeDarts.getOpponentImages(game)[1],Layout.opp1X,Layout.opp1Y,
					 Graphics.VCENTER | Graphics.HCENTER);
					g.drawImage(SpongeDarts.getOpponentImages(game)[2],Layout.opp2X,Layout.opp2Y,
					 Graphics.VCENTER | Graphics.HCENTER);
					SpongeDarts.setHandX(game,88);
					SpongeDarts.setHandY(game,80);
				}
				else if (SpongeDarts.getMenuSide(game) == "right") {
					dg.drawImage(SpongeDarts.getMenuFrame(game),
					 Layout.rightImageX,Layout.rightImageY,Graphics.VCENTER | Graphics.RIGHT,
					 DirectGraphics.ROTATE_270);
					g.setFont(Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_SMALL));
					g.setColor(0,0,200);
					g.drawImage(SpongeDarts.getOpponentImages(game)[1],Layout.opp1X,Layout.opp1Y,
					 Graphics.VCENTER | Graphics.HCENTER);
					g.setColor(0);
					g.drawImage(SpongeDarts.getOpponentImages(game)[0],Layout.opp0X,Layout.opp0Y,
					 Graphics.VCENTER | Graphics.HCENTER);
					g.drawImage(SpongeDarts.getOpponentImages(game)[2],Layout.opp2X,Layout.opp2Y,
					 Graphics.VCENTER | Graphics.HCENTER);
					g.drawImage(SpongeDarts.getOpponentImages(game)[3],Layout.opp3X,Layout.opp3Y,
					 Graphics.VCENTER | Graphics.HCENTER);
					SpongeDarts.setHandX(game,120);
					SpongeDarts.setHandY(game,111);
				}
				else if (SpongeDarts.getMenuSide(game) == "bottom") {
					dg.drawImage(SpongeDarts.getMenuFrame(game),
					 Layout.bottomImageX,Layout.bottomImageY,
					 Graphics.BOTTOM | Graphics.HCENTER,DirectGraphics.ROTATE_180);
					g.setFont(Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_SMALL));
					g.setColor(0,0,200);
					g.drawImage(SpongeDarts.getOpponentImages(game)[2],Layout.opp2X,Layout.opp2Y,
					 Graphics.VCENTER | Graphics.HCENTER);
					g.setColor(0);
					g.drawImage(SpongeDarts.getOpponentImages(game)[0],Layout.opp0X,Layout.opp0Y,
					 Graphics.VCENTER | Graphics.HCENTER);
					g.drawImage(SpongeDarts.getOpponentImages(game)[1],Layout.opp1X,Layout.opp1Y,
					 Graphics.VCENTER | Graphics.HCENTER);
					g.drawImage(SpongeDarts.getOpponentImages(game)[3],Layout.opp3X,Layout.opp3Y,
					 Graphics.VCENTER | Graphics.HCENTER);
					SpongeDarts.setHandX(game,88);
					SpongeDarts.setHandY(game,146);
				}
				else if (SpongeDarts.getMenuSide(game) == "left") {
					dg.drawImage(SpongeDarts.getMenuFrame(game),
					 Layout.leftImageX,Layout.leftImageY,Graphics.VCENTER | Graphics.LEFT,
					 DirectGraphics.ROTATE_90);
					g.setFont(Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_SMALL));
					g.setColor(0,0,200);
					g.drawImage(SpongeDarts.getOpponentImages(game)[3],Layout.opp3X,Layout.opp3Y,
					 Graphics.VCENTER | Graphics.HCENTER);
					g.setColor(0);
					g.drawImage(SpongeDarts.getOpponentImages(game)[0],Layout.opp0X,Layout.opp0Y,
					 Graphics.VCENTER | Graphics.HCENTER);
					g.drawImage(SpongeDarts.getOpponentImages(game)[1],Layout.opp1X,Layout.opp1Y,
					 Graphics.VCENTER | Graphics.HCENTER);
					g.drawImage(SpongeDarts.getOpponentImages(game)[2],Layout.opp2X,Layout.opp2Y,
					 Graphics.VCENTER | Graphics.HCENTER);
					SpongeDarts.setHandX(game,55);
					SpongeDarts.setHandY(game,111);
				}
				if (!SpongeDarts.isAnimating(game)) {
					if (SpongeDarts.getMenuSide(game) == "top") g.drawImage(SpongeDarts.getCursorImage(game),
					 Layout.topHandX,Layout.topHandY,Graphics.VCENTER | Graphics.HCENTER);
					else if (SpongeDarts.getMenuSide(game) == "right") g.drawImage(SpongeDarts.getCursorImage(game),
					 Layout.rightHandX,Layout.rightHandY,Graphics.VCENTER | Graphics.HCENTER);
					else if (SpongeDarts.getMenuSide(game) == "left") g.drawImage(SpongeDarts.getCursorImage(game),
					 Layout.leftHandX,Layout.leftHandY,Graphics.VCENTER | Graphics.HCENTER);
					else if (SpongeDarts.getMenuSide(game) == "bottom") g.drawImage(SpongeDarts.getCursorImage(game),
					 Layout.bottomHandX,Layout.bottomHandY,Graphics.VCENTER | Graphics.HCENTER);
				}
				if (SpongeDarts.isAnimating(game)) {
					if (SpongeDarts.getDartAnimation(game).getLoopCount() < 1) {
						if (SpongeDarts.getMenuSide(game) == "top") {
							SpongeDarts.getAnimPoints(game)[0][0] = Layout.topHandX;
							SpongeDarts.getAnimPoints(game)[0][1] = Layout.topHandY;
						}
						else if (SpongeDarts.getMenuSide(game) == "right") {
							SpongeDarts.getAnimPoints(game)[0][0] = Layout.rightHandX;
							SpongeDarts.getAnimPoints(game)[0][1] = Layout.rightHandY;
						}
						else if (SpongeDarts.getMenuSide(game) == "left") {
							SpongeDarts.getAnimPoints(game)[0][0] = Layout.leftHandX;
							SpongeDarts.getAnimPoints(game)[0][1] = Layout.leftHandY;
						}
						else if (SpongeDarts.getMenuSide(game) == "bottom") {
							SpongeDarts.getAnimPoints(game)[0][0] = Layout.bottomHandX;
							SpongeDarts.getAnimPoints(game)[0][1] = Layout.bottomHandY;
						}
						SpongeDarts.getDartAnimation(game).draw(g,SpongeDarts.getAnimPoints(game)[0][0],
						 SpongeDarts.getAnimPoints(game)[0][1]);
						SpongeDarts.getDartAnimation(game).update(101L);
					}
					else {
						g.drawImage(SpongeDarts.getSplashImage(game),
						 SpongeDarts.getAnimPoints(game)[0][0],SpongeDarts.getAnimPoints(game)[0][1],Graphics.VCENTER|Graphics.HCENTER);
						SpongeDarts.getDartAnimation(game).reset();
						SpongeDarts.setAnimating(game,false);
						// selectedIndex picks the opponent picture on the board, the quip rows and
						// the aim spread in computeThrow.
						if (SpongeDarts.getMenuSide(game) == "top") {
							Layout.selectedIndex = 0;
							SpongeDarts.setMenuIndex(game,6);
							SpongeDarts.setMenuSide(game,"top");
						}
						else if (SpongeDarts.getMenuSide(game) == "right") {
							Layout.selectedIndex = 1;
							SpongeDarts.setMenuIndex(game,6);
							SpongeDarts.setMenuSide(game,"top");
						}
						else if (SpongeDarts.getMenuSide(game) == "bottom") {
							Layout.selectedIndex = 2;
							SpongeDarts.setMenuIndex(game,6);
							SpongeDarts.setMenuSide(game,"top");
						}
						else if (SpongeDarts.getMenuSide(game) == "left") {
							Layout.selectedIndex = 3;
							SpongeDarts.setMenuIndex(game,6);
							SpongeDarts.setMenuSide(game,"top");
						}
					}
				}
			break;

			case 15:
				// The intro shows until its tick count runs out, then the menu images are loaded.
				if (SpongeDarts.getSplashTicks(game) > 0) {
					// tickSplash is called once per painted frame, so the intro lasts as many
					// frames as splashTicks held.
					g.drawImage(SpongeDarts.getIntroImage(game),0,0,Graphics.TOP|Graphics.LEFT);
					SpongeDarts.tickSplash(game);
				}
				else SpongeDarts.loadMenuImages(game);
			break;

			// The logo is drawn offset 50 px left and 27 px up from the canvas centre, on white.
			// updateCursor counts this screen down and then switches to the intro.
			case 16:
				g.setColor(255,255,255);
				g.fillRect(0,0,Layout.canvasWidth,Layout.canvasHeight);
				g.drawImage(SpongeDarts.getLogoImage(game),Layout.canvasWidth/2 - 50,
				 Layout.canvasHeight/2 - 27,Graphics.TOP|Graphics.LEFT);
			break;

			case 17:
				g.setFont(Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_MEDIUM));
				g.setColor(200,200,255);
				if (SpongeDarts.getScreenImage(game) == null) {
					SpongeDarts.loadScreenImage(game);
				}
				g.drawImage(SpongeDarts.getScreenImage(game),0,19,Graphics.TOP|Graphics.LEFT);
				g.drawString("SpongeBob Darts",Layout.canvasWidth/2,2,Graphics.TOP | Graphics.HCENTER);
				myFont = Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_SMALL);
				g.setFont(myFont);
				g.setColor(0);
				g.drawString("OK",2,Layout.canvasHeight - 9 - 2,Graphics.TOP | Graphics.LEFT);
				g.setFont(Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_MEDIUM));
				if (SpongeDarts.getMenuSide(game) == "top") {
					g.drawImage(SpongeDarts.getMenuFrame(game),Layout.topImageX,Layout.topImageY,Graphics.TOP|Graphics.HCENTER);
					g.setFont(Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_SMALL));
					g.setColor(0,0,200);
					g.drawString("Continue",Layout.playX,Layout.playY,Graphics.BASELINE | Graphics.HCENTER);
					g.setColor(0);
					g.drawString("New",Layout.optionsX - 2,Layout.optionsY - 5,Graphics.BASELINE | Graphics.HCENTER);
					g.drawString("Game",Layout.optionsX - 2,Layout.optionsY + 5,Graphics.BASELINE | Graphics.HCENTER);
					g.drawString("Exit",Layout.exitX - 2,Layout.exitY,Graphics.BASELINE | Graphics.HCENTER);
					g.drawString("Help",Layout.highX,Layout.highY,Graphics.BASELINE | Graphics.HCENTER);
					// The pause screen also writes the board hand position. Continue resumes with
					// the hand at the selected side's point, 88,80 for top.
					SpongeDarts.setHandX(game,88);
					SpongeDarts.setHandY(game,80);
				}
				else if (SpongeDarts.getMenuSide(game) == "right") {
					dg.drawImage(SpongeDarts.getMenuFrame(game),
					 Layout.rightImageX,Layout.rightImageY,Graphics.VCENTER | Graphics.RIGHT,
					 DirectGraphics.ROTATE_270);
					g.setFont(Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_SMALL));
					g.setColor(0,0,200);
					g.drawString("New",Layout.optionsX - 2,Layout.optionsY - 5,Graphics.BASELINE | Graphics.HCENTER);
					g.drawString("Game",Layout.optionsX - 2,Layout.optionsY + 5,Graphics.BASELINE | Graphics.HCENTER);
					g.setColor(0);
					g.drawString("Continue",Layout.playX,Layout.playY,Graphics.BASELINE | Graphics.HCENTER);
					g.drawString("Exit",Layout.exitX - 2,Layout.exitY,Graphics.BASELINE | Graphics.HCENTER);
					g.drawString("Help",Layout.highX,Layout.highY,Graphics.BASELINE | Graphics.HCENTER);
					SpongeDarts.setHandX(game,120);
					SpongeDarts.setHandY(game,111);
				}
				else if (SpongeDarts.getMenuSide(game) == "bottom") {
					dg.drawImage(SpongeDarts.getMenuFrame(game),
					 Layout.bottomImageX,Layout.bottomImageY,
					 Graphics.BOTTOM | Graphics.HCENTER,DirectGraphics.ROTATE_180);
					g.setFont(Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_SMALL));
					g.setColor(0,0,200);
					g.drawString("Exit",Layout.exitX - 2,Layout.exitY,Graphics.BASELINE | Graphics.HCENTER);
					g.setColor(0);
					g.drawString("Continue",Layout.playX,Layout.playY,Graphics.BASELINE | Graphics.HCENTER);
					g.drawString("New",Layout.optionsX - 2,Layout.optionsY - 5,Graphics.BASELINE | Graphics.HCENTER);
					g.drawString("Game",Layout.optionsX - 2,Layout.optionsY + 5,Graphics.BASELINE | Graphics.HCENTER);
					g.drawString("Help",Layout.highX,Layout.highY,Graphics.BASELINE | Graphics.HCENTER);
					SpongeDarts.setHandX(game,88);
					SpongeDarts.setHandY(game,146);
				}
				else if (SpongeDarts.getMenuSide(game) == "left") {
					dg.drawImage(SpongeDarts.getMenuFrame(game),
					 Layout.leftImageX,Layout.leftImageY,Graphics.VCENTER | Graphics.LEFT,
					 DirectGraphics.ROTATE_90);
					g.setFont(Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_SMALL));
					g.setColor(0,0,200);
					g.drawString("Help",Layout.highX,Layout.highY,Graphics.BASELINE | Graphics.HCENTER);
					g.setColor(0);
					g.drawString("Continue",Layout.playX,Layout.playY,Graphics.BASELINE | Graphics.HCENTER);
					g.drawString("New",Layout.optionsX - 2,Layout.optionsY - 5,Graphics.BASELINE | Graphics.HCENTER);
					g.drawString("Game",Layout.optionsX - 2,Layout.optionsY + 5,Graphics.BASELINE | Graphics.HCENTER);
					g.drawString("Exit",Layout.exitX - 2,Layout.exitY,Graphics.BASELINE | Graphics.HCENTER);
					SpongeDarts.setHandX(game,55);
					SpongeDarts.setHandY(game,111);
				}
				if (!SpongeDarts.isAnimating(game)) {
					if (SpongeDarts.getMenuSide(game) == "top") g.drawImage(SpongeDarts.getCursorImage(game),
					 Layout.topHandX,Layout.topHandY,Graphics.VCENTER|Graphics.HCENTER);
					else if (SpongeDarts.getMenuSide(game) == "right") g.drawImage(SpongeDarts.getCursorImage(game),
					 Layout.rightHandX,Layout.rightHandY,Graphics.VCENTER|Graphics.HCENTER);
					else if (SpongeDarts.getMenuSide(game) == "left") g.drawImage(SpongeDarts.getCursorImage(game),
					 Layout.leftHandX,Layout.leftHandY,Graphics.VCENTER|Graphics.HCENTER);
					else if (SpongeDarts.getMenuSide(game) == "bottom") g.drawImage(SpongeDarts.getCursorImage(game),
					 Layout.bottomHandX,Layout.bottomHandY,Graphics.VCENTER|Graphics.HCENTER);
				}
				if (SpongeDarts.isAnimating(game)) {
					if (SpongeDarts.getDartAnimation(game).getLoopCount() < 1) {
						if (SpongeDarts.getMenuSide(game) == "top") {
							SpongeDarts.getAnimPoints(game)[0][0] = Layout.topHandX;
							SpongeDarts.getAnimPoints(game)[0][1] = Layout.topHandY;
						}
						else if (SpongeDarts.getMenuSide(game) == "right") {
							SpongeDarts.getAnimPoints(game)[0][0] = Layout.rightHandX;
							SpongeDarts.getAnimPoints(game)[0][1] = Layout.rightHandY;
						}
						else if (SpongeDarts.getMenuSide(game) == "left") {
							SpongeDarts.getAnimPoints(game)[0][0] = Layout.leftHandX;
							SpongeDarts.getAnimPoints(game)[0][1] = Layout.leftHandY;
						}
						else if (SpongeDarts.getMenuSide(game) == "bottom") {
							SpongeDarts.getAnimPoints(game)[0][0] = Layout.bottomHandX;
							SpongeDarts.getAnimPoints(game)[0][1] = Layout.bottomHandY;
						}
						SpongeDarts.getDartAnimation(game).draw(g,SpongeDarts.getAnimPoints(game)[0][0],
						 SpongeDarts.getAnimPoints(game)[0][1]);
						SpongeDarts.getDartAnimation(game).update(101L);
					}
					else {
						g.drawImage(SpongeDarts.getSplashImage(game),SpongeDarts.getAnimPoints(game)[0][0],
						 SpongeDarts.getAnimPoints(game)[0][1],
						 Graphics.VCENTER | Graphics.HCENTER);
						SpongeDarts.getDartAnimation(game).reset();
						SpongeDarts.setAnimating(game,false);
						// Continue returns to the board with the phase and scores untouched. The
						// board image is reloaded in case it was released.
						if (SpongeDarts.getMenuSide(game) == "top") {
							SpongeDarts.setMenuIndex(game,1);
							SpongeDarts.loadBoardImage(game);
						}
						else if (SpongeDarts.getMenuSide(game) == "right") {
							// New Game goes to the Play screen and clears fromGame, so later table
							// and help screens no longer return to the pause screen.
							SpongeDarts.setMenuSide(game,"top");
							SpongeDarts.setMenuIndex(game,5);
							SpongeDarts.setFromGame(game,false);
						}
						else if (SpongeDarts.getMenuSide(game) == "bottom") {
							// Exit from the pause screen only goes back to the main menu. It does
							// not end the app.
							SpongeDarts.setMenuSide(game,"top");
							SpongeDarts.setMenuIndex(game,0);
							SpongeDarts.setFromGame(game,false);
						}
						else if (SpongeDarts.getMenuSide(game) == "left") {
							// Help is opened with fromGame still set, so leaving Help returns here
							// with the Help side selected.
							SpongeDarts.setMenuSide(game,"left");
							SpongeDarts.setMenuIndex(game,7);
							SpongeDarts.releaseImages(game);
						}
					}
				}
			break;

			case 18:
				// Name entry calls releaseImages on every frame it draws.
				SpongeDarts.releaseImages(game);
				g.setColor(255,255,255);
				g.fillRect(0,19,Layout.canvasWidth,Layout.canvasHeight - 38);
				g.setColor(0);
				g.fillRect(0,Layout.canvasHeight - 19,Layout.canvasWidth,19);
				g.setFont(Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_MEDIUM));
				g.setColor(200,200,255);
				// The header shows the throw count that qualified. The name line below shows
				// enteredName as keyPressed builds it.
				g.drawString("Congrats!\t" +
				 Layout.finalScore,Layout.canvasWidth/2,2,Graphics.TOP|Graphics.HCENTER);
				font = Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_SMALL);
				g.setFont(font);
				g.drawString("OK      UP/DWN LFT/RGHT",Layout.canvasWidth/2,
				 Layout.canvasHeight - 4,
				 Graphics.BOTTOM | Graphics.HCENTER);
				g.setColor(0);
				g.setFont(font);
				g.drawString("You got a new highscore!",Layout.canvasWidth/2,
				 Layout.textStartY + 5,Graphics.BASELINE|Graphics.HCENTER);
				g.drawString("Please Enter Your Name:",Layout.canvasWidth/2,
				 Layout.textStartY + 16,Graphics.BASELINE|Graphics.HCENTER);
				g.drawString(Layout.enteredName,Layout.canvasWidth/2,
				 Layout.canvasHeight/2,Graphics.BASELINE | Graphics.HCENTER);
			break;

			// Winner screen: fills the canvas and draws only the title and an OK label.
			case 19:
				g.setFont(Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_MEDIUM));
				g.setColor(200,200,255);
				g.setColor(128,255,255);
				g.fillRect(0,0,getWidth(),getHeight());
				g.drawString("WINNER!",Layout.canvasWidth/2,2,Graphics.TOP | Graphics.HCENTER);
				g.setFont(Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_PLAIN,
				 Font.SIZE_SMALL));
				g.setColor(0);
				myFont = Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_SMALL);
				g.setFont(myFont);
				g.setColor(0);
				g.drawString("OK",Layout.canvasWidth - 27,Layout.canvasHeight - 9 - 2,Graphics.TOP | Graphics.LEFT);
				g.setFont(Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_MEDIUM));
			break;
		} // switch
	} // paint

	private void trace(int which) {
	} // trace

	//Game State Functions

	private void resetGame() {
		// Puts both players back to the start. playerScores is copied from targetScore, so the
		// target must be set before this call, as the game type screen does.
		SpongeDarts.setPhase(game,0);
		// Message id 0 matches no case in paint, so the board starts with nothing overlaid until
		// phase 1 picks the intro message.
		SpongeDarts.setMessageId(game,0);
		SpongeDarts.setPlayerIndex(game,0);
		SpongeDarts.setDartsThrown(game,0);
		SpongeDarts.setAimIndex(game,0);
		SpongeDarts.setHorizontalDir(game,"");
		SpongeDarts.setVerticalDir(game,"");
		SpongeDarts.setHandX(game,0);
		SpongeDarts.setHandY(game,0);
		// All six per-dart scores are cleared. dartSectors and animPoints are left as they are,
		// but with dartsThrown at 0 paint reads none of them.
		SpongeDarts.getDartScores(game)[0][0] = SpongeDarts.getDartScores(game)[1][0] = SpongeDarts.getDartScores(game)[0][1] =
		 SpongeDarts.getDartScores(game)[1][1] = SpongeDarts.getDartScores(game)[0][2] = SpongeDarts.getDartScores(game)[1][2] = 0;
		SpongeDarts.getPlayerScores(game)[0] = SpongeDarts.getPlayerScores(game)[1] = SpongeDarts.getTargetScore(game);
		SpongeDarts.getThrowCounts(game)[0] = SpongeDarts.getThrowCounts(game)[1] = 0;
		SpongeDarts.getTurnTotals(game)[0] = SpongeDarts.getTurnTotals(game)[1] = 0;
		// Clearing the doubled flags makes double-in apply again to each player from the first
		// dart.
		SpongeDarts.getDoubled(game)[0] = SpongeDarts.getDoubled(game)[1] = false;
		// Seven letters, matching the name entry cursor range 0..6 and the seven slots joined into
		// enteredName.
		for (int i = 0; i < 7; i++) SpongeDarts.getLetters(game)[i] = " ";
	} // resetGame

	/**
	 * Advances the board state by one phase per call, and paint calls it once per frame. The usual
	 * cycle runs from 14 to 3 (aim), 4 (flight), 5 (score), then 12 and 11 (hold), and back to 14.
	 * After the third dart it goes to 9 (tally) and 17 (next player). Misses go through 7 and 10,
	 * busts through 18 and 19, and wins through 6, 20, 21 and then 22 and 23. A phase that shows a
	 * message sets newMessage, so that frame's drawMessage starts the timer, and the next phase
	 * clears it and waits for the time to pass.
	 */
	private void updateGame() {
		// Set on every board frame, so Help from the pause screen, and the tables after name
		// entry, know they were reached from a game.
		SpongeDarts.setFromGame(game,true);
		trace(0);
		switch (SpongeDarts.getPhase(game)) {
			case 0:
				trace(1);
				resetGame();
				SpongeDarts.setPhase(game,1);
				trace(2);
			break;

			// The opening instruction is chosen by double-in. The same frame's paint draws it
			// fresh, which sets the hold limit that phase 2 waits on.
			case 1:
				trace(3);
				if (SpongeDarts.isDoubleIn(game)) SpongeDarts.setMessageId(game,1);
				else SpongeDarts.setMessageId(game,2);
				// Must be cleared by the next phase, or drawMessage would push the hold limit
				// forward on every frame.
				SpongeDarts.setNewMessage(game,true);
				SpongeDarts.setPhase(game,2);
				trace(4);
			break;

			// Wait pattern shared by phases 11, 13, 16, 19, 20 and 23. Clear newMessage, then move
			// on once the clock passes holdLimit. The select key sets holdLimit to 0, so the wait
			// ends on the next frame.
			case 2:
				trace(5);
				SpongeDarts.setNewMessage(game,false);
				SpongeDarts.setCurrentTime(game,new Date().getTime());
				if (SpongeDarts.getCurrentTime(game) > SpongeDarts.getHoldLimit(game)) {
					SpongeDarts.setWaiting(game,false);
					SpongeDarts.setPhase(game,14);
				}
				trace(6);
			break;

			// Aiming. messageId 3 makes paint draw the hand. On the computer's turn computeThrow
			// picks a target and sets animating. For a player, keyPressed sets it when the dart is
			// thrown.
			case 3:
				trace(13);
				SpongeDarts.setMessageId(game,3);
				if (isOpponentTurn()) computeThrow();
				if (SpongeDarts.isAnimating(game)) {
					// The landing point is offset 4,6 from the hand. computeThrow sets the hand
					// 4,6 short of its target, so a computer dart lands exactly on its computed
					// point.
					SpongeDarts.getAnimPoints(game)[SpongeDarts.getDartsThrown(game)][0] = SpongeDarts.getHandX(game) + 4;
					SpongeDarts.getAnimPoints(game)[SpongeDarts.getDartsThrown(game)][1] = SpongeDarts.getHandY(game) + 6;
					SpongeDarts.setPhase(game,4);
				}
				trace(14);
			break;

			// The flight animation plays through message 4 until one loop is done. Then it is
			// reset and scoring runs on the next frame.
			case 4:
				trace(15);
				if (SpongeDarts.getDartAnimation(game).getLoopCount() < 1) {
					SpongeDarts.setMessageId(game,4);
				}
				else {
					SpongeDarts.getDartAnimation(game).reset();
					SpongeDarts.setAnimating(game,false);
					SpongeDarts.setPhase(game,5);
				}
				trace(16);
			break;

			// scoreThrow sets the next phase itself: 7 for a miss, 12 for a scored or refused
			// dart, 18 for a bust, 6 for a win.
			case 5:
				trace(17);
				scoreThrow();
				trace(18);
			break;

			// A win by the computer shows quip group 0, index 1, and a win by a player shows the
			// congratulations message. Both then hold in phase 20.
			case 6:
				trace(27);
				if (isOpponentTurn()) {
					SpongeDarts.setQuipGroup(game,0);
					SpongeDarts.setQuipIndex(game,1);
					SpongeDarts.setMessageId(game,17);
				}
				else {
					SpongeDarts.setMessageId(game,6);
				}
				SpongeDarts.setNewMessage(game,true);
				SpongeDarts.setPhase(game,20);
				trace(28);
			break;

			// A missed dart moves on with nextDart before phase 10 animates its fall. Phase 10
			// then compares dartsThrown with 3.
			case 7:
				trace(29);
				SpongeDarts.nextDart(game);
				SpongeDarts.setPhase(game,10);
				trace(30);
			break;

			case 8:
				trace(23);
				SpongeDarts.setNewMessage(game,true);
				SpongeDarts.setPhase(game,13);
				trace(24);
			break;

			case 9:
				trace(33);
				// Tally: takes the round's total off the player's score one point per frame. At
				// difficulty 1 and up the rest moves at once. At difficulty 0, a 45-point round
				// takes 45 frames.
				if (SpongeDarts.getTurnTotals(game)[SpongeDarts.getPlayerIndex(game)] > 0) {
					SpongeDarts.getTurnTotals(game)[SpongeDarts.getPlayerIndex(game)]--;
					SpongeDarts.getPlayerScores(game)[SpongeDarts.getPlayerIndex(game)]--;
				}
				if (Layout.difficulty >= 1) {
					SpongeDarts.getPlayerScores(game)[SpongeDarts.getPlayerIndex(game)] -=
					 SpongeDarts.getTurnTotals(game)[SpongeDarts.getPlayerIndex(game)];
					SpongeDarts.getTurnTotals(game)[SpongeDarts.getPlayerIndex(game)] = 0;
				}
				if (SpongeDarts.getTurnTotals(game)[SpongeDarts.getPlayerIndex(game)] == 0)
				 SpongeDarts.setPhase(game,17);
			break;

			// The missed dart falls 10 px per frame and flips on each frame, until it passes 15 px
			// below the canvas bottom.
			case 10:
				trace(31);
				if (SpongeDarts.getDartY(game) < Layout.canvasHeight + 15) {
					SpongeDarts.advanceDartY(game,10);
					SpongeDarts.setFlipped(game,!SpongeDarts.isFlipped(game));
					if (SpongeDarts.isFlipped(game)) SpongeDarts.setMessageId(game,7);
					else SpongeDarts.setMessageId(game,8);
				}
				else {
					SpongeDarts.setPhase(game,14);
					// After the fall, the third dart of a round goes to the tally, and any earlier
					// dart goes back to aiming.
					if (SpongeDarts.getDartsThrown(game) == 3) SpongeDarts.setPhase(game,9);
				}
				trace(32);
			break;

			// Once the score message's hold ends, the next dart is prepared. The third dart goes
			// to the tally, and earlier darts go back to phase 14.
			case 11:
				trace(21);
				SpongeDarts.setNewMessage(game,false);
				SpongeDarts.setCurrentTime(game,new Date().getTime());
				if (SpongeDarts.getCurrentTime(game) > SpongeDarts.getHoldLimit(game)) {
					SpongeDarts.setWaiting(game,false);
					SpongeDarts.nextDart(game);
					// The return skips the closing trace call. The phase and message are already
					// set.
					if (SpongeDarts.getDartsThrown(game) == 3) {
						SpongeDarts.setPhase(game,9);
						SpongeDarts.setMessageId(game,0);
						return;
					}
					SpongeDarts.setPhase(game,14);
					SpongeDarts.setMessageId(game,0);
				}
				trace(22);
			break;

			// Sets newMessage for whatever message scoreThrow chose, so this frame's draw starts
			// its hold. Phase 11 then waits on it.
			case 12:
				trace(19);
				SpongeDarts.setNewMessage(game,true);
				SpongeDarts.setPhase(game,11);
				trace(20);
			break;

			case 13:
				trace(25);
				SpongeDarts.setNewMessage(game,false);
				SpongeDarts.setCurrentTime(game,new Date().getTime());
				if (SpongeDarts.getCurrentTime(game) > SpongeDarts.getHoldLimit(game)) {
					SpongeDarts.setWaiting(game,false);
					SpongeDarts.setPhase(game,9);
					SpongeDarts.setMessageId(game,0);
				}
				trace(26);
			break;

			// Runs before each aim. A player with double-out on and an even remainder of 40 or
			// less sees the checkout hint first. With 32 left, the hint shows 16; with 42 left,
			// none is shown.
			case 14:
				trace(7);
				SpongeDarts.setPhase(game,3);
				// The computer never gets the hint, and odd remainders cannot be finished by one
				// double, so both go straight to phase 3.
				if (isOpponentTurn() == false && SpongeDarts.isDoubleOut(game) &&
				 remainingScore() < 41 && remainingScore() % 2 == 0) {
					SpongeDarts.setPhase(game,15);
				}
				trace(8);
			break;

			// Phases 15 and 16 show the hint and wait on it, then return to aiming in phase 3.
			case 15:
				trace(9);
				SpongeDarts.setMessageId(game,16);
				SpongeDarts.setNewMessage(game,true);
				SpongeDarts.setPhase(game,16);
				trace(10);
			break;

			case 16:
				trace(11);
				SpongeDarts.setNewMessage(game,false);
				SpongeDarts.setCurrentTime(game,new Date().getTime());
				if (SpongeDarts.getCurrentTime(game) > SpongeDarts.getHoldLimit(game)) {
					SpongeDarts.setWaiting(game,false);
					SpongeDarts.setPhase(game,3);
				}
				trace(12);
			break;

			// nextPlayer sets phase 14 itself.
			case 17:
				nextPlayer();
				trace(34);
			break;

			// Bust or unfinishable dart. The message may be id 0, which draws nothing and so
			// starts no timer. The hold limit is therefore set here with the same formula as
			// drawMessage, using messageDelay.
			case 18:
				trace(35);
				SpongeDarts.nextDart(game);
				// newMessage was just set, so this test always passes. For ids 9 and 15 the same
				// frame's drawMessage sets the limit again from the same delay.
				SpongeDarts.setNewMessage(game,true);
				if (SpongeDarts.isNewMessage(game)) {
					SpongeDarts.setCurrentTime(game,new Date().getTime());
					if (Layout.difficulty >= 2) SpongeDarts.setHoldLimit(game,SpongeDarts.getCurrentTime(game) + SpongeDarts.getMessageDelay(game) * 100);
					else SpongeDarts.setHoldLimit(game,SpongeDarts.getCurrentTime(game) + SpongeDarts.getMessageDelay(game) * 1000);
					SpongeDarts.setWaiting(game,true);
				}
				SpongeDarts.setPhase(game,19);
				trace(36);
			break;

			case 19:
				trace(37);
				SpongeDarts.setNewMessage(game,false);
				SpongeDarts.setCurrentTime(game,new Date().getTime());
				if (SpongeDarts.getCurrentTime(game) > SpongeDarts.getHoldLimit(game)) {
					SpongeDarts.setWaiting(game,false);
					// A round ended here skips the tally, so that round's total is never
					// subtracted from the player's score. nextPlayer zeroes it before the player's
					// next round.
					SpongeDarts.setPhase(game,17);
					SpongeDarts.setMessageId(game,0);
				}
				trace(38);
			break;

			case 20:
				SpongeDarts.setNewMessage(game,false);
				SpongeDarts.setCurrentTime(game,new Date().getTime());
				if (SpongeDarts.getCurrentTime(game) > SpongeDarts.getHoldLimit(game)) {
					SpongeDarts.setWaiting(game,false);
					SpongeDarts.setPhase(game,21);
				}
			break;

			// After a win: the computer's win goes on to its closing quip, and a player's win
			// leaves the board for the main menu.
			case 21:
				if (isOpponentTurn()) {
					SpongeDarts.setPhase(game,22);
				}
				else {
					SpongeDarts.setMenuIndex(game,0);
					// Custom games are kept out of the tables. For 301 and 501, gameName is also
					// the record store name, and the winner's throw count is the value ranked.
					if (SpongeDarts.getGameName(game) != "custom") {
						loadHighScores(SpongeDarts.getGameName(game));
						if (isHighScore(SpongeDarts.getThrowCounts(game)[SpongeDarts.getPlayerIndex(game)])) {
							// finalScore holds the qualifying throw count for the name entry
							// header and for saveHighScores.
							Layout.finalScore = SpongeDarts.getThrowCounts(game)[SpongeDarts.getPlayerIndex(game)];
							SpongeDarts.setMenuIndex(game,18);
						}
					}
					// The fromGame and loaded flags are cleared only when no name entry follows,
					// so the next table read is that table's own store.
					if (SpongeDarts.getMenuIndex(game) == 0) {
						SpongeDarts.setMenuSide(game,"top");
						SpongeDarts.setFromGame(game,false);
						SpongeDarts.setScoresLoaded(game,false);
					}
				}
			break;

			// The closing quip for a computer win: group 0, index 2, with the throw count appended
			// through message 18.
			case 22:
				SpongeDarts.setQuipGroup(game,0);
				SpongeDarts.setQuipIndex(game,2);
				SpongeDarts.setMessageId(game,18);
				SpongeDarts.setNewMessage(game,true);
				SpongeDarts.setPhase(game,23);
			break;

			// After the quip's hold the menu index changes, so paint stops calling updateGame. The
			// phase stays at 23 until resetGame runs for the next game.
			case 23:
				SpongeDarts.setNewMessage(game,false);
				SpongeDarts.setCurrentTime(game,new Date().getTime());
				if (SpongeDarts.getCurrentTime(game) > SpongeDarts.getHoldLimit(game)) {
					SpongeDarts.setWaiting(game,false);
					SpongeDarts.setMenuIndex(game,0);
					SpongeDarts.setMenuSide(game,"top");
					SpongeDarts.setFromGame(game,false);
				}
			break;
		} //switch
	} //updateGame

	/**
	 * Scores the dart at animPoints[dartsThrown] and picks the next phase and message. A miss goes
	 * to 7. A dart before the required double-in is refused with message 5. Going below zero
	 * busts, and under double-out so do a remainder of 1 and a finish without a double, which both
	 * go to phase 18. A dart that brings the remainder to 0 otherwise wins (phase 6). Any other
	 * dart adds to the turn total and shows a sector message or a computer quip, then goes to 12.
	 */
	private void scoreThrow() {
		int[] data;
		int sector,score;
		// Phase 14 is the default. Each exit path below sets its own phase, except a dart that
		// only adds to the total, which ends up at 12.
		SpongeDarts.setPhase(game,14);
		// Every dart counts as a throw, misses and busts included. This count is what the
		// best-throw tables rank.
		SpongeDarts.getThrowCounts(game)[SpongeDarts.getPlayerIndex(game)]++;
		// scoreDart reads the same animPoints slot that phase 3 filled from the hand position.
		data = scoreDart(SpongeDarts.getAnimPoints(game)[SpongeDarts.getDartsThrown(game)][0],
		 SpongeDarts.getAnimPoints(game)[SpongeDarts.getDartsThrown(game)][1]);
		score = data[0];
		sector = data[1];
		SpongeDarts.getDartScores(game)[SpongeDarts.getPlayerIndex(game)][SpongeDarts.getDartsThrown(game)] = score;
		SpongeDarts.getDartSectors(game)[SpongeDarts.getDartsThrown(game)] = sector;
		// Sector 0 means the dart landed outside the double ring. It scores nothing and falls off
		// the board.
		if (sector == 0) {
			SpongeDarts.setPhase(game,7);
			return;
		}
		// The doubled flag is set before the double-in check, so the first double itself counts.
		// With double-in on, a single 5 is refused, and a later double 3 scores 6.
		if (isDoubleRing(sector)) SpongeDarts.getDoubled(game)[SpongeDarts.getPlayerIndex(game)] = true;
		int remaining = 0;
		// remaining is what would be left after this dart. It already includes earlier darts of
		// the round through remainingScore.
		if (SpongeDarts.isDoubleIn(game)) {
			if (SpongeDarts.getDoubled(game)[SpongeDarts.getPlayerIndex(game)] == false) {
				SpongeDarts.setMessageId(game,5);
				SpongeDarts.setPhase(game,12);
				// Only the shown dart score is zeroed. The turn total was never increased for this
				// dart.
				SpongeDarts.getDartScores(game)[SpongeDarts.getPlayerIndex(game)][SpongeDarts.getDartsThrown(game)] = 0;
				return;
			}
			else remaining = remainingScore() - score;
		}
		else remaining = remainingScore() - score;
		// Double-out has three ways to bust: going below zero, leaving 1 (which no double can
		// finish), or reaching 0 without a double or the 50 bull.
		if (SpongeDarts.isDoubleOut(game)) {
			// Overshoot zeroes this dart and shows no message (id 0). Phase 18 then holds for
			// messageDelay and ends the round.
			if (remaining < 0) {
				SpongeDarts.getDartScores(game)[SpongeDarts.getPlayerIndex(game)][SpongeDarts.getDartsThrown(game)] = 0;
				SpongeDarts.setMessageId(game,0);
				SpongeDarts.setPhase(game,18);
				return;
			}
			else if (remaining == 1) {
				SpongeDarts.setMessageId(game,15);
				SpongeDarts.setPhase(game,18);
				return;
			}
			else if (remaining == 0 && isDoubleRing(sector) == false) {
				SpongeDarts.setMessageId(game,9);
				SpongeDarts.setPhase(game,18);
				return;
			}
			else {
				// With 40 left and a double 20 (40 points), remaining is 0 and the dart is a
				// double. The total then makes remainingScore 0 and the game is won.
				SpongeDarts.getTurnTotals(game)[SpongeDarts.getPlayerIndex(game)] += score;
				if (remainingScore() == 0) SpongeDarts.setPhase(game,6);
			}
		}
		else {
			// Without double-out, only going below zero busts. Any exact finish wins.
			if (remaining < 0) {
				SpongeDarts.getDartScores(game)[SpongeDarts.getPlayerIndex(game)][SpongeDarts.getDartsThrown(game)] = 0;
				SpongeDarts.setMessageId(game,0);
				SpongeDarts.setPhase(game,18);
				return;
			}
			else {
				SpongeDarts.getTurnTotals(game)[SpongeDarts.getPlayerIndex(game)] += score;
				if (remainingScore() == 0) SpongeDarts.setPhase(game,6);
			}
		}
		// Skipped on a win, so the win messages from phase 6 are not replaced.
		if (SpongeDarts.getPhase(game) != 6) {
			if (isOpponentTurn()) {
				// The computer's quip index is a random 0 to 2. The group is chosen by this dart's
				// points.
				SpongeDarts.setQuipIndex(game,Math.abs(SpongeDarts.getRandom(game).nextInt()) % 3);
				// Bull hits of 25 or 50 use group 0, index 0. Otherwise below 15 is group 1, 15 to
				// 34 group 2, and 35 to 60 group 3. A 40-point dart picks group 3.
				if (score != 50 && score != 25) {
					if (score < 15) SpongeDarts.setQuipGroup(game,1);
					else if (score < 35) SpongeDarts.setQuipGroup(game,2);
					else if (score <= 60) SpongeDarts.setQuipGroup(game,3);
				}
				else {
					SpongeDarts.setQuipGroup(game,0);
					SpongeDarts.setQuipIndex(game,0);
				}
				SpongeDarts.setMessageId(game,17);
			}
			else {
				// A player's message follows the sector: 1 single, 2 double, 3 triple, 4 outer
				// bull, 5 inner bull, shown as ids 10 to 14.
				switch (sector) {
					case 1:
						SpongeDarts.setMessageId(game,10);
					break;

					case 2:
						SpongeDarts.setMessageId(game,11);
					break;

					case 3:
						SpongeDarts.setMessageId(game,12);
					break;

					case 4:
						SpongeDarts.setMessageId(game,13);
					break;

					case 5:
						SpongeDarts.setMessageId(game,14);
					break;
				} //switch
			}
			// All scored darts, from the player or the computer, go through phase 12, which starts
			// the hold for the chosen message.
			SpongeDarts.setPhase(game,12);
		}
	} //scoreThrow

	/**
	 * The inner 50 bull (sector 5) counts as a double as well as the double ring (sector 2), both
	 * for double-in and for finishing under double-out.
	 */
	private boolean isDoubleRing(int sector) {
		return (sector == 5 || sector == 2);
	} //isDoubleRing

	/**
	 * Ends a round. Only two-player modes switch players, so in solo play index 0 keeps throwing.
	 */
	private void nextPlayer() {
		// The index alternates 0, 1, 0, and so on. Both the friend mode and the computer mode use
		// index 1 for the second player.
		if (SpongeDarts.getGameType(game) != "solo") {
			SpongeDarts.setPlayerIndex(game,(SpongeDarts.getPlayerIndex(game) + 1) % 2);
		}
		SpongeDarts.setDartsThrown(game,0);
		// The new player's turn total is zeroed here. This also drops points left over from a bust
		// round that skipped the tally.
		SpongeDarts.getTurnTotals(game)[SpongeDarts.getPlayerIndex(game)] = 0;
		SpongeDarts.setPhase(game,14);
	} //nextPlayer

	/**
	 * Only the second player in the computer opponent mode is driven by computeThrow. keyPressed
	 * ignores aiming keys during that turn.
	 */
	private boolean isOpponentTurn() {
		return (SpongeDarts.getPlayerIndex(game) == 1 && SpongeDarts.getGameType(game) == "bb");
	} //isOpponentTurn

	/**
	 * The score still to reach, counting the round so far. A score of 301 with 45 pending this
	 * round gives 256.
	 */
	private int remainingScore() {
		return (SpongeDarts.getPlayerScores(game)[SpongeDarts.getPlayerIndex(game)] -
		 SpongeDarts.getTurnTotals(game)[SpongeDarts.getPlayerIndex(game)]);
	} //remainingScore

	// Finds the board wedge between two edge points by cross products, then the ring by squared distance
	private int[] scoreDart(int x, int y) {
		boolean found = false;
		boolean found2 = false;
		int i = 0;
		// The loop tests wedges 0 to 19 in turn. It stops at the first wedge whose two edges
		// bracket the dart, or after the last wedge.
		while (found == false || found2 == false) {
			// The dart is in wedge i when its offset from the centre gives a negative cross
			// product with edge i and a positive one with edge i + 1. sectorEdges therefore needs
			// at least 21 points, running in the same rotational order as sectorOrder.
			if ((x - Layout.centerX)*(game.sectorEdges[i][1] - Layout.centerY) - (y - Layout.centerY)*(game.sectorEdges[i][0] - Layout.centerX) < 0) found = true;
			else found = false;
			if ((x - Layout.centerX)*(game.sectorEdges[i + 1][1] - Layout.centerY) - (y - Layout.centerY)*(game.sectorEdges[i + 1][0] - Layout.centerX) > 0) found2 = true;
			else found2 = false;
			// i is incremented after the test, so when both flags hold it points one past the
			// matched wedge. That is why the ring branches read sectorOrder[i - 1].
			i++;
			// If no wedge matched, both flags are forced and i ends at 20, so the ring branches
			// read sectorOrder[19].
			if (i >= 20) {
				found = true;
				found2 = true;
			}
		}
		// The squared distance from the centre avoids a square root. The thresholds below are
		// squared radii of 3, 5, 20, 22, 31 and 36 px.
		int distance = (x - Layout.centerX)*(x - Layout.centerX) +
		 (y - Layout.centerY)*(y - Layout.centerY);
		int sector,points;
		// A dart 2 px from the centre has a squared distance of 4, below 9, so it is the 50 bull.
		// A squared distance from 9 to 24 gives the 25 bull.
		if (distance < 9) {
			sector = 5;
			points = 50;
		}
		else if (distance < 25) {
			sector = 4;
			points = 25;
		}
		else if (distance < 400) {
			// Between radius 5 and 20 is the inner single. A dart offset (15,16) has a squared
			// distance of 481, which falls in the 400 to 483 triple band.
			sector = 1;
			points = game.sectorOrder[i - 1];
		}
		else if (distance < 484) {
			sector = 3;
			points = game.sectorOrder[i - 1] * 3;
		}
		else if (distance < 961) {
			sector = 1;
			points = game.sectorOrder[i - 1];
		}
		else if (distance < 1296) {
			sector = 2;
			points = game.sectorOrder[i - 1] * 2;
		}
		else {
			// Beyond radius 36 the dart misses the scoring rings and scores nothing.
			sector = 0;
			points = 0;
		}
		return new int[]{ points,sector };
	} //scoreDart

	/**
	 * Runs once per tick from tick. Nothing moves while an animation plays or a message holds. On
	 * the board it moves the hand with momentum, on the text screens it scrolls, and on the splash
	 * it counts down.
	 */
	private void updateCursor() {
		// A hand moving during a throw or a hold would shift where the next dart starts, so both
		// block all movement.
		if (!SpongeDarts.isAnimating(game) && !SpongeDarts.isWaiting(game)) {
			switch (SpongeDarts.getMenuIndex(game)) {
				case 1:
					// Held directions push the speed each tick. The hand accelerates rather than
					// moving a fixed step.
					if (SpongeDarts.getHorizontalDir(game) == "right") SpongeDarts.moveRight(game);
					if (SpongeDarts.getHorizontalDir(game) == "left") SpongeDarts.moveLeft(game);
					if (SpongeDarts.getVerticalDir(game) == "up") SpongeDarts.moveUp(game);
					// With no horizontal key held, each tick steps the speed toward zero. With up not
					// held, each tick adds one to the vertical speed, so the hand sinks.
					if (SpongeDarts.getHorizontalDir(game) == "") {
						if (SpongeDarts.getMoveX(game) < 0) SpongeDarts.moveRight(game);
						else if (SpongeDarts.getMoveX(game) > 0) SpongeDarts.moveLeft(game);
					}
					if (SpongeDarts.getVerticalDir(game) == "") SpongeDarts.moveDown(game);
					// Both speeds are clamped to plus or minus maxSpeed before they are applied.
					if (SpongeDarts.getMoveX(game) > SpongeDarts.getMaxSpeed(game)) SpongeDarts.setMoveX(game,SpongeDarts.getMaxSpeed(game));
					else if (SpongeDarts.getMoveX(game) < -SpongeDarts.getMaxSpeed(game)) SpongeDarts.setMoveX(game,-SpongeDarts.getMaxSpeed(game));
					if (SpongeDarts.getMoveY(game) > SpongeDarts.getMaxSpeed(game)) SpongeDarts.setMoveY(game,SpongeDarts.getMaxSpeed(game));
					else if (SpongeDarts.getMoveY(game) < -SpongeDarts.getMaxSpeed(game)) SpongeDarts.setMoveY(game,-SpongeDarts.getMaxSpeed(game));
					// The position moves by the clamped speed once per tick.
					SpongeDarts.setHandX(game,SpongeDarts.getHandX(game) + SpongeDarts.getMoveX(game));
					SpongeDarts.setHandY(game,SpongeDarts.getHandY(game) + SpongeDarts.getMoveY(game));
					// At the left or right limit the hand stops and the direction is cleared. A
					// key still held stops pushing until it is pressed again. The right limit
					// leaves 20 px, and the bottom limit leaves 25 px.
					if (SpongeDarts.getHandX(game) < 0) {
						SpongeDarts.setHandX(game,0);
						SpongeDarts.setMoveX(game,0);
						SpongeDarts.setHorizontalDir(game,"");
					}
					else if (SpongeDarts.getHandX(game) >= SpongeDarts.getCanvas(game).getWidth() - 20) {
						SpongeDarts.setHandX(game,SpongeDarts.getCanvas(game).getWidth() - 20);
						SpongeDarts.setMoveX(game,0);
						SpongeDarts.setHorizontalDir(game,"");
					}
					// The top edge only stops the vertical speed, so holding up keeps pushing
					// against it. The bottom edge also clears the vertical direction.
					if (SpongeDarts.getHandY(game) < 0) {
						SpongeDarts.setHandY(game,0);
						SpongeDarts.setMoveY(game,0);
					}
					else if (SpongeDarts.getHandY(game) > SpongeDarts.getCanvas(game).getHeight() - 25) {
						SpongeDarts.setHandY(game,SpongeDarts.getCanvas(game).getHeight() - 25);
						SpongeDarts.setVerticalDir(game,"");
						SpongeDarts.setMoveY(game,0);
					}
				break;

				case 7:
					if (SpongeDarts.getScrollDir(game) == "up") SpongeDarts.scrollUp(game);
					else if (SpongeDarts.getScrollDir(game) == "down") SpongeDarts.scrollDown(game);
					// Hitting either limit also clears the scroll direction, so scrolling stops
					// until a key is pressed again.
					if (SpongeDarts.getScrollIndex(game) < 0) {
						SpongeDarts.setScrollIndex(game,0);
						SpongeDarts.setScrollDir(game,"");
					}
					else if (SpongeDarts.getScrollIndex(game) > GameText.helpLineCount - Layout.visibleLines) {
						SpongeDarts.setScrollIndex(game,GameText.helpLineCount - Layout.visibleLines);
						SpongeDarts.setScrollDir(game,"");
					}
				break;

				case 8:
					if (SpongeDarts.getScrollDir(game) == "up") SpongeDarts.scrollUp(game);
					else if (SpongeDarts.getScrollDir(game) == "down") SpongeDarts.scrollDown(game);
					if (SpongeDarts.getScrollIndex(game) < 0) {
						SpongeDarts.setScrollIndex(game,0);
						SpongeDarts.setScrollDir(game,"");
					}
					else if (SpongeDarts.getScrollIndex(game) > GameText.aboutLineCount - Layout.visibleLines) {
						SpongeDarts.setScrollIndex(game,GameText.aboutLineCount - Layout.visibleLines);
						SpongeDarts.setScrollDir(game,"");
					}
				break;

				case 9:
					if (SpongeDarts.getScrollDir(game) == "up") SpongeDarts.scrollUp(game);
					else if (SpongeDarts.getScrollDir(game) == "down") SpongeDarts.scrollDown(game);
					if (SpongeDarts.getScrollIndex(game) < 0) {
						SpongeDarts.setScrollIndex(game,0);
						SpongeDarts.setScrollDir(game,"");
					}
					else if (SpongeDarts.getScrollIndex(game) > GameText.teamLineCount - Layout.visibleLines) {
						SpongeDarts.setScrollIndex(game,GameText.teamLineCount - Layout.visibleLines);
						SpongeDarts.setScrollDir(game,"");
					}
				break;

				case 16:
					if (SpongeDarts.getSplashTicks(game) > 0) SpongeDarts.tickSplash(game);
					else {
						// When the splash time runs out, the game switches to the intro screen and
						// drops the logo image so it can be collected. The intro lasts 3 ticks
						// from difficulty 1, otherwise Layout.introTicks.
						if (Layout.difficulty >= 1) SpongeDarts.setSplashTicks(game,3);
						else SpongeDarts.setSplashTicks(game,Layout.introTicks);
						SpongeDarts.setMenuIndex(game,15);
						SpongeDarts.setLogoImage(game,null);
						System.gc();
					}
				break;
			} //switch
		}
	} //updateCursor

	/**
	 * Maps raw key codes to moves and actions for the current screen. KEY_NUM5 and -10, FullCanvas
	 * KEY_SEND, are both handled as the left soft key (-6), which fires and selects.
	 */
	protected void keyPressed(int keyCode) {
		// After this mapping, 5 and the send key behave exactly like the left soft key everywhere
		// below.
		if ((keyCode == KEY_NUM5) || (keyCode == -10)) {
			keyCode = -6;
		}
		// During a message hold, keys can only end the hold. Select sets the limit to 0, so the
		// waiting phase moves on next frame, and every other key is dropped.
		if (SpongeDarts.isWaiting(game)) {
			if (keyCode == -6) SpongeDarts.setHoldLimit(game,0L);
			// This pause screen check runs once on every path out of this method. It appears
			// before each early return and again at the end, and each time it clears the
			// instance's keyConsumed flag when that screen's bottom side is chosen and keyActive
			// is set.
			if (SpongeDarts.instance.menuIndex == Layout.pauseMenuIndex && "bottom".equals(SpongeDarts.instance.menuSide) && SpongeDarts.instance.keyActive) {
				SpongeDarts.instance.keyConsumed = false;
			}
			return;
		}
		// Input is ignored while a dart or menu animation plays, except on the name entry screen.
		if (!SpongeDarts.isAnimating(game) || SpongeDarts.getMenuIndex(game) == 18) {
			// Normalised keys: 1 is up (-1 or '2'), 6 down (-2 or '8'), 2 left (-3 or '4'), 5
			// right (-4 or '6'), and 8 is either soft key. Because both soft keys become 8,
			// screens test keyCode == -7 before key == 8 to tell back from select.
			int key = 0;
			switch (keyCode) {
				case -7:
				case -6:
					key = 8;
				break;

				case -4:
				case KEY_NUM6:
					key = 5;
				break;

				case -3:
				case KEY_NUM4:
					key = 2;
				break;

				case -2:
				case KEY_NUM8:
					key = 6;
				break;

				case -1:
				case KEY_NUM2:
					key = 1;
				break;

				// Keys 3, 7 and 9 keep key at 0 but are not dropped. The board reads them by raw
				// code as quick throws.
				case KEY_NUM3:
				case KEY_NUM7:
				case KEY_NUM9:
				break;

				// Any key outside the mapped set, including 0, 1 and the star and hash keys, is
				// dropped here.
				default:
					if (SpongeDarts.instance.menuIndex == Layout.pauseMenuIndex && "bottom".equals(SpongeDarts.instance.menuSide) && SpongeDarts.instance.keyActive) {
						SpongeDarts.instance.keyConsumed = false;
					}
				return;
			}
			switch (SpongeDarts.getMenuIndex(game)) {
				case 0:
					// While the exit prompt shows, the left soft key confirms by starting the
					// animation for the bottom side, which paint turns into an exit. Any other
					// mapped key just closes the prompt.
					if (game.exitPrompt) {
						if (keyCode == -6) {
							game.exitPrompt = false;
							SpongeDarts.setAnimating(game,true);
						}
						else game.exitPrompt = false;
						break;
					}
					// Up is tested before the right soft key because key 1 and keyCode -7 never
					// overlap. The right soft key does nothing on the main menu.
					if (key == 1) SpongeDarts.setMenuSide(game,"top");
					else if (keyCode == -7) {
					}
					else if (key == 6) SpongeDarts.setMenuSide(game,"bottom");
					else if (key == 2) SpongeDarts.setMenuSide(game,"left");
					else if (key == 5) SpongeDarts.setMenuSide(game,"right");
					else if (keyCode == -6 || key == 8) {
						// Selecting the bottom side asks for confirmation first. Every other side
						// starts its animation right away.
						if (SpongeDarts.getMenuSide(game) == "bottom") game.exitPrompt = true;
						else SpongeDarts.setAnimating(game,true);
					}
				break;

				case 1:
					// Up only sets the direction. updateCursor applies the movement on later ticks
					// until keyReleased clears it.
					if (key == 1) {
						if (isOpponentTurn()) {
							if (SpongeDarts.instance.menuIndex == Layout.pauseMenuIndex && "bottom".equals(SpongeDarts.instance.menuSide) && SpongeDarts.instance.keyActive) {
								SpongeDarts.instance.keyConsumed = false;
							}
							return;
						}
						SpongeDarts.setVerticalDir(game,"up");
						break;
					}
					// The right soft key pauses, and the animation reset makes sure no half-played
					// flight is left over.
					if (keyCode == -7) {
						SpongeDarts.getDartAnimation(game).reset();
						SpongeDarts.setMenuIndex(game,17);
						SpongeDarts.setMenuSide(game,"top");
						break;
					}
					if (key != 8 && keyCode != -6) {
						// Keys 3, 7 and 9 throw at once from fixed hand points (88,62), (50,60)
						// and (63,42). They work only on the player's turn and above difficulty 0.
						if (keyCode == KEY_NUM3) {
							if (isOpponentTurn()) {
								if (SpongeDarts.instance.menuIndex == Layout.pauseMenuIndex && "bottom".equals(SpongeDarts.instance.menuSide) && SpongeDarts.instance.keyActive) {
									SpongeDarts.instance.keyConsumed = false;
								}
								return;
							}
							// At difficulty 0 the quick throw keys are ignored, leaving only
							// aiming by hand.
							if (Layout.difficulty == 0) {
								if (SpongeDarts.instance.menuIndex == Layout.pauseMenuIndex && "bottom".equals(SpongeDarts.instance.menuSide) && SpongeDarts.instance.keyActive) {
									SpongeDarts.instance.keyConsumed = false;
								}
								return;
							}
							SpongeDarts.setAnimating(game,true);
							// The dart start is set to the fixed point so the throw begins there,
							// not at the current hand position.
							SpongeDarts.setHandX(game,88);
							SpongeDarts.setHandY(game,62);
							SpongeDarts.setDartStartX(game,SpongeDarts.getHandX(game));
							SpongeDarts.setDartStartY(game,SpongeDarts.getHandY(game));
							break;
						}
						if (keyCode == KEY_NUM7) {
							if (isOpponentTurn()) {
								if (SpongeDarts.instance.menuIndex == Layout.pauseMenuIndex && "bottom".equals(SpongeDarts.instance.menuSide) && SpongeDarts.instance.keyActive) {
									SpongeDarts.instance.keyConsumed = false;
								}
								return;
							}
							if (Layout.difficulty == 0) {
								if (SpongeDarts.instance.menuIndex == Layout.pauseMenuIndex && "bottom".equals(SpongeDarts.instance.menuSide) && SpongeDarts.instance.keyActive) {
									SpongeDarts.instance.keyConsumed = false;
								}
								return;
							}
							SpongeDarts.setAnimating(game,true);
							SpongeDarts.setHandX(game,50);
							SpongeDarts.setHandY(game,60);
							SpongeDarts.setDartStartX(game,SpongeDarts.getHandX(game));
							SpongeDarts.setDartStartY(game,SpongeDarts.getHandY(game));
							break;
						}
						if (keyCode == KEY_NUM9) {
							if (isOpponentTurn()) {
								if (SpongeDarts.instance.menuIndex == Layout.pauseMenuIndex && "bottom".equals(SpongeDarts.instance.menuSide) && SpongeDarts.instance.keyActive) {
									SpongeDarts.instance.keyConsumed = false;
								}
								return;
							}
							if (Layout.difficulty == 0) {
								if (SpongeDarts.instance.menuIndex == Layout.pauseMenuIndex && "bottom".equals(SpongeDarts.instance.menuSide) && SpongeDarts.instance.keyActive) {
									SpongeDarts.instance.keyConsumed = false;
								}
								return;
							}
							SpongeDarts.setAnimating(game,true);
							SpongeDarts.setHandX(game,63);
							SpongeDarts.setHandY(game,42);
							SpongeDarts.setDartStartX(game,SpongeDarts.getHandX(game));
							SpongeDarts.setDartStartY(game,SpongeDarts.getHandY(game));
							break;
						}
						// Left and right only set the direction for updateCursor. Down (key 6)
						// matches nothing here and has no effect on the board.
						if (key == 2) {
							if (isOpponentTurn()) {
								if (SpongeDarts.instance.menuIndex == Layout.pauseMenuIndex && "bottom".equals(SpongeDarts.instance.menuSide) && SpongeDarts.instance.keyActive) {
									SpongeDarts.instance.keyConsumed = false;
								}
								return;
							}
							SpongeDarts.setHorizontalDir(game,"left");
							break;
						}
						if (key == 5) {
							if (isOpponentTurn()) {
								if (SpongeDarts.instance.menuIndex == Layout.pauseMenuIndex && "bottom".equals(SpongeDarts.instance.menuSide) && SpongeDarts.instance.keyActive) {
									SpongeDarts.instance.keyConsumed = false;
								}
								return;
							}
							SpongeDarts.setHorizontalDir(game,"right");
						}
						break;
					}
					// Select throws, but not on the computer's turn, where computeThrow does the
					// throwing.
					if (isOpponentTurn()) {
						if (SpongeDarts.instance.menuIndex == Layout.pauseMenuIndex && "bottom".equals(SpongeDarts.instance.menuSide) && SpongeDarts.instance.keyActive) {
							SpongeDarts.instance.keyConsumed = false;
						}
						return;
					}
					// Phase 3 watches the animating flag. It takes the landing point from the hand
					// position on its next run.
					SpongeDarts.setAnimating(game,true);
					SpongeDarts.setDartStartX(game,SpongeDarts.getHandX(game));
					SpongeDarts.setDartStartY(game,SpongeDarts.getHandY(game));
				break;

				case 2:
					// Only left and right change sides here, so the choice is between the 301 and
					// 501 tables. The right soft key returns to the main menu with High Scores
					// selected.
					if (keyCode == -6) SpongeDarts.setAnimating(game,true);
					else if (keyCode == -7) {
						SpongeDarts.setMenuIndex(game,0);
						SpongeDarts.setMenuSide(game,"left");
					}
					else if (key == 2) SpongeDarts.setMenuSide(game,"left");
					else if (key == 5) SpongeDarts.setMenuSide(game,"right");
					else if (key == 8) SpongeDarts.setAnimating(game,true);
				break;

				case 3:
					try {
						// Any mapped key on this index ends the app, and the images are released
						// first.
						SpongeDarts.releaseImages(game);
						SpongeDarts.setRunning(game,false);
						game.destroyApp(true);
						game.notifyDestroyed();
					}
					catch (MIDletStateChangeException msce) {}
				break;

				case 4:
					// Down is not handled on the Options, Play and Game Type screens, so their
					// empty bottom side cannot be chosen by key.
					if (key == 1) SpongeDarts.setMenuSide(game,"top");
					else if (keyCode == -6) SpongeDarts.setAnimating(game,true);
					else if (keyCode == -7) {
						// Going back from Options puts the main menu on its Options side, the
						// right side.
						SpongeDarts.setMenuSide(game,"right");
						SpongeDarts.setMenuIndex(game,0);
					}
					else if (key == 2) SpongeDarts.setMenuSide(game,"left");
					else if (key == 5) SpongeDarts.setMenuSide(game,"right");
					else if (key == 8 && SpongeDarts.getMenuSide(game) != "bottom") SpongeDarts.setAnimating(game,true);
				break;

				case 5:
					if (key == 1) SpongeDarts.setMenuSide(game,"top");
					else if (keyCode == -6) SpongeDarts.setAnimating(game,true);
					else if (keyCode == -7) {
						// The Play screen returns to the main menu with Play selected.
						SpongeDarts.setMenuIndex(game,0);
						SpongeDarts.setMenuSide(game,"top");
					}
					else if (key == 2) SpongeDarts.setMenuSide(game,"left");
					else if (key == 5) SpongeDarts.setMenuSide(game,"right");
					else if (key == 8 && SpongeDarts.getMenuSide(game) != "bottom") SpongeDarts.setAnimating(game,true);
				break;

				case 6:
					if (key == 1) SpongeDarts.setMenuSide(game,"top");
					else if (keyCode == -6) SpongeDarts.setAnimating(game,true);
					else if (keyCode == -7) {
						// Game Type goes back to the Play screen, not to the main menu.
						SpongeDarts.setMenuIndex(game,5);
						SpongeDarts.setMenuSide(game,"top");
					}
					else if (key == 2) SpongeDarts.setMenuSide(game,"left");
					else if (key == 5) SpongeDarts.setMenuSide(game,"right");
					else if (key == 8 && SpongeDarts.getMenuSide(game) != "bottom") SpongeDarts.setAnimating(game,true);
				break;

				case 7:
					if (key == 1) SpongeDarts.setScrollDir(game,"up");
					else if (key == 6) SpongeDarts.setScrollDir(game,"down");
					else if (key == 8 || keyCode == -7) {
						// The images released before this text screen are reloaded before a menu
						// screen draws them again.
						SpongeDarts.loadMenuImages(game);
						// Help reached from the pause screen returns there with its Help side
						// selected. Otherwise it returns to Options.
						if (SpongeDarts.isFromGame(game)) {
							SpongeDarts.setMenuIndex(game,17);
							SpongeDarts.setMenuSide(game,"left");
						}
						else SpongeDarts.setMenuIndex(game,4);
						SpongeDarts.setScrollIndex(game,0);
					}
				break;

				case 8:
					if (key == 1) SpongeDarts.setScrollDir(game,"up");
					else if (key == 6) SpongeDarts.setScrollDir(game,"down");
					else if (key == 8 || keyCode == -7) {
						// About also asks for garbage collection before reloading images.
						System.gc();
						SpongeDarts.loadMenuImages(game);
						SpongeDarts.setMenuIndex(game,4);
						SpongeDarts.setScrollIndex(game,0);
					}
				break;

				case 9:
					if (key == 1) SpongeDarts.setScrollDir(game,"up");
					else if (key == 6) SpongeDarts.setScrollDir(game,"down");
					else if (key == 8 || keyCode == -7) {
						SpongeDarts.loadMenuImages(game);
						SpongeDarts.setMenuIndex(game,4);
						SpongeDarts.setScrollIndex(game,0);
					}
				break;

				case 10:
					// Only the left soft key leaves a table. Other keys do nothing here.
					if (keyCode == -6) {
						SpongeDarts.setSaved(game,false);
						// Clearing the loaded flag makes the next table shown read its own store
						// instead of reusing these arrays.
						SpongeDarts.setScoresLoaded(game,false);
						SpongeDarts.loadMenuImages(game);
						// After name entry the table returns to the main menu. From the choice
						// screen it returns there with the same side, left for 301 and right for
						// 501.
						if (SpongeDarts.isFromGame(game)) {
							SpongeDarts.setMenuIndex(game,0);
							SpongeDarts.setMenuSide(game,"top");
						}
						else {
							SpongeDarts.setMenuIndex(game,2);
							SpongeDarts.setMenuSide(game,"left");
						}
						SpongeDarts.setFromGame(game,false);
					}
				break;

				case 11:
					if (keyCode == -6) {
						SpongeDarts.setScoresLoaded(game,false);
						SpongeDarts.loadMenuImages(game);
						if (SpongeDarts.isFromGame(game)) {
							SpongeDarts.setMenuIndex(game,0);
							SpongeDarts.setMenuSide(game,"top");
						}
						else {
							SpongeDarts.setMenuIndex(game,2);
							SpongeDarts.setMenuSide(game,"right");
						}
						SpongeDarts.setFromGame(game,false);
					}
				break;

				case 12:
					// The custom and opponent screens take all four directions. Select starts the
					// chosen side's action, and the right soft key goes back.
					if (key == 1) SpongeDarts.setMenuSide(game,"top");
					else if (keyCode == -6) SpongeDarts.setAnimating(game,true);
					else if (keyCode == -7) {
						SpongeDarts.setMenuSide(game,"left");
						SpongeDarts.setMenuIndex(game,6);
					}
					else if (key == 6) SpongeDarts.setMenuSide(game,"bottom");
					else if (key == 2) SpongeDarts.setMenuSide(game,"left");
					else if (key == 5) SpongeDarts.setMenuSide(game,"right");
					else if (key == 8) SpongeDarts.setAnimating(game,true);
				break;

				case 13:
					if (key == 1) SpongeDarts.setMenuSide(game,"top");
					else if (keyCode == -6) SpongeDarts.setAnimating(game,true);
					else if (keyCode == -7) {
						SpongeDarts.setMenuSide(game,"top");
						SpongeDarts.setMenuIndex(game,5);
					}
					else if (key == 6) SpongeDarts.setMenuSide(game,"bottom");
					else if (key == 2) SpongeDarts.setMenuSide(game,"left");
					else if (key == 5) SpongeDarts.setMenuSide(game,"right");
					else if (key == 8) SpongeDarts.setAnimating(game,true);
				break;

				// On the intro screen the right soft key quits.
				case 15:
					if (keyCode == -7) {
						try {
							SpongeDarts.setRunning(game,false);
							game.destroyApp(true);
							game.notifyDestroyed();
						}
						catch (MIDletStateChangeException msce) {}
					}
				break;

				case 17:
					// On the pause screen the right soft key does nothing. The only way out is
					// through one of the four sides.
					if (key == 1) SpongeDarts.setMenuSide(game,"top");
					else if (keyCode == -6) SpongeDarts.setAnimating(game,true);
					else if (keyCode == -7) {
					}
					else if (key == 6) SpongeDarts.setMenuSide(game,"bottom");
					else if (key == 2) SpongeDarts.setMenuSide(game,"left");
					else if (key == 5) SpongeDarts.setMenuSide(game,"right");
					else if (key == 8) SpongeDarts.setAnimating(game,true);
				break;

				case 18:
					// Up steps the letter and wraps below 0 to 40. Down wraps above 40 to 0.
					// letterValue therefore cycles through 41 values.
					if (key == 1) {
						SpongeDarts.stepLetterUp(game);
						// The wrap must come before the slot is rewritten below, so the charset is
						// never read with a negative index.
						if (SpongeDarts.getLetterValue(game) < 0) SpongeDarts.setLetterValue(game,40);
					}
					else if (keyCode != -7 && keyCode != -6) {
						if (key == 6) {
							SpongeDarts.stepLetterDown(game);
							if (SpongeDarts.getLetterValue(game) > 40) SpongeDarts.setLetterValue(game,0);
						}
						else if (key == 2) {
							// Moving left or right moves the cursor, held within 0 to 6, and loads
							// letterValue from the letter already in that slot.
							SpongeDarts.moveCursorLeft(game);
							if (SpongeDarts.getCharIndex(game) < 0) SpongeDarts.setCharIndex(game,0);
							// This searches charset indices 0 to 39. If the slot's letter is not
							// found, letterValue keeps its old value, and the rewrite below puts
							// that character into the new slot.
							for (int n = 0; n < 40; n++) {
								if (SpongeDarts.getLetters(game)[SpongeDarts.getCharIndex(game)] == SpongeDarts.getCharSet(game)[n]) {
									SpongeDarts.setLetterValue(game,n);
									break;
								}
							}
						}
						else if (key == 5) {
							SpongeDarts.moveCursorRight(game);
							if (SpongeDarts.getCharIndex(game) > 6) SpongeDarts.setCharIndex(game,6);
							for (int n = 0; n < 40; n++) {
								if (SpongeDarts.getLetters(game)[SpongeDarts.getCharIndex(game)] == SpongeDarts.getCharSet(game)[n]) {
									SpongeDarts.setLetterValue(game,n);
									break;
								}
							}
						}
					}
					else {
						// Either soft key saves the name under the current game's store, then
						// resets the game and opens that game's table. The loaded flag is still
						// set from updateGame, so saveHighScores inserts into the table loaded
						// then.
						saveHighScores(SpongeDarts.getGameName(game));
						SpongeDarts.loadMenuImages(game);
						resetGame();
						SpongeDarts.setWaiting(game,false);
						// Any game name other than "301" opens the 501 table. Only 301 and 501
						// games reach name entry.
						if (SpongeDarts.getGameName(game) == "301") {
							SpongeDarts.setMenuIndex(game,10);
						}
						else SpongeDarts.setMenuIndex(game,11);
					}
					// After every key, save included, the current slot is rewritten from the
					// charset and enteredName is rebuilt from all seven slots. insertScore stores
					// enteredName as the name.
					SpongeDarts.getLetters(game)[SpongeDarts.getCharIndex(game)] = SpongeDarts.getCharSet(game)[SpongeDarts.getLetterValue(game)];
					Layout.enteredName = SpongeDarts.getLetters(game)[0] + SpongeDarts.getLetters(game)[1] + SpongeDarts.getLetters(game)[2] + SpongeDarts.getLetters(game)[3] +
					 SpongeDarts.getLetters(game)[4] + SpongeDarts.getLetters(game)[5] + SpongeDarts.getLetters(game)[6];
				break;
			} //switch
		}
		// The common exit for handled keys and for keys dropped during an animation.
		if (SpongeDarts.instance.menuIndex == Layout.pauseMenuIndex && "bottom".equals(SpongeDarts.instance.menuSide) && SpongeDarts.instance.keyActive) {
			SpongeDarts.instance.keyConsumed = false;
		}
	}  // keyPressed

	/**
	 * Clears held directions when a key goes up. It does not check waiting or animating, so
	 * releases always apply.
	 */
	protected void keyReleased(int keyCode) {
		int key = 0;
		switch (keyCode) {
			case -7:
			case -6:
				key = 8;
			break;

			case -4:
			case KEY_NUM6:
				key = 5;
			break;

			case -3:
			case KEY_NUM4:
				key = 2;
			break;

			case -2:
			case KEY_NUM8:
				key = 6;
			break;

			case -1:
			case KEY_NUM2:
				key = 1;
			break;
		} //switch
		// Releasing either left or right clears the horizontal direction, even when the other key
		// set it.
		switch (SpongeDarts.getMenuIndex(game)) {
			case 1:
				// A cleared direction lets updateCursor slow the hand to a stop horizontally, or
				// let it sink vertically.
				if (key == 1) SpongeDarts.setVerticalDir(game,"");
				else if (key == 2) SpongeDarts.setHorizontalDir(game,"");
				else if (key == 5) SpongeDarts.setHorizontalDir(game,"");
			break;

			// On the text screens any release stops scrolling, even one from an unmapped key.
			case 7:
			case 8:
			case 9:
				// The scroll direction is cleared with no check on which key was released.
				SpongeDarts.setScrollDir(game,"");
			break;
		} //switch
	} //keyReleased

	/**
	 * Picks the computer's aim and starts its throw. The default aim is the board centre, with a
	 * spread set by the chosen opponent. A double-in still to be made, or a remainder below 63,
	 * narrows the spread, and under double-out it aims at a finishing segment. Below difficulty 3
	 * random jitter is added, and from difficulty 4 the aim table overrides the aim. The hand is
	 * then set 4,6 short of the target so phase 3 lands the dart on it.
	 */
	private void computeThrow() {
		// The board centre is the aim unless a later branch replaces it.
		int x = Layout.centerX,y = Layout.centerY;
		int spread = 0;
		// Opponents 0 to 3 get spreads of 6, 8, 10 and 12 px. A higher index throws wider.
		switch (Layout.selectedIndex) {
			case 0:
				spread = 6;
			break;

			case 1:
				spread = 8;
			break;

			case 2:
				spread = 10;
			break;

			case 3:
				spread = 12;
			break;
		} //switch
		int signX,signY;
		// nextInt() % 4 lies between -3 and 3, so the sign is +1 only when the remainder is 3.
		if ((SpongeDarts.getRandom(game).nextInt() % 4) <= 2) signX = -1;
		else signX = 1;
		if ((SpongeDarts.getRandom(game).nextInt() % 4) <= 2) signY = -1;
		else signY = 1;
		// Before double-in is made, or on the first throw, the computer aims at a random double
		// from segment 1 to 19 with a spread of 2 to 5.
		if (SpongeDarts.isDoubleIn(game) && (SpongeDarts.getDoubled(game)[SpongeDarts.getPlayerIndex(game)] == false ||
		 SpongeDarts.getThrowCounts(game)[SpongeDarts.getPlayerIndex(game)] == 0)) {
			switch (Layout.selectedIndex) {
				case 0:
					spread = 2;
				break;

				case 1:
					spread = 3;
				break;

				case 2:
					spread = 4;
				break;

				case 3:
					spread = 5;
				break;
			} //switch
			// Math.abs of a remainder by 19 gives 0 to 18, and adding 1 gives segments 1 to 19.
			int sec = Math.abs(SpongeDarts.getRandom(game).nextInt() % 19) + 1;
			int[] computed = SpongeDarts.computeTarget(game,sec,2);
			x = computed[0];
			y = computed[1];
		}
		// Near the end the spread narrows to 2 to 5. Only with double-out on does the aim change
		// to a finishing segment.
		if (remainingScore() < 63) {
			switch (Layout.selectedIndex) {
				case 0:
					spread = 2;
				break;

				case 1:
					spread = 3;
				break;

				case 2:
					spread = 4;
				break;

				case 3:
					spread = 5;
				break;
			} //switch
			int remaining = remainingScore();
			// The remainder is reduced mod 20, so with 36 left mod is 16, and with 41 left it is
			// 1.
			int mod = remaining % 20;
			if (SpongeDarts.isDoubleOut(game)) {
				// An even mod aims at a double. 36 gives segment 8 (mod / 2), 14 gives 7
				// (remaining / 2), and 40 gives mod 0, which becomes segment 20.
				if (mod % 2 == 0) {
					int secd;
					if (remaining > 20) secd = mod / 2;
					else secd = remaining / 2;
					// A segment of 0 would come from a remainder that is a multiple of 20, so 20
					// is used instead.
					if (secd == 0) secd = 20;
					int[] computed = SpongeDarts.computeTarget(game,secd,2);
					x = computed[0];
					y = computed[1];
				}
				else {
					// An odd mod aims at single segment mod - 2. With 37 left that is 15. A result
					// below 0, as from 41 giving -1, becomes segment 1.
					int secs = (mod - 2) % 20;
					if (secs < 0) secs = 1;
					int[] computed = SpongeDarts.computeTarget(game,secs,1);
					x = computed[0];
					y = computed[1];
				}
			}
		}
		// Difficulty 3 and up throws with no jitter. Below that, each axis moves between -(spread
		// - 1) and spread - 1 px, for example -5 to 5 with a spread of 6.
		if (Layout.difficulty < 3) {
			// Multiplying by the sign only flips which way the random remainder points. The
			// remainder by spread limits the size either way.
			x += (SpongeDarts.getRandom(game).nextInt() * signX) % spread;
			y += (SpongeDarts.getRandom(game).nextInt() * signY) % spread;
		}
		// From difficulty 4 the aim comes from the aim table, two entries per throw, passed in the
		// same argument order as the computeTarget calls above. This overrides every aim chosen
		// earlier. aimIndex advances by 2 per throw, and resetGame returns it to 0.
		if (Layout.difficulty >= 4) {
			int[] computed = SpongeDarts.computeTarget(game,SpongeDarts.getAimTable(game)[SpongeDarts.getAimIndex(game)],
			 SpongeDarts.getAimTable(game)[SpongeDarts.getAimIndex(game) + 1]);
			x = computed[0];
			y = computed[1];
			SpongeDarts.advanceAimIndex(game,2);
		}
		// Subtracting 4,6 undoes the offset phase 3 adds, so the dart lands on x,y.
		SpongeDarts.setHandX(game,x - 4);
		SpongeDarts.setHandY(game,y - 6);
		SpongeDarts.setAnimating(game,true);
	} //computeThrow

	/**
	 * Gives outside code a way to run the private updateCursor, once for each tick that code
	 * issues.
	 */
	static void tick(DartsCanvas dc) {
		dc.updateCursor();
	}

}
