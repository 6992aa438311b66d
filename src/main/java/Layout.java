/**
 * Shared static positions and sizes. centerX, centerY is the board centre, the point
 * computeTarget scales from. x2..x21 and y2..y21 are ring points, read in the order set by
 * SpongeDarts.sectorEdges rather than by their numbers.
 */
public class Layout {

    /**
     * Set from the canvas in the SpongeDarts constructor, and zero until then.
     */
    public static int canvasHeight;
    public static int canvasWidth;
    public static final int pauseMenuIndex = 17;
    /**
     * These fields are mutable; SpongeDarts.offsetLayout adds its offset to every pair.
     */
    public static int centerX = 65;
    public static int centerY = 48;
    public static int x2 = 71;
    public static int y2 = 15;
    public static int x3 = 89;
    public static int y3 = 73;
    public static int x4 = 71;
    public static int y4 = 82;
    public static int x5 = 89;
    public static int y5 = 24;
    public static int x6 = 50;
    public static int y6 = 18;
    public static int x7 = 100;
    public static int y7 = 44;
    public static int x8 = 51;
    public static int y8 = 79;
    public static int x9 = 35;
    public static int y9 = 63;
    public static int x10 = 34;
    public static int y10 = 33;
    public static int x11 = 100;
    public static int y11 = 53;
    public static int x12 = 32;
    public static int y12 = 53;
    public static int x13 = 42;
    public static int y13 = 24;
    public static int x14 = 96;
    public static int y14 = 32;
    public static int x15 = 31;
    public static int y15 = 44;
    public static int x16 = 96;
    public static int y16 = 63;
    public static int x17 = 42;
    public static int y17 = 73;
    public static int x18 = 80;
    public static int y18 = 79;
    public static int x19 = 80;
    public static int y19 = 17;
    public static int x20 = 60;
    public static int y20 = 82;
    public static int x21 = 59;
    public static int y21 = 15;
    public static final int[] turnTotalPos = {
        116,
        15
    };
    public static final int[][] playerScorePos = {
        {
            101,
            123
        },
        {
            34,
            123
        }
    };
    public static final int[] throwsPos = {15, 15};
    public static int[][][] dartPos = {
        {
            {
                119,
                108
            },
            {
                99,
                108
            },
            {
                79,
                108
            }
        },
        {
            {
                54,
                108
            },
            {
                34,
                108
            },
            {
                13,
                108
            }
        }
    };
    public static int introTicks = 62;
    public static int textStartY = 30;
    public static int visibleLines = 7;
    public static int topImageX = 64;
    public static int topImageY = 19;
    public static int rightImageX = 118;
    public static int rightImageY = 73;
    public static int bottomImageX = 64;
    public static int bottomImageY = 128;
    public static int leftImageX = 10;
    public static int leftImageY = 73;
    public static int playX = 64;
    public static int playY = 43;
    public static int optionsX = 96;
    public static int optionsY = 74;
    public static int exitX = 66;
    public static int exitY = 104;
    public static int highX = 32;
    public static int highY = 74;
    /**
     * These are computed once, at class load, from fields declared above, so later changes to
     * those fields do not move them. Each menu hand sits just under its label: topHandX is 68,
     * topHandY 58, rightHandX 101 and rightHandY 93.
     */
    public static int topHandX = playX + 6 - 2;
    public static int topHandY = playY + 10 + 5;
    public static int rightHandX = optionsX - 6 + 11;
    public static int rightHandY = optionsY + 19;
    /**
     * Computed the same way: bottomHandX is 68, bottomHandY 117, leftHandX 33 and leftHandY 93.
     */
    public static int bottomHandX = exitX + 2;
    public static int bottomHandY = exitY - 10 + 23;
    public static int leftHandX = highX + 12 - 11;
    public static int leftHandY = highY + 19;
    public static String enteredName;
    public static int finalScore;
    public static int selectedIndex;
    public static int selectedOppX = 12;
    public static int selectedOppY = 75;
    public static int opp0X = 64;
    public static int opp0Y = 40;
    public static int opp3X = 36;
    public static int opp3Y = 71;
    public static int opp1X = 98;
    public static int opp1Y = 74;
    public static int opp2X = 64;
    public static int opp2Y = 103;
    public static int difficulty = 0;
    /**
     * Read when a SpongeDarts object is built, to set its splash tick count.
     */
    public static int splashTicks = 20;
    /**
     * Read by AnimatedSprite.update: 1 or more restarts every animation at once, so it stays 0.
     */
    public static int frameAdvance = 0;
}
