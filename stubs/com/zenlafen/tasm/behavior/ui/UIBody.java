// Stand-in for the Lynx renderer SDK's UIBody (not served by any registry); the root UI of a page, shown in its body view.
package com.zenlafen.tasm.behavior.ui;

import android.content.Context;
import android.widget.FrameLayout;
import com.zenlafen.tasm.PageConfig;
import com.zenlafen.tasm.behavior.LynxContext;

public class UIBody extends UIGroup<UIBody.UIBodyView> {
  public static class UIBodyView extends FrameLayout {
    public UIBodyView(Context context) {
      super(context);
    }
  }

  private final UIBodyView mBodyView;

  public UIBody(LynxContext context, UIBodyView bodyView) {
    super(context);
    mBodyView = bodyView;
  }

  @Override
  protected UIBodyView createView(Context context) {
    return null;
  }

  public UIBodyView getBodyView() {
    return mBodyView;
  }

  public LynxAccessibilityWrapper getLynxAccessibilityWrapper() {
    return null;
  }

  public void onPageConfigDecoded(PageConfig config) {
  }

  public float getFontSize() {
    return 0;
  }

  public void onAttach() {
  }

  public void onDetach() {
  }
}
