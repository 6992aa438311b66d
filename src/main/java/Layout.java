/**
 * Shared static positions and sizes. x1, y1 is the point computeTarget scales from. x2..x21 and
 * y2..y21 are ring points, read in the order set by SpongeDarts.targetPoints rather than by their
 * numbers.
 */
public class Layout {

    /**
     * Set from the canvas in the SpongeDarts constructor, and zero until then.
     */
    public static int canvasHeight;
    public static int canvasWidth;
    public static final int margin = 17;
    /**
     * These fields are mutable; SpongeDarts.offsetLayout adds its offset to every pair.
     */
    public static int x1 = 65;
    public static int y1 = 48;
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
    public static final int[] handOffset = {
        116,
        15
    };
    public static final int[][] edgeOffsets = {
        {
            101,
            123
        },
        {
            34,
            123
        }
    };
    public static final int[] ringOffset = {15, 15};
    public static int[][][] labelPoints = {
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
    public static int radiusOuter = 62;
    public static int radiusInner = 30;
    public static int gapSmall = 7;
    public static int menuLeft = 64;
    public static int menuTop = 19;
    public static int titleWidth = 118;
    public static int scoreLeft = 73;
    public static int scoreTop = 64;
    public static int scoreWidth = 128;
    public static int scoreGap = 10;
    public static int bestLeft = 73;
    public static int bestTop = 64;
    public static int nameLeft = 43;
    public static int nameTop = 96;
    public static int hintLeft = 74;
    public static int hintTop = 66;
    public static int hintWidth = 104;
    public static int hintGap = 32;
    public static int pauseTop = 74;
    /**
     * These are computed once, at class load, from fields declared above, so later changes to
     * those fields do not move them. buttonLeft is 68, buttonRight 58, buttonTop 101 and
     * buttonBottom 93.
     */
    public static int buttonLeft = bestTop + 6 - 2;
    public static int buttonRight = nameLeft + 10 + 5;
    public static int buttonTop = nameTop - 6 + 11;
    public static int buttonBottom = hintLeft + 19;
    /**
     * Computed the same way: listLeft is 68, listTop 117, listRight 33 and listBottom 93.
     */
    public static int listLeft = hintTop + 2;
    public static int listTop = hintWidth - 10 + 23;
    public static int listRight = hintGap + 12 - 11;
    public static int listBottom = pauseTop + 19;
    public static String statusText;
    public static int statusCode;
    public static int selectedIndex;
    public static int smallGap = 12;
    public static int buttonHeight = 75;
    public static int buttonWidth = 64;
    public static int buttonPad = 40;
    public static int iconSize = 36;
    public static int labelOffset = 71;
    public static int panelHeight = 98;
    public static int panelWidth = 74;
    public static int rowHeight = 64;
    public static int rowWidth = 103;
    public static int rowIndex = 0;
    /**
     * Read when a SpongeDarts object is built, to set its starting count.
     */
    public static int startingLives = 20;
}
