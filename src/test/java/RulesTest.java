/*
 * Checks the board's scoring and the double rules in solo games. Each dart lands at a pixel offset
 * from the board centre. The helpers set the remaining score and clear the round total through the
 * game's arrays, so each rule is tested without playing down from 501 or 301.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RulesTest {

    // Layout.centerX, centerY is the board's centre; straight up from it lies the 20.
    private static final int CX = 65;
    private static final int CY = 48;

    /** Sets what the player has left before a throw, with nothing scored yet this round. */
    private static void leave(SpongeDarts game, int left) {
        GameHarness.waitForAim();
        int player = SpongeDarts.getPlayerIndex(game);
        // This is written while the hand waits to throw, so the next dart is scored against this
        // value.
        SpongeDarts.getPlayerScores(game)[player] = left;
        SpongeDarts.getTurnTotals(game)[player] = 0;
    }

    /** A throw in a 501 game that cannot bust, with the round total cleared so no tally is waited for. */
    private static int[] scoreAt(SpongeDarts game, int x, int y) {
        leave(game, 501);
        int[] result = GameHarness.throwAt(x, y);
        SpongeDarts.getTurnTotals(game)[SpongeDarts.getPlayerIndex(game)] = 0;
        return result;
    }

    @Test
    public void ringsWedgesAndAMiss() {
        final SpongeDarts game = GameHarness.startGame(GameHarness.UP, GameHarness.UP);
        // Straight up from the centre, 4 pixels is the outer bull, 10 the inner single, 21 the
        // triple, 26 the outer single, 33 the double and 38 off the board. Sectors run 0 miss, 1
        // single, 2 double, 3 triple, 4 outer bull, 5 bull.
        assertArrayEquals("bull", new int[] {50, 5}, scoreAt(game, CX, CY));
        assertArrayEquals("outer bull", new int[] {25, 4}, scoreAt(game, CX, CY - 4));
        assertArrayEquals("inner single", new int[] {20, 1}, scoreAt(game, CX, CY - 10));
        assertArrayEquals("triple", new int[] {60, 3}, scoreAt(game, CX, CY - 21));
        assertArrayEquals("outer single", new int[] {20, 1}, scoreAt(game, CX, CY - 26));
        assertArrayEquals("double", new int[] {40, 2}, scoreAt(game, CX, CY - 33));
        // The edge between the 20 and the 1 runs from the centre to (71, 15).
        assertArrayEquals("20 left of the edge", new int[] {20, 1}, scoreAt(game, CX + 1, CY - 15));
        assertArrayEquals("1 right of the edge", new int[] {1, 1}, scoreAt(game, CX + 5, CY - 15));
        // The last wedge, the 5, lies between the last edge and the first.
        assertArrayEquals("5 left of the 20", new int[] {5, 1}, scoreAt(game, CX - 4, CY - 15));
        assertArrayEquals("off the board", new int[] {0, 0}, scoreAt(game, CX, CY - 38));
        GameHarness.waitFor("the missed dart to fall", () -> SpongeDarts.getPhase(game) == 10, 1000);
    }

    @Test
    public void doubleInScoresNothingBeforeTheFirstDouble() {
        SpongeDarts game = GameHarness.startGame(GameHarness.UP, GameHarness.RIGHT);
        assertEquals(301, SpongeDarts.getPlayerScores(game)[0]);
        // Sector 1 with 0 points: the single hits but counts for nothing until a double is thrown.
        assertArrayEquals("a single is refused", new int[] {0, 1}, GameHarness.throwAt(CX, CY - 10));
        assertEquals("You must begin with an exact double", 5, SpongeDarts.getMessageId(game));
        assertEquals(0, SpongeDarts.getTurnTotals(game)[0]);
        assertArrayEquals("the double counts", new int[] {40, 2}, GameHarness.throwAt(CX, CY - 33));
        assertEquals(40, SpongeDarts.getTurnTotals(game)[0]);
        assertArrayEquals("then singles count", new int[] {20, 1}, GameHarness.throwAt(CX, CY - 10));
        assertEquals(60, SpongeDarts.getTurnTotals(game)[0]);
    }

    private static void assertRoundEnded(SpongeDarts game, int left) {
        GameHarness.waitForAim();
        assertEquals("the round ends at once", 0, SpongeDarts.getDartsThrown(game));
        assertEquals("nothing is taken off", left, SpongeDarts.getPlayerScores(game)[0]);
    }

    @Test
    public void doubleOutBustsAndFinishes() {
        final SpongeDarts game = GameHarness.startGame(GameHarness.UP, GameHarness.UP);

        leave(game, 10);
        // With 10 left, a single 20 would go below zero. The dart scores nothing, message 0 shows,
        // and the round ends with 10 still left.
        assertArrayEquals("below zero busts", new int[] {0, 1}, GameHarness.throwAt(CX, CY - 10));
        assertEquals(0, SpongeDarts.getMessageId(game));
        assertRoundEnded(game, 10);

        leave(game, 21);
        // Taking 20 from 21 would leave 1, which no double can finish.
        GameHarness.throwAt(CX, CY - 10);
        assertEquals("Score of one is illegal", 15, SpongeDarts.getMessageId(game));
        assertRoundEnded(game, 21);

        // Reaching zero exactly on a single busts with message 9.
        leave(game, 20);
        GameHarness.throwAt(CX, CY - 10);
        assertEquals("You must end on an exact double", 9, SpongeDarts.getMessageId(game));
        assertRoundEnded(game, 20);

        leave(game, 60);
        // Taking 20 from 60 leaves 40, for which a checkout hint, message 16, is expected.
        GameHarness.throwAt(CX, CY - 10);
        GameHarness.waitFor("the checkout hint for the 40 left",
            () -> SpongeDarts.getMessageId(game) == 16, 5000);

        leave(game, 40);
        // A double 20 from 40 finishes the game. Message 6 holds it in phase 20 before it ends, so
        // mainMenu resets the game for the next test.
        GameHarness.throwAt(CX, CY - 33);
        GameHarness.waitFor("the congratulations", () -> SpongeDarts.getMessageId(game) == 6, 1000);
        assertEquals("held before the game ends", 20, SpongeDarts.getPhase(game));
        GameHarness.mainMenu();
    }
}
