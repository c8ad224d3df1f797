/*
 * Declares the native entry points for a request struct and a response struct. They cover
 * allocation, freeing, upcasting to the base type, getters and setters for the request's string,
 * boolean and video fields, and a string constant read from native code. The static initializer
 * loads the middle-bridge library that binds these declarations. registerCleaner lets
 * AlgorithmCacheOnVideoUpdateReqStruct attach its free action to garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AlgorithmCacheOnVideoUpdateModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  /**
   * Each field accessor takes the raw pointer together with its Java wrapper. As a JNI argument,
   * the wrapper stays reachable for the length of the call, so its Cleaner cannot free the struct
   * while native code reads or writes it.
   */
  public static final native String AlgorithmCacheOnVideoUpdateReqStruct_agency_path_get(long cPtr, AlgorithmCacheOnVideoUpdateReqStruct algorithmCacheOnVideoUpdateReqStruct);

  public static final native void AlgorithmCacheOnVideoUpdateReqStruct_agency_path_set(long cPtr, AlgorithmCacheOnVideoUpdateReqStruct algorithmCacheOnVideoUpdateReqStruct, String value);

  /**
   * Turns a request pointer into the base-type pointer that the wrapper hands to the ReqStruct
   * constructor.
   */
  public static final native long AlgorithmCacheOnVideoUpdateReqStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native boolean AlgorithmCacheOnVideoUpdateReqStruct_has_face_figure_get(long cPtr, AlgorithmCacheOnVideoUpdateReqStruct algorithmCacheOnVideoUpdateReqStruct);

  public static final native void AlgorithmCacheOnVideoUpdateReqStruct_has_face_figure_set(long cPtr, AlgorithmCacheOnVideoUpdateReqStruct algorithmCacheOnVideoUpdateReqStruct, boolean value);

  public static final native String AlgorithmCacheOnVideoUpdateReqStruct_source_path_get(long cPtr, AlgorithmCacheOnVideoUpdateReqStruct algorithmCacheOnVideoUpdateReqStruct);

  public static final native void AlgorithmCacheOnVideoUpdateReqStruct_source_path_set(long cPtr, AlgorithmCacheOnVideoUpdateReqStruct algorithmCacheOnVideoUpdateReqStruct, String value);

  public static final native String AlgorithmCacheOnVideoUpdateReqStruct_video_clip_id_get(long cPtr, AlgorithmCacheOnVideoUpdateReqStruct algorithmCacheOnVideoUpdateReqStruct);

  public static final native void AlgorithmCacheOnVideoUpdateReqStruct_video_clip_id_set(long cPtr, AlgorithmCacheOnVideoUpdateReqStruct algorithmCacheOnVideoUpdateReqStruct, String value);

  public static final native long AlgorithmCacheOnVideoUpdateReqStruct_video_get(long cPtr, AlgorithmCacheOnVideoUpdateReqStruct algorithmCacheOnVideoUpdateReqStruct);

  /**
   * The video is passed as its raw pointer plus the SegmentVideo object, which keeps that object
   * reachable during the call in the same way.
   */
  public static final native void AlgorithmCacheOnVideoUpdateReqStruct_video_set(long cPtr, AlgorithmCacheOnVideoUpdateReqStruct algorithmCacheOnVideoUpdateReqStruct, long videoPtr, SegmentVideo segmentVideo);

  public static final native long AlgorithmCacheOnVideoUpdateRespStruct_SWIGSmartPtrUpcast(long cPtr);

  /**
   * Frees memory obtained from new_AlgorithmCacheOnVideoUpdateReqStruct. The request wrapper
   * reaches it only through its cleanup runnable, so it is called once per owned pointer.
   */
  public static final native void delete_AlgorithmCacheOnVideoUpdateReqStruct(long cPtr);

  public static final native void delete_AlgorithmCacheOnVideoUpdateRespStruct(long cPtr);

  public static final native String kAlgorithmCacheOnVideoUpdate_get();

  public static final native long new_AlgorithmCacheOnVideoUpdateReqStruct();

  public static final native long new_AlgorithmCacheOnVideoUpdateRespStruct();

  static {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    // The load is skipped when the patch hook claims the call. An UnsatisfiedLinkError is caught
    // so class initialization still completes.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 188838).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }

  public AlgorithmCacheOnVideoUpdateModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 188839).a) {
        return;
    }
  }

  /**
   * The runnable must not reference obj, or obj would stay reachable and the action would never
   * run. Nothing is registered when the patch hook claims the call.
   */
  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 188837).a) {
      Cleaner.create(obj, runnable);
    }
  }
}
