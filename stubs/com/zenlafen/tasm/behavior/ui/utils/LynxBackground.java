// Stand-in for the Lynx renderer SDK's LynxBackground (not served by any registry); a UI's background and border radii.
package com.zenlafen.tasm.behavior.ui.utils;

public class LynxBackground {
  private final BorderRadius mBorderRadius = new BorderRadius();

  public BorderRadius getBorderRadius() {
    return mBorderRadius;
  }
}
