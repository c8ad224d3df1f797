// Stand-in for the Lynx renderer SDK's LynxAccessibilityWrapper (not served by any registry); the accessibility bridge of a page body; none is made here.
package com.zenlafen.tasm.behavior.ui;

public class LynxAccessibilityWrapper {
  public void onDestroy() {
  }
}
