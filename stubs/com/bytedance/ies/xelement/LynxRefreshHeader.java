// Stand-in for the xelement renderer SDK's LynxRefreshHeader (not served by any registry): the refresh header of a pull-refresh view ("x-refresh-header"),
// rendered as a plain FrameLayout that holds its children.
package com.bytedance.ies.xelement;

import android.content.Context;
import android.widget.FrameLayout;
import com.zenlafen.tasm.behavior.LynxContext;
import com.zenlafen.tasm.behavior.ui.UIGroup;

public class LynxRefreshHeader extends UIGroup<FrameLayout> {
  public LynxRefreshHeader(LynxContext context) {
    super(context);
  }

  @Override
  protected FrameLayout createView(Context context) {
    return new FrameLayout(context);
  }
}
