/*
 * Declares the native constructor, destructor and field accessors for DigitalHumanAudioMetaParam:
 * audio_params, duration and path, each with a get and a set. Every accessor takes the raw pointer
 * plus its Java proxy, keeping the proxy alive while native code reads or writes the field. The
 * static block loads middle-bridge, and registerCleaner attaches a runnable that sun.misc.Cleaner
 * runs after the object becomes phantom reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class DigitalHumanAudioMetaParamModuleJNI {
  public static ChangeQuickRedirect quickRedirect;

  /**
   * Returns a raw pointer to the nested value, not a Java object; the caller wraps it.
   */
  public static final native long DigitalHumanAudioMetaParam_audio_params_get(long ptr, DigitalHumanAudioMetaParam digitalHumanAudioMetaParam);

  /**
   * The new value is passed both as a raw pointer and as its AddAudioParam proxy, so that proxy
   * stays reachable during the copy.
   */
  public static final native void DigitalHumanAudioMetaParam_audio_params_set(long ptr, DigitalHumanAudioMetaParam digitalHumanAudioMetaParam, long valuePtr, AddAudioParam addAudioParam);

  public static final native long DigitalHumanAudioMetaParam_duration_get(long ptr, DigitalHumanAudioMetaParam digitalHumanAudioMetaParam);

  public static final native void DigitalHumanAudioMetaParam_duration_set(long ptr, DigitalHumanAudioMetaParam digitalHumanAudioMetaParam, long value);

  public static final native String DigitalHumanAudioMetaParam_path_get(long ptr, DigitalHumanAudioMetaParam digitalHumanAudioMetaParam);

  /**
   * Path crosses as a Java String.
   */
  public static final native void DigitalHumanAudioMetaParam_path_set(long ptr, DigitalHumanAudioMetaParam digitalHumanAudioMetaParam, String value);

  public static final native void delete_DigitalHumanAudioMetaParam(long ptr);

  public static final native long new_DigitalHumanAudioMetaParam();

  static {
    if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 207301).a) {
      try {
        // Failure is swallowed; native calls then throw UnsatisfiedLinkError.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError ignored) {
      }
    }
  }

  public DigitalHumanAudioMetaParamModuleJNI() {
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 207302).a) {
    }
  }

  public static void registerCleaner(Object obj, Runnable runnable) {
    if (quickRedirect == null || !PatchProxy.a(obj, runnable, null, quickRedirect, true, 207300).a) {
      Cleaner.create(obj, runnable);
    }
  }
}
