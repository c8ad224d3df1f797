/*
 * Declares the native entry points for the caption text-case request. These are field accessors
 * for CaptionTextCaseParam, the param field of SetCaptionTextCaseReqStruct, and allocation and
 * deletion functions. Upcast functions convert a derived pointer for the base-class constructors.
 * The static initializer loads the native library so these methods can bind, and registerCleaner
 * ties a cleanup Runnable to an owner's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetCaptionTextCaseModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  public SetCaptionTextCaseModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = SetCaptionTextCaseModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 253728).a) {}
  }
  
  /**
   * Each accessor takes the raw address plus its Java wrapper. The wrapper argument stays
   * reachable for the length of the call, so its Cleaner cannot free the native object mid-call.
   */
  public static final native boolean CaptionTextCaseParam_enable_get(long cPtr, CaptionTextCaseParam param);
  
  public static final native void CaptionTextCaseParam_enable_set(long cPtr, CaptionTextCaseParam param, boolean value);
  
  public static final native String CaptionTextCaseParam_segment_id_get(long cPtr, CaptionTextCaseParam param);
  
  public static final native void CaptionTextCaseParam_segment_id_set(long cPtr, CaptionTextCaseParam param, String value);
  
  public static final native int CaptionTextCaseParam_type_get(long cPtr, CaptionTextCaseParam param);
  
  public static final native void CaptionTextCaseParam_type_set(long cPtr, CaptionTextCaseParam param, int value);
  
  public static final native boolean CaptionTextCaseParam_update_caption_data_get(long cPtr, CaptionTextCaseParam param);
  
  public static final native void CaptionTextCaseParam_update_caption_data_set(long cPtr, CaptionTextCaseParam param, boolean value);
  
  public static final native long SetCaptionTextCaseReqStruct_SWIGSmartPtrUpcast(long cPtr);
  
  /**
   * Returns the address of the nested param, or 0 if there is none. The caller decides how to wrap
   * it.
   */
  public static final native long SetCaptionTextCaseReqStruct_param_get(long cPtr, SetCaptionTextCaseReqStruct struct);
  
  /**
   * Receives both the param's address and its Java object, in the same pointer-plus-owner pattern
   * as the accessors.
   */
  public static final native void SetCaptionTextCaseReqStruct_param_set(long cPtr, SetCaptionTextCaseReqStruct struct, long paramCPtr, CaptionTextCaseParam param);
  
  public static final native long SetCaptionTextCaseRespStruct_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native void delete_CaptionTextCaseParam(long cPtr);
  
  public static final native void delete_SetCaptionTextCaseReqStruct(long cPtr);
  
  public static final native void delete_SetCaptionTextCaseRespStruct(long cPtr);
  
  /**
   * Reads a string held on the native side.
   */
  public static final native String kSetCaptionTextCase_get();
  
  /**
   * Each new_ function returns the address of a freshly allocated object. The Java wrapper built
   * with ownership true must arrange exactly one call to the matching delete_ function.
   */
  public static final native long new_CaptionTextCaseParam();
  
  public static final native long new_SetCaptionTextCaseReqStruct();
  
  public static final native long new_SetCaptionTextCaseRespStruct();
  
  /**
   * Cleaner.create runs the runnable once after the owner becomes phantom-reachable. The runnable
   * must not reference the owner, or the owner is never collected.
   */
  public static void registerCleaner(Object owner, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = SetCaptionTextCaseModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(owner, runnable, null, changeQuickRedirect, true, 253726).a)
      Cleaner.create(owner, runnable); 
  }
  
  static {
    ChangeQuickRedirect changeQuickRedirect = SetCaptionTextCaseModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 253727).a)
      try {
        // If loading fails, the error is caught, so class initialization still completes. The
        // failure then shows only when a native method is first called.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {} 
  }
}
