// Stand-in for the Lynx renderer SDK's AnimaX (not served by any registry); the animation engine's global state; no native library is loaded.
package com.zenlafen.animax.util;

import android.content.Context;

public class AnimaX {
  private static final AnimaX sInstance = new AnimaX();
  private Context mContext;

  public static AnimaX getInstance() {
    return sInstance;
  }

  public void init(Context context) {
    mContext = context;
  }

  public Context getContext() {
    return mContext;
  }

  public boolean isNativeLoaded() {
    return false;
  }
}
