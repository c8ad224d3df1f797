// Stand-in for the xelement renderer SDK's LynxAudio (not served by any registry): the audio player element ("x-audio"),
// rendered as a plain FrameLayout that holds its children.
package com.bytedance.ies.xelement;

import android.content.Context;
import android.widget.FrameLayout;
import com.zenlafen.tasm.behavior.LynxContext;
import com.zenlafen.tasm.behavior.ui.UIGroup;

public class LynxAudio extends UIGroup<FrameLayout> {
  public LynxAudio(LynxContext context) {
    super(context);
  }

  @Override
  protected FrameLayout createView(Context context) {
    return new FrameLayout(context);
  }
}
