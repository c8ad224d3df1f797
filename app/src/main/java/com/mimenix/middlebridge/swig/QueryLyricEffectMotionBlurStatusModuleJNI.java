/*
 * Declares the native functions behind the lyric-effect motion-blur request and response. These
 * create and destroy both structs, convert their addresses for the base types, get and set the
 * request's segment_id string and the response's is_motion_blur boolean, and return a string
 * constant from native code. The static block loads the middle-bridge library, and registerCleaner
 * attaches a cleanup action to a Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class QueryLyricEffectMotionBlurStatusModuleJNI {
  public static ChangeQuickRedirect quickRedirect;
  
  public static final native long QueryLyricEffectMotionBlurStatusReqStruct_SWIGSmartPtrUpcast(long cPtr);
  
  /**
   * Returns the segment_id string stored in the native request at cPtr.
   */
  public static final native String QueryLyricEffectMotionBlurStatusReqStruct_segment_id_get(long cPtr, QueryLyricEffectMotionBlurStatusReqStruct struct);
  
  public static final native void QueryLyricEffectMotionBlurStatusReqStruct_segment_id_set(long cPtr, QueryLyricEffectMotionBlurStatusReqStruct struct, String value);
  
  public static final native long QueryLyricEffectMotionBlurStatusRespStruct_SWIGSmartPtrUpcast(long cPtr);
  
  /**
   * Reads the boolean is_motion_blur field of the native response at cPtr.
   */
  public static final native boolean QueryLyricEffectMotionBlurStatusRespStruct_is_motion_blur_get(long cPtr, QueryLyricEffectMotionBlurStatusRespStruct struct);
  
  public static final native void QueryLyricEffectMotionBlurStatusRespStruct_is_motion_blur_set(long cPtr, QueryLyricEffectMotionBlurStatusRespStruct struct, boolean value);
  
  public static final native void delete_QueryLyricEffectMotionBlurStatusReqStruct(long cPtr);
  
  public static final native void delete_QueryLyricEffectMotionBlurStatusRespStruct(long cPtr);
  
  public static final native String kQueryLyricEffectMotionBlurStatus_get();
  
  public static final native long new_QueryLyricEffectMotionBlurStatusReqStruct();
  
  public static final native long new_QueryLyricEffectMotionBlurStatusRespStruct();
  
  static {
    if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 240468).a) {
      try {
        // When this load fails, the error is swallowed and each native method later throws
        // UnsatisfiedLinkError on its first call.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
        // A failed load is ignored here.
      } 
    } 
  }
  
  public static void registerCleaner(Object object, Runnable cleanupAction) {
    if (quickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(object, cleanupAction, null, quickRedirect, true, 240467);
      if (patchProxyResult.a)
        return; 
    } 
    // The Runnable is run after the object becomes phantom-reachable. It must not reference the
    // object itself, or the object would never be collected.
    Cleaner.create(object, cleanupAction);
  }
  
  public QueryLyricEffectMotionBlurStatusModuleJNI() {
    if (quickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, quickRedirect, false, 240469);
      if (patchProxyResult.a)
        return; 
    } 
  }
}
