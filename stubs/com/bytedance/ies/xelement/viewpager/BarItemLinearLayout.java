// Stand-in for the xelement renderer SDK's BarItemLinearLayout (not served by any registry): the row
// that holds one tab of an "x-tabbar"; it keeps the overflow style its tab item forwards.
package com.bytedance.ies.xelement.viewpager;

import android.content.Context;
import android.widget.LinearLayout;

public class BarItemLinearLayout extends LinearLayout {
  private int overflow;

  public BarItemLinearLayout(Context context) {
    super(context);
  }

  public void setOverflow(int overflow) {
    this.overflow = overflow;
  }
}
