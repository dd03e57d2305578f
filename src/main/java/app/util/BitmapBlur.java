/*
 * Blurs a bitmap into a new ARGB_8888 bitmap: its pixels are read once, averaged along rows into a
 * scratch array, then along columns back into the first array, and written out.
 */
package app.util;

import android.graphics.Bitmap;

/** Box blur: each channel averaged over a square of 2 * radius + 1 pixels, edges clamped. */
public final class BitmapBlur {
    public static Bitmap blur(Bitmap source, int radius) {
        int w = source.getWidth();
        int h = source.getHeight();
        int[] pixels = new int[w * h];
        // Holds the row pass's output; the column pass writes back into pixels, so that array ends
        // up holding the result.
        int[] rows = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        // Rows first, then columns: two 1-D passes make the square box.
        pass(pixels, rows, w, h, 1, w, radius);
        pass(rows, pixels, h, w, w, 1, radius);
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, w, 0, 0, w, h);
        return result;
    }

    /**
     * step is the index distance between neighbours along a line and lineStep the distance between
     * lines: 1 and w for rows, w and 1 for columns.
     */
    private static void pass(int[] in, int[] out, int len, int lines, int step, int lineStep, int radius) {
        int n = 2 * radius + 1;
        for (int l = 0; l < lines; l++) {
            for (int i = 0; i < len; i++) {
                int a = 0, r = 0, g = 0, b = 0;
                for (int k = -radius; k <= radius; k++) {
                    // Neighbours outside the line repeat the edge pixel: with radius 2, i = 0
                    // reads positions 0, 0, 0, 1, 2, and all five count toward n.
                    int c = in[l * lineStep + Math.min(len - 1, Math.max(0, i + k)) * step];
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                }
                // Each channel's mean is truncated by integer division; the unsigned shift above
                // keeps alpha from 0 to 255.
                out[l * lineStep + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | b / n;
            }
        }
    }
}
