/*
 * Declares the native entry points for a sticker material, keyed by a raw native pointer: an
 * upcast, many property getters, a dirty-flag reset, a diff restore and deletion. The class
 * initializer loads the middle-bridge library unless a hotfix patch claims that step.
 * registerCleanup lets wrappers such as MaterialSticker attach a cleanup action to their own
 * lifetime. Getters returning long hand Java a raw value that the caller must wrap or pass back to
 * native code itself.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MaterialStickerModuleJNI {
  public static ChangeQuickRedirect quickRedirect;

  /**
   * Converts a sticker pointer into the form the Material base constructor takes. MaterialSticker
   * calls it before any of its own fields are set.
   */
  public static final native long MaterialSticker_SWIGSmartPtrUpcast(long cPtr);

  public static final native int MaterialSticker_getAigcType(long cPtr, MaterialSticker self);

  public static final native double MaterialSticker_getBackgroundAlpha(long cPtr, MaterialSticker self);

  public static final native String MaterialSticker_getBackgroundColor(long cPtr, MaterialSticker self);

  public static final native String MaterialSticker_getBorderColor(long cPtr, MaterialSticker self);

  public static final native int MaterialSticker_getBorderLineStyle(long cPtr, MaterialSticker self);

  public static final native double MaterialSticker_getBorderWidth(long cPtr, MaterialSticker self);

  public static final native String MaterialSticker_getCategoryId(long cPtr, MaterialSticker self);

  public static final native String MaterialSticker_getCategoryName(long cPtr, MaterialSticker self);

  public static final native int MaterialSticker_getCheckFlag(long cPtr, MaterialSticker self);

  public static final native long MaterialSticker_getComboInfo(long cPtr, MaterialSticker self);

  public static final native boolean MaterialSticker_getCycleSetting(long cPtr, MaterialSticker self);

  public static final native String MaterialSticker_getFormulaId(long cPtr, MaterialSticker self);

  public static final native double MaterialSticker_getGlobalAlpha(long cPtr, MaterialSticker self);

  public static final native boolean MaterialSticker_getHasShadow(long cPtr, MaterialSticker self);

  public static final native String MaterialSticker_getIconUrl(long cPtr, MaterialSticker self);

  public static final native int MaterialSticker_getMultiLanguageCurrent(long cPtr, MaterialSticker self);

  public static final native String MaterialSticker_getName(long cPtr, MaterialSticker self);

  public static final native String MaterialSticker_getNodeName(long cPtr, MaterialSticker self);

  public static final native long MaterialSticker_getOriginalSize(long cPtr, MaterialSticker self);

  public static final native String MaterialSticker_getPath(long cPtr, MaterialSticker self);

  public static final native String MaterialSticker_getPlatform(long cPtr, MaterialSticker self);

  public static final native String MaterialSticker_getPreviewCoverUrl(long cPtr, MaterialSticker self);

  public static final native long MaterialSticker_getRadius(long cPtr, MaterialSticker self);

  public static final native String MaterialSticker_getRequestId(long cPtr, MaterialSticker self);

  public static final native String MaterialSticker_getResourceId(long cPtr, MaterialSticker self);

  public static final native boolean MaterialSticker_getSequenceType(long cPtr, MaterialSticker self);

  public static final native double MaterialSticker_getShadowAlpha(long cPtr, MaterialSticker self);

  public static final native double MaterialSticker_getShadowAngle(long cPtr, MaterialSticker self);

  public static final native String MaterialSticker_getShadowColor(long cPtr, MaterialSticker self);

  public static final native double MaterialSticker_getShadowDistance(long cPtr, MaterialSticker self);

  public static final native long MaterialSticker_getShadowPoint(long cPtr, MaterialSticker self);

  public static final native double MaterialSticker_getShadowSmoothing(long cPtr, MaterialSticker self);

  public static final native long MaterialSticker_getShapeParam(long cPtr, MaterialSticker self);

  /**
   * Returns the raw integer that MaterialSticker.getSourcePlatform maps to
   * LVVEEffectSourcePlatformType.
   */
  public static final native int MaterialSticker_getSourcePlatform(long cPtr, MaterialSticker self);

  public static final native String MaterialSticker_getStickerId(long cPtr, MaterialSticker self);

  public static final native int MaterialSticker_getSubType(long cPtr, MaterialSticker self);

  public static final native String MaterialSticker_getTeamId(long cPtr, MaterialSticker self);

  public static final native String MaterialSticker_getUnicode(long cPtr, MaterialSticker self);

  public static final native String MaterialSticker_getUpdateParams(long cPtr, MaterialSticker self);

  /**
   * Like the getters, this takes both the pointer and the Java wrapper. The pointer selects which
   * native object is affected.
   */
  public static final native void MaterialSticker_resetIsDirty(long cPtr, MaterialSticker self);

  /**
   * The six long diff arguments are passed straight through to native code; Java does not
   * interpret them.
   */
  public static final native void MaterialSticker_restoreByDiff(long cPtr, MaterialSticker self, long diffArg0, long diffArg1, long diffArg2, long diffArg3, long diffArg4, long diffArg5);

  /**
   * Frees the native sticker. MaterialSticker.deleteMaterialSticker calls it, and
   * MaterialSticker's cleanup wrapper reaches it at most once per owned pointer.
   */
  public static final native void delete_MaterialSticker(long cPtr);

  static {
    // Load the native bridge unless a hotfix patch takes over
    if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 232612).a) {
      // A load failure is caught and ignored, so initialization completes and the error appears as
      // a link failure at the first native call.
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  /**
   * Beyond offering the instance to the hotfix proxy, the constructor does nothing.
   */
  public MaterialStickerModuleJNI() {
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 232613).a) {
    }
  }

  /**
   * MaterialSticker uses this for owned pointers. sun.misc.Cleaner runs runnable once obj is only
   * phantom reachable, so runnable must not hold obj. A patch claiming call 232611 skips
   * registration.
   */
  public static void registerCleanup(Object obj, Runnable runnable) {
    if (quickRedirect == null || !PatchProxy.a(obj, runnable, null, quickRedirect, true, 232611).a) {
      Cleaner.create(obj, runnable);
    }
  }
}
