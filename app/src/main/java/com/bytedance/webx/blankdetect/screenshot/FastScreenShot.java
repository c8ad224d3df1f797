/*
 * Captures a view into a bitmap scaled to a tenth of its size, reusing one static bitmap across
 * captures. capture picks the target size, reuses the cached bitmap when the size matches or
 * creates a new one, draws into it through drawView, then makes the drawn bitmap the new cache.
 * Because the cache is static, every instance shares it, and the bitmap handed to the caller is
 * the cache itself, so a later capture either draws over it or recycles it.
 */
package com.bytedance.webx.blankdetect.screenshot;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;

public class FastScreenShot implements IScreenShot {
    /**
     * Shared by all instances; replaced only after a new bitmap has been drawn.
     */
    protected static Bitmap cachedBitmap;
    protected static final Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;
    protected float scale = 0.1f;

    @Override
    public ShotResult capture(final View view) {
        final ShotResult result = new ShotResult();

        // Rounds to the nearest pixel: a 1080x1920 view gives (int)(108.0+0.5)=108 by
        // (int)(192.0+0.5)=192. A side shorter than 5 px rounds to 0 and falls back to the full
        // size below.
        int targetWidth = (int)((view.getWidth() * scale) + 0.5f);
        int targetHeight = (int)((view.getHeight() * scale) + 0.5f);
        if (targetWidth <= 0 || targetHeight <= 0) {
            targetWidth = view.getWidth();
            targetHeight = view.getHeight();
        }
        Bitmap targetBitmap = null;
        boolean needCleanCache = true;
        if (cachedBitmap == null || cachedBitmap.isRecycled() || (cachedBitmap.getWidth() != targetWidth)
                || (cachedBitmap.getHeight() != targetHeight)) {
            // 2 means a new bitmap was needed (none cached, recycled, or a different size); 1
            // below means the cached bitmap was reused.
            result.shotType = 2;  // 标记类型
        } else {
            targetBitmap = cachedBitmap;
            needCleanCache = false;
            result.shotType = 1;
        }

        if (targetBitmap == null)
            targetBitmap = createBitmap(view, targetWidth, targetHeight);

        if (targetBitmap != null) {
            drawView(view, targetBitmap);

            // The previous cache is recycled only when a different bitmap replaced it, never when
            // it was reused, so a bitmap returned by an earlier capture is invalidated by a
            // capture at a new size.
            if (needCleanCache && cachedBitmap != null && !cachedBitmap.isRecycled())
                cachedBitmap.recycle();
            cachedBitmap = targetBitmap;
        }

        // Null when allocation failed; the cache is then left untouched.
        result.bitmap = targetBitmap;
        return result;
    }

    protected void drawView(final View view, final Bitmap viewBmp) {
        final Canvas srcCanvas = new Canvas(viewBmp);

        // Scaling before translating means the scroll offset is given in view pixels, so the
        // scrolled viewport rather than the content origin lands at the bitmap's top-left corner.
        srcCanvas.scale(scale, scale);
        // Lets the view advance any running scroll so getScrollX and getScrollY reflect its
        // current position.
        view.computeScroll();
        srcCanvas.translate(-view.getScrollX(), -view.getScrollY());

        view.draw(srcCanvas);
    }

    private Bitmap createBitmap(final View view, final int w, final int h) {
        Bitmap b = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                final DisplayMetrics dm = view.getContext().getResources().getDisplayMetrics();
                // Passing the display metrics gives the bitmap the display's density.
                b = Bitmap.createBitmap(dm, w, h, bitmapConfig);
            } else {
                b = Bitmap.createBitmap(w, h, bitmapConfig);
            }
        } catch (OutOfMemoryError e) {
        } catch (IllegalArgumentException e) {
        }
        // Null on out-of-memory or on an invalid size, such as a 0x0 view whose fallback
        // dimensions are still zero.
        return b;
    }

    @Override
    public void reset(View view) {
    }
}
