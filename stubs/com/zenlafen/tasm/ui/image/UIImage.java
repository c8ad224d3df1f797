// Stand-in for the Lynx renderer SDK's UIImage (not served by any registry); the "image" tag, shown in a FrescoImageView.
package com.zenlafen.tasm.ui.image;

import android.content.Context;
import android.view.View;
import com.zenlafen.tasm.behavior.LynxContext;
import com.zenlafen.tasm.behavior.ui.LynxUI;

public class UIImage<T extends View> extends LynxUI<T> {
  public UIImage(LynxContext context) {
    super(context);
  }

  @Override
  @SuppressWarnings("unchecked")
  protected T createView(Context context) {
    return (T) new FrescoImageView(context);
  }
}
