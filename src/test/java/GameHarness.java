import java.util.function.BooleanSupplier;

import org.microemu.app.Headless;

/**
 * Starts the MIDlet once per test JVM in MicroEmulator's Headless runner, as a phone would load
 * it, and drives it through the canvas's key handlers while the game's own loop runs.
 */
final class GameHarness {

    static final int UP = -1;
    static final int DOWN = -2;
    static final int LEFT = -3;
    static final int RIGHT = -4;
    static final int FIRE = -6;
    static final int BACK = -7;

    private static SpongeDarts game;
    /** How long the splash (menu 16) and the intro screen (menu 15) were seen at the start. */
    static long splashMillis;
    static long introMillis;
    /** Whether the main menu came up with its images, and without the intro's. */
    static boolean menuImagesLoaded;

    private GameHarness() {
    }

    static synchronized SpongeDarts start() {
        if (game == null) {
            Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system",
                "--resizableDevice", "128", "128", "SpongeDarts"});
            game = SpongeDarts.instance;
            long begin = System.currentTimeMillis();
            long introStart = 0;
            while (SpongeDarts.getMenuIndex(game) != 0 && System.currentTimeMillis() - begin < 20000) {
                if (introStart == 0 && SpongeDarts.getMenuIndex(game) == 15) {
                    introStart = System.currentTimeMillis();
                    splashMillis = introStart - begin;
                }
                sleep(5);
            }
            introMillis = introStart == 0 ? 0 : System.currentTimeMillis() - introStart;
            settle();
            menuImagesLoaded = SpongeDarts.getMenuIndex(game) == 0 && SpongeDarts.getScreenImage(game) != null
                && SpongeDarts.getMenuFrame(game) != null && SpongeDarts.getCursorImage(game) != null
                && SpongeDarts.getDartAnimation(game) != null && SpongeDarts.getIntroImage(game) == null;
        }
        return game;
    }

    static DartsCanvas canvas() {
        return SpongeDarts.getCanvas(start());
    }

    /** A key pressed and released, as a tap on the phone. */
    static void tap(int key) {
        canvas().keyPressed(key);
        canvas().keyReleased(key);
    }

    /** Picks a side on a four-way menu and fires, then waits for the menu animation to end. */
    static void choose(int direction) {
        tap(direction);
        tap(FIRE);
        waitFor("menu animation", () -> !SpongeDarts.isAnimating(game), 5000);
        settle();
    }

    /** From the main menu: Play, then who plays (UP solo, LEFT friend, RIGHT the computer), then the game. */
    static SpongeDarts startGame(int players, int gameType) {
        mainMenu();
        choose(UP);
        choose(players);
        choose(gameType);
        waitFor("the board", () -> SpongeDarts.getMenuIndex(game) == 1, 3000);
        return game;
    }

    /** Waits until the computer (player 1) has thrown and scored the given dart of its round; held messages are ended with fire. */
    static void waitForComputerDart(final int dart) {
        waitFor("the computer's dart " + dart, () -> {
            if (SpongeDarts.isWaiting(game)) {
                tap(FIRE);
            }
            int phase = SpongeDarts.getPhase(game);
            return SpongeDarts.getPlayerIndex(game) == 1 && SpongeDarts.getDartsThrown(game) == dart
                && (phase == 7 || phase == 10 || phase == 11 || phase == 12 || phase == 18 || phase == 6 || phase == 20);
        }, 20000);
        settle();
    }

    /** Waits until the hand may throw; a held message is ended with fire, as a player would. */
    static void waitForAim() {
        waitFor("the hand", () -> {
            if (SpongeDarts.isWaiting(game)) {
                tap(FIRE);
            }
            return SpongeDarts.getPhase(game) == 3 && !SpongeDarts.isWaiting(game);
        }, 20000);
    }

    /**
     * Throws a dart that lands on x, y: the hand is placed through its accessors, at rest, and fire
     * throws it. Returns the dart's {points, sector} once the game has scored it.
     */
    static int[] throwAt(int x, int y) {
        waitForAim();
        final int player = SpongeDarts.getPlayerIndex(game);
        int dart = SpongeDarts.getDartsThrown(game);
        final int thrown = SpongeDarts.getThrowCounts(game)[player];
        SpongeDarts.setMoveX(game, 0);
        // The next tick's sink brings this to 0, so the hand stays where it is put.
        SpongeDarts.setMoveY(game, -1);
        SpongeDarts.setHandX(game, x - 4);
        SpongeDarts.setHandY(game, y - 6);
        tap(FIRE);
        waitFor("the dart to be scored", () -> {
            int phase = SpongeDarts.getPhase(game);
            return SpongeDarts.getThrowCounts(game)[player] > thrown
                && phase != 3 && phase != 4 && phase != 5 && phase != 14;
        }, 10000);
        settle();
        return new int[] {SpongeDarts.getDartScores(game)[player][dart], SpongeDarts.getDartSectors(game)[dart]};
    }

    /** Puts the game back on the main menu, with Play selected and no game left behind, between tests. */
    static SpongeDarts mainMenu() {
        start();
        SpongeDarts.setAnimating(game, false);
        SpongeDarts.setWaiting(game, false);
        SpongeDarts.setMenuIndex(game, 0);
        // A board paint still under way may set these again.
        settle();
        SpongeDarts.setAnimating(game, false);
        SpongeDarts.setWaiting(game, false);
        game.exitPrompt = false;
        SpongeDarts.setFromGame(game, false);
        SpongeDarts.setMenuSide(game, "top");
        return game;
    }

    static void waitFor(String what, BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what + " in " + state());
            }
            sleep(5);
        }
    }

    static String state() {
        return "menu " + SpongeDarts.getMenuIndex(game) + " side " + SpongeDarts.getMenuSide(game)
            + " phase " + SpongeDarts.getPhase(game) + " message " + SpongeDarts.getMessageId(game)
            + " animating " + SpongeDarts.isAnimating(game) + " waiting " + SpongeDarts.isWaiting(game);
    }

    /**
     * The game writes its state over one paint, so a change seen from here may be the first of
     * several: this lets that paint finish before the state is read.
     */
    static void settle() {
        sleep(100);
    }

    static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
