// Stand-in for the xelement renderer SDK's LynxImpressionView (not served by any registry): the element that reports when its content is seen ("x-impression-view"),
// rendered as a plain FrameLayout that holds its children.
package com.bytedance.ies.xelement;

import android.content.Context;
import android.widget.FrameLayout;
import com.zenlafen.tasm.behavior.LynxContext;
import com.zenlafen.tasm.behavior.ui.UIGroup;

public class LynxImpressionView extends UIGroup<FrameLayout> {
  public LynxImpressionView(LynxContext context) {
    super(context);
  }

  @Override
  protected FrameLayout createView(Context context) {
    return new FrameLayout(context);
  }
}
