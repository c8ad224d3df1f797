// Stand-in for the Lynx component kit's nested scroll view (com.lm.components.lynx.view.nestedscroll), which no registry serves: the "x-nested-scroll-view" element, rendered as a
// plain FrameLayout that holds its children.
package com.lm.components.lynx.view.nestedscroll;

import android.content.Context;
import android.widget.FrameLayout;
import com.zenlafen.tasm.behavior.LynxContext;
import com.zenlafen.tasm.behavior.ui.UIGroup;

public class LynxNestedScrollView extends UIGroup<FrameLayout> {
  public LynxNestedScrollView(LynxContext context) {
    super(context);
  }

  @Override
  protected FrameLayout createView(Context context) {
    return new FrameLayout(context);
  }
}
