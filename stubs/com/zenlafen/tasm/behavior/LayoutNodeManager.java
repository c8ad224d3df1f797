// Stand-in for the Lynx renderer SDK's LayoutNodeManager (not served by any registry); the native layout nodes of a page; none here, so every node reads as clean, unmeasured and unpadded.
package com.zenlafen.tasm.behavior;

public class LayoutNodeManager {
  protected long mNativePtr;

  public void attachNativePtr(long nativePtr) {
    mNativePtr = nativePtr;
  }

  public void markDirty(int sign) {
  }

  public void setMeasureFunc(int sign, Object measureFunc) {
  }

  public long measureNativeNode(int sign, float width, int widthMode, float height, int heightMode, boolean sync) {
    return 0;
  }

  public int[] measureNativeNodeReturnWithBaseline(int sign, float width, int widthMode, float height, int heightMode, boolean sync) {
    return new int[] {0, 0, 0};
  }

  public void alignNativeNode(int sign, float x, float y) {
  }

  public boolean isDirty(int sign) {
    return false;
  }

  public int getFlexDirection(int sign) {
    return 0;
  }

  public float getHeight(int sign) {
    return 0;
  }

  public float getWidth(int sign) {
    return 0;
  }

  public int[] getPadding(int sign) {
    return new int[] {0, 0, 0, 0};
  }

  public int[] getMargin(int sign) {
    return new int[] {0, 0, 0, 0};
  }
}
