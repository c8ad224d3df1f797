/*
 * Declares the static JNI entry points that create, free, upcast and access the audio time-range
 * request and response structs, and loads the native library that implements them. Wrapper classes
 * call these natives directly and pass their cleanup actions to registerCleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateAudioTimeRangeModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;



  /**
   * sun.misc.Cleaner runs action once, after parent becomes phantom reachable. The action must not
   * reach parent, or it never runs. The library keeps the Cleaner alive, so the returned object
   * need not be stored.
   */
  public static void registerCleaner(Object parent, Runnable action) {
    ChangeQuickRedirect changeQuickRedirect = UpdateAudioTimeRangeModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(parent, action, null, changeQuickRedirect, true, 268905).a) {
      return;
    }
    Cleaner.create(parent, action);
  }

  public final static native long new_UpdateAudioTimeRangeReqStruct();
  public final static native void delete_UpdateAudioTimeRangeReqStruct(long jarg1);
  public final static native void UpdateAudioTimeRangeReqStruct_params_set(long jarg1, UpdateAudioTimeRangeReqStruct jarg1_, long jarg2, UpdateTimeRangeParam jarg2_);
  public final static native long UpdateAudioTimeRangeReqStruct_params_get(long jarg1, UpdateAudioTimeRangeReqStruct jarg1_);
  public final static native long UpdateAudioTimeRangeReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_UpdateAudioTimeRangeRespStruct();
  public final static native void delete_UpdateAudioTimeRangeRespStruct(long jarg1);
  public final static native long UpdateAudioTimeRangeRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native String kUpdateAudioTimeRange_get();

  static {
    // Runs at class initialization, before any native here can be called, unless the patch hook
    // intercepts it.
    ChangeQuickRedirect changeQuickRedirect = UpdateAudioTimeRangeModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 268906).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }
  public UpdateAudioTimeRangeModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = UpdateAudioTimeRangeModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 268907).a) {
    }
  }
}
