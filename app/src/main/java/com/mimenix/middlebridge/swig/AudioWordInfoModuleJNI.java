/*
 * Declares the native functions behind AudioWordInfo: allocation, deletion, and get/set pairs for
 * audio_durations (a VectorOfLongLong) and for the json_array and origin_text_array string
 * vectors. All of them link against the middle-bridge library loaded in the static initializer.
 * Getters return a native address as a long. Setters receive the target's pointer and proxy,
 * followed by the value's pointer and proxy. registerCleaner lets AudioWordInfo attach its release
 * runnable to a proxy.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AudioWordInfoModuleJNI {
  public AudioWordInfoModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = AudioWordInfoModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 197463).a) {
    }
  }

  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    ChangeQuickRedirect changeQuickRedirect = AudioWordInfoModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 197462).a) {
      try {
        // Loading here ensures the library load is attempted before the first native call through
        // this class; a link error is caught rather than thrown from class initialization.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public static final native long AudioWordInfo_audio_durations_get(long cPtr, AudioWordInfo audioWordInfo);

  public static final native void AudioWordInfo_audio_durations_set(long cPtr, AudioWordInfo audioWordInfo, long valueCPtr, VectorOfLongLong vectorOfLongLong);

  public static final native long AudioWordInfo_json_array_get(long cPtr, AudioWordInfo audioWordInfo);

  public static final native void AudioWordInfo_json_array_set(long cPtr, AudioWordInfo audioWordInfo, long valueCPtr, VectorOfString vectorOfString);

  public static final native long AudioWordInfo_origin_text_array_get(long cPtr, AudioWordInfo audioWordInfo);

  public static final native void AudioWordInfo_origin_text_array_set(long cPtr, AudioWordInfo audioWordInfo, long valueCPtr, VectorOfString vectorOfString);

  /**
   * AudioWordInfo reaches this through deleteInner, called from the cleanup wrapper only while its
   * pointer is nonzero and owned.
   */
  public static final native void delete_AudioWordInfo(long cPtr);

  public static final native long new_AudioWordInfo();

  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = AudioWordInfoModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 197461).a) {
      // The runnable fires after obj is phantom-reachable, so it may only hold the native pointer,
      // never obj itself.
      Cleaner.create(obj, runnable);
    }
  }
}
