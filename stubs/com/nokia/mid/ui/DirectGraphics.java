/*
 * Stand-in for the phone maker's UI API (com.nokia.mid.ui), which no registry serves. Only what
 * the game calls: drawing an image turned counter-clockwise by 90, 180 or 270 degrees, or flipped
 * top to bottom.
 */
package com.nokia.mid.ui;

import javax.microedition.lcdui.Image;

public interface DirectGraphics {

    int ROTATE_90 = 90;
    int ROTATE_180 = 180;
    int ROTATE_270 = 270;
    int FLIP_VERTICAL = 0x4000;

    /**
     * Draws image with its transformed bounds placed at x, y by anchor. manipulation is 0 or one
     * of the constants above.
     */
    void drawImage(Image image, int x, int y, int anchor, int manipulation);
}
