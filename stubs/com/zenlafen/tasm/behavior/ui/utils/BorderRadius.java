// Stand-in for the Lynx renderer SDK's BorderRadius (not served by any registry); the radii of a UI's corners, x,y per corner.
package com.zenlafen.tasm.behavior.ui.utils;

public class BorderRadius {
  private float[] mArray;

  public void updateSize(float width, float height) {
  }

  public float[] getArray() {
    return mArray;
  }
}
