// Stand-in for the Lynx renderer SDK's MeasureParam (not served by any registry); the sizes a node is measured against.
package com.zenlafen.tasm.behavior.shadow;

public class MeasureParam {
  public float mWidth;
  public MeasureMode mWidthMode = MeasureMode.UNDEFINED;
  public float mHeight;
  public MeasureMode mHeightMode = MeasureMode.UNDEFINED;
}
