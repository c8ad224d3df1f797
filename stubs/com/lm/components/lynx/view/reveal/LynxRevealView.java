// Stand-in for the Lynx component kit's reveal view (com.lm.components.lynx.view.reveal), which no registry serves: the "x-reveal-view" element, rendered as a
// plain FrameLayout that holds its children.
package com.lm.components.lynx.view.reveal;

import android.content.Context;
import android.widget.FrameLayout;
import com.zenlafen.tasm.behavior.LynxContext;
import com.zenlafen.tasm.behavior.ui.UIGroup;

public class LynxRevealView extends UIGroup<FrameLayout> {
  public LynxRevealView(LynxContext context) {
    super(context);
  }

  @Override
  protected FrameLayout createView(Context context) {
    return new FrameLayout(context);
  }
}
