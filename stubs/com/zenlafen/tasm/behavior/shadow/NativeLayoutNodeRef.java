// Stand-in for the Lynx renderer SDK's NativeLayoutNodeRef (not served by any registry); a child laid out by the native engine; none runs here, so it measures empty.
package com.zenlafen.tasm.behavior.shadow;

public class NativeLayoutNodeRef extends ShadowNode {
  private final ShadowStyle mShadowStyle = new ShadowStyle();
  private String mIdSelector;

  public String getIdSelector() {
    return mIdSelector;
  }

  public ShadowStyle getShadowStyle() {
    return mShadowStyle;
  }

  public MeasureResult measureNativeNodeWithBaseline(MeasureContext context, MeasureParam param) {
    return new MeasureResult(0, 0, 0);
  }

  public void alignNativeNode(AlignContext context, AlignParam param) {
  }
}
