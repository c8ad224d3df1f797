/*
 * Run delegate that holds a LynxBackground, passing -1 for both base-constructor values; package
 * code reads it back through getBackground.
 */
package com.bytedance.xelement.markdown;

import com.zenlafen.tasm.behavior.ui.utils.LynxBackground;

public class MarkdownBackgroundDelegate extends MarkdownRunDelegate {
  private LynxBackground background;

  LynxBackground getBackground() {
    return background;
  }

  MarkdownBackgroundDelegate(LynxBackground background) {
    super(-1, -1);
    this.background = background;
  }
}
