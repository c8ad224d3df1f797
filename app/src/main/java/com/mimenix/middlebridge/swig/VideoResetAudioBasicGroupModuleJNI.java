/*
 * Declares the JNI entry points for the reset-audio-basic-group request and response structs. For
 * both structs it covers creation, deletion and smart-pointer upcasts; it also covers native get
 * and set of the request's params and a native string constant. The static block loads the
 * middle-bridge library first. registerCleaner lets the struct wrappers free owned native memory
 * once they become unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VideoResetAudioBasicGroupModuleJNI {

  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    if (changeQuickRedirect != null &&
            PatchProxy.a(null, changeQuickRedirect, true, 289371).a) {
    } else {
      try {
        // A failed load is caught, so class initialization does not fail with it.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public VideoResetAudioBasicGroupModuleJNI() {
    if (changeQuickRedirect != null &&
            PatchProxy.a(this, changeQuickRedirect, false, 289372).a) {
      return;
    }
  }

  public static void registerCleaner(Object obj, Runnable runnable) {
    if (changeQuickRedirect != null &&
            PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 289370).a) {
      return;
    }
    // The Cleaner keeps the runnable and runs it once, after obj becomes phantom-reachable.
    Cleaner.create(obj, runnable);
  }

  public final static native long VideoResetAudioBasicGroupReqStruct_params_get(long cPtr,
          VideoResetAudioBasicGroupReqStruct self);

  /**
   * Takes both the raw params address and the SegmentIdParam object, so the Java object stays
   * reachable while the native call runs.
   */
  public final static native void VideoResetAudioBasicGroupReqStruct_params_set(long cPtr,
          VideoResetAudioBasicGroupReqStruct self, long paramsPtr, SegmentIdParam params);

  public final static native long new_VideoResetAudioBasicGroupReqStruct();

  public final static native void delete_VideoResetAudioBasicGroupReqStruct(long cPtr);

  public final static native long VideoResetAudioBasicGroupReqStruct_SWIGSmartPtrUpcast(
          long cPtr);

  public final static native long new_VideoResetAudioBasicGroupRespStruct();

  public final static native void delete_VideoResetAudioBasicGroupRespStruct(long cPtr);

  public final static native long VideoResetAudioBasicGroupRespStruct_SWIGSmartPtrUpcast(
          long cPtr);

  public final static native String kVideoResetAudioBasicGroup_get();

}
