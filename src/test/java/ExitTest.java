/*
 * Checks that confirming the main menu's exit prompt destroys the MIDlet. DOWN then FIRE opens the
 * prompt and a second FIRE confirms it. The test then waits for the MIDlet context to disappear
 * and for the game loop thread to finish.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.microemu.MIDletBridge;

/** Destroys the MIDlet, so it runs in a test JVM of its own (see pom.xml). */
public class ExitTest {

    @Test
    public void yesOnTheExitPromptDestroysTheMidlet() {
        final SpongeDarts game = GameHarness.mainMenu();
        // The thread is taken before exit because the field is expected to be null afterwards.
        Thread loop = game.gameThread;
        GameHarness.tap(GameHarness.DOWN);
        GameHarness.tap(GameHarness.FIRE);
        assertTrue("EXIT?", game.exitPrompt);
        GameHarness.tap(GameHarness.FIRE);
        GameHarness.waitFor("the MIDlet to be destroyed", () -> MIDletBridge.getMIDletContext(game) == null, 5000);
        assertEquals(3, SpongeDarts.getMenuIndex(game));
        GameHarness.waitFor("the loop thread to end", () -> !loop.isAlive(), 2000);
        assertNull(game.gameThread);
    }
}
