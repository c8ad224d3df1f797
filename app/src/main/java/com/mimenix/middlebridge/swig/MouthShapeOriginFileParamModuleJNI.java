/*
 * Native bindings for the origin-file parameter object: construction, release, upcast to the
 * parent type, and get/set pairs for start (long), duration (long) and is_image (boolean).
 * MouthShapeOriginFileParam uses new_, SWIGUpcast, delete_ and registerCleaner from here. The
 * static block must load middle-bridge before any native call can link.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MouthShapeOriginFileParamModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Each call allocates a fresh native object; MouthShapeOriginFileParam's default constructor
   * passes it on with ownership true, so a Cleaner is registered to release it.
   */
  public final static native long new_MouthShapeOriginFileParam();

  public final static native void delete_MouthShapeOriginFileParam(long jarg1);

  public final static native long MouthShapeOriginFileParam_SWIGUpcast(long jarg1);

  public final static native void MouthShapeOriginFileParam_start_set(long jarg1,
      MouthShapeOriginFileParam jarg1_, long jarg2);

  public final static native long MouthShapeOriginFileParam_start_get(long jarg1,
      MouthShapeOriginFileParam jarg1_);

  public final static native void MouthShapeOriginFileParam_duration_set(long jarg1,
      MouthShapeOriginFileParam jarg1_, long jarg2);

  public final static native long MouthShapeOriginFileParam_duration_get(long jarg1,
      MouthShapeOriginFileParam jarg1_);

  public final static native void MouthShapeOriginFileParam_is_image_set(long jarg1,
      MouthShapeOriginFileParam jarg1_, boolean jarg2);

  public final static native boolean MouthShapeOriginFileParam_is_image_get(long jarg1,
      MouthShapeOriginFileParam jarg1_);

  static {
    ChangeQuickRedirect changeQuickRedirect = MouthShapeOriginFileParamModuleJNI.changeQuickRedirect;

    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 234837).a) {
      try {
          System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }
  public MouthShapeOriginFileParamModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = MouthShapeOriginFileParamModuleJNI.changeQuickRedirect;

    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 234838).a) {
      return;
    }

  }

    /**
     * Once obj is phantom-reachable, the Cleaner runs action; for the Param wrapper that action
     * calls delete_ on the stored pointer, unless delete already zeroed it.
     */
    public static void registerCleaner(Object obj, Runnable action) {
      ChangeQuickRedirect changeQuickRedirect = MouthShapeOriginFileParamModuleJNI.changeQuickRedirect;

      if (changeQuickRedirect != null && PatchProxy.a(obj, action, null, changeQuickRedirect, true, 234836).a) {
        return;
      }

        Cleaner.create(obj, action);
    }

}
