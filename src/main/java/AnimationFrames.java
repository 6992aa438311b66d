/*
 * Keeps animation sequences, each a frame-image array with one duration and the first frame's
 * size, in parallel arrays indexed by sequence number. addFrames appends a sequence, replacing all
 * four arrays through ArrayUtils once the constructor's capacity is used up. getFrameTime spreads
 * a sequence's duration over its frames, and drawFrame centres one frame on a point. loadFrames
 * builds the image array that addFrames takes.
 */
import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class AnimationFrames {

    private int frameCount;
    private Image[][] frameImages;
    private int[] frameDurations;
    private int[] frameWidths;
    private int[] frameHeights;

    public AnimationFrames(int capacity) {
        frameDurations = new int[capacity];
        frameWidths = new int[capacity];
        frameHeights = new int[capacity];
        frameImages = new Image[capacity][];
    }

    public final void addFrames(Image[] images, int duration) {
        // frameCount is bumped before the writes, so the new sequence lands at the old count.
        int index = frameCount++;
        if (index >= frameImages.length) {
            frameDurations = ArrayUtils.growIntArray(frameDurations, 1);
            frameWidths = ArrayUtils.growIntArray(frameWidths, 1);
            frameHeights = ArrayUtils.growIntArray(frameHeights, 1);
            frameImages = ArrayUtils.growImageArray(frameImages, 1);
        }

        frameDurations[index] = duration;
        // Size comes from images[0] alone, so the array needs a non-null first element or this
        // line throws.
        frameWidths[index] = images[0].getWidth();
        frameHeights[index] = images[0].getHeight();
        frameImages[index] = images;
    }

    public final int getFrameCount(int sequenceIndex) {
        return frameImages[sequenceIndex].length;
    }

    public final int getDuration(int index) {
        return frameDurations[index];
    }

    public final int getFrameTime(int sequenceIndex) {
        // Integer division: 14 frames over a duration of 100 give 7 each.
        return frameDurations[sequenceIndex] / frameImages[sequenceIndex].length;
    }

    public final void drawFrame(Graphics graphics, int sequenceIndex, int frameIndex, int x, int y) {
        if (frameImages[sequenceIndex][frameIndex] != null) {
            // x, y marks the image centre. Null frames are skipped.
            graphics.drawImage(frameImages[sequenceIndex][frameIndex], x, y,
                    Graphics.HCENTER | Graphics.VCENTER);
        }

    }

    /**
     * Loads "/" + baseName + n + ".png" for n from 0 to frameCount - 1. A failed load prints a
     * line and leaves that slot null, which drawFrame skips.
     */
    public static final Image[] loadFrames(String baseName, int frameCount) {
        Image[] imageArray = new Image[frameCount];
        for (int frame = 0; frame < frameCount; ++frame) {
            try {
                imageArray[frame] = Image.createImage("/" + baseName + frame + ".png");
            } catch (IOException ioex) {
                System.out.println("unable to load image3: " + baseName + frame);
            }
        }

        return imageArray;
    }
}
