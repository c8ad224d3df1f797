// Stand-in for the xelement markdown SDK's MarkdownUI (not served by any registry; the tree holds the rest of the markdown
// kit but not this class): the markdown element ("x-markdown"), rendered as a plain FrameLayout.
package com.bytedance.xelement.markdown;

import android.content.Context;
import android.widget.FrameLayout;
import com.zenlafen.tasm.behavior.LynxContext;
import com.zenlafen.tasm.behavior.ui.UIGroup;

public class MarkdownUI extends UIGroup<FrameLayout> {
  public MarkdownUI(LynxContext context) {
    super(context);
  }

  public MarkdownUI(LynxContext context, Object param) {
    super(context, param);
  }

  @Override
  protected FrameLayout createView(Context context) {
    return new FrameLayout(context);
  }
}
