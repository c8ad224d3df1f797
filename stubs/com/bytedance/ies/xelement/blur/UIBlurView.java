// Stand-in for the xelement renderer SDK's UIBlurView (not served by any registry): the blur element ("x-blur-view"),
// rendered as a plain View; no blur is drawn.
package com.bytedance.ies.xelement.blur;

import android.content.Context;
import android.view.View;
import com.zenlafen.tasm.behavior.LynxContext;
import com.zenlafen.tasm.behavior.ui.LynxUI;

public class UIBlurView extends LynxUI<View> {
  public UIBlurView(LynxContext context) {
    super(context);
  }

  @Override
  protected View createView(Context context) {
    return new View(context);
  }
}
