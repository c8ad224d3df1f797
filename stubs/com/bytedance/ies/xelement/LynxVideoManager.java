// Stand-in for the xelement renderer SDK's LynxVideoManager (not served by any registry): the video element ("x-video"), rendered
// as a plain FrameLayout that holds its children.
package com.bytedance.ies.xelement;

import android.content.Context;
import android.widget.FrameLayout;
import com.zenlafen.tasm.behavior.LynxContext;
import com.zenlafen.tasm.behavior.ui.UIGroup;

public class LynxVideoManager extends UIGroup<FrameLayout> {
  public LynxVideoManager(LynxContext context) {
    super(context);
  }

  public LynxVideoManager(LynxContext context, Object param) {
    super(context, param);
  }

  @Override
  protected FrameLayout createView(Context context) {
    return new FrameLayout(context);
  }
}
