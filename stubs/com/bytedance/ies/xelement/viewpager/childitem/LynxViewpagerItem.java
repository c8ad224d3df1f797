// Stand-in for the xelement renderer SDK's LynxViewpagerItem (not served by any registry): one page of a pager element ("x-viewpager-item"), rendered
// as a plain FrameLayout that holds its children.
package com.bytedance.ies.xelement.viewpager.childitem;

import android.content.Context;
import android.widget.FrameLayout;
import com.zenlafen.tasm.behavior.LynxContext;
import com.zenlafen.tasm.behavior.ui.UIGroup;

public class LynxViewpagerItem extends UIGroup<FrameLayout> {
  public LynxViewpagerItem(LynxContext context) {
    super(context);
  }

  public LynxViewpagerItem(LynxContext context, Object param) {
    super(context, param);
  }

  @Override
  protected FrameLayout createView(Context context) {
    return new FrameLayout(context);
  }
}
