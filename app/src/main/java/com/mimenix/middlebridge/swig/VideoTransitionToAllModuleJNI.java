/*
 * Declares the JNI entry points for the transition-to-all request and response structs. Its static
 * initializer loads the native library, and registerCleaner links each owning wrapper to its
 * cleanup action.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VideoTransitionToAllModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 290192).a) {
      try {
        // A failed load is ignored, so calls to these natives fail later instead of at class
        // initialization.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        // Load failures are ignored.
      }
    }
  }

  public VideoTransitionToAllModuleJNI() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 290193).a) {}
  }

  /**
   * Reads a string constant from the native side.
   */
  public final static native String kVideoTransitionToAll_get();
  public final static native long new_VideoTransitionToAllReqStruct();
  public final static native long VideoTransitionToAllReqStruct_params_get(long jarg1, VideoTransitionToAllReqStruct jarg1_);
  public final static native void VideoTransitionToAllReqStruct_params_set(long jarg1, VideoTransitionToAllReqStruct jarg1_, long jarg2, SegmentIdParam jarg2_);
  public final static native void delete_VideoTransitionToAllReqStruct(long jarg1);
  public final static native long new_VideoTransitionToAllRespStruct();
  public final static native void delete_VideoTransitionToAllRespStruct(long jarg1);

  /**
   * Smart-pointer upcasts turn a derived handle into the base handle that DraftReqStruct keeps.
   */
  public final static native long VideoTransitionToAllReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long VideoTransitionToAllRespStruct_SWIGSmartPtrUpcast(long jarg1);

  public static void registerCleaner(Object javaObj, Runnable action) {
    if (changeQuickRedirect != null && PatchProxy.a(javaObj, action, null, changeQuickRedirect, true, 290191).a) {
      return;
    }
    // The cleanup action runs once, after javaObj is no longer strongly reachable.
    Cleaner.create(javaObj, action);
  }
}
