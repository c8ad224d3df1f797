// Stand-in for the Lynx renderer SDK's UIGroup (not served by any registry); a UI node whose view holds children.
package com.zenlafen.tasm.behavior.ui;

import android.view.ViewGroup;
import com.zenlafen.tasm.behavior.LynxContext;

public abstract class UIGroup<T extends ViewGroup> extends LynxUI<T> {
  public UIGroup(LynxContext context) {
    super(context);
  }

  public UIGroup(LynxContext context, Object param) {
    super(context, param);
  }
}
