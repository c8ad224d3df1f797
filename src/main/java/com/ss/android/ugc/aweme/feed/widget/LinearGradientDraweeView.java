/*
 * Image view that paints a vertical colour gradient over its bottom band. The band's height and
 * two colours are read from styled attributes when the view is built. onDraw builds the gradient
 * shader on the first draw and reuses it until markAsDirty clears it.
 */
package com.ss.android.ugc.aweme.feed.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import com.bytedance.lighten.loader.SmartImageView;

public class LinearGradientDraweeView extends SmartImageView {
    private Paint mPaint = new Paint();
    private LinearGradient mLg;
    private int mStartColor;
    private int mEndColor;
    private int mLgHeight;

    public LinearGradientDraweeView(Context context) {
        this(context, null);
    }

    public LinearGradientDraweeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinearGradientDraweeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Indices read below follow this array's order, so the start colour is the third entry and
        // the end colour is the first.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{2131100600, 2131101046, 2131101803});
        mStartColor = a.getColor(2, Color.TRANSPARENT);
        mEndColor = a.getColor(0, Color.TRANSPARENT);
        mLgHeight = a.getDimensionPixelSize(1, 0);
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A height of zero or less turns the gradient off.
        if (mLgHeight <= 0) {
            return;
        }
        // For example, a view 500 px tall with mLgHeight 120 gives a band from 380 to 500, with
        // the start colour at the top and the end colour at the bottom.
        int lgTop = getHeight() - mLgHeight;
        // The shader keeps the coordinates from the height it was built at, so the band won't
        // follow a resize until markAsDirty runs.
        if (this.mLg == null) {
            this.mLg = new LinearGradient(0.0F, (float) lgTop, 0.0F, (float) getHeight(), new int[]{this.mStartColor, this.mEndColor}, null, Shader.TileMode.CLAMP);
            this.mPaint.setShader(this.mLg);
        }
        canvas.drawRect(0.0F, (float) lgTop, (float) getWidth(), (float) getHeight(), this.mPaint);
    }

    public void markAsDirty() {
        // Clearing the shader makes the next draw rebuild it from the current height.
        this.mLg = null;
        invalidate();
    }
}
