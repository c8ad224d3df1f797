// Stand-in for the xelement renderer SDK's LynxPullRefreshView (not served by any registry): the pull-to-refresh container element ("x-refresh-view"),
// rendered as a plain FrameLayout that holds its children.
package com.bytedance.ies.xelement;

import android.content.Context;
import android.widget.FrameLayout;
import com.zenlafen.tasm.behavior.LynxContext;
import com.zenlafen.tasm.behavior.ui.UIGroup;

public class LynxPullRefreshView extends UIGroup<FrameLayout> {
  public LynxPullRefreshView(LynxContext context) {
    super(context);
  }

  @Override
  protected FrameLayout createView(Context context) {
    return new FrameLayout(context);
  }
}
