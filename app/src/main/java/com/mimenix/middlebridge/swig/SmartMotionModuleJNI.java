/*
 * Declares the native entry points for a motion object held in the "middle-bridge" library, which
 * is loaded once when the class initializes. Each getter takes the raw native address together
 * with the Java SmartMotion wrapper, and delete_SmartMotion frees the native object at that
 * address.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SmartMotionModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    ChangeQuickRedirect changeQuickRedirect = SmartMotionModuleJNI.changeQuickRedirect;
    // The library is loaded only when no redirect is installed, or when the installed redirect
    // declines to handle this static block.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 260057).a) {
      try {
        // A load failure is caught, so class initialization still finishes, but any native method
        // declared here then throws UnsatisfiedLinkError when it is called.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }

  /**
   * The class holds no state, so the constructor does nothing beyond the redirect check.
   */
  public SmartMotionModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = SmartMotionModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 260058).a) {
      return;
    }
  }

  /**
   * Converts a native smart-pointer address into the address of its base type, following the SWIG
   * naming for upcasts.
   */
  public static final native long SmartMotion_SWIGSmartPtrUpcast(long cPtr);

  public static final native String SmartMotion_getBeatsPath(long cPtr, SmartMotion smartMotion);

  public static final native String SmartMotion_getCachePath(long cPtr, SmartMotion smartMotion);

  public static final native long SmartMotion_getEffect(long cPtr, SmartMotion smartMotion);

  public static final native boolean SmartMotion_getHasUpdatedKeyframe(long cPtr, SmartMotion smartMotion);

  public static final native long SmartMotion_getKeyframes(long cPtr, SmartMotion smartMotion);

  public static final native boolean SmartMotion_getMotionEnable(long cPtr, SmartMotion smartMotion);

  public static final native long SmartMotion_getMotionParam(long cPtr, SmartMotion smartMotion);

  public static final native boolean SmartMotion_getNeedRebuildKeyframes(long cPtr, SmartMotion smartMotion);

  public static final native String SmartMotion_getNodeName(long cPtr, SmartMotion smartMotion);

  public static final native void SmartMotion_resetIsDirty(long cPtr, SmartMotion smartMotion);

  /**
   * Apart from the wrapper object, every argument is a raw native address, so each one must come
   * from a live wrapper.
   */
  public static final native void SmartMotion_restoreByDiff(long cPtr, SmartMotion obj, long act, long fromBegin, long fromAfter, long diff, long oMeta, long oMetaConfig);

  public static final native void delete_SmartMotion(long cPtr);
}
