// Stand-in for the Lynx renderer SDK's ShadowNode (not served by any registry); a layout node of the page; a node that measures itself is asked through CustomMeasureFunc.
package com.zenlafen.tasm.behavior.shadow;

import com.zenlafen.tasm.behavior.LynxContext;
import com.zenlafen.tasm.event.EventsListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ShadowNode {
  private final List<ShadowNode> mChildren = new ArrayList<>();
  private ShadowNode mParent;
  private LynxContext mContext;
  protected Map<String, EventsListener> mEvents;
  private int mSignature;
  private boolean mDirty;
  private boolean mDestroyed;
  private CustomMeasureFunc mCustomMeasureFunc;

  public LynxContext getContext() {
    return mContext;
  }

  public void setContext(LynxContext context) {
    mContext = context;
  }

  public int getSignature() {
    return mSignature;
  }

  public int getChildCount() {
    return mChildren.size();
  }

  public ShadowNode getChildAt(int index) {
    return mChildren.get(index);
  }

  public void addChildAt(ShadowNode child, int index) {
    mChildren.add(index, child);
    child.mParent = this;
  }

  public ShadowNode removeChildAt(int index) {
    ShadowNode child = mChildren.remove(index);
    child.mParent = null;
    return child;
  }

  public int indexOf(ShadowNode child) {
    return mChildren.indexOf(child);
  }

  public ShadowNode getParent() {
    return mParent;
  }

  public void setEvents(Map<String, EventsListener> events) {
    mEvents = events;
  }

  public Map<String, EventsListener> getEvents() {
    return mEvents;
  }

  public Object getExtraBundle() {
    return null;
  }

  public boolean isDirty() {
    return mDirty;
  }

  public void markDirty() {
    mDirty = true;
  }

  public boolean isDestroyed() {
    return mDestroyed;
  }

  public void destroy() {
    mDestroyed = true;
    onDestroy();
  }

  protected void onDestroy() {
  }

  public void setCustomMeasureFunc(CustomMeasureFunc func) {
    mCustomMeasureFunc = func;
  }

  private CustomMeasureFunc measureFunc() {
    return mCustomMeasureFunc != null ? mCustomMeasureFunc : this instanceof CustomMeasureFunc ? (CustomMeasureFunc) this : null;
  }

  public float[] measure(float width, int widthMode, float height, int heightMode, boolean sync) {
    if (measureFunc() == null) {
      return new float[] {0, 0, 0};
    }
    MeasureParam param = new MeasureParam();
    param.mWidth = width;
    param.mWidthMode = MeasureMode.values()[widthMode];
    param.mHeight = height;
    param.mHeightMode = MeasureMode.values()[heightMode];
    MeasureResult result = measureFunc().measure(param, new MeasureContext());
    mDirty = false;
    return new float[] {result.getWidthResult(), result.getHeightResult(), result.getBaselineResult()};
  }

  public void align() {
    if (measureFunc() != null) {
      measureFunc().align(new AlignParam(), new AlignContext());
    }
  }

  public void onLayoutBefore() {
  }

  public void onLayout(int left, int top, int right, int bottom) {
    mStyle.mWidth = right - left;
    mStyle.mHeight = bottom - top;
  }

  private final Style mStyle = new Style();

  /** The node's laid-out size and its margins (left, top, right, bottom). */
  public Style getStyle() {
    return mStyle;
  }

  public static class Style {
    float mWidth;
    float mHeight;
    final int[] mMargins = new int[4];

    public float getWidth() {
      return mWidth;
    }

    public float getHeight() {
      return mHeight;
    }

    public int[] getMargins() {
      return mMargins;
    }
  }
}
