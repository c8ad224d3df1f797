/*
 * Image view that draws only its image drawable, clipped to the radius path when one is set,
 * inside a trace section. The canvas is saved before the clip and restored after, so later drawing
 * on the same canvas is not clipped.
 */
package com.bytedance.lynx.tasm.ui.imageloader;

import android.content.Context;
import android.graphics.Canvas;

import com.zenlafen.tasm.base.TraceEvent;

public class UIFilterImageView extends UIImageView {
    public UIFilterImageView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        TraceEvent.beginSection("UIFilterImageView.onDraw");
        int saveCount = canvas.save();
        if (radius != null) {
            canvas.clipPath(radius);
        }
        if (imageDrawable != null) {
            imageDrawable.draw(canvas);
        }
        canvas.restoreToCount(saveCount);
        TraceEvent.endSection("UIFilterImageView.onDraw");
    }
}
