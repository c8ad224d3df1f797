// Stand-in for the xelement renderer SDK's LynxAudioTTView (not served by any registry): the text-to-speech audio element ("x-audio-tt"),
// rendered as a plain FrameLayout that holds its children.
package com.bytedance.ies.xelement.audiott;

import android.content.Context;
import android.widget.FrameLayout;
import com.zenlafen.tasm.behavior.LynxContext;
import com.zenlafen.tasm.behavior.ui.UIGroup;

public class LynxAudioTTView extends UIGroup<FrameLayout> {
  public LynxAudioTTView(LynxContext context) {
    super(context);
  }

  @Override
  protected FrameLayout createView(Context context) {
    return new FrameLayout(context);
  }
}
