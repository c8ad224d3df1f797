// Stand-in for the Lynx renderer SDK's AlignParam (not served by any registry); where a native child is placed.
package com.zenlafen.tasm.behavior.shadow;

public class AlignParam {
  private float mLeftOffset;
  private float mTopOffset;

  public void setLeftOffset(float leftOffset) {
    mLeftOffset = leftOffset;
  }

  public void setTopOffset(float topOffset) {
    mTopOffset = topOffset;
  }
}
