/*
 * Declares the JNI entry points for the native fade-in parameter struct. These are a getter and
 * setter for the fade-in duration, a getter and setter for the list of segment ids, and calls to
 * create, free and upcast the struct. AudioFadeInParam calls the create, free and upcast natives
 * and the cleaner registration, and the static initializer loads "middle-bridge" so they resolve.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AudioFadeInParamModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The duration is carried as a Java long.
   */
  public static final native long AudioFadeInParam_fade_in_duration_get(long cPtr, AudioFadeInParam audioFadeInParam);

  public static final native void AudioFadeInParam_fade_in_duration_set(long cPtr, AudioFadeInParam audioFadeInParam, long value);

  /**
   * Returns the address of the struct's segment-id string vector.
   */
  public static final native long AudioFadeInParam_seg_ids_get(long cPtr, AudioFadeInParam audioFadeInParam);

  /**
   * Takes the vector's address together with its VectorOfString wrapper.
   */
  public static final native void AudioFadeInParam_seg_ids_set(long cPtr, AudioFadeInParam audioFadeInParam, long segIdsCPtr, VectorOfString vectorOfString);

  public static final native long AudioFadeInParam_SWIGUpcast(long cPtr);

  public static final native void delete_AudioFadeInParam(long cPtr);

  public static final native long new_AudioFadeInParam();

  public AudioFadeInParamModuleJNI() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 196872).a) {
      return;
    }
  }

  // Loads the native bridge unless a hotfix patch takes over the initializer.
  static {
    // A load failure is swallowed, so class initialization still completes.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 196871).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  /**
   * AudioFadeInParam uses this to register its cleanup runnable.
   */
  public static void registerCleaner(Object obj, Runnable runnable) {
    if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 196870).a) {
      Cleaner.create(obj, runnable);
    }
  }
}
