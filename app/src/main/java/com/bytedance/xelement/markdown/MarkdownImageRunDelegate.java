/*
 * Lets a MarkdownImage take part in text layout as a run. A positive width or height given at
 * construction wins; otherwise the image's measured size is used. draw paints the image's drawable
 * into the rect it is given.
 */
package com.bytedance.xelement.markdown;

import android.graphics.Canvas;
import android.graphics.Rect;

public class MarkdownImageRunDelegate extends MarkdownRunDelegate {

    MarkdownImage image;

    @Override
    public float b() {
        // For example, width 0 with image.width 120 gives 120; width 0 with no image gives 0.
        return width > 0 ? width : (image != null ? image.width : width);
    }

    @Override
    public float a() {
        // Applies the same fallback to height and returns it negated as the run's a() value.
        return -(height > 0 ? height : (image != null ? image.height : height));
    }

    public void draw(Canvas canvas, Rect rect) {
        if (image != null && image.drawable != null) {
            canvas.save();
            // Only when both explicit sizes are set is the drawable stretched to the rect and
            // clipped. Otherwise it is drawn at its own measured size from the rect's top-left
            // corner.
            if (width > 0 && height > 0) {
                image.drawable.setBounds(rect);
                canvas.clipRect(rect);
            } else {
                image.drawable.setBounds(rect.left, rect.top, rect.left + image.width, rect.top + image.height);
            }
            image.drawable.draw(canvas);
            // Pairs with save() so the clip and any changes made while drawing do not reach later
            // runs.
            canvas.restore();
        }
    }

    MarkdownImageRunDelegate(MarkdownImage image, int width, int height) {
        super(width, height);
        this.image = image;
    }
}
