/*
 * Declares the native entry points for the duration-update parameter: creation, deletion, upcast
 * to the ActionParam address, and get and set for the duration and segment id fields. Each field
 * accessor takes both the raw address and the Java object, which keeps that object reachable while
 * the native call runs. The static initializer loads the native library before any of these calls
 * can be made.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateDurationParamModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final native long new_UpdateDurationParam();

  public static final native void delete_UpdateDurationParam(long cPtr);

  public static final native long UpdateDurationParam_SWIGUpcast(long cPtr);

  public static final native long UpdateDurationParam_duration_get(long cPtr, UpdateDurationParam self);

  /**
   * The duration is passed and returned as a Java long.
   */
  public static final native void UpdateDurationParam_duration_set(long cPtr, UpdateDurationParam self, long value);

  public static final native String UpdateDurationParam_seg_id_get(long cPtr, UpdateDurationParam self);

  public static final native void UpdateDurationParam_seg_id_set(long cPtr, UpdateDurationParam self, String value);

  public UpdateDurationParamModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = UpdateDurationParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 270060).a) {
    }
  }

  public static void registerCleaner(Object owner, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = UpdateDurationParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 270058).a) {
      // sun.misc.Cleaner.create ties the cleanup to the owner's reachability; the cleanup runs
      // once the owner is only phantom reachable.
      Cleaner.create(owner, cleanup);
    }
  }

  static {
    ChangeQuickRedirect changeQuickRedirect = UpdateDurationParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 270059).a) {
      // A load failure is swallowed here and then surfaces as UnsatisfiedLinkError on the first
      // native call.
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }

    }
  }
}
