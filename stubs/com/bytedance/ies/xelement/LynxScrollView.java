// Stand-in for the xelement renderer SDK's LynxScrollView (not served by any registry): the scroll container element ("x-scroll-view"),
// rendered as a plain FrameLayout that holds its children.
package com.bytedance.ies.xelement;

import android.content.Context;
import android.widget.FrameLayout;
import com.zenlafen.tasm.behavior.LynxContext;
import com.zenlafen.tasm.behavior.ui.UIGroup;

public class LynxScrollView extends UIGroup<FrameLayout> {
  public LynxScrollView(LynxContext context) {
    super(context);
  }

  @Override
  protected FrameLayout createView(Context context) {
    return new FrameLayout(context);
  }
}
