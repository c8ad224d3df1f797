/*
 * Declares the JNI functions that read and write each field of the native realtime denoise
 * parameter object, plus its constructor, destructor and upcast, and loads the native library.
 * Every accessor takes the raw address and the Java proxy. String, int, double and boolean fields
 * cross as Java values, while the seg_ids vector crosses as an address. registerCleaner ties a
 * wrapper's cleanup Runnable to the collection of its owner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AudioRealtimeDenoiseParamModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public AudioRealtimeDenoiseParamModuleJNI() {
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 197100).a);
  }

  public static final native String AudioRealtimeDenoiseParam_path_get(long cPtr, AudioRealtimeDenoiseParam self);

  public static final native void AudioRealtimeDenoiseParam_path_set(long cPtr, AudioRealtimeDenoiseParam self, String value);

  public static final native String AudioRealtimeDenoiseParam_sami_name_get(long cPtr, AudioRealtimeDenoiseParam self);

  public static final native void AudioRealtimeDenoiseParam_sami_name_set(long cPtr, AudioRealtimeDenoiseParam self, String value);

  public static final native String AudioRealtimeDenoiseParam_sami_version_get(long cPtr, AudioRealtimeDenoiseParam self);

  public static final native void AudioRealtimeDenoiseParam_sami_version_set(long cPtr, AudioRealtimeDenoiseParam self, String value);

  public static final native int AudioRealtimeDenoiseParam_sami_type_get(long cPtr, AudioRealtimeDenoiseParam self);

  public static final native void AudioRealtimeDenoiseParam_sami_type_set(long cPtr, AudioRealtimeDenoiseParam self, int value);

  /**
   * Returns the address of the native VectorOfString, not a Java object, so a caller has to wrap
   * it; the setter takes both the address and the wrapper.
   */
  public static final native long AudioRealtimeDenoiseParam_seg_ids_get(long cPtr, AudioRealtimeDenoiseParam self);

  public static final native void AudioRealtimeDenoiseParam_seg_ids_set(long cPtr, AudioRealtimeDenoiseParam self, long valuePtr, VectorOfString value);

  public static final native double AudioRealtimeDenoiseParam_denoise_rate_get(long cPtr, AudioRealtimeDenoiseParam self);

  public static final native void AudioRealtimeDenoiseParam_denoise_rate_set(long cPtr, AudioRealtimeDenoiseParam self, double value);

  /**
   * Mode is typed double for both get and set, the same as the rate.
   */
  public static final native double AudioRealtimeDenoiseParam_denoise_mode_get(long cPtr, AudioRealtimeDenoiseParam self);

  public static final native void AudioRealtimeDenoiseParam_denoise_mode_set(long cPtr, AudioRealtimeDenoiseParam self, double value);

  public static final native boolean AudioRealtimeDenoiseParam_is_denoise_get(long cPtr, AudioRealtimeDenoiseParam self);

  public static final native void AudioRealtimeDenoiseParam_is_denoise_set(long cPtr, AudioRealtimeDenoiseParam self, boolean value);

  /**
   * The address returned here is what an owning AudioRealtimeDenoiseParam later hands to
   * delete_AudioRealtimeDenoiseParam through its cleanup wrapper.
   */
  public static final native long new_AudioRealtimeDenoiseParam();

  public static final native void delete_AudioRealtimeDenoiseParam(long cPtr);

  /**
   * Converts the derived address to the one the ActionParam base constructor expects.
   */
  public static final native long AudioRealtimeDenoiseParam_SWIGUpcast(long cPtr);

  public static void registerCleaner(Object owner, Runnable cleanup) {
    if (changeQuickRedirect != null && PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 197098).a) {
      return;
    }
    // The cleanup runs after owner becomes phantom reachable, so cleanup must hold no reference to
    // owner.
    Cleaner.create(owner, cleanup);
  }

  static {
    // The native library is loaded unless a hotfix patch takes over this initializer.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 197099).a) {
      try {
        // A load error is swallowed here, so the first native call throws UnsatisfiedLinkError
        // instead.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {}
    }
  }
}
