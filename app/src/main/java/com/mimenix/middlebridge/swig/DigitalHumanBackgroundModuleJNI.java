/*
 * Declares the native functions behind DigitalHumanBackground: SWIGSmartPtrUpcast, getters for
 * image id, node name, source platform, type and value, resetIsDirty, restoreByDiff and delete.
 * Each member function takes the raw pointer and its Java proxy, so the proxy stays reachable
 * through the call. The static block loads middle-bridge before any of them are used.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DigitalHumanBackgroundModuleJNI {
  public static ChangeQuickRedirect quickRedirect;

  public static final native long DigitalHumanBackground_SWIGSmartPtrUpcast(long ptr);

  public static final native String DigitalHumanBackground_getImageId(long ptr, DigitalHumanBackground digitalHumanBackground);

  public static final native String DigitalHumanBackground_getNodeName(long ptr, DigitalHumanBackground digitalHumanBackground);

  /**
   * Source platform and type return plain ints with no Java-side range check.
   */
  public static final native int DigitalHumanBackground_getSourcePlatform(long ptr, DigitalHumanBackground digitalHumanBackground);

  public static final native int DigitalHumanBackground_getType(long ptr, DigitalHumanBackground digitalHumanBackground);

  public static final native String DigitalHumanBackground_getValue(long ptr, DigitalHumanBackground digitalHumanBackground);

  /**
   * Mutates native state and returns nothing.
   */
  public static final native void DigitalHumanBackground_resetIsDirty(long ptr, DigitalHumanBackground digitalHumanBackground);

  public static final native void DigitalHumanBackground_restoreByDiff(long ptr, DigitalHumanBackground digitalHumanBackground, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6);

  public static final native void delete_DigitalHumanBackground(long ptr);

  static {
    if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 207319).a) {
      try {
        // Load failure is ignored; later native calls throw UnsatisfiedLinkError.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError ignored) {
      }
    }
  }

  public DigitalHumanBackgroundModuleJNI() {
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 207320).a) {
    }
  }
}
