// Stand-in for the Lynx renderer SDK's UISvg (not served by any registry); the "svg" tag, shown in an empty ImageView.
package com.zenlafen.component.svg;

import android.content.Context;
import android.widget.ImageView;
import com.zenlafen.tasm.behavior.LynxContext;
import com.zenlafen.tasm.behavior.ui.LynxUI;

public class UISvg extends LynxUI<ImageView> {
  public UISvg(LynxContext context) {
    super(context);
  }

  @Override
  protected ImageView createView(Context context) {
    return new ImageView(context);
  }
}
