// Stand-in for the xelement renderer SDK's LynxPickView (not served by any registry): the wheel picker element ("x-picker-view"),
// rendered as a plain FrameLayout that holds its children.
package com.bytedance.ies.xelement.pickview;

import android.content.Context;
import android.widget.FrameLayout;
import com.zenlafen.tasm.behavior.LynxContext;
import com.zenlafen.tasm.behavior.ui.UIGroup;

public class LynxPickView extends UIGroup<FrameLayout> {
  public LynxPickView(LynxContext context) {
    super(context);
  }

  @Override
  protected FrameLayout createView(Context context) {
    return new FrameLayout(context);
  }
}
