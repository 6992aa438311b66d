/*
 * Walks the menus around help, the pause menu and the exit prompt, asserting the menu index after
 * each step: 0 main, 4 options, 7 help, 17 pause, 1 the board. Help must return to whichever menu
 * opened it. Pausing by BACK, or by another Displayable taking the screen, must leave the game
 * where it stood.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;

import org.junit.Test;

public class MenusTest {

    /** A solo 501 game with one dart scored, waiting for the next. */
    private static SpongeDarts gameWithOneDart() {
        SpongeDarts game = GameHarness.startGame(GameHarness.UP, GameHarness.UP);
        // Ten pixels above the board centre is the inner single 20.
        assertArrayEquals(new int[] {20, 1}, GameHarness.throwAt(65, 38));
        GameHarness.waitForAim();
        return game;
    }

    @Test
    public void helpScrollsToItsLastLineAndGoesBackToOptions() {
        final SpongeDarts game = GameHarness.mainMenu();
        GameHarness.choose(GameHarness.RIGHT);
        assertEquals("options", 4, SpongeDarts.getMenuIndex(game));
        GameHarness.choose(GameHarness.UP);
        assertEquals("help", 7, SpongeDarts.getMenuIndex(game));

        // The scroll stops when the last visibleLines lines are on screen, so its final index is
        // helpLineCount minus visibleLines.
        final int last = GameText.helpLineCount - Layout.visibleLines;
        GameHarness.canvas().keyPressed(GameHarness.DOWN);
        GameHarness.waitFor("the last line", () -> SpongeDarts.getScrollIndex(game) == last, 15000);
        // With DOWN still held, the scroll must stop at the end and stay there for another 300 ms.
        GameHarness.waitFor("the scroll to stop at the end", () -> SpongeDarts.getScrollDir(game) == "", 1000);
        GameHarness.sleep(300);
        assertEquals(last, SpongeDarts.getScrollIndex(game));
        GameHarness.canvas().keyReleased(GameHarness.DOWN);

        // Holding UP for 350 ms scrolls back some lines; once released, the index must not move.
        GameHarness.canvas().keyPressed(GameHarness.UP);
        GameHarness.sleep(350);
        GameHarness.canvas().keyReleased(GameHarness.UP);
        int stopped = SpongeDarts.getScrollIndex(game);
        assertTrue(stopped < last);
        GameHarness.sleep(300);
        assertEquals("released, it stops", stopped, SpongeDarts.getScrollIndex(game));

        GameHarness.tap(GameHarness.BACK);
        assertEquals(4, SpongeDarts.getMenuIndex(game));
        // Leaving help puts its scroll back at the top.
        assertEquals(0, SpongeDarts.getScrollIndex(game));
    }

    @Test
    public void pauseThenContinueResumesTheSameGame() {
        final SpongeDarts game = gameWithOneDart();
        GameHarness.tap(GameHarness.BACK);
        assertEquals("pause menu", 17, SpongeDarts.getMenuIndex(game));
        GameHarness.choose(GameHarness.UP);
        assertEquals(1, SpongeDarts.getMenuIndex(game));
        assertEquals("the same phase", 3, SpongeDarts.getPhase(game));
        assertEquals(1, SpongeDarts.getDartsThrown(game));
        assertEquals(20, SpongeDarts.getTurnTotals(game)[0]);
    }

    @Test
    public void helpFromThePauseMenuGoesBackToIt() {
        final SpongeDarts game = gameWithOneDart();
        GameHarness.tap(GameHarness.BACK);
        GameHarness.choose(GameHarness.LEFT);
        assertEquals("help", 7, SpongeDarts.getMenuIndex(game));
        GameHarness.tap(GameHarness.BACK);
        assertEquals("pause menu", 17, SpongeDarts.getMenuIndex(game));
        assertEquals("left", SpongeDarts.getMenuSide(game));
    }

    @Test
    public void hidingTheGameOpensThePauseMenuAndLetsGoOfHeldKeys() {
        final SpongeDarts game = gameWithOneDart();
        GameHarness.canvas().keyPressed(GameHarness.RIGHT);
        Display display = Display.getDisplay(game);
        // Showing a Form hides the canvas as an incoming call would. The game must then open the
        // pause menu, stop animating and waiting, and let go of the held RIGHT.
        display.setCurrent(new Form("Incoming call"));
        GameHarness.waitFor("the pause menu", () -> SpongeDarts.getMenuIndex(game) == 17, 3000);
        assertFalse(SpongeDarts.isAnimating(game));
        assertFalse(SpongeDarts.isWaiting(game));
        assertEquals("the held key is let go", "", SpongeDarts.getHorizontalDir(game));

        // The canvas is shown again and continue is picked; the board must resume in phase 3, with
        // the hand aiming.
        display.setCurrent(GameHarness.canvas());
        GameHarness.choose(GameHarness.UP);
        assertEquals("the loop ticks again", 1, SpongeDarts.getMenuIndex(game));
        assertEquals(3, SpongeDarts.getPhase(game));
    }

    @Test
    public void theExitPromptClosesOnAnyKeyButFire() {
        SpongeDarts game = GameHarness.mainMenu();
        GameHarness.tap(GameHarness.DOWN);
        GameHarness.tap(GameHarness.FIRE);
        assertTrue("EXIT?", game.exitPrompt);
        // BACK stands for any key but fire here. The prompt closes and the main menu stays put,
        // not animating.
        GameHarness.tap(GameHarness.BACK);
        assertFalse(game.exitPrompt);
        assertFalse(SpongeDarts.isAnimating(game));
        assertEquals(0, SpongeDarts.getMenuIndex(game));
    }

    @Test
    public void helpFromOptionsAfterLeavingAGameGoesBackToOptions() {
        final SpongeDarts game = gameWithOneDart();
        GameHarness.tap(GameHarness.BACK);
        // DOWN on the pause menu quits to the main menu. Help opened from options must then go
        // back to options, not to the pause menu of the game that was left.
        GameHarness.choose(GameHarness.DOWN);
        assertEquals("main menu", 0, SpongeDarts.getMenuIndex(game));
        GameHarness.choose(GameHarness.RIGHT);
        GameHarness.choose(GameHarness.UP);
        GameHarness.tap(GameHarness.BACK);
        assertEquals("options", 4, SpongeDarts.getMenuIndex(game));
    }
}
