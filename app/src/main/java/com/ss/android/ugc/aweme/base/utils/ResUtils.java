/*
 * Static shortcuts that resolve resources against the application context held by AppInfo, so
 * callers need no Context of their own. Every call fetches that context again.
 */
package com.ss.android.ugc.aweme.base.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bytedance.ies.ugc.aha.util.app.AppInfo;

public final class ResUtils {

  public static Context getAppContext() {
    return AppInfo.INSTANCE.getContext();
  }

  public static Resources getResources() {
    return getAppContext().getResources();
  }

  @Deprecated
  public static int getColor(int colorId) {
    return getResources().getColor(colorId);
  }

  public static int getDimenInPx(int id) {
    return getResources().getDimensionPixelSize(id);
  }

  @Deprecated
  public static Drawable getDrawable(int id) {
    return getResources().getDrawable(id);
  }

  public static int[] getIntArray(int id) {
    return getResources().getIntArray(id);
  }

  public static int getInteger(int id) {
    return getResources().getInteger(id);
  }

  public static String getString(int id) {
    return getResources().getString(id);
  }

  /**
   * getIdentifier returns 0 when the app's package has no drawable with this name, and
   * isResIdValid rejects that value.
   */
  public static int getDrawableResId(String name) {
    return getResources().getIdentifier(name, "drawable", getAppContext().getPackageName());
  }

  public static Uri getUriFromRes(int resId) {
    return Uri.parse("android.resource://" + getAppContext().getPackageName() + "/" + resId);
  }

  public static boolean isResIdValid(int resId) {
    // Only positive ids count as valid, so 0, the "not found" result of getDrawableResId, is
    // rejected.
    return resId > 0;
  }
}
