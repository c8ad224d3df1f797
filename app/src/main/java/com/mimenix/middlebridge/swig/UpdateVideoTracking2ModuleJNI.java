/*
 * Declares the native entry points for the update-video-tracking-2 request and response structs.
 * It loads the middle-bridge library when the class is initialised so those natives can be bound.
 * registerCleaner pairs a Java wrapper with a Runnable through sun.misc.Cleaner, which runs the
 * Runnable after the wrapper becomes phantom-reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateVideoTracking2ModuleJNI {

  public final static native long new_UpdateVideoTracking2ReqStruct();
  public final static native void delete_UpdateVideoTracking2ReqStruct(long jarg1);
  public final static native long UpdateVideoTracking2ReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long UpdateVideoTracking2ReqStruct_params_get(long jarg1, UpdateVideoTracking2ReqStruct jarg1_);
  public final static native void UpdateVideoTracking2ReqStruct_params_set(long jarg1, UpdateVideoTracking2ReqStruct jarg1_, long jarg2, UpdateVideoTrackingParam jarg2_);
  public final static native String kUpdateVideoTracking2_get();
  public final static native long new_UpdateVideoTracking2RespStruct();
  public final static native void delete_UpdateVideoTracking2RespStruct(long jarg1);
  public final static native long UpdateVideoTracking2RespStruct_SWIGSmartPtrUpcast(long jarg1);
  static {
    // The library is loaded unless an installed redirect reports it handled the call. A load
    // failure is swallowed, so these natives would then throw UnsatisfiedLinkError on first use.
    if (UpdateVideoTracking2ModuleJNI.changeQuickRedirect == null || !PatchProxy
        .a(null, UpdateVideoTracking2ModuleJNI.changeQuickRedirect, true, 274777).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        // Load failures are ignored.
      }
    }
  }

  public UpdateVideoTracking2ModuleJNI() {
    if (changeQuickRedirect != null && PatchProxy
        .a(this, changeQuickRedirect, false, 274778).a) {
      return;
    }
  }

  /**
   * The Runnable must not hold a reference to pJava, or the object never becomes unreachable and
   * the cleaner never runs.
   */
  public static void registerCleaner(java.lang.Object pJava, java.lang.Runnable runnable) {
    if (changeQuickRedirect != null && PatchProxy
        .a(pJava, runnable, null, changeQuickRedirect, true, 274776)
        .a) {
      return;
    }
    Cleaner.create(pJava, runnable);
  }

  public static ChangeQuickRedirect changeQuickRedirect;
}
