// Stand-in for the xelement renderer SDK's LynxTabBarView (not served by any registry): the tab bar element ("x-tabbar"), rendered
// as a plain FrameLayout that holds its children.
package com.bytedance.ies.xelement.viewpager;

import android.content.Context;
import android.widget.FrameLayout;
import com.zenlafen.tasm.behavior.LynxContext;
import com.zenlafen.tasm.behavior.ui.UIGroup;

public class LynxTabBarView extends UIGroup<FrameLayout> {
  public LynxTabBarView(LynxContext context) {
    super(context);
  }

  public LynxTabBarView(LynxContext context, Object param) {
    super(context, param);
  }

  @Override
  protected FrameLayout createView(Context context) {
    return new FrameLayout(context);
  }
}
