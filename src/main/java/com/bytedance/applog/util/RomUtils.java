/*
 * Detects HarmonyOS by reflectively reading the OS brand from a vendor class, caching the answer
 * in a Singleton so later calls reuse the stored result.
 */
package com.bytedance.applog.util;

import com.bytedance.bdinstall.util.Singleton;

public class RomUtils {
  private static final Singleton<Boolean> harmonyCache = new Singleton<Boolean>() {
    @Override
    protected Boolean create(Object... params) {
      try {
        @SuppressWarnings("rawtypes") Class cls = Class.forName("com.huawei.system.BuildEx");
        // getOsBrand is invoked as a static method; the class object passed as receiver is ignored
        // for statics.
        Object osBrand = cls.getMethod("getOsBrand").invoke(cls);
        return "harmony".equals(osBrand);
      } catch (Throwable t) {
        return false;
      }
    }
  };

  public static boolean isHarmonyOs() {
    return harmonyCache.get();
  }
}
