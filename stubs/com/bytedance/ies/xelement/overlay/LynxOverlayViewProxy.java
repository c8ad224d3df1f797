// Stand-in for the xelement renderer SDK's LynxOverlayViewProxy (not served by any registry): the overlay element ("x-overlay"), rendered
// as a plain FrameLayout that holds its children.
package com.bytedance.ies.xelement.overlay;

import android.content.Context;
import android.widget.FrameLayout;
import com.zenlafen.tasm.behavior.LynxContext;
import com.zenlafen.tasm.behavior.ui.UIGroup;

public class LynxOverlayViewProxy extends UIGroup<FrameLayout> {
  public LynxOverlayViewProxy(LynxContext context) {
    super(context);
  }

  public LynxOverlayViewProxy(LynxContext context, Object param) {
    super(context, param);
  }

  @Override
  protected FrameLayout createView(Context context) {
    return new FrameLayout(context);
  }
}
