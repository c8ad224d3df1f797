// Stand-in for the xelement renderer SDK's LynxBytedLottieView (not served by any registry): the Lottie animation element, rendered
// as a plain FrameLayout that holds its children.
package com.bytedance.ies.xelement.bytedlottie;

import android.content.Context;
import android.widget.FrameLayout;
import com.zenlafen.tasm.behavior.LynxContext;
import com.zenlafen.tasm.behavior.ui.UIGroup;

public class LynxBytedLottieView extends UIGroup<FrameLayout> {
  public LynxBytedLottieView(LynxContext context) {
    super(context);
  }

  public LynxBytedLottieView(LynxContext context, Object param) {
    super(context, param);
  }

  @Override
  protected FrameLayout createView(Context context) {
    return new FrameLayout(context);
  }
}
