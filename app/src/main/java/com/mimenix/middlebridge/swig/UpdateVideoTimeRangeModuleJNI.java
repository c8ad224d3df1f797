/*
 * Declares the native entry points for the update-video-time-range request and response structs.
 * It loads the middle-bridge library when the class is initialised, so those natives can be bound.
 * registerCleaner ties a Java wrapper to a Runnable through sun.misc.Cleaner, which runs the
 * Runnable once the wrapper becomes phantom-reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateVideoTimeRangeModuleJNI {

  public final static native long new_UpdateVideoTimeRangeReqStruct();
  public final static native void delete_UpdateVideoTimeRangeReqStruct(long jarg1);
  public final static native long UpdateVideoTimeRangeReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long UpdateVideoTimeRangeReqStruct_params_get(long jarg1, UpdateVideoTimeRangeReqStruct jarg1_);
  public final static native void UpdateVideoTimeRangeReqStruct_params_set(long jarg1, UpdateVideoTimeRangeReqStruct jarg1_, long jarg2, UpdateTimeRangeParam jarg2_);
  public final static native String kUpdateVideoTimeRange_get();
  public final static native long new_UpdateVideoTimeRangeRespStruct();
  public final static native void delete_UpdateVideoTimeRangeRespStruct(long jarg1);
  public final static native long UpdateVideoTimeRangeRespStruct_SWIGSmartPtrUpcast(long jarg1);
  static {
    // Loads the library unless an installed redirect reports it took the call. A failed load is
    // swallowed, so the natives here then throw UnsatisfiedLinkError when first called.
    if (UpdateVideoTimeRangeModuleJNI.changeQuickRedirect == null || !PatchProxy
        .a(null, UpdateVideoTimeRangeModuleJNI.changeQuickRedirect, true, 274752).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        // Load failures are ignored.
      }
    }
  }

  public UpdateVideoTimeRangeModuleJNI() {
    if (changeQuickRedirect != null && PatchProxy
        .a(this, changeQuickRedirect, false, 274753).a) {
      return;
    }
  }

  /**
   * The Runnable must not reference pJava; otherwise the object stays reachable and the cleaner
   * never fires.
   */
  public static void registerCleaner(java.lang.Object pJava, java.lang.Runnable runnable) {
    if (changeQuickRedirect != null && PatchProxy
        .a(pJava, runnable, null, changeQuickRedirect, true, 274751)
        .a) {
      return;
    }
    Cleaner.create(pJava, runnable);
  }

  public static ChangeQuickRedirect changeQuickRedirect;
}
