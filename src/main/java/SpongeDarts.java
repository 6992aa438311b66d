/*
 * Runs the darts game as a MIDlet. The constructor shifts the board points in Layout, loads the
 * intro and logo, creates the DartsCanvas, loads GameText strings, fills the sector tables and
 * starts a thread. That thread's loop repaints and ticks the canvas every 100 ms while running is
 * true and paused false, and startApp, pauseApp and destroyApp only flip those flags. Game state
 * sits in fields reached from outside through static helpers that take the instance as their first
 * argument. Images load in stages: loadImages fills null slots, releaseImages empties most of
 * them, and the menu and board backgrounds replace each other.
 */
import java.io.IOException;
import java.util.Random;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;
import javax.microedition.rms.RecordStore;

public class SpongeDarts extends MIDlet implements Runnable {

    /**
     * Started at the end of the constructor with this object as its Runnable. destroyApp drops the
     * reference, but the loop itself ends through running.
     */
    Thread gameThread;
    /**
     * Stays null until setRecordStore stores one. Nothing in this class opens or closes it.
     */
    private RecordStore recordStore = null;
    private Random random = new Random();
    private DartsCanvas canvas;
    private String gameType;
    /**
     * gameType starts null while gameName starts empty, so getGameType returns null until
     * setGameType runs.
     */
    private String gameName = "";
    /**
     * All four strings are public and also have static setters and getters, so they can change
     * through either path.
     */
    public String menuSide = "top";
    public String horizontalDir = "";
    public String verticalDir = "";
    public String scrollDir = "";
    private String pendingName = "";
    /**
     * Five names paired by position with the five entries of scores, so OSCAR goes with 10 and
     * FELIX with 30. Both arrays are handed out by reference, so edits made through getScoreNames
     * and getScores change this table directly.
     */
    private String[] scoreNames = {
        "OSCAR",
        "MAVIS",
        "RUPERT",
        "GRETA",
        "FELIX"
    };
    /**
     * Forty-one entries: a space at index 0, A to Z at 1 to 26, the digits 0 to 9 at 27 to 36 and
     * four punctuation marks at 37 to 40. Nothing in this class bounds charIndex or letterValue,
     * so a caller that uses either as an index here must keep it within 0..40.
     */
    private String[] charSet = {
        " ",
        "A",
        "B",
        "C",
        "D",
        "E",
        "F",
        "G",
        "H",
        "I",
        "J",
        "K",
        "L",
        "M",
        "N",
        "O",
        "P",
        "Q",
        "R",
        "S",
        "T",
        "U",
        "V",
        "W",
        "X",
        "Y",
        "Z",
        "0",
        "1",
        "2",
        "3",
        "4",
        "5",
        "6",
        "7",
        "8",
        "9",
        ".",
        "!",
        "?",
        "-"
    };
    /**
     * Seven slots, each null until written through the array returned by getLetters.
     */
    private String[] letters = new String[7];
    /**
     * Built once by loadImages and kept by releaseImages, so it survives every image release.
     */
    private AnimatedSprite dartAnimation;

    private Image introImage;
    private Image logoImage;
    private Image handImage;
    private Image oneDartImage;
    private Image boardImage;
    private Image menuImage;
    private Image menuSliceImage;
    /**
     * Slots 0 to 3 load from s0.png, c0.png, q0.png and p0.png in that order, and releaseImages
     * empties all four.
     */
    private Image[] opponentImages = new Image[4];
    private Image dartShootImage;
    /**
     * Three x, y slots, which stay at zero until written through getAnimPoints.
     */
    private int[][] dartPositions = {
        {
            0,
            0
        },
        {
            0,
            0
        },
        {
            0,
            0
        }
    };
    /**
     * Changed by setDartsThrown and nextDart. nextDart returns the count from before the
     * increment, so the first call after a reset to 0 returns 0.
     */
    private int dartsThrown = 0;
    private int phase = 0;
    /**
     * Both players start at 301, matching the initial startScore. setTargetScore does not change
     * this array.
     */
    private int[] playerScores = {
        301,
        301
    };
    /**
     * Two slots each, like playerScores, handed out by reference so callers update them in place.
     */
    private int[] throwCounts = {
        0,
        0
    };
    private int[] turnTotals = {
        0,
        0
    };
    /**
     * Read and written only through getTargetScore and setTargetScore. doubleOut and doubleIn
     * below start true and change only through their setters.
     */
    private int startScore = 301;
    private boolean doubleOut = true;
    private boolean doubleIn = true;
    private int messageId = 0;
    private int playerIndex = 0;
    /**
     * Two rows of three, returned by reference through getDartScores. dartSectors below holds
     * three slots and is shared the same way.
     */
    private int[][] dartScores = {
        {
            0,
            0,
            0
        },
        {
            0,
            0,
            0
        }
    };
    private int[] dartSectors = {
        0,
        0,
        0
    };
    /**
     * Public flags that are also reachable through setAnimating, isAnimating, setFromGame and
     * isFromGame.
     */
    public boolean animating = false;
    public boolean fromGame = false;
    private boolean gameOver = false;
    private boolean[] doubled = {
        false,
        false
    };
    /**
     * waiting starts false and newMessage true, and each changes only through its setter.
     */
    private boolean waiting = false;
    private boolean newMessage = true;
    private boolean needsReset = true;
    /**
     * Starts at 16, but the first loadImages call sets it to 0 along with menuSide "top".
     */
    public int menuIndex = 16;
    /**
     * Read only through getMessageDelay, and nothing here changes it from 2.
     */
    private int messageDelay = 2;
    private int charIndex = 0;
    /**
     * Takes Layout.splashTicks, which is 20, when the object is built. Later changes to that
     * field do not reset this value.
     */
    private int splashTicks = Layout.splashTicks;
    private int dartX;
    private int dartY;
    private int handX;
    private int handY;
    /**
     * Both start at 1. moveRight, moveLeft, moveUp and moveDown change them by one and return the
     * value from before. maxSpeed, 10, is only reported by getMaxSpeed, so no limit is applied
     * here.
     */
    private int moveX = 1;
    private int moveY = 1;
    private int maxSpeed = 10;
    private int dartsPerTurn = 2;
    private int scrollOffset = 0;
    private int letterValue = 0;
    private int quipGroup;
    private int quipIndex;
    private int[] scores = {
        10,
        15,
        20,
        25,
        30
    };
    /**
     * scoresLoaded starts false and is read by isScoresLoaded. setSaved writes highScoreSet.
     */
    private boolean scoresLoaded = false;
    private boolean highScoreSet = false;
    /**
     * Stored and read only through setHoldLimit, setCurrentTime and their getters, and this class
     * does no arithmetic on them.
     */
    private long holdLimit;
    private long currentTime;
    private boolean running;
    private boolean paused;
    /**
     * Starts true and changes only through setFlipped.
     */
    private boolean flipped = true;
    /**
     * Twenty-one rows for twenty sectors, so that for any position i in sectorOrder the row i + 1
     * also exists. Rows 0 and 20 hold the same point, which closes the ring. The sector in
     * sectorOrder[i] lies between rows i and i + 1.
     */
    int[][] sectorEdges = new int[21][2];
    int[] sectorOrder = new int[20];
    /**
     * Moved by setAimIndex and advanceAimIndex with no bound enforced here, so a caller reading
     * aimTable[aimIndex] must keep it from 0 to 15.
     */
    private int aimIndex = 0;
    /**
     * Sixteen values handed out by reference through getAimTable.
     */
    private int[] aimTable = {
        0,
        0,
        11,
        1,
        20,
        3,
        20,
        3,
        20,
        3,
        20,
        2,
        10,
        2,
        10,
        2
    };
    public boolean exitPrompt;
    public int layoutOffsetX = 0;
    public int layoutOffsetY = 0;
    /**
     * Set by the constructor to the most recently built instance, and null before any is built.
     */
    public static SpongeDarts instance = null;
    public boolean keyActive;
    public boolean keyConsumed;

    // Shifts every board point in Layout by the given offset.
    private void offsetLayout(int dx, int dy) {
        // Only the centre and x2..x21, y2..y21 move; the other Layout positions keep their values.
        Layout.centerX += dx;
        Layout.centerY += dy;
        Layout.x2 += dx;
        Layout.y2 += dy;
        Layout.x3 += dx;
        Layout.y3 += dy;
        Layout.x4 += dx;
        Layout.y4 += dy;
        Layout.x5 += dx;
        Layout.y5 += dy;
        Layout.x6 += dx;
        Layout.y6 += dy;
        Layout.x7 += dx;
        Layout.y7 += dy;
        Layout.x8 += dx;
        Layout.y8 += dy;
        Layout.x9 += dx;
        Layout.y9 += dy;
        Layout.x10 += dx;
        Layout.y10 += dy;
        Layout.x11 += dx;
        Layout.y11 += dy;
        Layout.x12 += dx;
        Layout.y12 += dy;
        Layout.x13 += dx;
        Layout.y13 += dy;
        Layout.x14 += dx;
        Layout.y14 += dy;
        Layout.x15 += dx;
        Layout.y15 += dy;
        Layout.x16 += dx;
        Layout.y16 += dy;
        Layout.x17 += dx;
        Layout.y17 += dy;
        Layout.x18 += dx;
        Layout.y18 += dy;
        Layout.x19 += dx;
        Layout.y19 += dy;
        Layout.x20 += dx;
        Layout.y20 += dy;
        Layout.x21 += dx;
        Layout.y21 += dy;
    }

    public SpongeDarts() {
        // This must run before sectorEdges is filled, because those rows copy the Layout values
        // as they are at that moment. The Layout fields are static, so each call adds to any
        // earlier shift; with both offsets at 0, nothing moves.
        offsetLayout(layoutOffsetX, layoutOffsetY);
        // instance is assigned first inside the try, so it is set even when an image fails. An
        // IOException from intro.png also skips the logo load, and either failure leaves its field
        // null with nothing reported.
        try {
            instance = this;
            introImage = Image.createImage("/intro.png");
            logoImage = Image.createImage("/logo.png");
        } catch (IOException e) {
        }

        // The canvas gets this object, and its size is copied into Layout right after the canvas
        // exists.
        canvas = new DartsCanvas(this);
        Layout.canvasWidth = canvas.getWidth();
        Layout.canvasHeight = canvas.getHeight();
        Layout.enteredName = "";
        Layout.selectedIndex = -1;
        // loadStrings must run first, because the next line appends the MIDlet-Version application
        // property to aboutLines[1]. If that property is absent, getAppProperty returns null and
        // the text gains "null".
        GameText.loadStrings();
        GameText.aboutLines[1] = GameText.aboutLines[1] + getAppProperty("MIDlet-Version");
        // Rows walk round the ring clockwise on screen, which is (59, 15), (71, 15), (80, 17),
        // (89, 24) and so on before any offset. Row 20 repeats row 0.
        sectorEdges[0][0] = Layout.x21;
        sectorEdges[0][1] = Layout.y21;
        sectorEdges[1][0] = Layout.x2;
        sectorEdges[1][1] = Layout.y2;
        sectorEdges[2][0] = Layout.x19;
        sectorEdges[2][1] = Layout.y19;
        sectorEdges[3][0] = Layout.x5;
        sectorEdges[3][1] = Layout.y5;
        sectorEdges[4][0] = Layout.x14;
        sectorEdges[4][1] = Layout.y14;
        sectorEdges[5][0] = Layout.x7;
        sectorEdges[5][1] = Layout.y7;
        sectorEdges[6][0] = Layout.x11;
        sectorEdges[6][1] = Layout.y11;
        sectorEdges[7][0] = Layout.x16;
        sectorEdges[7][1] = Layout.y16;
        sectorEdges[8][0] = Layout.x3;
        sectorEdges[8][1] = Layout.y3;
        sectorEdges[9][0] = Layout.x18;
        sectorEdges[9][1] = Layout.y18;
        sectorEdges[10][0] = Layout.x4;
        sectorEdges[10][1] = Layout.y4;
        sectorEdges[11][0] = Layout.x20;
        sectorEdges[11][1] = Layout.y20;
        sectorEdges[12][0] = Layout.x8;
        sectorEdges[12][1] = Layout.y8;
        sectorEdges[13][0] = Layout.x17;
        sectorEdges[13][1] = Layout.y17;
        sectorEdges[14][0] = Layout.x9;
        sectorEdges[14][1] = Layout.y9;
        sectorEdges[15][0] = Layout.x12;
        sectorEdges[15][1] = Layout.y12;
        sectorEdges[16][0] = Layout.x15;
        sectorEdges[16][1] = Layout.y15;
        sectorEdges[17][0] = Layout.x10;
        sectorEdges[17][1] = Layout.y10;
        sectorEdges[18][0] = Layout.x13;
        sectorEdges[18][1] = Layout.y13;
        sectorEdges[19][0] = Layout.x6;
        sectorEdges[19][1] = Layout.y6;
        sectorEdges[20][0] = Layout.x21;
        sectorEdges[20][1] = Layout.y21;
        // This is the usual dartboard order, clockwise from 20 at the top, and it holds each
        // number from 1 to 20 once, so computeTarget's search finds every valid sector.
        sectorOrder[0] = 20;
        sectorOrder[1] = 1;
        sectorOrder[2] = 18;
        sectorOrder[3] = 4;
        sectorOrder[4] = 13;
        sectorOrder[5] = 6;
        sectorOrder[6] = 10;
        sectorOrder[7] = 15;
        sectorOrder[8] = 2;
        sectorOrder[9] = 17;
        sectorOrder[10] = 3;
        sectorOrder[11] = 19;
        sectorOrder[12] = 7;
        sectorOrder[13] = 16;
        sectorOrder[14] = 8;
        sectorOrder[15] = 11;
        sectorOrder[16] = 14;
        sectorOrder[17] = 9;
        sectorOrder[18] = 12;
        sectorOrder[19] = 5;
        // The flags are set before start so the new thread enters its loop at once. The thread
        // starts here, before startApp makes the canvas current.
        running = true;
        paused = false;
        gameThread = new Thread(this);
        gameThread.start();
    }

    /**
     * Drops the in-game images and requests a collection so the heap can be reused. The hand
     * image, dart animation, intro and logo are kept. loadImages reloads whatever is null.
     */
    private void releaseImages() {
        opponentImages[0] = null;
        opponentImages[3] = null;
        opponentImages[1] = null;
        opponentImages[2] = null;
        menuSliceImage = null;
        oneDartImage = null;
        dartShootImage = null;
        boardImage = null;
        menuImage = null;
        System.gc();
    }

    /**
     * The board image is dropped and a collection is requested before the menu image loads, so
     * both need not be held at once. Any exception is swallowed, which leaves menuImage as it was.
     */
    private void loadMenuBackground() {
        boardImage = null;
        System.gc();

        try {
            menuImage = Image.createImage("/menuscreen.png");
        } catch (Exception e) {
        }

    }

    /**
     * Mirrors loadMenuBackground: the menu image is dropped before board.png loads, and a failed
     * load leaves boardImage as it was.
     */
    private void loadBoardBackground() {
        menuImage = null;
        System.gc();

        try {
            boardImage = Image.createImage("/board.png");
        } catch (Exception e) {
        }

    }

    /**
     * The intro and logo are dropped first and are never reloaded here. Each other image loads
     * only when its field is null, so repeated calls reload just what releaseImages cleared. An
     * IOException ends the whole block, which leaves every image after the failing one null until
     * the next call.
     */
    private void loadImages() {
        introImage = null;
        logoImage = null;
        System.gc();

        try {
            if (dartAnimation == null) {
                // One sequence of 14 frames, dartShoot0.png to dartShoot13.png, with duration 100,
                // so getFrameTime gives 100 / 14 = 7. A frame that fails to load is left null by
                // loadFrames, and no exception reaches this block from it.
                Image[] frames = AnimationFrames.loadFrames("dartShoot", 14);
                AnimationFrames animation = new AnimationFrames(1);
                animation.addFrames(frames, 100);
                dartAnimation = new AnimatedSprite(animation, 0, 0);
            }

            if (handImage == null) {
                handImage = Image.createImage("/hand.png");
            }

            if (opponentImages[0] == null) {
                opponentImages[0] = Image.createImage("/s0.png");
            }

            if (opponentImages[1] == null) {
                opponentImages[1] = Image.createImage("/c0.png");
            }

            if (opponentImages[2] == null) {
                opponentImages[2] = Image.createImage("/q0.png");
            }

            if (opponentImages[3] == null) {
                opponentImages[3] = Image.createImage("/p0.png");
            }

            if (dartShootImage == null) {
                // The same resource as the last animation frame, loaded again as a separate image.
                dartShootImage = Image.createImage("/dartShoot13.png");
            }

            if (menuSliceImage == null) {
                menuSliceImage = Image.createImage("/menuSlice.png");
            }

            if (oneDartImage == null) {
                oneDartImage = Image.createImage("/onedart.png");
            }

            // menuscreen.png is loaded here too when menuImage is null. It is the same resource
            // that loadMenuBackground uses.
            if (menuImage == null) {
                menuImage = Image.createImage("/menuscreen.png");
            }
        } catch (IOException e) {
        }

        // needsReset starts true and is cleared here, so only the first loadImages call moves the
        // menu to index 0 on the top side.
        if (needsReset) {
            menuIndex = 0;
            menuSide = "top";
            needsReset = false;
        }

    }

    // Returns the board point for a sector number, scaled from the centre by ring.
    private int[] computeTarget(int sector, int ring) {
        int x = Layout.centerX;
        int y = Layout.centerY;
        int angle;
        int index;
        // A positive sector is looked up in sectorOrder, and the point becomes the midpoint of the
        // two ring points on either side of that sector. For 20 those are sectorEdges[0] and [1],
        // giving ((59+71)/2, (15+15)/2) = (65, 15). A sector of zero or less keeps the centre
        // (centerX, centerY).
        if (sector > 0) {
            // The loop body is empty, and the header alone scans sectorOrder and stops at the
            // first match. Sector 5 stops at 19, and its neighbour row 20 exists.
            for (angle = 0; angle < 20 && sectorOrder[angle] != sector; ++angle) {
            }

            // A sector that is not in sectorOrder leaves angle at 20 and index at 0. Both of those
            // rows hold x21/y21, so the result is that point rather than an exception.
            index = 0;
            if (angle < 20) {
                index = angle + 1;
            }

            x = (sectorEdges[angle][0] + sectorEdges[index][0]) / 2;
            y = (sectorEdges[angle][1] + sectorEdges[index][1]) / 2;
        }

        // angle is reused here as a percentage of the distance from the centre. Ring 0 gives
        // 1, 1 gives 74, 2 gives 100 and 3 gives 61. Any other value gives 0, which returns the
        // centre.
        angle = 0;
        switch (ring) {
            case 0:
                angle = 1;
                break;
            case 1:
                angle = 74;
                break;
            case 2:
                angle = 100;
                break;
            case 3:
                angle = 61;
        }

        // index is reused as the x offset from the centre. Integer division truncates toward zero:
        // for (65, 15) at ring 1, dy is -33, and -33 * 74 / 100 = -24, so the result is (65,
        // 24).
        index = x - Layout.centerX;
        int dy = y - Layout.centerY;
        x = Layout.centerX + index * angle / 100;
        y = Layout.centerY + dy * angle / 100;
        return new int[]{
            x,
            y
        };
    }

    /**
     * Each pass costs 100 ms plus the time repaint and tick take. While paused, the loop still
     * wakes every 100 ms and checks again. Clearing running through destroyApp or setRunning ends
     * the loop after the current sleep.
     */
    public void run() {
        while (running) {
            if (!paused) {
                canvas.repaint();
                DartsCanvas.tick(canvas);
            }

            try {
                // An interrupt only cuts this sleep short and is otherwise ignored.
                Thread.sleep(100L);
            } catch (InterruptedException e) {
            }
        }

    }

    /**
     * Makes the canvas current and clears paused, so the run loop ticks again after pauseApp.
     */
    protected void startApp() throws MIDletStateChangeException {
        Display.getDisplay(this).setCurrent(canvas);
        running = true;
        paused = false;
    }

    protected void pauseApp() {
        paused = true;
    }

    /**
     * Only clears running and the thread reference. The loop exits at its next check, and this
     * method does not wait for it.
     */
    protected void destroyApp(boolean unconditional) throws MIDletStateChangeException {
        running = false;
        gameThread = null;
    }

    /**
     * Setters return the value they assign. The post-increment and post-decrement helpers,
     * tickSplash and nextDart return the value from before the change.
     */
    static boolean setPaused(SpongeDarts darts, boolean value) {
        return darts.paused = value;
    }

    static int getMenuIndex(SpongeDarts darts) {
        return darts.menuIndex;
    }

    static int setMenuIndex(SpongeDarts darts, int value) {
        return darts.menuIndex = value;
    }

    static boolean setAnimating(SpongeDarts darts, boolean value) {
        return darts.animating = value;
    }

    static boolean setWaiting(SpongeDarts darts, boolean value) {
        return darts.waiting = value;
    }

    static String setMenuSide(SpongeDarts darts, String value) {
        return darts.menuSide = value;
    }

    static long setCurrentTime(SpongeDarts darts, long value) {
        return darts.currentTime = value;
    }

    static long setHoldLimit(SpongeDarts darts, long value) {
        return darts.holdLimit = value;
    }

    static long getCurrentTime(SpongeDarts darts) {
        return darts.currentTime;
    }

    static boolean isScoresLoaded(SpongeDarts darts) {
        return darts.scoresLoaded;
    }

    static RecordStore setRecordStore(SpongeDarts darts, RecordStore value) {
        return darts.recordStore = value;
    }

    static RecordStore getRecordStore(SpongeDarts darts) {
        return darts.recordStore;
    }

    /**
     * Returns the live array, not a copy, as do the other array getters here.
     */
    static String[] getScoreNames(SpongeDarts darts) {
        return darts.scoreNames;
    }

    static int[] getScores(SpongeDarts darts) {
        return darts.scores;
    }

    static boolean setScoresLoaded(SpongeDarts darts, boolean value) {
        return darts.scoresLoaded = value;
    }

    static boolean setSaved(SpongeDarts darts, boolean value) {
        return darts.highScoreSet = value;
    }

    static boolean setRunning(SpongeDarts darts, boolean value) {
        return darts.running = value;
    }

    static Image getScreenImage(SpongeDarts darts) {
        return darts.menuImage;
    }

    /**
     * Delegates to loadMenuBackground, which drops boardImage before loading.
     */
    static void loadScreenImage(SpongeDarts darts) {
        darts.loadMenuBackground();
    }

    static String getMenuSide(SpongeDarts darts) {
        return darts.menuSide;
    }

    static Image getMenuFrame(SpongeDarts darts) {
        return darts.menuSliceImage;
    }

    static Image[] getOpponentImages(SpongeDarts darts) {
        return darts.opponentImages;
    }

    static int setHandX(SpongeDarts darts, int value) {
        return darts.handX = value;
    }

    static int setHandY(SpongeDarts darts, int value) {
        return darts.handY = value;
    }

    static boolean isAnimating(SpongeDarts darts) {
        return darts.animating;
    }

    static Image getCursorImage(SpongeDarts darts) {
        return darts.handImage;
    }

    static AnimatedSprite getDartAnimation(SpongeDarts darts) {
        return darts.dartAnimation;
    }

    static int[][] getAnimPoints(SpongeDarts darts) {
        return darts.dartPositions;
    }

    static Image getSplashImage(SpongeDarts darts) {
        return darts.dartShootImage;
    }

    static void releaseImages(SpongeDarts darts) {
        darts.releaseImages();
    }

    static int getCharIndex(SpongeDarts darts) {
        return darts.charIndex;
    }

    static int getSplashTicks(SpongeDarts darts) {
        return darts.splashTicks;
    }

    static Image getIntroImage(SpongeDarts darts) {
        return darts.introImage;
    }

    /**
     * Returns the count before decrementing. From the starting 20, the first call returns 20 and
     * leaves 19, so a caller looping while the result is above 0 runs 20 times.
     */
    static int tickSplash(SpongeDarts darts) {
        return darts.splashTicks--;
    }

    static void loadMenuImages(SpongeDarts darts) {
        darts.loadImages();
    }

    static Image getLogoImage(SpongeDarts darts) {
        return darts.logoImage;
    }

    /**
     * Delegates to loadBoardBackground, which drops menuImage before loading board.png.
     */
    static void loadBoardImage(SpongeDarts darts) {
        darts.loadBoardBackground();
    }

    static String setGameName(SpongeDarts darts, String value) {
        return darts.gameName = value;
    }

    static int setTargetScore(SpongeDarts darts, int value) {
        return darts.startScore = value;
    }

    static String setGameType(SpongeDarts darts, String value) {
        return darts.gameType = value;
    }

    static boolean setDoubleIn(SpongeDarts darts, boolean value) {
        return darts.doubleIn = value;
    }

    static boolean setDoubleOut(SpongeDarts darts, boolean value) {
        return darts.doubleOut = value;
    }

    static boolean isDoubleIn(SpongeDarts darts) {
        return darts.doubleIn;
    }

    static int getTargetScore(SpongeDarts darts) {
        return darts.startScore;
    }

    static boolean isDoubleOut(SpongeDarts darts) {
        return darts.doubleOut;
    }

    static Image getBoardBackground(SpongeDarts darts) {
        return darts.boardImage;
    }

    static int[] getTurnTotals(SpongeDarts darts) {
        return darts.turnTotals;
    }

    static int getPhase(SpongeDarts darts) {
        return darts.phase;
    }

    static int[] getThrowCounts(SpongeDarts darts) {
        return darts.throwCounts;
    }

    static int[] getPlayerScores(SpongeDarts darts) {
        return darts.playerScores;
    }

    static String getGameName(SpongeDarts darts) {
        return darts.gameName;
    }

    static int getDartsThrown(SpongeDarts darts) {
        return darts.dartsThrown;
    }

    static int[] getDartSectors(SpongeDarts darts) {
        return darts.dartSectors;
    }

    static int[][] getDartScores(SpongeDarts darts) {
        return darts.dartScores;
    }

    static Image getDartImage(SpongeDarts darts) {
        return darts.oneDartImage;
    }

    static int getMessageId(SpongeDarts darts) {
        return darts.messageId;
    }

    static int getMessageDelay(SpongeDarts darts) {
        return darts.messageDelay;
    }

    static boolean isNewMessage(SpongeDarts darts) {
        return darts.newMessage;
    }

    static int getHandX(SpongeDarts darts) {
        return darts.handX;
    }

    static int getHandY(SpongeDarts darts) {
        return darts.handY;
    }

    static int getDartX(SpongeDarts darts) {
        return darts.dartX;
    }

    static int getDartY(SpongeDarts darts) {
        return darts.dartY;
    }

    static int getQuipIndex(SpongeDarts darts) {
        return darts.quipIndex;
    }

    static int getQuipGroup(SpongeDarts darts) {
        return darts.quipGroup;
    }

    static int setPlayerIndex(SpongeDarts darts, int value) {
        return darts.playerIndex = value;
    }

    static int setMessageId(SpongeDarts darts, int value) {
        return darts.messageId = value;
    }

    static int setPhase(SpongeDarts darts, int value) {
        return darts.phase = value;
    }

    static int setDartsThrown(SpongeDarts darts, int value) {
        return darts.dartsThrown = value;
    }

    static int setAimIndex(SpongeDarts darts, int value) {
        return darts.aimIndex = value;
    }

    static String setHorizontalDir(SpongeDarts darts, String value) {
        return darts.horizontalDir = value;
    }

    static String setVerticalDir(SpongeDarts darts, String value) {
        return darts.verticalDir = value;
    }

    static boolean[] getDoubled(SpongeDarts darts) {
        return darts.doubled;
    }

    static String[] getLetters(SpongeDarts darts) {
        return darts.letters;
    }

    static boolean setFromGame(SpongeDarts darts, boolean value) {
        return darts.fromGame = value;
    }

    static int getPlayerIndex(SpongeDarts darts) {
        return darts.playerIndex;
    }

    static boolean setNewMessage(SpongeDarts darts, boolean value) {
        return darts.newMessage = value;
    }

    static long getHoldLimit(SpongeDarts darts) {
        return darts.holdLimit;
    }

    static int nextDart(SpongeDarts darts) {
        return darts.dartsThrown++;
    }

    static int setQuipIndex(SpongeDarts darts, int value) {
        return darts.quipIndex = value;
    }

    static int setQuipGroup(SpongeDarts darts, int value) {
        return darts.quipGroup = value;
    }

    static String getGameType(SpongeDarts darts) {
        return darts.gameType;
    }

    /**
     * A compound assignment, so unlike the step helpers this returns the new value. dartY 40
     * advanced by 6 returns 46.
     */
    static int advanceDartY(SpongeDarts darts, int value) {
        return darts.dartY += value;
    }

    static boolean setFlipped(SpongeDarts darts, boolean value) {
        return darts.flipped = value;
    }

    static boolean isFlipped(SpongeDarts darts) {
        return darts.flipped;
    }

    static Random getRandom(SpongeDarts darts) {
        return darts.random;
    }

    static boolean isWaiting(SpongeDarts darts) {
        return darts.waiting;
    }

    static Image setLogoImage(SpongeDarts darts, Image value) {
        return darts.logoImage = value;
    }

    static int setSplashTicks(SpongeDarts darts, int value) {
        return darts.splashTicks = value;
    }

    static String getScrollDir(SpongeDarts darts) {
        return darts.scrollDir;
    }

    /**
     * moveCursorLeft lowers charIndex and moveCursorRight raises it, each returning the old value.
     * Neither wraps or clamps, so range checks belong to the caller.
     */
    static int moveCursorLeft(SpongeDarts darts) {
        return darts.charIndex--;
    }

    static int moveCursorRight(SpongeDarts darts) {
        return darts.charIndex++;
    }

    static int setCharIndex(SpongeDarts darts, int value) {
        return darts.charIndex = value;
    }

    static String setScrollDir(SpongeDarts darts, String value) {
        return darts.scrollDir = value;
    }

    static String getHorizontalDir(SpongeDarts darts) {
        return darts.horizontalDir;
    }

    static int moveRight(SpongeDarts darts) {
        return darts.moveX++;
    }

    static int moveLeft(SpongeDarts darts) {
        return darts.moveX--;
    }

    static String getVerticalDir(SpongeDarts darts) {
        return darts.verticalDir;
    }

    static int moveUp(SpongeDarts darts) {
        return darts.moveY--;
    }

    static int getMoveX(SpongeDarts darts) {
        return darts.moveX;
    }

    static int moveDown(SpongeDarts darts) {
        return darts.moveY++;
    }

    static int getMaxSpeed(SpongeDarts darts) {
        return darts.maxSpeed;
    }

    static int setMoveX(SpongeDarts darts, int value) {
        return darts.moveX = value;
    }

    static int getMoveY(SpongeDarts darts) {
        return darts.moveY;
    }

    static int setMoveY(SpongeDarts darts, int value) {
        return darts.moveY = value;
    }

    static DartsCanvas getCanvas(SpongeDarts darts) {
        return darts.canvas;
    }

    /**
     * stepLetterUp lowers letterValue by one and stepLetterDown raises it, each returning the old
     * value, with no bound applied.
     */
    static int stepLetterUp(SpongeDarts darts) {
        return darts.letterValue--;
    }

    static int getLetterValue(SpongeDarts darts) {
        return darts.letterValue;
    }

    static int setLetterValue(SpongeDarts darts, int value) {
        return darts.letterValue = value;
    }

    static int stepLetterDown(SpongeDarts darts) {
        return darts.letterValue++;
    }

    /**
     * scrollUp lowers scrollOffset and scrollDown raises it, each returning the old value. Neither
     * is bounded here.
     */
    static int scrollUp(SpongeDarts darts) {
        return darts.scrollOffset--;
    }

    static int getScrollIndex(SpongeDarts darts) {
        return darts.scrollOffset;
    }

    static int setScrollIndex(SpongeDarts darts, int value) {
        return darts.scrollOffset = value;
    }

    static String[] getCharSet(SpongeDarts darts) {
        return darts.charSet;
    }

    static int scrollDown(SpongeDarts darts) {
        return darts.scrollOffset++;
    }

    static boolean isFromGame(SpongeDarts darts) {
        return darts.fromGame;
    }

    static int setDartStartX(SpongeDarts darts, int value) {
        return darts.dartX = value;
    }

    static int setDartStartY(SpongeDarts darts, int value) {
        return darts.dartY = value;
    }

    /**
     * Static entry to the private computeTarget. With no Layout offset, sector 20 at ring 2 gives
     * (65, 15). At ring 0 its dy of -33 becomes -33 * 1 / 100 = 0, which gives the centre (65,
     * 48).
     */
    static int[] computeTarget(SpongeDarts darts, int sector, int ring) {
        return darts.computeTarget(sector, ring);
    }

    static int[] getAimTable(SpongeDarts darts) {
        return darts.aimTable;
    }

    static int getAimIndex(SpongeDarts darts) {
        return darts.aimIndex;
    }

    /**
     * Returns the index after adding, so a step of 2 from 2 returns 4.
     */
    static int advanceAimIndex(SpongeDarts darts, int value) {
        return darts.aimIndex += value;
    }
}
