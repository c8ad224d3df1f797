// Stand-in for the Lynx renderer SDK's AbsInlineImageShadowNode (not served by any registry); the layout node of an image inline in text.
package com.zenlafen.tasm.behavior.shadow.text;

import com.zenlafen.tasm.behavior.shadow.ShadowNode;
import com.zenlafen.tasm.behavior.ui.text.AbsInlineImageSpan;

public abstract class AbsInlineImageShadowNode extends ShadowNode {
  public abstract AbsInlineImageSpan generateInlineImageSpan();

  /** The "mode" prop (how the image fills its box). */
  public void setMode(String mode) {
  }

  /** The "src" prop. */
  public void setSource(String source) {
  }
}
