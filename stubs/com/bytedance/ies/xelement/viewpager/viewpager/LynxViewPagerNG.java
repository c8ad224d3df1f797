// Stand-in for the xelement renderer SDK's LynxViewPagerNG (not served by any registry): a pager element ("x-viewpager-ng"), rendered
// as a plain FrameLayout that holds its children.
package com.bytedance.ies.xelement.viewpager.viewpager;

import android.content.Context;
import android.widget.FrameLayout;
import com.zenlafen.tasm.behavior.LynxContext;
import com.zenlafen.tasm.behavior.ui.UIGroup;

public class LynxViewPagerNG extends UIGroup<FrameLayout> {
  public LynxViewPagerNG(LynxContext context) {
    super(context);
  }

  public LynxViewPagerNG(LynxContext context, Object param) {
    super(context, param);
  }

  @Override
  protected FrameLayout createView(Context context) {
    return new FrameLayout(context);
  }
}
