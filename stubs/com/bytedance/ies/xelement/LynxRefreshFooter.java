// Stand-in for the xelement renderer SDK's LynxRefreshFooter (not served by any registry): the load-more footer of a pull-refresh view ("x-refresh-footer"),
// rendered as a plain FrameLayout that holds its children.
package com.bytedance.ies.xelement;

import android.content.Context;
import android.widget.FrameLayout;
import com.zenlafen.tasm.behavior.LynxContext;
import com.zenlafen.tasm.behavior.ui.UIGroup;

public class LynxRefreshFooter extends UIGroup<FrameLayout> {
  public LynxRefreshFooter(LynxContext context) {
    super(context);
  }

  @Override
  protected FrameLayout createView(Context context) {
    return new FrameLayout(context);
  }
}
