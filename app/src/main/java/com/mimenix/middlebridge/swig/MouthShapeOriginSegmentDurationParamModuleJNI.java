/*
 * Native bindings for the segment-duration parameter: construction, release, an upcast, and
 * get/set pairs for source_start, source_duration and target_duration, all passed as long.
 * MouthShapeOriginSegmentDurationParam relies on new_, SWIGUpcast, delete_ and registerCleaner
 * from this class. The static block loads middle-bridge before any of these calls can link.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MouthShapeOriginSegmentDurationParamModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native long new_MouthShapeOriginSegmentDurationParam();

  public final static native void delete_MouthShapeOriginSegmentDurationParam(long jarg1);

  /**
   * Its result, not the original pointer, is what MouthShapeOriginSegmentDurationParam hands to
   * its ActionParam parent.
   */
  public final static native long MouthShapeOriginSegmentDurationParam_SWIGUpcast(long jarg1);

  /**
   * Setters write a long into the native object addressed by jarg1; passing the wrapper alongside
   * keeps it reachable for the length of the call.
   */
  public final static native void MouthShapeOriginSegmentDurationParam_source_start_set(
      long jarg1, MouthShapeOriginSegmentDurationParam jarg1_, long jarg2);

  public final static native long MouthShapeOriginSegmentDurationParam_source_start_get(
      long jarg1, MouthShapeOriginSegmentDurationParam jarg1_);

  public final static native void MouthShapeOriginSegmentDurationParam_source_duration_set(
      long jarg1, MouthShapeOriginSegmentDurationParam jarg1_, long jarg2);

  public final static native long MouthShapeOriginSegmentDurationParam_source_duration_get(
      long jarg1, MouthShapeOriginSegmentDurationParam jarg1_);

  public final static native void MouthShapeOriginSegmentDurationParam_target_duration_set(
      long jarg1, MouthShapeOriginSegmentDurationParam jarg1_, long jarg2);

  public final static native long MouthShapeOriginSegmentDurationParam_target_duration_get(
      long jarg1, MouthShapeOriginSegmentDurationParam jarg1_);

  static {
    ChangeQuickRedirect changeQuickRedirect = MouthShapeOriginSegmentDurationParamModuleJNI.changeQuickRedirect;

    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 234871).a) {
      try {
          System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }
  public MouthShapeOriginSegmentDurationParamModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = MouthShapeOriginSegmentDurationParamModuleJNI.changeQuickRedirect;

    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 234872).a) {
      return;
    }

  }

    /**
     * Invoked from the Param constructor only for owning instances; the action is a static nested
     * Runnable, so it does not keep obj reachable.
     */
    public static void registerCleaner(Object obj, Runnable action) {
      ChangeQuickRedirect changeQuickRedirect = MouthShapeOriginSegmentDurationParamModuleJNI.changeQuickRedirect;

      if (changeQuickRedirect != null && PatchProxy.a(obj, action, null, changeQuickRedirect, true, 234870).a) {
        return;
      }

        Cleaner.create(obj, action);
    }

}
