/*
 * Declares the native entry points for the effect-add request and response structs, and loads
 * their shared library when the class is initialised. Each request field (resource path, segment
 * id, video clip id) has a getter and a setter that take the raw pointer plus the owning Java
 * object. The new_, delete_ and SWIGSmartPtrUpcast functions create, free and convert the native
 * objects. registerCleaner ties a Runnable to a Java object's lifetime through sun.misc.Cleaner,
 * which the request struct uses to free its native memory.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AlgorithmCacheOnVideoEffectAddModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  public static final native long AlgorithmCacheOnVideoEffectAddReqStruct_SWIGSmartPtrUpcast(long cPtr);

  /**
   * The Java object is passed alongside its pointer, so it stays reachable for the length of the
   * native call and its Cleaner cannot free the pointer mid-call.
   */
  public static final native String AlgorithmCacheOnVideoEffectAddReqStruct_resource_path_get(long cPtr, AlgorithmCacheOnVideoEffectAddReqStruct struct);

  public static final native void AlgorithmCacheOnVideoEffectAddReqStruct_resource_path_set(long cPtr, AlgorithmCacheOnVideoEffectAddReqStruct struct, String value);

  public static final native String AlgorithmCacheOnVideoEffectAddReqStruct_segment_id_get(long cPtr, AlgorithmCacheOnVideoEffectAddReqStruct struct);

  public static final native void AlgorithmCacheOnVideoEffectAddReqStruct_segment_id_set(long cPtr, AlgorithmCacheOnVideoEffectAddReqStruct struct, String value);

  public static final native String AlgorithmCacheOnVideoEffectAddReqStruct_video_clip_id_get(long cPtr, AlgorithmCacheOnVideoEffectAddReqStruct struct);

  public static final native void AlgorithmCacheOnVideoEffectAddReqStruct_video_clip_id_set(long cPtr, AlgorithmCacheOnVideoEffectAddReqStruct struct, String value);

  public static final native long AlgorithmCacheOnVideoEffectAddRespStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native void delete_AlgorithmCacheOnVideoEffectAddReqStruct(long cPtr);

  public static final native void delete_AlgorithmCacheOnVideoEffectAddRespStruct(long cPtr);

  public static final native String kAlgorithmCacheOnVideoEffectAdd_get();

  public static final native long new_AlgorithmCacheOnVideoEffectAddReqStruct();

  public static final native long new_AlgorithmCacheOnVideoEffectAddRespStruct();

  /**
   * Holds no state; the constructor only offers itself to the patch redirect, and its body is
   * empty either way.
   */
  public AlgorithmCacheOnVideoEffectAddModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 188754).a) {
    }
  }

  static {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (!(changeQuickRedirect != null && PatchProxy.a(null, changeQuickRedirect, true, 188753).a)) {
        try {
            // A load failure is swallowed so the class still initialises; the first native call
            // then throws UnsatisfiedLinkError instead.
            System.loadLibrary("middle-bridge");
        } catch (UnsatisfiedLinkError ignored) {
        }
    }
  }

  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (!(changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 188752).a)) {
        // Cleaner runs the runnable once obj becomes phantom reachable, so the runnable must not
        // hold a reference to obj, or obj is never collected; the struct's wrapper is a static
        // nested class for that reason.
        Cleaner.create(obj, runnable);
    }
  }
}
