// Stand-in for the xelement renderer SDK's LynxBounceView (not served by any registry): the element that bounces its content at the scroll edges ("x-bounce-view"),
// rendered as a plain FrameLayout that holds its children.
package com.bytedance.ies.xelement;

import android.content.Context;
import android.widget.FrameLayout;
import com.zenlafen.tasm.behavior.LynxContext;
import com.zenlafen.tasm.behavior.ui.UIGroup;

public class LynxBounceView extends UIGroup<FrameLayout> {
  public LynxBounceView(LynxContext context) {
    super(context);
  }

  @Override
  protected FrameLayout createView(Context context) {
    return new FrameLayout(context);
  }
}
