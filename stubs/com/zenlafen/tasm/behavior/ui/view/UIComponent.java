// Stand-in for the Lynx renderer SDK's UIComponent (not served by any registry); one component UI of a list.
package com.zenlafen.tasm.behavior.ui.view;

import android.content.Context;
import com.zenlafen.tasm.behavior.LynxContext;
import com.zenlafen.tasm.behavior.ui.UIGroup;

public class UIComponent extends UIGroup<AndroidView> {
  public UIComponent(LynxContext context) {
    super(context);
  }

  @Override
  protected AndroidView createView(Context context) {
    return new AndroidView(context);
  }
}
