/*
 * Declares the native entry points for the effect-remove request and response structs, and loads
 * their shared library during class initialisation. The request's resource path, segment id and
 * video clip id each get a getter and a setter that take the raw pointer together with its Java
 * wrapper. The new_, delete_ and SWIGSmartPtrUpcast functions allocate, free and convert the
 * native objects. registerCleaner attaches a Runnable to an object's lifetime through
 * sun.misc.Cleaner; the request struct uses it to release native memory after garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AlgorithmCacheOnVideoEffectRemoveModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  public static final native long AlgorithmCacheOnVideoEffectRemoveReqStruct_SWIGSmartPtrUpcast(long cPtr);

  /**
   * Passing the wrapper object keeps it reachable during the native call, so its Cleaner cannot
   * release the pointer while native code is using it.
   */
  public static final native String AlgorithmCacheOnVideoEffectRemoveReqStruct_resource_path_get(long cPtr, AlgorithmCacheOnVideoEffectRemoveReqStruct struct);

  public static final native void AlgorithmCacheOnVideoEffectRemoveReqStruct_resource_path_set(long cPtr, AlgorithmCacheOnVideoEffectRemoveReqStruct struct, String value);

  public static final native String AlgorithmCacheOnVideoEffectRemoveReqStruct_segment_id_get(long cPtr, AlgorithmCacheOnVideoEffectRemoveReqStruct struct);

  public static final native void AlgorithmCacheOnVideoEffectRemoveReqStruct_segment_id_set(long cPtr, AlgorithmCacheOnVideoEffectRemoveReqStruct struct, String value);

  public static final native String AlgorithmCacheOnVideoEffectRemoveReqStruct_video_clip_id_get(long cPtr, AlgorithmCacheOnVideoEffectRemoveReqStruct struct);

  public static final native void AlgorithmCacheOnVideoEffectRemoveReqStruct_video_clip_id_set(long cPtr, AlgorithmCacheOnVideoEffectRemoveReqStruct struct, String value);

  public static final native long AlgorithmCacheOnVideoEffectRemoveRespStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native void delete_AlgorithmCacheOnVideoEffectRemoveReqStruct(long cPtr);

  public static final native void delete_AlgorithmCacheOnVideoEffectRemoveRespStruct(long cPtr);

  public static final native String kAlgorithmCacheOnVideoEffectRemove_get();

  public static final native long new_AlgorithmCacheOnVideoEffectRemoveReqStruct();

  public static final native long new_AlgorithmCacheOnVideoEffectRemoveRespStruct();

  /**
   * Stateless; the constructor only consults the patch redirect and does nothing else either way.
   */
  public AlgorithmCacheOnVideoEffectRemoveModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 188783).a) {
    }
  }

  static {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (!(changeQuickRedirect != null && PatchProxy.a(null, changeQuickRedirect, true, 188782).a)) {
        try {
            // If the library cannot be loaded the error is swallowed, and the failure surfaces
            // later as UnsatisfiedLinkError on the first native call.
            System.loadLibrary("middle-bridge");
        } catch (UnsatisfiedLinkError ignored) {
        }
    }
  }

  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (!(changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 188781).a)) {
        // The runnable fires once obj becomes phantom reachable; it must not reference obj, or obj
        // can never be collected.
        Cleaner.create(obj, runnable);
    }
  }
}
