/*
 * Declares the JNI entry points for the reset-audio request and response structs. For both structs
 * it covers allocation, deletion and smart-pointer upcasts; it also covers native get and set of
 * the request's params and a native string constant. The static block loads the middle-bridge
 * library before any native is linked. registerCleaner ties freeing of owned native memory to the
 * wrapper becoming unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VideoResetAudioModuleJNI {

  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    if (changeQuickRedirect != null &&
            PatchProxy.a(null, changeQuickRedirect, true, 289396).a) {
    } else {
      try {
        // An UnsatisfiedLinkError is caught, so class initialization completes even when loading
        // fails.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public VideoResetAudioModuleJNI() {
    if (changeQuickRedirect != null &&
            PatchProxy.a(this, changeQuickRedirect, false, 289397).a) {
      return;
    }
  }

  public static void registerCleaner(Object obj, Runnable runnable) {
    if (changeQuickRedirect != null &&
            PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 289395).a) {
      return;
    }
    // The runnable runs once, after obj becomes phantom-reachable, and so must hold no reference
    // to obj.
    Cleaner.create(obj, runnable);
  }

  public final static native long VideoResetAudioReqStruct_params_get(long cPtr,
          VideoResetAudioReqStruct self);

  /**
   * Receives both the params address and the SegmentIdParam object; passing the object keeps it
   * reachable while the native side reads its address.
   */
  public final static native void VideoResetAudioReqStruct_params_set(long cPtr,
          VideoResetAudioReqStruct self, long paramsPtr, SegmentIdParam params);

  public final static native long new_VideoResetAudioReqStruct();

  public final static native void delete_VideoResetAudioReqStruct(long cPtr);

  public final static native long VideoResetAudioReqStruct_SWIGSmartPtrUpcast(long cPtr);

  public final static native long new_VideoResetAudioRespStruct();

  public final static native void delete_VideoResetAudioRespStruct(long cPtr);

  public final static native long VideoResetAudioRespStruct_SWIGSmartPtrUpcast(long cPtr);

  public final static native String kVideoResetAudio_get();

}
