/*
 * Declares the native entry points for the video-remove request and response structs, and loads
 * their shared library when the class initialises. The request exposes a video clip id as a string
 * and a video as a raw pointer, each with a getter and a setter. The new_, delete_ and
 * SWIGSmartPtrUpcast functions create, free and convert the native objects. registerCleaner binds
 * a Runnable to a Java object's lifetime through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AlgorithmCacheOnVideoRemoveModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  public static final native long AlgorithmCacheOnVideoRemoveReqStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native String AlgorithmCacheOnVideoRemoveReqStruct_video_clip_id_get(long cPtr, AlgorithmCacheOnVideoRemoveReqStruct struct);

  public static final native void AlgorithmCacheOnVideoRemoveReqStruct_video_clip_id_set(long cPtr, AlgorithmCacheOnVideoRemoveReqStruct struct, String value);

  /**
   * The video field crosses as a raw pointer; the setter also takes the SegmentVideo object so
   * that it stays reachable for the duration of the call.
   */
  public static final native long AlgorithmCacheOnVideoRemoveReqStruct_video_get(long cPtr, AlgorithmCacheOnVideoRemoveReqStruct struct);

  public static final native void AlgorithmCacheOnVideoRemoveReqStruct_video_set(long cPtr, AlgorithmCacheOnVideoRemoveReqStruct struct, long videoPtr, SegmentVideo video);

  public static final native long AlgorithmCacheOnVideoRemoveRespStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native void delete_AlgorithmCacheOnVideoRemoveReqStruct(long cPtr);

  public static final native void delete_AlgorithmCacheOnVideoRemoveRespStruct(long cPtr);

  public static final native String kAlgorithmCacheOnVideoRemove_get();

  public static final native long new_AlgorithmCacheOnVideoRemoveReqStruct();

  public static final native long new_AlgorithmCacheOnVideoRemoveRespStruct();

  /**
   * Stateless; the constructor only offers itself to the patch redirect.
   */
  public AlgorithmCacheOnVideoRemoveModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 188812).a) {
    }
  }

  static {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (!(changeQuickRedirect != null && PatchProxy.a(null, changeQuickRedirect, true, 188811).a)) {
        try {
            // A missing library is ignored here and shows up later as UnsatisfiedLinkError on the
            // first native call.
            System.loadLibrary("middle-bridge");
        } catch (UnsatisfiedLinkError ignored) {
        }
    }
  }

  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (!(changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 188810).a)) {
        // The runnable runs once obj is phantom reachable and must not reference obj, or obj is
        // never collected.
        Cleaner.create(obj, runnable);
    }
  }
}
