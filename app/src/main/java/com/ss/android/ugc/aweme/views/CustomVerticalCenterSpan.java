/*
 * Draws a run of spanned text at its own sp font size and color, optionally over a filled rounded
 * background, and shifts it vertically toward the middle of the line box. getSize measures the run
 * with a copy of the host paint resized to the span's font size and stores the width in mSize.
 * draw reuses that stored width for the background rectangle, so it relies on getSize having run
 * first for the same text. Both methods ask TextSpanOptAdaptService whether to take the substring
 * from a String copy of the text or from the text itself.
 */
package com.ss.android.ugc.aweme.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

import androidx.core.content.ContextCompat;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.ugc.aweme.framework.services.ServiceManager;

public class CustomVerticalCenterSpan extends ReplacementSpan {
    private int     mSize;
    private int     mFontSizeSp;
    private int     mTextColor;
    private Context mContext;

    /**
     * The background is drawn only when this is true; mRect and mPaint are created only by the
     * five-argument constructor.
     */
    private Boolean mBackGroundVaild = false;
    private RectF   mRect;
    private Paint   mPaint;
    private int     mBackGroundColor;

    private TextPaint getCustomTextPaint(Paint srcPaint) {
        TextPaint textPaint = new TextPaint(srcPaint);
        textPaint.setTextSize(UIUtils.sp2px(mContext, mFontSizeSp));
        return textPaint;
    }

    public CustomVerticalCenterSpan(Context context, int fontSizeSp, int textcolor) {
        mContext = context;
        mFontSizeSp = fontSizeSp;
        mTextColor = textcolor;
    }

    public CustomVerticalCenterSpan(Context context, int fontSizeSp, int textcolor, int backGroundColor, Boolean backGroundVaild) {
        this(context, fontSizeSp, textcolor);
        mPaint = new Paint();
        mRect = new RectF();
        mBackGroundColor = backGroundColor;
        mBackGroundVaild = backGroundVaild;
        mPaint.setAntiAlias(true);
        // backGroundColor is treated as a color resource id and resolved here, as the text color
        // is resolved in draw.
        mPaint.setColor(ContextCompat.getColor(mContext, mBackGroundColor));
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        boolean enable = ServiceManager
                .get()
                .getService(TextSpanOptAdaptService.class)
                .isEnable();

        CharSequence mText = enable ? text.toString().subSequence(start, end) : text.subSequence(start, end);

        TextPaint textPaint = getCustomTextPaint(paint);

        mSize = (int) textPaint.measureText(mText.toString());
        return mSize;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        if (mBackGroundVaild) {
            // The rectangle spans the measured width, and its height comes from the host paint's
            // ascent and descent, not from the resized text paint.
            mRect.set(x, y + paint.ascent(), x + mSize, y + paint.descent());
            canvas.drawRoundRect(mRect, 8.0F, 8.0F, mPaint);
        }

        boolean enable = ServiceManager
                .get()
                .getService(TextSpanOptAdaptService.class)
                .isEnable();

        CharSequence mText = enable ? text.toString().subSequence(start, end) : text.subSequence(start, end);

        TextPaint textPaint = getCustomTextPaint(paint);
        textPaint.setColor(ContextCompat.getColor(mContext, mTextColor));
        Paint.FontMetricsInt fm = textPaint.getFontMetricsInt();
        // The difference between the glyph midpoint and the line-box midpoint, of which only half
        // is applied below. Example: y=40, ascent=-30, descent=8 gives (8+80-30)/2=29, and top=0,
        // bottom=50 gives 25, so centerTransY=4 and the text is drawn at y=38.
        int centerTransY = (fm.descent + y + y + fm.ascent) / 2 - (bottom + top) / 2;
        y = y - centerTransY / 2;
        canvas.drawText(mText.toString(), x, y, textPaint);
    }

    public interface TextSpanOptAdaptService {
        boolean isEnable();
    }
}
