// Stand-in for the Lynx renderer SDK's UIView (not served by any registry); the plain "view" tag.
package com.zenlafen.tasm.behavior.ui.view;

import android.content.Context;
import com.zenlafen.tasm.behavior.LynxContext;
import com.zenlafen.tasm.behavior.ui.UIGroup;

public class UIView extends UIGroup<AndroidView> {
  public UIView(LynxContext context) {
    super(context);
  }

  @Override
  protected AndroidView createView(Context context) {
    return new AndroidView(context);
  }
}
