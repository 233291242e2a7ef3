// Stand-in for the host app's Utilities: stackBlurBitmap blurs the bitmap in place with a plain box blur.
package org.telegram.messenger;

import android.graphics.Bitmap;

public class Utilities {
    public static void stackBlurBitmap(Bitmap bitmap, int radius) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        boxBlur(pixels, w, h, 1, w, radius);
        boxBlur(pixels, h, w, w, 1, radius);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    // Each of `lines` lines holds n pixels `step` apart, lines start `next` apart; every channel becomes the
    // mean of the 2 * radius + 1 pixels around it, the line's ends repeated past its edges.
    private static void boxBlur(int[] pixels, int n, int lines, int step, int next, int radius) {
        int[] line = new int[n];
        for (int l = 0; l < lines; l++) {
            for (int i = 0; i < n; i++) {
                line[i] = pixels[l * next + i * step];
            }
            for (int i = 0; i < n; i++) {
                int color = 0;
                for (int shift = 0; shift < 32; shift += 8) {
                    int sum = 0;
                    for (int k = i - radius; k <= i + radius; k++) {
                        sum += line[Math.min(n - 1, Math.max(0, k))] >>> shift & 255;
                    }
                    color |= sum / (2 * radius + 1) << shift;
                }
                pixels[l * next + i * step] = color;
            }
        }
    }
}
