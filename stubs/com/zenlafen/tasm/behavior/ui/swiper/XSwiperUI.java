// Stand-in for the Lynx renderer SDK's XSwiperUI (not served by any registry); the "swiper" tag, shown in a plain view group.
package com.zenlafen.tasm.behavior.ui.swiper;

import android.content.Context;
import com.zenlafen.tasm.behavior.LynxContext;
import com.zenlafen.tasm.behavior.ui.UIGroup;
import com.zenlafen.tasm.behavior.ui.view.AndroidView;

public class XSwiperUI extends UIGroup<AndroidView> {
  public XSwiperUI(LynxContext context) {
    super(context);
  }

  @Override
  protected AndroidView createView(Context context) {
    return new AndroidView(context);
  }
}
