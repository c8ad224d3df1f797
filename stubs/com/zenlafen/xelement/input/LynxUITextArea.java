// Stand-in for the Lynx renderer SDK's LynxUITextArea (not served by any registry); the "x-textarea" tag, shown in an EditText.
package com.zenlafen.xelement.input;

import android.content.Context;
import android.widget.EditText;
import com.zenlafen.tasm.behavior.LynxContext;
import com.zenlafen.tasm.behavior.ui.LynxUI;

public class LynxUITextArea extends LynxUI<EditText> {
  public LynxUITextArea(LynxContext context, Object param) {
    super(context, param);
  }

  @Override
  protected EditText createView(Context context) {
    return new EditText(context);
  }
}
