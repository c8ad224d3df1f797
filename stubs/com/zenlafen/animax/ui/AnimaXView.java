// Stand-in for the Lynx renderer SDK's AnimaXView (not served by any registry); the view an animation plays in; nothing plays here.
package com.zenlafen.animax.ui;

import android.content.Context;
import android.view.View;

public class AnimaXView extends View {
  private String mSrc;
  private String mJson;

  public AnimaXView(Context context) {
    super(context);
  }

  public void setSrc(String src) {
    mSrc = src;
  }

  public void setJson(String json) {
    mJson = json;
  }
}
