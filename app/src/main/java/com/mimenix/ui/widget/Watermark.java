/*
 * Lays a faint, tilted, repeated text watermark over a view group by adding a full-size
 * FrameLayout whose background is a custom drawable. addWatermark fills the drawable's public
 * fields and then attaches the overlay, and the drawable reads those fields each time it draws,
 * tiling the text in rows across a rotated canvas.
 */
package com.mimenix.ui.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;
import com.mimenix.core.utils.SizeUtil;

public class Watermark {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Keeps only the latest overlay; each addWatermark call adds another overlay to the parent.
     */
    private FrameLayout overlay;

    public Watermark() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 304571).a) {
        }
    }

    public void addWatermark(ViewGroup overlayParent, String text) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(overlayParent, text, this, redirect, false, 304567).a) {
            return;
        }
        WatermarkDrawable drawable = new WatermarkDrawable();
        drawable.text = text;
        // ARGB value: alpha 0x1a (26 of 255, about 10%) over white. setAlpha is ignored, so this
        // alpha alone keeps the text faint.
        drawable.color = 0x1affffff;
        drawable.textSize = 14;
        // In degrees. Canvas.rotate turns about the top-left corner, and a negative value turns
        // counterclockwise on screen.
        drawable.rotation = -30;

        overlay = new FrameLayout(overlayParent.getContext());
        overlay.setLayoutParams(
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        );
        overlay.setBackground(drawable);

        overlayParent.addView(overlay);
    }

    private class WatermarkDrawable extends Drawable {
        public static ChangeQuickRedirect patchRedirect;

        private Paint paint;
        public String text;
        public int color;
        public float textSize;
        public float rotation;

        private WatermarkDrawable() {
            ChangeQuickRedirect redirect = patchRedirect;
            if (redirect != null && PatchProxy.a(Watermark.this, this, redirect, false, 304566).a) {
                return;
            }
            paint = new Paint();
        }

        @Override
        public void setAlpha(int i) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            // -3 is PixelFormat.TRANSLUCENT, which marks the drawable as having transparent areas.
            return -3;
        }

        @Override
        public void draw(Canvas canvas) {
            ChangeQuickRedirect redirect = patchRedirect;
            if (redirect != null && PatchProxy.a(canvas, this, redirect, false, 304565).a) {
                return;
            }
            int width = getBounds().right;
            int height = getBounds().bottom;
            // Example: bounds of 1080x1920 give sqrt(4852800) ≈ 2202. Rows then step by 367, and
            // six rows sit at y = 367 through 2202.
            int diagonal = (int) Math.sqrt(height * height + width * width);

            paint.setColor(color);
            paint.setTextSize(SizeUtil.INSTANCE.dpToPx(textSize));
            paint.setAntiAlias(true);

            float textWidth = paint.measureText(text);

            // Without a positive row step and text width the tiling loops below would never end.
            if (textWidth <= 0 || diagonal / 6 <= 0) {
                return;
            }

            canvas.drawColor(Color.TRANSPARENT);
            canvas.rotate(rotation);

            // Tile the text in rows over the rotated canvas, shifting every other row by one text width.
            int i = 0;
            for (int y = diagonal / 6; y <= diagonal; y += diagonal / 6) {
                // This is 0 on even rows and 1 on odd rows, and it only shifts the first tile.
                // After each draw it becomes the step of three text widths.
                float offset = i++ % 2;
                // Example with width 1080 and textWidth 100: even rows draw at x = -1080, -780,
                // ... and odd rows at -980, -680, ..., leaving a gap of two text widths between
                // copies.
                for (float x = -width + offset * textWidth; x < width; x += offset) {
                    canvas.drawText(text, x, y, paint);
                    offset = 3 * textWidth;
                }
            }

            canvas.save();
            canvas.restore();
        }
    }
}
