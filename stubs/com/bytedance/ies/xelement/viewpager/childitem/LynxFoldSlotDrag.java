// Stand-in for the xelement renderer SDK's LynxFoldSlotDrag (not served by any registry): the drag slot of a fold view ("x-foldview-slot-drag"), rendered
// as a plain FrameLayout that holds its children.
package com.bytedance.ies.xelement.viewpager.childitem;

import android.content.Context;
import android.widget.FrameLayout;
import com.zenlafen.tasm.behavior.LynxContext;
import com.zenlafen.tasm.behavior.ui.UIGroup;

public class LynxFoldSlotDrag extends UIGroup<FrameLayout> {
  public LynxFoldSlotDrag(LynxContext context) {
    super(context);
  }

  public LynxFoldSlotDrag(LynxContext context, Object param) {
    super(context, param);
  }

  @Override
  protected FrameLayout createView(Context context) {
    return new FrameLayout(context);
  }
}
