/*
 * Declares the native entry points for the cancel-mult-faces-effect request and response structs,
 * including video_effect_id, seg_id and face_id accessors on the request. The static initializer
 * requests the middle-bridge library so these methods can bind. Wrappers hand raw native pointers
 * to these methods as longs, and registerCleaner links an owning wrapper to a Cleaner so its
 * native memory is released after the wrapper becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CancelMultFacesEffectModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Reads video_effect_id from the native request at cPtr, with the Java wrapper passed alongside
   * the pointer.
   */
  public static final native String CancelMultFacesEffectReqStruct_video_effect_id_get(long cPtr, CancelMultFacesEffectReqStruct struct);

  public static final native void CancelMultFacesEffectReqStruct_video_effect_id_set(long cPtr, CancelMultFacesEffectReqStruct struct, String value);

  /**
   * Each field has a get and set pair of the same shape: the native pointer and the wrapper, plus
   * the new string for setters.
   */
  public static final native String CancelMultFacesEffectReqStruct_seg_id_get(long cPtr, CancelMultFacesEffectReqStruct struct);

  public static final native void CancelMultFacesEffectReqStruct_seg_id_set(long cPtr, CancelMultFacesEffectReqStruct struct, String value);

  public static final native String CancelMultFacesEffectReqStruct_face_id_get(long cPtr, CancelMultFacesEffectReqStruct struct);

  public static final native void CancelMultFacesEffectReqStruct_face_id_set(long cPtr, CancelMultFacesEffectReqStruct struct, String value);

  /**
   * Converts a request pointer into the form its base class constructor expects; a wrapper would
   * call this before setting its own fields.
   */
  public static final native long CancelMultFacesEffectReqStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native long CancelMultFacesEffectRespStruct_SWIGSmartPtrUpcast(long cPtr);

  /**
   * Frees the native request at cPtr; an owning wrapper should reach it only once.
   */
  public static final native void delete_CancelMultFacesEffectReqStruct(long cPtr);

  public static final native void delete_CancelMultFacesEffectRespStruct(long cPtr);

  public static final native String kCancelMultFacesEffect_get();

  public static final native long new_CancelMultFacesEffectReqStruct();

  public static final native long new_CancelMultFacesEffectRespStruct();

  // Loads the native bridge unless a patch takes over; a missing library is ignored.
  static {
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 199635).a)
      try
      {
        // Executes during class initialization, which Java completes before the first native
        // method of this class is invoked.
        System.loadLibrary("middle-bridge");
      }
      catch (UnsatisfiedLinkError unsatisfiedLinkError)
      {
      }
  }

  public CancelMultFacesEffectModuleJNI() {
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 199636);
    }
  }

  /**
   * The cleanup runs after the referent is only phantom reachable, so it must not keep a reference
   * to the referent.
   */
  public static void registerCleaner(Object referent, Runnable cleanup) {
    if (changeQuickRedirect != null && PatchProxy.a(referent, cleanup, null, changeQuickRedirect, true, 199634).a) {
      return;
    }
    Cleaner.create(referent, cleanup);
  }
}
