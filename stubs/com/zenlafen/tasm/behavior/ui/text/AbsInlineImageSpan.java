// Stand-in for the Lynx renderer SDK's AbsInlineImageSpan (not served by any registry); an image set inline in text, with its size and margins;
// draws its drawable (if any) at the span's place.
package com.zenlafen.tasm.behavior.ui.text;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

public abstract class AbsInlineImageSpan extends ReplacementSpan {
  protected final int mWidth;
  protected final int mHeight;
  protected final int[] mMargins;

  public AbsInlineImageSpan(int width, int height, int[] margins) {
    mWidth = width;
    mHeight = height;
    mMargins = margins;
  }

  @Override
  public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
    return mWidth;
  }

  @Override
  public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
      Paint paint) {
    Drawable drawable = getDrawable();
    if (drawable == null) {
      return;
    }
    int save = canvas.save();
    canvas.translate(x, bottom - mHeight);
    drawable.setBounds(0, 0, mWidth, mHeight);
    drawable.draw(canvas);
    canvas.restoreToCount(save);
  }

  /** What the span shows; none by default. */
  public Drawable getDrawable() {
    return null;
  }

  protected Drawable.Callback mCallback;

  public void setCallback(Drawable.Callback callback) {
    mCallback = callback;
  }

  public void onStartTemporaryDetach() {
  }

  public void onFinishTemporaryDetach() {
  }

  public void onAttachedToWindow() {
  }

  public void onDetachedFromWindow() {
  }
}
