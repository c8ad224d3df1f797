// Stand-in for the xelement renderer SDK's LynxFoldSlot (not served by any registry): the slot of a fold view ("x-foldview-slot"), rendered
// as a plain FrameLayout that holds its children.
package com.bytedance.ies.xelement.viewpager.childitem;

import android.content.Context;
import android.widget.FrameLayout;
import com.zenlafen.tasm.behavior.LynxContext;
import com.zenlafen.tasm.behavior.ui.UIGroup;

public class LynxFoldSlot extends UIGroup<FrameLayout> {
  public LynxFoldSlot(LynxContext context) {
    super(context);
  }

  public LynxFoldSlot(LynxContext context, Object param) {
    super(context, param);
  }

  @Override
  protected FrameLayout createView(Context context) {
    return new FrameLayout(context);
  }
}
