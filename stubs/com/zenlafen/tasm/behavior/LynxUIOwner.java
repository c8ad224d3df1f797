// Stand-in for the Lynx renderer SDK's LynxUIOwner (not served by any registry); the UIs of a page, by sign; the stand-in renderer creates none, so only the root body is known.
package com.zenlafen.tasm.behavior;

import com.zenlafen.react.bridge.ReadableArray;
import com.zenlafen.react.bridge.ReadableMap;
import com.zenlafen.tasm.behavior.ui.LynxBaseUI;
import com.zenlafen.tasm.behavior.ui.UIBody;
import com.zenlafen.tasm.event.EventsListener;
import com.zenlafen.tasm.gesture.GestureArenaManager;
import java.util.HashMap;
import java.util.Map;

public class LynxUIOwner {
  private final LynxContext mContext;
  private final BehaviorRegistry mBehaviorRegistry;
  private final Map<Integer, LynxBaseUI> mNodes = new HashMap<>();
  private UIBody mRootUI;
  private GestureArenaManager mGestureArenaManager;

  public LynxUIOwner(LynxContext context, BehaviorRegistry registry, UIBody.UIBodyView bodyView) {
    mContext = context;
    mBehaviorRegistry = registry;
    attachUIBodyView(bodyView);
  }

  public void attachUIBodyView(UIBody.UIBodyView bodyView) {
    mRootUI = bodyView == null ? null : new UIBody(mContext, bodyView);
  }

  public LynxContext getContext() {
    return mContext;
  }

  public UIBody getRootUI() {
    return mRootUI;
  }

  public int getRootWidth() {
    return mRootUI == null ? 0 : mRootUI.getWidth();
  }

  public int getRootHeight() {
    return mRootUI == null ? 0 : mRootUI.getHeight();
  }

  public LynxBaseUI getNode(int sign) {
    return mNodes.get(sign);
  }

  public LynxBaseUI findLynxUIBySign(int sign) {
    return mNodes.get(sign);
  }

  public int getTagInfo(String tagName) {
    return 0;
  }

  public void initGestureArenaManager(LynxContext context) {
    mGestureArenaManager = new GestureArenaManager();
  }

  public GestureArenaManager getGestureArenaManager() {
    return mGestureArenaManager;
  }

  public void createView(int sign, String tagName, ReadableMap props, Map<String, EventsListener> events,
      ReadableArray gestures, boolean isFlatten, int nodeIndex, Object extra) {
  }

  public void insert(int parentSign, int childSign, int index) {
  }

  public void remove(int parentSign, int childSign) {
    mNodes.remove(childSign);
  }

  public void destroy(int parentSign, int childSign) {
    mNodes.remove(childSign);
  }

  public void updateProperties(int sign, boolean tagChanged, StylesDiffMap props, Map<String, EventsListener> events,
      ReadableArray gestures) {
    LynxBaseUI node = mNodes.get(sign);
    if (node != null) {
      node.updateProperties(props);
    }
  }

  public void updateLayout(int sign, int x, int y, int width, int height, int paddingLeft, int paddingTop,
      int paddingRight, int paddingBottom, int borderLeft, int borderTop, int borderRight, int borderBottom,
      int marginLeft, int marginTop, int marginRight, int marginBottom, float[] sticky, float[] transform,
      float maxHeight, int consumeGesture) {
  }

  public void updateViewExtraData(int sign, Object data) {
  }

  public void onNodeReady(int sign) {
  }

  public void onLayoutFinish(long componentId, long operationId) {
  }

  public void onTasmFinish(long operationId) {
  }

  public void performMeasure() {
  }

  public void performLayout() {
  }

  public void destroy() {
    mNodes.clear();
    mRootUI = null;
  }
}
