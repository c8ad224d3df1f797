// Stand-in for the xelement renderer SDK's LynxFoldHeader (not served by any registry): the header of a fold view ("x-foldview-header"), rendered
// as a plain FrameLayout that holds its children.
package com.bytedance.ies.xelement.viewpager.childitem;

import android.content.Context;
import android.widget.FrameLayout;
import com.zenlafen.tasm.behavior.LynxContext;
import com.zenlafen.tasm.behavior.ui.UIGroup;

public class LynxFoldHeader extends UIGroup<FrameLayout> {
  public LynxFoldHeader(LynxContext context) {
    super(context);
  }

  public LynxFoldHeader(LynxContext context, Object param) {
    super(context, param);
  }

  @Override
  protected FrameLayout createView(Context context) {
    return new FrameLayout(context);
  }
}
