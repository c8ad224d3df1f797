// Stand-in for the Lynx renderer SDK's LynxOverlayView (not served by any registry); the body view of an "x-overlay" element.
package com.zenlafen.xelement.overlay;

import com.zenlafen.tasm.behavior.LynxContext;
import com.zenlafen.tasm.behavior.TouchEventDispatcher;
import com.zenlafen.tasm.behavior.ui.LynxBaseUI;
import com.zenlafen.tasm.behavior.ui.UIBody;

public class LynxOverlayView extends UIBody.UIBodyView {
  private final LynxBaseUI mOverlayUI;
  private final LynxContext mLynxContext;
  private final TouchEventDispatcher mTouchEventDispatcher;
  private boolean mStatusBarTranslucent;
  private boolean mFullScreen;

  public LynxOverlayView(LynxContext context, LynxBaseUI overlayUI, TouchEventDispatcher dispatcher) {
    super(context);
    mLynxContext = context;
    mOverlayUI = overlayUI;
    mTouchEventDispatcher = dispatcher;
  }

  public LynxBaseUI getOverlayUI() {
    return mOverlayUI;
  }

  public LynxContext getLynxContext() {
    return mLynxContext;
  }

  public TouchEventDispatcher getTouchEventDispatcher() {
    return mTouchEventDispatcher;
  }

  public boolean isStatusBarTranslucent() {
    return mStatusBarTranslucent;
  }


  public boolean isFullScreen() {
    return mFullScreen;
  }

  public void setFullScreen(boolean fullScreen) {
    mFullScreen = fullScreen;
  }

  public float getOffsetX() {
    return getX();
  }

  public float getOffsetY() {
    return getY();
  }

  public boolean containsPoint(float x, float y) {
    return x >= getX() && x < getX() + getWidth() && y >= getY() && y < getY() + getHeight();
  }
}
