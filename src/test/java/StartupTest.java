/*
 * Starts the game through a harness, checks that the splash and intro lasted long enough and the
 * menu images loaded, then taps each arrow key on the main menu and checks the side the menu
 * reports.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartupTest {

    @Test
    public void splashAndIntroPassThenMainMenuShowsWithItsImages() {
        SpongeDarts game = GameHarness.start();
        // 20 splash ticks and 62 intro ticks, at about 100 ms each.
        assertTrue("splash shown for " + GameHarness.splashMillis, GameHarness.splashMillis >= 1500);
        assertTrue("intro shown for " + GameHarness.introMillis, GameHarness.introMillis >= 4000);
        assertTrue(GameHarness.menuImagesLoaded);

        GameHarness.mainMenu();
        // Parallel to keys, so tapping keys[i] must select sides[i]; for example, DOWN gives
        // bottom.
        String[] sides = {"right", "bottom", "left", "top"};
        int[] keys = {GameHarness.RIGHT, GameHarness.DOWN, GameHarness.LEFT, GameHarness.UP};
        for (int i = 0; i < keys.length; i++) {
            GameHarness.tap(keys[i]);
            assertEquals(sides[i], SpongeDarts.getMenuSide(game));
        }
    }
}
