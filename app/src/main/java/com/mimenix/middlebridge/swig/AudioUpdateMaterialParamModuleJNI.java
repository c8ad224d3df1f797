/*
 * Declares the native entry points that create and delete a native AudioUpdateMaterialParam, read
 * and write its audio and seg_ids members, and upcast its pointer. The static initializer loads
 * the middle-bridge library when the class is first initialized, so these methods can link.
 * Getters return a raw native address as a long. Setters take the target's pointer and proxy, then
 * the value's pointer and proxy. registerCleaner ties a release action to a proxy's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AudioUpdateMaterialParamModuleJNI {
  public AudioUpdateMaterialParamModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = AudioUpdateMaterialParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 197424).a) {
    }
  }

  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    ChangeQuickRedirect changeQuickRedirect = AudioUpdateMaterialParamModuleJNI.changeQuickRedirect;
    // The load sits in the static initializer so it has run before any native method here is first
    // called; the catch keeps a link failure from surfacing as a class initialization error.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 197423).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public static final native long AudioUpdateMaterialParam_SWIGUpcast(long cPtr);

  public static final native long AudioUpdateMaterialParam_audio_get(long cPtr, AudioUpdateMaterialParam audioUpdateMaterialParam);

  public static final native void AudioUpdateMaterialParam_audio_set(long cPtr, AudioUpdateMaterialParam audioUpdateMaterialParam, long valueCPtr, AddAudioParam addAudioParam);

  public static final native long AudioUpdateMaterialParam_seg_ids_get(long cPtr, AudioUpdateMaterialParam audioUpdateMaterialParam);

  public static final native void AudioUpdateMaterialParam_seg_ids_set(long cPtr, AudioUpdateMaterialParam audioUpdateMaterialParam, long valueCPtr, VectorOfString vectorOfString);

  public static final native void delete_AudioUpdateMaterialParam(long cPtr);

  /**
   * Returns the address of a newly allocated native object; whichever proxy takes ownership is
   * responsible for later passing that address to delete_AudioUpdateMaterialParam.
   */
  public static final native long new_AudioUpdateMaterialParam();

  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = AudioUpdateMaterialParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 197422).a) {
      // Cleaner.create runs the runnable once obj becomes phantom-reachable, so the runnable must
      // not hold a reference to obj, or obj never becomes collectable.
      Cleaner.create(obj, runnable);
    }
  }
}
