/*
 * Declares the JNI entry points for the local-algorithm request and response structs: allocation
 * and deletion for each, smart-pointer upcasts to their base types, the request's params
 * accessors, and a getter for a native string constant. The static initializer loads the
 * middle-bridge library, and registerCleaner ties a cleanup Runnable to an owner object's
 * reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VideoSetLocalAlgorithmModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final native String kVideoSetLocalAlgorithm_get();

  public VideoSetLocalAlgorithmModuleJNI() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      if (PatchProxy.a(this, redirect, false, 289753).a) {
        return;
      }
    }
  }

  public static final native long VideoSetLocalAlgorithmReqStruct_params_get(long cPtr, VideoSetLocalAlgorithmReqStruct struct);

  /**
   * Receives both the raw parameter pointer and its Java wrapper, so the wrapper stays reachable
   * during the call.
   */
  public static final native void VideoSetLocalAlgorithmReqStruct_params_set(long cPtr, VideoSetLocalAlgorithmReqStruct struct, long paramPtr, VideoSetLocalAlgorithmParam param);

  public static final native long VideoSetLocalAlgorithmReqStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native long VideoSetLocalAlgorithmRespStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native void delete_VideoSetLocalAlgorithmReqStruct(long cPtr);

  public static final native void delete_VideoSetLocalAlgorithmRespStruct(long cPtr);

  public static final native long new_VideoSetLocalAlgorithmReqStruct();

  public static final native long new_VideoSetLocalAlgorithmRespStruct();

  public static void registerCleaner(Object owner, Runnable cleanup) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(owner, cleanup, null, redirect, true, 289751).a) {
      return;
    }

    // Cleanup runs once owner becomes phantom reachable, so it must not hold a reference to owner.
    Cleaner.create(owner, cleanup);
  }

  static {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(null, redirect, true, 289752).a) {
      try {
        // A load failure is swallowed here, and the native methods then throw UnsatisfiedLinkError
        // when used.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        // Load failures are ignored here.
      }
    }
  }
}
