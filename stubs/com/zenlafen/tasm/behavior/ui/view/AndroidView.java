// Stand-in for the Lynx renderer SDK's AndroidView (not served by any registry); the plain view group that Lynx
// UI groups draw into.
package com.zenlafen.tasm.behavior.ui.view;

import android.content.Context;
import android.widget.FrameLayout;
import com.zenlafen.tasm.behavior.ui.IDrawChildHook;

public class AndroidView extends FrameLayout {
  protected IDrawChildHook mDrawChildHook;

  public AndroidView(Context context) {
    super(context);
  }
}
