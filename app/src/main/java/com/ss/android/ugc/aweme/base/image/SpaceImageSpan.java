package com.ss.android.ugc.aweme.base.image;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ImageSpan;

/**
 * An image span drawn translateX pixels to the side of where it stands in the text.
 */
public class SpaceImageSpan extends ImageSpan {
    private int mTranslateX;

    public SpaceImageSpan(Context context, int resourceId, int verticalAlignment) {
        super(context, resourceId, verticalAlignment);
    }

    public void setTranslateX(int translateX) {
        mTranslateX = translateX;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return super.getSize(paint, text, start, end, fm) + Math.abs(mTranslateX);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        super.draw(canvas, text, start, end, x + Math.max(mTranslateX, 0), top, y, bottom, paint);
    }
}
