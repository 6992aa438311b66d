/*
 * Plays one frame sequence from an AnimationFrames source, tracking the current frame, how often
 * the sequence has wrapped, and when the frame last advanced. setSequence restarts a sequence,
 * update steps frames on a timer, and draw hands sequence and frame to the source.
 */
import javax.microedition.lcdui.Graphics;

public class AnimatedSprite {
    private AnimationFrames animData;
    private int sequence;
    private int frameIndex;
    private int loopCount;
    private long startTime;
    private long lastFrameTime;

    public final int getLoopCount() {
        return loopCount;
    }

    public AnimatedSprite(AnimationFrames animationFrames, int initialSequence, int initialFrame) {
        animData = animationFrames;
        // Forcing makes the reset happen even when the initial sequence equals the default 0; the
        // frame set next then replaces the reset's 0.
        setSequence(initialSequence, true);
        frameIndex = initialFrame;
    }

    public final void setSequence(int newSequence, boolean force) {
        if (sequence != newSequence || force) {
            sequence = newSequence;
            frameIndex = 0;
            startTime = System.currentTimeMillis();
            loopCount = 0;
        }
    }

    public final void reset() {
        frameIndex = 0;
        loopCount = 0;
        // Zeroing lastFrameTime makes the next update see a large elapsed time, so a multi-frame
        // sequence advances on its first update.
        startTime = 0;
        lastFrameTime = 0;
    }

    public final void draw(Graphics graphics, int x, int y) {
        animData.drawFrame(graphics, sequence, frameIndex, x, y);
    }

    public final void update(long time) {
        // A shared Layout.frameAdvance of 1 or more restarts the sequence and counts a loop before
        // the timed step below.
        if (Layout.frameAdvance >= 1) {
            frameIndex = 0;
            loopCount++;
        }

        // The frame only steps for sequences with more than one frame and a positive duration,
        // once more than getFrameTime milliseconds have passed since the last step.
        if (animData.getFrameCount(sequence) > 1 && animData.getDuration(sequence) > 0 &&
                System.currentTimeMillis() - lastFrameTime > animData.getFrameTime(sequence)) {
            frameIndex++;
            lastFrameTime = System.currentTimeMillis();

            // if we ever reach the end of our sequence, roll back to the beginning of it and
            // increase the loopCount
            if (frameIndex >= animData.getFrameCount(sequence)) {
                frameIndex = 0;
                loopCount++;
            }
        }
    }
}
