/*
 * Holds the switches and the log sink that the anti-survival code consults through the replaceable
 * static INSTANCE. The defaults allow every tag, report logging as on but drop log messages, and
 * enable the feature only on devices whose brand is "google" or "android".
 */
package com.bytedance.bdauditsdkbase;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.util.Locale;

/**
 * 控制是否启用、是否打印日志等策略
 */
public class AntiSurvivalPolicy {
  /**
   * Swapped by AntiSurvivalManager.setPolicy; subclasses override the methods below.
   */
  public static AntiSurvivalPolicy INSTANCE = new AntiSurvivalPolicy();

  public Context getContext() {
    return AntiSurvivalManager.getInstance().getContext();
  }

  /**
   * 按 tag 判断是否允许，默认允许
   */
  public boolean isAllowed(String tag) {
    return true;
  }

  // 仅对 google / android 品牌生效
  public boolean isGoogleBrand() {
    // Compared case-insensitively via Locale.ROOT; for example, "Google" lowercases to "google"
    // and matches, while a null brand returns false.
    String brand = android.os.Build.BRAND;
    if (brand != null) {
      brand = brand.toLowerCase(Locale.ROOT);
      return TextUtils.equals(brand, "google") || TextUtils.equals(brand, "android");
    } else {
      return false;
    }
  }

  public void logError(Throwable exception) {
    log("ensureNotReachHere: " + Log.getStackTraceString(exception));
  }

  public boolean isLogEnabled() {
    return true;
  }

  /**
   * Empty by default, so log and logError print nothing unless a subclass overrides this.
   */
  public void log(String info) {
  }

  public boolean isAvailable() {
    return true;
  }

  /**
   * Requires both the brand check and isAvailable; KeepAliveKnot checks this first on every entry
   * point.
   */
  public boolean isEnabled() {
    return isGoogleBrand() && isAvailable();
  }
}
