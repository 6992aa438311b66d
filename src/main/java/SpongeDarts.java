import java.io.IOException;
import java.util.Random;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;
import javax.microedition.rms.RecordStore;

/**
 * This MIDlet holds all game state and runs a repaint loop on its own thread. Other classes reach
 * its private fields through the static accessors below.
 */
public class SpongeDarts extends MIDlet implements Runnable {

    Thread gameThread;
    private RecordStore recordStore = null;
    private Random random = new Random();
    private DartsCanvas canvas;
    private String playerName;
    private String lastName = "";
    public String screenName = "top";
    public String scoreText = "";
    public String highText = "";
    public String bestText = "";
    private String pendingName = "";
    private String[] playerNames = {
        "OSCAR",
        "MAVIS",
        "RUPERT",
        "GRETA",
        "FELIX"
    };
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
    private String[] menuItems = new String[7];
    private AnimatedSprite dartAnimation;

    private Image splashImage;
    private Image logoImage;
    private Image handImage;
    private Image oneDartImage;
    private Image boardImage;
    private Image menuImage;
    private Image menuSliceImage;
    private Image[] scoreImages = new Image[4];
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
    private int turnIndex = 0;
    private int dartIndex = 0;
    /**
     * Both players start at 301, matching the initial startScore. setTargetScore does not change
     * this array.
     */
    private int[] playerScores = {
        301,
        301
    };
    private int[] legScores = {
        0,
        0
    };
    private int[] lastScores = {
        0,
        0
    };
    private int startScore = 301;
    private boolean introShown = true;
    private boolean menuVisible = true;
    private int hitSector = 0;
    private int hitMultiplier = 0;
    private int[][] sectorHits = {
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
    private int[] roundHits = {
        0,
        0,
        0
    };
    public boolean throwing = false;
    public boolean showBoard = false;
    private boolean gameOver = false;
    private boolean[] playerDone = {
        false,
        false
    };
    private boolean awaitingThrow = false;
    private boolean canSelect = true;
    private boolean needsReset = true;
    /**
     * Starts at 16 and is set to 0 by the first loadImages call.
     */
    public int menuIndex = 16;
    private int playerCount = 2;
    private int roundNumber = 0;
    /**
     * Takes Layout.startingLives, which is 20, when the object is built. Later changes to that
     * field do not reset this value.
     */
    private int dartsLeft = Layout.startingLives;
    private int aimX;
    private int aimY;
    private int throwX;
    private int throwY;
    private int helpPage = 1;
    private int menuCursor = 1;
    private int maxRounds = 10;
    private int dartsPerTurn = 2;
    private int scrollOffset = 0;
    private int flashFrames = 0;
    private int pendingPoints;
    private int pendingMultiplier;
    private int[] scoreLimits = {
        10,
        15,
        20,
        25,
        30
    };
    private boolean recordSaved = false;
    private boolean highScoreSet = false;
    private long startTime;
    private long elapsed;
    private boolean running;
    private boolean paused;
    private boolean useSound = true;
    /**
     * Twenty sector bounds plus a repeat of the first one, all filled in the constructor.
     */
    int[][] targetPoints = new int[21][2];
    int[] sectorOrder = new int[20];
    private int sectorTotal = 0;
    private int[] sectorValues = {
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
    public boolean gameEnded;
    public int layoutOffsetX = 0;
    public int layoutOffsetY = 0;
    public static SpongeDarts instance = null;
    public boolean keyActive;
    public boolean keyConsumed;

    // Shifts every board point in Layout by the given offset.
    private void offsetLayout(int dx, int dy) {
        // Only x1..x21 and y1..y21 move; the other Layout positions keep their values.
        Layout.x1 += dx;
        Layout.y1 += dy;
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
        // This must run before targetPoints is filled, because those rows copy the Layout values
        // as they are at that moment. The Layout fields are static, so each call adds to any
        // earlier shift; with both offsets at 0, nothing moves.
        offsetLayout(layoutOffsetX, layoutOffsetY);
        try {
            String introPath = "/intro.png";
            Object empty = null;
            // instance is assigned before the image loads, so it refers to this object even if
            // loading throws. A failed intro load also skips the logo load.
            instance = this;
            splashImage = Image.createImage(introPath);
            logoImage = Image.createImage("/logo.png");
        } catch (IOException e) {
        }

        canvas = new DartsCanvas(this);
        // In this class the size is copied from the canvas only here.
        Layout.canvasWidth = canvas.getWidth();
        Layout.canvasHeight = canvas.getHeight();
        Layout.statusText = "";
        Layout.selectedIndex = -1;
        GameText.loadStrings();
        // getAppProperty returns null when MIDlet-Version is not defined, and string concatenation
        // then appends the text "null".
        GameText.aboutLines[1] = GameText.aboutLines[1] + getAppProperty("MIDlet-Version");
        // Rows i and i+1 hold the ring points that bound the sector in sectorOrder[i]. Row 20
        // repeats row 0, so index 19 can take its second bound from i+1 without wrapping.
        targetPoints[0][0] = Layout.x21;
        targetPoints[0][1] = Layout.y21;
        targetPoints[1][0] = Layout.x2;
        targetPoints[1][1] = Layout.y2;
        targetPoints[2][0] = Layout.x19;
        targetPoints[2][1] = Layout.y19;
        targetPoints[3][0] = Layout.x5;
        targetPoints[3][1] = Layout.y5;
        targetPoints[4][0] = Layout.x14;
        targetPoints[4][1] = Layout.y14;
        targetPoints[5][0] = Layout.x7;
        targetPoints[5][1] = Layout.y7;
        targetPoints[6][0] = Layout.x11;
        targetPoints[6][1] = Layout.y11;
        targetPoints[7][0] = Layout.x16;
        targetPoints[7][1] = Layout.y16;
        targetPoints[8][0] = Layout.x3;
        targetPoints[8][1] = Layout.y3;
        targetPoints[9][0] = Layout.x18;
        targetPoints[9][1] = Layout.y18;
        targetPoints[10][0] = Layout.x4;
        targetPoints[10][1] = Layout.y4;
        targetPoints[11][0] = Layout.x20;
        targetPoints[11][1] = Layout.y20;
        targetPoints[12][0] = Layout.x8;
        targetPoints[12][1] = Layout.y8;
        targetPoints[13][0] = Layout.x17;
        targetPoints[13][1] = Layout.y17;
        targetPoints[14][0] = Layout.x9;
        targetPoints[14][1] = Layout.y9;
        targetPoints[15][0] = Layout.x12;
        targetPoints[15][1] = Layout.y12;
        targetPoints[16][0] = Layout.x15;
        targetPoints[16][1] = Layout.y15;
        targetPoints[17][0] = Layout.x10;
        targetPoints[17][1] = Layout.y10;
        targetPoints[18][0] = Layout.x13;
        targetPoints[18][1] = Layout.y13;
        targetPoints[19][0] = Layout.x6;
        targetPoints[19][1] = Layout.y6;
        targetPoints[20][0] = Layout.x21;
        targetPoints[20][1] = Layout.y21;
        // The numbers follow the usual dartboard order, starting from 20. computeTarget finds a
        // sector by its position in this list.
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
        // The loop thread starts in the constructor, before startApp makes the canvas current.
        running = true;
        paused = false;
        gameThread = new Thread(this);
        gameThread.start();
    }

    /**
     * Drops the in-game images and requests a collection so the heap can be reused. The hand
     * image, dart animation, splash and logo are kept. loadImages reloads whatever is null.
     */
    private void releaseImages() {
        scoreImages[0] = null;
        scoreImages[3] = null;
        scoreImages[1] = null;
        scoreImages[2] = null;
        menuSliceImage = null;
        oneDartImage = null;
        dartShootImage = null;
        boardImage = null;
        menuImage = null;
        System.gc();
    }

    /**
     * Drops the board background before loading the menu one, so the two are never held at the
     * same time. A failed load leaves menuImage null.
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
     * This mirrors loadMenuBackground: the menu image is dropped first, and a failed load leaves
     * boardImage null.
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
     * Splash and logo are dropped first and are never reloaded here. Each other image loads only
     * when its field is null, so repeated calls reload just what releaseImages cleared. An
     * IOException ends the whole block, which leaves every image after the failing one null until
     * the next call.
     */
    private void loadImages() {
        splashImage = null;
        logoImage = null;
        System.gc();

        try {
            if (dartAnimation == null) {
                // Reads /dartShoot0.png to /dartShoot13.png as one sequence with duration 100.
                // dartShootImage below comes from the same file as the last frame.
                Image[] frames = AnimationFrames.loadFrames("dartShoot", 14);
                AnimationFrames animation = new AnimationFrames(1);
                animation.addFrames(frames, 100);
                dartAnimation = new AnimatedSprite(animation, 0, 0);
            }

            if (handImage == null) {
                handImage = Image.createImage("/hand.png");
            }

            if (scoreImages[0] == null) {
                scoreImages[0] = Image.createImage("/s0.png");
            }

            if (scoreImages[1] == null) {
                scoreImages[1] = Image.createImage("/c0.png");
            }

            if (scoreImages[2] == null) {
                scoreImages[2] = Image.createImage("/q0.png");
            }

            if (scoreImages[3] == null) {
                scoreImages[3] = Image.createImage("/p0.png");
            }

            if (dartShootImage == null) {
                dartShootImage = Image.createImage("/dartShoot13.png");
            }

            if (menuSliceImage == null) {
                menuSliceImage = Image.createImage("/menuSlice.png");
            }

            if (oneDartImage == null) {
                oneDartImage = Image.createImage("/onedart.png");
            }

            if (menuImage == null) {
                menuImage = Image.createImage("/menuscreen.png");
            }
        } catch (IOException e) {
        }

        // This runs on the first call only: it moves menuIndex from its initial 16 to 0 on the top
        // screen. Later calls leave the menu state alone.
        if (needsReset) {
            menuIndex = 0;
            screenName = "top";
            needsReset = false;
        }

    }

    // Returns the board point for a sector number, scaled from the centre by ring.
    private int[] computeTarget(int code, int revision) {
        int x = Layout.x1;
        int y = Layout.y1;
        int angle;
        int index;
        // A positive code is looked up in sectorOrder, and the point becomes the midpoint of the
        // two ring points on either side of that sector. For 20 those are targetPoints[0] and [1],
        // giving ((59+71)/2, (15+15)/2) = (65, 15). A code of zero or less keeps the centre (x1,
        // y1).
        if (code > 0) {
            for (angle = 0; angle < 20 && sectorOrder[angle] != code; ++angle) {
            }

            // A code that is not in sectorOrder leaves angle at 20 and index at 0. Both of those
            // rows hold x21/y21, so the result is that point rather than an exception.
            index = 0;
            if (angle < 20) {
                index = angle + 1;
            }

            x = (targetPoints[angle][0] + targetPoints[index][0]) / 2;
            y = (targetPoints[angle][1] + targetPoints[index][1]) / 2;
        }

        // angle is reused here as a percentage of the distance from the centre. Revision 0 gives
        // 1, 1 gives 74, 2 gives 100 and 3 gives 61. Any other value gives 0, which returns the
        // centre.
        angle = 0;
        switch (revision) {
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
        // for (65, 15) at revision 1, dy is -33, and -33 * 74 / 100 = -24, so the result is (65,
        // 24).
        index = x - Layout.x1;
        int dy = y - Layout.y1;
        x = Layout.x1 + index * angle / 100;
        y = Layout.y1 + dy * angle / 100;
        return new int[]{
            x,
            y
        };
    }

    /**
     * Repaints and ticks roughly every 100 ms. Pausing skips the work but keeps the thread alive,
     * and clearing running ends the loop after the current sleep.
     */
    public void run() {
        while (running) {
            if (!paused) {
                canvas.repaint();
                DartsCanvas.tick(canvas);
            }

            try {
                Thread.sleep(100L);
            } catch (InterruptedException e) {
            }
        }

    }

    /**
     * Makes the canvas current on every start or resume, then lets run resume ticking.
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
     * Clearing running lets run exit; the thread is neither interrupted nor joined.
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
        return darts.throwing = value;
    }

    static boolean setTiming(SpongeDarts darts, boolean value) {
        return darts.awaitingThrow = value;
    }

    static String setMenuSide(SpongeDarts darts, String value) {
        return darts.screenName = value;
    }

    static long setCurrentTime(SpongeDarts darts, long value) {
        return darts.elapsed = value;
    }

    static long setHoldLimit(SpongeDarts darts, long value) {
        return darts.startTime = value;
    }

    static long getCurrentTime(SpongeDarts darts) {
        return darts.elapsed;
    }

    static boolean isScoresLoaded(SpongeDarts darts) {
        return darts.recordSaved;
    }

    static RecordStore setRecordStore(SpongeDarts darts, RecordStore value) {
        return darts.recordStore = value;
    }

    static RecordStore getRecordStore(SpongeDarts darts) {
        return darts.recordStore;
    }

    /**
     * The array getters return the live arrays, so any change a caller makes alters this game's
     * state directly.
     */
    static String[] getScoreNames(SpongeDarts darts) {
        return darts.playerNames;
    }

    static int[] getScores(SpongeDarts darts) {
        return darts.scoreLimits;
    }

    static boolean setScoresLoaded(SpongeDarts darts, boolean value) {
        return darts.recordSaved = value;
    }

    static boolean setSaved(SpongeDarts darts, boolean value) {
        return darts.highScoreSet = value;
    }

    static boolean setQuitting(SpongeDarts darts, boolean value) {
        return darts.running = value;
    }

    static Image getScreenImage(SpongeDarts darts) {
        return darts.menuImage;
    }

    static void loadScreenImage(SpongeDarts darts) {
        darts.loadMenuBackground();
    }

    static String getMenuSide(SpongeDarts darts) {
        return darts.screenName;
    }

    static Image getMenuFrame(SpongeDarts darts) {
        return darts.menuSliceImage;
    }

    static Image[] getOpponentImages(SpongeDarts darts) {
        return darts.scoreImages;
    }

    static int setHandX(SpongeDarts darts, int value) {
        return darts.throwX = value;
    }

    static int setHandY(SpongeDarts darts, int value) {
        return darts.throwY = value;
    }

    static boolean isAnimating(SpongeDarts darts) {
        return darts.throwing;
    }

    static Image getCursorImage(SpongeDarts darts) {
        return darts.handImage;
    }

    static AnimatedSprite getMenuSprite(SpongeDarts darts) {
        return darts.dartAnimation;
    }

    static int[][] getAnimPoints(SpongeDarts darts) {
        return darts.dartPositions;
    }

    static Image getSplashImage(SpongeDarts darts) {
        return darts.dartShootImage;
    }

    static void resetScreen(SpongeDarts darts) {
        darts.releaseImages();
    }

    static int getCharIndex(SpongeDarts darts) {
        return darts.roundNumber;
    }

    static int getSplashTicks(SpongeDarts darts) {
        return darts.dartsLeft;
    }

    static Image getLogoImage(SpongeDarts darts) {
        return darts.splashImage;
    }

    static int tickSplash(SpongeDarts darts) {
        return darts.dartsLeft--;
    }

    static void loadMenuImages(SpongeDarts darts) {
        darts.loadImages();
    }

    static Image getSplashScreen(SpongeDarts darts) {
        return darts.logoImage;
    }

    static void loadBoardImage(SpongeDarts darts) {
        darts.loadBoardBackground();
    }

    static String setGameName(SpongeDarts darts, String value) {
        return darts.lastName = value;
    }

    static int setTargetScore(SpongeDarts darts, int value) {
        return darts.startScore = value;
    }

    static String setGameType(SpongeDarts darts, String value) {
        return darts.playerName = value;
    }

    static boolean setDoubleIn(SpongeDarts darts, boolean value) {
        return darts.menuVisible = value;
    }

    static boolean setDoubleOut(SpongeDarts darts, boolean value) {
        return darts.introShown = value;
    }

    static boolean isDoubleIn(SpongeDarts darts) {
        return darts.menuVisible;
    }

    static int getTargetScore(SpongeDarts darts) {
        return darts.startScore;
    }

    static boolean isDoubleOut(SpongeDarts darts) {
        return darts.introShown;
    }

    static Image getBoardBackground(SpongeDarts darts) {
        return darts.boardImage;
    }

    static int[] getTurnTotals(SpongeDarts darts) {
        return darts.lastScores;
    }

    static int getPhase(SpongeDarts darts) {
        return darts.dartIndex;
    }

    static int[] getThrowCounts(SpongeDarts darts) {
        return darts.legScores;
    }

    static int[] getTargetPoints(SpongeDarts darts) {
        return darts.playerScores;
    }

    static String getGameName(SpongeDarts darts) {
        return darts.lastName;
    }

    static int getDartsThrown(SpongeDarts darts) {
        return darts.turnIndex;
    }

    static int[] getDartSectors(SpongeDarts darts) {
        return darts.roundHits;
    }

    static int[][] getDartScores(SpongeDarts darts) {
        return darts.sectorHits;
    }

    static Image getDartImage(SpongeDarts darts) {
        return darts.oneDartImage;
    }

    static int getMessageId(SpongeDarts darts) {
        return darts.hitSector;
    }

    static int getMessageDelay(SpongeDarts darts) {
        return darts.playerCount;
    }

    static boolean isNewMessage(SpongeDarts darts) {
        return darts.canSelect;
    }

    static int getHandX(SpongeDarts darts) {
        return darts.throwX;
    }

    static int getHandY(SpongeDarts darts) {
        return darts.throwY;
    }

    static int getDartX(SpongeDarts darts) {
        return darts.aimX;
    }

    static int getDartY(SpongeDarts darts) {
        return darts.aimY;
    }

    static int getQuipIndex(SpongeDarts darts) {
        return darts.pendingMultiplier;
    }

    static int getQuipGroup(SpongeDarts darts) {
        return darts.pendingPoints;
    }

    static int setPlayerIndex(SpongeDarts darts, int value) {
        return darts.hitMultiplier = value;
    }

    static int setMessageId(SpongeDarts darts, int value) {
        return darts.hitSector = value;
    }

    static int setPhase(SpongeDarts darts, int value) {
        return darts.dartIndex = value;
    }

    static int setDartsThrown(SpongeDarts darts, int value) {
        return darts.turnIndex = value;
    }

    static int setAimIndex(SpongeDarts darts, int value) {
        return darts.sectorTotal = value;
    }

    static String setHorizontalDir(SpongeDarts darts, String value) {
        return darts.scoreText = value;
    }

    static String setVerticalDir(SpongeDarts darts, String value) {
        return darts.highText = value;
    }

    static boolean[] getDoubled(SpongeDarts darts) {
        return darts.playerDone;
    }

    static String[] getLetters(SpongeDarts darts) {
        return darts.menuItems;
    }

    static boolean setSelecting(SpongeDarts darts, boolean value) {
        return darts.showBoard = value;
    }

    static int getPlayerIndex(SpongeDarts darts) {
        return darts.hitMultiplier;
    }

    static boolean setNewMessage(SpongeDarts darts, boolean value) {
        return darts.canSelect = value;
    }

    static long getHoldLimit(SpongeDarts darts) {
        return darts.startTime;
    }

    static int nextDart(SpongeDarts darts) {
        return darts.turnIndex++;
    }

    static int setQuipIndex(SpongeDarts darts, int value) {
        return darts.pendingMultiplier = value;
    }

    static int setQuipGroup(SpongeDarts darts, int value) {
        return darts.pendingPoints = value;
    }

    static String getGameType(SpongeDarts darts) {
        return darts.playerName;
    }

    static int advanceDartY(SpongeDarts darts, int value) {
        return darts.aimY += value;
    }

    static boolean setFlipped(SpongeDarts darts, boolean value) {
        return darts.useSound = value;
    }

    static boolean isFlipped(SpongeDarts darts) {
        return darts.useSound;
    }

    static Random getRandom(SpongeDarts darts) {
        return darts.random;
    }

    static boolean isWaiting(SpongeDarts darts) {
        return darts.awaitingThrow;
    }

    static Image setSplashScreen(SpongeDarts darts, Image value) {
        return darts.logoImage = value;
    }

    static int setSplashTicks(SpongeDarts darts, int value) {
        return darts.dartsLeft = value;
    }

    static String getScrollDir(SpongeDarts darts) {
        return darts.bestText;
    }

    static int moveCursorLeft(SpongeDarts darts) {
        return darts.roundNumber--;
    }

    static int moveCursorRight(SpongeDarts darts) {
        return darts.roundNumber++;
    }

    static int setCharIndex(SpongeDarts darts, int value) {
        return darts.roundNumber = value;
    }

    static String setScrollDir(SpongeDarts darts, String value) {
        return darts.bestText = value;
    }

    static String getHorizontalDir(SpongeDarts darts) {
        return darts.scoreText;
    }

    static int moveRight(SpongeDarts darts) {
        return darts.helpPage++;
    }

    static int moveLeft(SpongeDarts darts) {
        return darts.helpPage--;
    }

    static String getVerticalDir(SpongeDarts darts) {
        return darts.highText;
    }

    static int moveUp(SpongeDarts darts) {
        return darts.menuCursor--;
    }

    static int getMoveX(SpongeDarts darts) {
        return darts.helpPage;
    }

    static int stopVertical(SpongeDarts darts) {
        return darts.menuCursor++;
    }

    static int getMaxSpeed(SpongeDarts darts) {
        return darts.maxRounds;
    }

    static int setMoveX(SpongeDarts darts, int value) {
        return darts.helpPage = value;
    }

    static int getMoveY(SpongeDarts darts) {
        return darts.menuCursor;
    }

    static int setMoveY(SpongeDarts darts, int value) {
        return darts.menuCursor = value;
    }

    static DartsCanvas getCanvas(SpongeDarts darts) {
        return darts.canvas;
    }

    static int stepLetterUp(SpongeDarts darts) {
        return darts.flashFrames--;
    }

    static int getLetterValue(SpongeDarts darts) {
        return darts.flashFrames;
    }

    static int setLetterValue(SpongeDarts darts, int value) {
        return darts.flashFrames = value;
    }

    static int stepLetterDown(SpongeDarts darts) {
        return darts.flashFrames++;
    }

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
        return darts.showBoard;
    }

    static int setDartStartX(SpongeDarts darts, int value) {
        return darts.aimX = value;
    }

    static int setDartStartY(SpongeDarts darts, int value) {
        return darts.aimY = value;
    }

    static int[] computeSector(SpongeDarts darts, int code, int revision) {
        return darts.computeTarget(code, revision);
    }

    static int[] getAimTable(SpongeDarts darts) {
        return darts.sectorValues;
    }

    static int getAimIndex(SpongeDarts darts) {
        return darts.sectorTotal;
    }

    static int advanceAimIndex(SpongeDarts darts, int value) {
        return darts.sectorTotal += value;
    }
}
