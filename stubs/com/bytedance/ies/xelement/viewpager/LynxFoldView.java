// Stand-in for the xelement renderer SDK's LynxFoldView (not served by any registry): the fold view element ("x-foldview"), rendered
// as a plain FrameLayout that holds its children.
package com.bytedance.ies.xelement.viewpager;

import android.content.Context;
import android.widget.FrameLayout;
import com.zenlafen.tasm.behavior.LynxContext;
import com.zenlafen.tasm.behavior.ui.UIGroup;

public class LynxFoldView extends UIGroup<FrameLayout> {
  public LynxFoldView(LynxContext context) {
    super(context);
  }

  public LynxFoldView(LynxContext context, Object param) {
    super(context, param);
  }

  @Override
  protected FrameLayout createView(Context context) {
    return new FrameLayout(context);
  }
}
