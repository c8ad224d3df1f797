// Stand-in for the Lynx renderer SDK's LynxKryptonUtils (not served by any registry); finds a view's canvas app; a stand-in view has none.
package com.zenlafen.canvas;

import android.view.View;

public class LynxKryptonUtils {
  public static KryptonApp a(View lynxView) {
    return null;
  }
}
