/*
 * Stand-in for the phone maker's UI API (com.nokia.mid.ui), which no registry serves. Only what
 * the game calls: a DirectGraphics over a MIDP Graphics, drawing through Graphics.drawRegion.
 */
package com.nokia.mid.ui;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class DirectUtils {

    public static DirectGraphics getDirectGraphics(final Graphics graphics) {
        return new DirectGraphics() {
            public void drawImage(Image image, int x, int y, int anchor, int manipulation) {
                graphics.drawRegion(image, 0, 0, image.getWidth(), image.getHeight(),
                        transform(manipulation), x, y, anchor);
            }
        };
    }

    /**
     * The Sprite transforms turn clockwise, so a counter-clockwise turn of 90 is their 270.
     */
    static int transform(int manipulation) {
        switch (manipulation) {
            case DirectGraphics.ROTATE_90:
                return Sprite.TRANS_ROT270;
            case DirectGraphics.ROTATE_180:
                return Sprite.TRANS_ROT180;
            case DirectGraphics.ROTATE_270:
                return Sprite.TRANS_ROT90;
            case DirectGraphics.FLIP_VERTICAL:
                return Sprite.TRANS_MIRROR_ROT180;
            default:
                return Sprite.TRANS_NONE;
        }
    }
}
