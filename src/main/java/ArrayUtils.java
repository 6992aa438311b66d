/*
 * Returns a copy of an array lengthened by extra slots, keeping existing entries at their indices
 * and leaving new slots zero or null.
 */
import javax.microedition.lcdui.Image;

public final class ArrayUtils {
    public ArrayUtils() {
    }

    public static final int[] growIntArray(int[] array, int extra) {
        int[] grown = new int[array.length + extra];
        System.arraycopy(array, 0, grown, 0, array.length);
        return grown;
    }

    public static final Image[][] growImageArray(Image[][] images, int extra) {
        Image[][] grown = new Image[images.length + extra][];
        System.arraycopy(images, 0, grown, 0, images.length);
        return grown;
    }
}
