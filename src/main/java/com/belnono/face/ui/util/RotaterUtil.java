/*
 * Rotates the luma plane pixel by pixel, then the interleaved chroma plane as two-byte pairs on a
 * half-size grid, both through index.
 */
package com.belnono.face.ui.util;

/**
 * Rotates NV21 camera frames clockwise by 0, 90, 180 or 270 degrees.
 */
public class RotaterUtil {

    /** For 90 and 270 the result is height x width. */
    public static byte[] rotate(byte[] nv21, int width, int height, int angle) {
        angle = ((angle % 360) + 360) % 360;
        if (angle == 0) return nv21;
        // Rotation only moves bytes, so the output has the same length as the input.
        byte[] out = new byte[nv21.length];
        int frame = width * height;
        boolean swap = angle == 90 || angle == 270;
        int ow = swap ? height : width;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // e.g. width 4, height 2 at 90: pixel (0,0) lands at 0*2+1 = 1, the top-right of
                // the 2-wide output.
                out[index(x, y, width, height, angle, ow)] = nv21[y * width + x];
            }
        }
        int cw = width / 2, ch = height / 2, ocw = ow / 2;
        for (int y = 0; y < ch; y++) {
            for (int x = 0; x < cw; x++) {
                // Offsets are doubled because each chroma position holds a V and a U byte, which
                // move together.
                int o = frame + 2 * index(x, y, cw, ch, angle, ocw);
                int i = frame + 2 * (y * cw + x);
                out[o] = nv21[i];
                out[o + 1] = nv21[i + 1];
            }
        }
        return out;
    }

    private static int index(int x, int y, int w, int h, int angle, int outWidth) {
        switch (angle) {
            case 90: return x * outWidth + (h - 1 - y);
            case 180: return (h - 1 - y) * outWidth + (w - 1 - x);
            // The default branch covers 270.
            default: return (w - 1 - x) * outWidth + y;
        }
    }
}
