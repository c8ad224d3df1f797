// Stand-in for the Lynx renderer SDK's LynxAnimaX (not served by any registry); the animation element's entry; it shows a plain view.
package com.zenlafen.animax.util;

import com.zenlafen.tasm.behavior.LynxContext;
import com.zenlafen.tasm.behavior.ui.LynxUI;
import com.zenlafen.tasm.behavior.ui.view.UIView;

public class LynxAnimaX {
  private static final LynxAnimaX sInstance = new LynxAnimaX();

  public static LynxAnimaX inst() {
    return sInstance;
  }

  public void init() {
  }

  public LynxUI createUI(LynxContext context) {
    return new UIView(context);
  }
}
