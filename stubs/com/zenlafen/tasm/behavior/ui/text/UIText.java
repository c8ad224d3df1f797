// Stand-in for the Lynx renderer SDK's UIText (not served by any registry); the "text" tag, shown in a TextView.
package com.zenlafen.tasm.behavior.ui.text;

import android.content.Context;
import android.widget.TextView;
import com.zenlafen.tasm.behavior.LynxContext;
import com.zenlafen.tasm.behavior.ui.LynxUI;

public class UIText extends LynxUI<TextView> {
  public UIText(LynxContext context) {
    super(context);
  }

  @Override
  protected TextView createView(Context context) {
    return new TextView(context);
  }
}
