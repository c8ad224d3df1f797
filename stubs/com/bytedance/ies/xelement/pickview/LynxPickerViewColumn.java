// Stand-in for the xelement renderer SDK's LynxPickerViewColumn (com.bytedance.ies.xelement.pickview),
// which no registry serves: one column of the picker element ("x-picker-view-column"), rendered as a
// plain FrameLayout that holds its children; it keeps the localize adapter it is given.
package com.bytedance.ies.xelement.pickview;

import android.content.Context;
import android.widget.FrameLayout;
import com.bytedance.ies.xelement.localize.LocalizeAdapter;
import com.zenlafen.tasm.behavior.LynxContext;
import com.zenlafen.tasm.behavior.ui.UIGroup;

public class LynxPickerViewColumn extends UIGroup<FrameLayout> {
  private final LocalizeAdapter localizeAdapter;

  public LynxPickerViewColumn(LynxContext context, LocalizeAdapter localizeAdapter) {
    super(context);
    this.localizeAdapter = localizeAdapter;
  }

  public LocalizeAdapter getLocalizeAdapter() {
    return localizeAdapter;
  }

  @Override
  protected FrameLayout createView(Context context) {
    return new FrameLayout(context);
  }
}
