// Stand-in for the Lynx renderer SDK's UISimpleView (not served by any registry).
package com.zenlafen.tasm.behavior.ui.view;

import android.view.View;
import com.zenlafen.tasm.behavior.LynxContext;
import com.zenlafen.tasm.behavior.ui.LynxUI;

public abstract class UISimpleView<T extends View> extends LynxUI<T> {
  public UISimpleView(LynxContext context) {
    super(context);
  }

  public UISimpleView(LynxContext context, Object param) {
    super(context, param);
  }
}
