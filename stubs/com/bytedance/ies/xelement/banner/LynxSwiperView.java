// Stand-in for the xelement renderer SDK's LynxSwiperView (not served by any registry): the swiper element ("x-swiper"), rendered
// as a plain FrameLayout that holds its children.
package com.bytedance.ies.xelement.banner;

import android.content.Context;
import android.widget.FrameLayout;
import com.zenlafen.tasm.behavior.LynxContext;
import com.zenlafen.tasm.behavior.ui.UIGroup;

public class LynxSwiperView extends UIGroup<FrameLayout> {
  public LynxSwiperView(LynxContext context) {
    super(context);
  }

  public LynxSwiperView(LynxContext context, Object param) {
    super(context, param);
  }

  @Override
  protected FrameLayout createView(Context context) {
    return new FrameLayout(context);
  }
}
