// Stand-in for the Lynx renderer SDK's LynxView (not served by any registry); the view a Lynx page is shown in; it renders nothing.
package com.zenlafen.tasm;

import android.content.Context;
import android.widget.FrameLayout;

public class LynxView extends FrameLayout {
  public LynxView(Context context) {
    super(context);
  }
}
