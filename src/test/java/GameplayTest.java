/*
 * Plays short games and checks scoring and turn order. Darts are landed at pixel offsets from the
 * board centre by placing the hand through accessors. The results are then read from the game's
 * arrays of points, sectors, turn totals and throw counts. The last test instead holds real arrow
 * keys and watches the hand's speed and sinking over wall-clock time.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GameplayTest {

    // Layout.centerX, centerY is the board's centre; straight up from it lies the 20.
    private static final int CX = 65;
    /**
     * Offsets from this point pick the ring: 21 pixels up is the triple 20, 33 the double.
     */
    private static final int CY = 48;

    @Test
    public void solo501ScoresAThrow() {
        final SpongeDarts game = GameHarness.startGame(GameHarness.UP, GameHarness.UP);
        assertEquals("solo", SpongeDarts.getGameType(game));
        // The score and message id are read only once the intro message is up, so they are not
        // read mid-setup.
        GameHarness.waitFor("the intro message", () -> SpongeDarts.getPhase(game) == 2, 3000);
        assertEquals(501, SpongeDarts.getPlayerScores(game)[0]);
        assertEquals("no double needed to start", 2, SpongeDarts.getMessageId(game));

        assertArrayEquals("triple 20", new int[] {60, 3}, GameHarness.throwAt(CX, CY - 21));
        assertEquals("Masterful! Triple", 12, SpongeDarts.getMessageId(game));
        assertEquals(60, SpongeDarts.getTurnTotals(game)[0]);
        assertEquals(1, SpongeDarts.getThrowCounts(game)[0]);
    }

    @Test
    public void friendGamePassesTheTurnAfterThreeDarts() {
        final SpongeDarts game = GameHarness.startGame(GameHarness.LEFT, GameHarness.UP);
        // Five pixels right of the centre line at this height falls past the 20's edge, in the 1.
        for (int dart = 0; dart < 3; dart++) {
            assertEquals(0, SpongeDarts.getPlayerIndex(game));
            assertArrayEquals("single 1", new int[] {1, 1}, GameHarness.throwAt(CX + 5, CY - 15));
        }
        // The turn passes after the third dart, and the tally takes 1 + 1 + 1 off player 0's 501,
        // leaving 498.
        GameHarness.waitForAim();
        assertEquals(1, SpongeDarts.getPlayerIndex(game));
        assertEquals(0, SpongeDarts.getDartsThrown(game));
        assertEquals("the tally took the round off", 498, SpongeDarts.getPlayerScores(game)[0]);
        assertEquals(501, SpongeDarts.getPlayerScores(game)[1]);
        assertEquals(3, SpongeDarts.getThrowCounts(game)[0]);

        assertArrayEquals("bull", new int[] {50, 5}, GameHarness.throwAt(CX, CY));
        assertEquals(50, SpongeDarts.getTurnTotals(game)[1]);
    }

    @Test
    public void customGameCarriesItsSettingsIntoPlay() {
        SpongeDarts game = GameHarness.mainMenu();
        GameHarness.choose(GameHarness.UP);
        GameHarness.choose(GameHarness.UP);
        GameHarness.choose(GameHarness.LEFT);
        // Play, solo, then LEFT opens menu 12, the custom settings. The current values are read so
        // the test holds whatever they start as.
        assertEquals(12, SpongeDarts.getMenuIndex(game));
        boolean doubleOut = SpongeDarts.isDoubleOut(game);
        boolean doubleIn = SpongeDarts.isDoubleIn(game);
        int points = SpongeDarts.getTargetScore(game);
        // These three choices are expected to flip double-out, double-in and the 301/501 target,
        // one each.
        GameHarness.choose(GameHarness.UP);
        GameHarness.choose(GameHarness.DOWN);
        GameHarness.choose(GameHarness.RIGHT);
        assertEquals(!doubleOut, SpongeDarts.isDoubleOut(game));
        assertEquals(!doubleIn, SpongeDarts.isDoubleIn(game));
        assertEquals(points == 301 ? 501 : 301, SpongeDarts.getTargetScore(game));

        GameHarness.choose(GameHarness.LEFT);
        GameHarness.waitFor("the board", () -> SpongeDarts.getMenuIndex(game) == 1, 3000);
        GameHarness.waitFor("the intro message", () -> SpongeDarts.getPhase(game) == 2, 3000);
        assertEquals("custom", SpongeDarts.getGameName(game));
        assertEquals(points == 301 ? 501 : 301, SpongeDarts.getPlayerScores(game)[0]);
        assertEquals(!doubleOut, SpongeDarts.isDoubleOut(game));
        // doubleIn holds the value before the flip, so true means double-in is now off. The intro
        // then shows message 2, no double needed to start.
        assertEquals("the intro tells of double-in", doubleIn ? 2 : 1, SpongeDarts.getMessageId(game));
    }

    @Test
    public void arrowsMoveTheHandWhichSinksWhileUpIsNotHeld() {
        final SpongeDarts game = GameHarness.startGame(GameHarness.UP, GameHarness.UP);
        GameHarness.waitForAim();
        DartsCanvas canvas = GameHarness.canvas();
        SpongeDarts.setMoveX(game, 0);
        SpongeDarts.setHandX(game, 0);
        canvas.keyPressed(GameHarness.RIGHT);
        int fastest = 0;
        // The hand is held right for 1.6 seconds from x 0. The fastest moveX seen must equal
        // maxSpeed, and the hand must end past x 50.
        long end = System.currentTimeMillis() + 1600;
        while (System.currentTimeMillis() < end) {
            fastest = Math.max(fastest, SpongeDarts.getMoveX(game));
            GameHarness.sleep(5);
        }
        assertEquals("speed builds up to maxSpeed", SpongeDarts.getMaxSpeed(game), fastest);
        assertTrue(SpongeDarts.getHandX(game) > 50);
        canvas.keyReleased(GameHarness.RIGHT);
        GameHarness.waitFor("the hand to coast to rest", () -> SpongeDarts.getMoveX(game) == 0, 3000);

        SpongeDarts.setHandY(game, 80);
        SpongeDarts.setMoveY(game, 0);
        canvas.keyPressed(GameHarness.UP);
        GameHarness.waitFor("up to raise the hand", () -> SpongeDarts.getHandY(game) < 60, 2000);
        canvas.keyReleased(GameHarness.UP);
        // Once UP is released, the hand must sink to 25 pixels above the canvas bottom.
        GameHarness.waitFor("the hand to sink to the bottom",
            () -> SpongeDarts.getHandY(game) == canvas.getHeight() - 25, 5000);
    }
}
