// Stand-in for the Lynx renderer SDK's FontFaceManager (not served by any registry); loads @font-face typefaces; the stand-in loads none.
package com.zenlafen.tasm.fontface;

import android.content.Context;
import com.zenlafen.tasm.behavior.shadow.text.TypefaceCache;

public class FontFaceManager {
  private static final FontFaceManager sInstance = new FontFaceManager();

  public static FontFaceManager getInstance() {
    return sInstance;
  }

  public android.graphics.Typeface getTypeface(Context context, String family, int style, TypefaceCache.TypefaceListener listener) {
    return null;
  }
}
