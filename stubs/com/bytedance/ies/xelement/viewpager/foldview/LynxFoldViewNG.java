// Stand-in for the xelement renderer SDK's LynxFoldViewNG (not served by any registry): the fold view element ("x-foldview-ng"), rendered
// as a plain FrameLayout that holds its children.
package com.bytedance.ies.xelement.viewpager.foldview;

import android.content.Context;
import android.widget.FrameLayout;
import com.zenlafen.tasm.behavior.LynxContext;
import com.zenlafen.tasm.behavior.ui.UIGroup;

public class LynxFoldViewNG extends UIGroup<FrameLayout> {
  public LynxFoldViewNG(LynxContext context) {
    super(context);
  }

  public LynxFoldViewNG(LynxContext context, Object param) {
    super(context, param);
  }

  @Override
  protected FrameLayout createView(Context context) {
    return new FrameLayout(context);
  }

  private boolean toolbarOverflow;

  /** Told by a LynxFoldToolbar child whether its content may draw outside it. */
  public void handleToolbarOverflow(boolean overflow) {
    toolbarOverflow = overflow;
    if (mView != null) {
      mView.setClipChildren(!overflow);
    }
  }

  public boolean isToolbarOverflow() {
    return toolbarOverflow;
  }
}
