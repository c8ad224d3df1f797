/*
 * Declares the JNI entry points for the realtime denoise request and response structs and loads
 * the native library they bind to. Wrapper classes call the new_, delete_, params accessor and
 * upcast functions with raw native addresses. They use registerCleaner to tie freeing to garbage
 * collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AudioRealtimeDenoiseModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public AudioRealtimeDenoiseModuleJNI() {
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 197072).a);
  }

  public static final native String kAudioRealtimeDenoise_get();

  public static final native long new_AudioRealtimeDenoiseReqStruct();

  public static final native void delete_AudioRealtimeDenoiseReqStruct(long cPtr);

  public static final native long AudioRealtimeDenoiseReqStruct_params_get(long cPtr, AudioRealtimeDenoiseReqStruct self);

  public static final native void AudioRealtimeDenoiseReqStruct_params_set(long cPtr, AudioRealtimeDenoiseReqStruct self, long valuePtr, AudioRealtimeDenoiseParam value);

  public static final native long AudioRealtimeDenoiseReqStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native long new_AudioRealtimeDenoiseRespStruct();

  public static final native void delete_AudioRealtimeDenoiseRespStruct(long cPtr);

  public static final native long AudioRealtimeDenoiseRespStruct_SWIGSmartPtrUpcast(long cPtr);

  /**
   * Cleaner.create runs cleanup once owner becomes phantom reachable, so cleanup must hold no
   * reference to owner or it never runs.
   */
  public static void registerCleaner(Object owner, Runnable cleanup) {
    if (changeQuickRedirect != null && PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 197070).a) {
      return;
    }
    Cleaner.create(owner, cleanup);
  }

  static {
    // The native library is loaded unless a hotfix patch takes over this initializer.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 197071).a) {
      try {
        // A load failure is swallowed here, so a missing library shows up later as an
        // UnsatisfiedLinkError from the first native call.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {}
    }
  }
}
