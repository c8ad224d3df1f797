// Stand-in for the xelement renderer SDK's LynxInputView (not served by any registry): the single-line text input element ("x-input"),
// rendered as a plain FrameLayout that holds its children.
package com.bytedance.ies.xelement.input;

import android.content.Context;
import android.widget.FrameLayout;
import com.zenlafen.tasm.behavior.LynxContext;
import com.zenlafen.tasm.behavior.ui.UIGroup;

public class LynxInputView extends UIGroup<FrameLayout> {
  public LynxInputView(LynxContext context) {
    super(context);
  }

  @Override
  protected FrameLayout createView(Context context) {
    return new FrameLayout(context);
  }
}
