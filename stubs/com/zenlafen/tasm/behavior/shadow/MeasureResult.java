// Stand-in for the Lynx renderer SDK's MeasureResult (not served by any registry); a measured width, height and baseline.
package com.zenlafen.tasm.behavior.shadow;

public class MeasureResult {
  private final float mWidth;
  private final float mHeight;
  private final float mBaseline;

  public MeasureResult(float width, float height) {
    this(width, height, 0);
  }

  public MeasureResult(float width, float height, float baseline) {
    mWidth = width;
    mHeight = height;
    mBaseline = baseline;
  }

  public float getWidthResult() {
    return mWidth;
  }

  public float getHeightResult() {
    return mHeight;
  }

  public float getBaselineResult() {
    return mBaseline;
  }
}
