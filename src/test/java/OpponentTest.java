/*
 * Plays against the computer, which is player 1 and is picked on the opponent screen, menu 13. The
 * player's round is spent missing below the board. Each computer dart is then awaited and checked
 * for its score, its quip, where it landed against computeTarget, and the double rules.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class OpponentTest {

    // Layout.centerX, centerY is the board's centre.
    private static final int CX = 65;
    private static final int CY = 48;

    /** Play, the computer, an opponent (UP 0, RIGHT 1, DOWN 2, LEFT 3), then the game. */
    private static SpongeDarts startAgainst(int opponent, int gameType) {
        final SpongeDarts game = GameHarness.mainMenu();
        GameHarness.choose(GameHarness.UP);
        GameHarness.choose(GameHarness.RIGHT);
        assertEquals("the opponent screen", 13, SpongeDarts.getMenuIndex(game));
        GameHarness.choose(opponent);
        GameHarness.choose(gameType);
        GameHarness.waitFor("the board", () -> SpongeDarts.getMenuIndex(game) == 1, 3000);
        return game;
    }

    /** The player's round: three darts that miss the board below it. */
    private static void missThree() {
        for (int dart = 0; dart < 3; dart++) {
            // Thirty-eight pixels below the centre is off the board, sector 0, so only the
            // computer's score changes.
            assertEquals(0, GameHarness.throwAt(CX, CY + 38)[1]);
        }
    }

    private static void assertLandsNear(SpongeDarts game, int dart, int[] aim, int spread) {
        // animPoints holds where each dart of the round landed; both axes must be within spread of
        // the aim.
        int[] landed = SpongeDarts.getAnimPoints(game)[dart];
        assertTrue("dart " + dart + " landed at " + landed[0] + "," + landed[1] + ", aimed at " + aim[0] + "," + aim[1],
            Math.abs(landed[0] - aim[0]) < spread && Math.abs(landed[1] - aim[1]) < spread);
    }

    @Test
    public void computerThrowsItsRoundWithQuipsAndHandsTheTurnBack() {
        final SpongeDarts game = startAgainst(GameHarness.LEFT, GameHarness.UP);
        // LEFT on the opponent screen selects index 3, whose image must be loaded.
        assertEquals(3, Layout.selectedIndex);
        assertNotNull(SpongeDarts.getOpponentImages(game)[3]);
        assertEquals("bb", SpongeDarts.getGameType(game));
        missThree();

        int total = 0;
        for (int dart = 0; dart < 3; dart++) {
            GameHarness.waitForComputerDart(dart);
            if (dart == 0) {
                // Keys pressed during the computer's turn must not move the hand.
                GameHarness.tap(GameHarness.RIGHT);
                assertEquals("the player's keys are refused", "", SpongeDarts.getHorizontalDir(game));
            }
            // Aimed at the centre with a spread of 12, every dart lands on the board.
            int score = SpongeDarts.getDartScores(game)[1][dart];
            total += score;
            assertEquals(17, SpongeDarts.getMessageId(game));
            // The expected quip group comes from the score: 0 for either bull, 1 below 15, 2 below
            // 35, otherwise 3. A single 20, for example, is group 2.
            int group = score == 50 || score == 25 ? 0 : score < 15 ? 1 : score < 35 ? 2 : 3;
            assertEquals("quip group for " + score, group, SpongeDarts.getQuipGroup(game));
            assertTrue(SpongeDarts.getQuipIndex(game) >= 0 && SpongeDarts.getQuipIndex(game) < 3);
        }
        GameHarness.waitForAim();
        assertEquals(0, SpongeDarts.getPlayerIndex(game));
        assertEquals(501 - total, SpongeDarts.getPlayerScores(game)[1]);
    }

    @Test
    public void computerChecksOutOnADoubleAndWins() {
        final SpongeDarts game = startAgainst(GameHarness.UP, GameHarness.UP);
        GameHarness.waitForAim();
        // This is set while the player aims, so the computer starts its round on 33.
        SpongeDarts.getPlayerScores(game)[1] = 33;
        missThree();

        // 33 left: single 11 leaves 22, double 1 leaves 20, double 10 finishes.
        GameHarness.waitForComputerDart(0);
        // computeTarget with 11 and 1 gives the aim for single 11, and the dart must land within 2
        // pixels of it on each axis.
        assertLandsNear(game, 0, SpongeDarts.computeTarget(game, 11, 1), 2);
        assertEquals(11, SpongeDarts.getDartScores(game)[1][0]);
        GameHarness.waitForComputerDart(1);
        assertLandsNear(game, 1, SpongeDarts.computeTarget(game, 1, 2), 2);
        assertEquals(2, SpongeDarts.getDartScores(game)[1][1]);
        GameHarness.waitForComputerDart(2);
        assertLandsNear(game, 2, SpongeDarts.computeTarget(game, 10, 2), 2);
        assertEquals(20, SpongeDarts.getDartScores(game)[1][2]);

        // After the finish the computer speaks twice: message 17 with quip 1, then, after fire,
        // message 18 with quip 2.
        GameHarness.waitFor("its first closing message", () -> SpongeDarts.getMessageId(game) == 17, 2000);
        assertEquals(1, SpongeDarts.getQuipIndex(game));
        GameHarness.waitFor("its second, with the throw count", () -> {
            if (SpongeDarts.isWaiting(game) && SpongeDarts.getMessageId(game) == 17) {
                GameHarness.tap(GameHarness.FIRE);
            }
            return SpongeDarts.getMessageId(game) == 18;
        }, 10000);
        assertEquals(2, SpongeDarts.getQuipIndex(game));
        GameHarness.tap(GameHarness.FIRE);
        GameHarness.waitFor("the main menu", () -> SpongeDarts.getMenuIndex(game) == 0, 10000);
    }

    @Test
    public void computerOpensOnADoubleUnderDoubleIn() {
        final SpongeDarts game = startAgainst(GameHarness.UP, GameHarness.RIGHT);
        missThree();
        GameHarness.waitForComputerDart(0);
        // In the double-in game picked with RIGHT, the computer's first dart must be a double,
        // sector 2, and must mark it as doubled.
        assertEquals("a double", 2, SpongeDarts.getDartSectors(game)[0]);
        assertTrue(SpongeDarts.getDoubled(game)[1]);
    }
}
