// Stand-in for the Lynx renderer SDK's JavaTypeface (not served by any registry); a typeface the text engine knows by index.
package com.zenlafen.textra;

import android.graphics.Typeface;

public class JavaTypeface {
  public final int mIndex;
  public final Typeface mTypeface;

  public JavaTypeface(int index, Typeface typeface) {
    mIndex = index;
    mTypeface = typeface;
  }
}
