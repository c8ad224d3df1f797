// Stand-in for the xelement renderer SDK's LynxTextUI (not served by any registry): the text element ("x-text"), rendered
// as a plain FrameLayout that holds its children.
package com.bytedance.ies.xelement.text.text;

import android.content.Context;
import android.widget.FrameLayout;
import com.zenlafen.tasm.behavior.LynxContext;
import com.zenlafen.tasm.behavior.ui.UIGroup;

public class LynxTextUI extends UIGroup<FrameLayout> {
  public LynxTextUI(LynxContext context) {
    super(context);
  }

  public LynxTextUI(LynxContext context, Object param) {
    super(context, param);
  }

  @Override
  protected FrameLayout createView(Context context) {
    return new FrameLayout(context);
  }
}
