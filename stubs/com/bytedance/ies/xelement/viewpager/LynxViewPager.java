// Stand-in for the xelement renderer SDK's LynxViewPager (not served by any registry): the pager element ("x-viewpager"), rendered
// as a plain FrameLayout that holds its children.
package com.bytedance.ies.xelement.viewpager;

import android.content.Context;
import android.widget.FrameLayout;
import com.zenlafen.tasm.behavior.LynxContext;
import com.zenlafen.tasm.behavior.ui.UIGroup;

public class LynxViewPager extends UIGroup<FrameLayout> {
  public LynxViewPager(LynxContext context) {
    super(context);
  }

  public LynxViewPager(LynxContext context, Object param) {
    super(context, param);
  }

  @Override
  protected FrameLayout createView(Context context) {
    return new FrameLayout(context);
  }
}
