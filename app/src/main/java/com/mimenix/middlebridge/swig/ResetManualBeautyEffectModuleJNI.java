/*
 * Declares the native entry points in the middle-bridge library for the reset-manual-beauty-effect
 * request and response structs. The request exposes a segment id string and a manual beauty types
 * list passed as a VectorOfString pointer, and both structs have constructors returning raw
 * pointers, upcasts and destructors. The library is loaded at class initialization, and
 * registerCleaner attaches a cleanup action to an object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ResetManualBeautyEffectModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  static {
    // The load runs unless a patch reports it handled. UnsatisfiedLinkError is ignored, so failure
    // appears only when a native method below is first called.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 247223).a)
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {} 
  }
  
  public ResetManualBeautyEffectModuleJNI() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 247224).a)
      return; 
  }
  
  /**
   * Cleaner.create runs value once key is phantom reachable; value must not capture key, or the
   * cleanup never fires.
   */
  public static void registerCleaner(Object key, Runnable value) {
    if (changeQuickRedirect != null && PatchProxy.a(key, value, null, changeQuickRedirect, true, 247222).a)
      return; 
    Cleaner.create(key, value);
  }
  
  public static final native long ResetManualBeautyEffectReqStruct_SWIGSmartPtrUpcast(long cPtr);
  
  /**
   * Returns the list field as a raw pointer, with 0 when there is none, for the caller to wrap.
   */
  public static final native long ResetManualBeautyEffectReqStruct_manual_beauty_types_get(long cPtr, ResetManualBeautyEffectReqStruct self);
  
  /**
   * Takes both the raw vector pointer and the VectorOfString object, which stays reachable while
   * the native call runs.
   */
  public static final native void ResetManualBeautyEffectReqStruct_manual_beauty_types_set(long cPtr, ResetManualBeautyEffectReqStruct self, long typesPtr, VectorOfString types);
  
  public static final native String ResetManualBeautyEffectReqStruct_segment_id_get(long cPtr, ResetManualBeautyEffectReqStruct self);
  
  public static final native void ResetManualBeautyEffectReqStruct_segment_id_set(long cPtr, ResetManualBeautyEffectReqStruct self, String segmentId);
  
  public static final native long ResetManualBeautyEffectRespStruct_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native void delete_ResetManualBeautyEffectReqStruct(long cPtr);
  
  public static final native void delete_ResetManualBeautyEffectRespStruct(long cPtr);
  
  /**
   * Reads the action's name constant from the native library.
   */
  public static final native String kResetManualBeautyEffect_get();
  
  public static final native long new_ResetManualBeautyEffectReqStruct();
  
  public static final native long new_ResetManualBeautyEffectRespStruct();
}
