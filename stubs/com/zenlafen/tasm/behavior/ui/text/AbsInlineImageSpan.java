// Stand-in for the Lynx renderer SDK's AbsInlineImageSpan (not served by any registry); an image set inline in text, with its size and margins.
package com.zenlafen.tasm.behavior.ui.text;

import android.graphics.Canvas;
import android.graphics.Paint;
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
  }
}
