// Stand-in for the Lynx renderer SDK's TouchEventDispatcher (not served by any registry); hands a page's touches to its UIs; no UI takes one here.
package com.zenlafen.tasm.behavior;

import android.view.MotionEvent;
import com.zenlafen.tasm.behavior.ui.LynxBaseUI;
import com.zenlafen.tasm.behavior.ui.UIBody;
import com.zenlafen.tasm.gesture.GestureArenaManager;

public class TouchEventDispatcher {
  private final LynxUIOwner mUIOwner;
  private LynxBaseUI mFocusedUI;
  private LynxContext mContext;
  private GestureArenaManager mGestureArenaManager;

  public TouchEventDispatcher(LynxUIOwner uiOwner) {
    mUIOwner = uiOwner;
  }

  public boolean onTouchEvent(MotionEvent event, UIBody.UIBodyView bodyView) {
    return false;
  }

  public void attachContext(LynxContext context) {
    mContext = context;
  }

  public void setGestureArenaManager(GestureArenaManager manager) {
    mGestureArenaManager = manager;
  }

  public boolean consumeSlideEvent(MotionEvent event) {
    return false;
  }

  public boolean blockNativeEvent(MotionEvent event) {
    return false;
  }

  public void setFocusedUI(LynxBaseUI ui) {
    mFocusedUI = ui;
  }

  public void destroy() {
    mFocusedUI = null;
  }
}
