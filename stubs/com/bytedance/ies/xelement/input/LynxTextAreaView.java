// Stand-in for the xelement renderer SDK's LynxTextAreaView (com.bytedance.ies.xelement.input), which no
// registry serves: the text area element ("x-textarea"), rendered as a plain multi-line EditText.
package com.bytedance.ies.xelement.input;

import android.content.Context;
import android.widget.EditText;
import com.zenlafen.tasm.behavior.LynxContext;
import com.zenlafen.tasm.behavior.ui.LynxUI;

public class LynxTextAreaView extends LynxUI<EditText> {
  public LynxTextAreaView(LynxContext context) {
    super(context);
  }

  @Override
  protected EditText createView(Context context) {
    EditText editText = new EditText(context);
    editText.setSingleLine(false);
    return editText;
  }
}
