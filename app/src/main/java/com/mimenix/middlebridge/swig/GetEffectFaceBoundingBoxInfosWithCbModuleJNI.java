/*
 * Declares the native entry points for the WithCb request and response structs. These are the
 * constructors and destructors, pointer upcasts, the request's seg_id, is_video and
 * video_effect_id accessors, and the response's result accessors. The static initializer loads the
 * middle-bridge library before any of these run. registerCleaner attaches a cleanup task to an
 * owner object for the struct handles to use.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetEffectFaceBoundingBoxInfosWithCbModuleJNI {
  public static ChangeQuickRedirect quickRedirect;
  
  public static final native String GetEffectFaceBoundingBoxInfosWithCbReqStruct_seg_id_get(long cPtr, GetEffectFaceBoundingBoxInfosWithCbReqStruct self);
  
  public static final native void GetEffectFaceBoundingBoxInfosWithCbReqStruct_seg_id_set(long cPtr, GetEffectFaceBoundingBoxInfosWithCbReqStruct self, String value);
  
  public static final native long GetEffectFaceBoundingBoxInfosWithCbReqStruct_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native boolean GetEffectFaceBoundingBoxInfosWithCbReqStruct_is_video_get(long cPtr, GetEffectFaceBoundingBoxInfosWithCbReqStruct self);
  
  public static final native void GetEffectFaceBoundingBoxInfosWithCbReqStruct_is_video_set(long cPtr, GetEffectFaceBoundingBoxInfosWithCbReqStruct self, boolean value);
  
  public static final native String GetEffectFaceBoundingBoxInfosWithCbReqStruct_video_effect_id_get(long cPtr, GetEffectFaceBoundingBoxInfosWithCbReqStruct self);
  
  public static final native void GetEffectFaceBoundingBoxInfosWithCbReqStruct_video_effect_id_set(long cPtr, GetEffectFaceBoundingBoxInfosWithCbReqStruct self, String value);
  
  public static final native long GetEffectFaceBoundingBoxInfosWithCbRespStruct_SWIGSmartPtrUpcast(long cPtr);
  
  /**
   * The setter takes both the raw pointer and the handle of the VideoFaceResult, while the getter
   * returns only a raw pointer.
   */
  public static final native void GetEffectFaceBoundingBoxInfosWithCbRespStruct_result_set(long cPtr, GetEffectFaceBoundingBoxInfosWithCbRespStruct self, long resultPtr, VideoFaceResult result);
  
  public static final native long GetEffectFaceBoundingBoxInfosWithCbRespStruct_result_get(long cPtr, GetEffectFaceBoundingBoxInfosWithCbRespStruct self);
  
  public static final native String kGetEffectFaceBoundingBoxInfosWithCb_get();
  
  public static final native long new_GetEffectFaceBoundingBoxInfosWithCbReqStruct();
  
  /**
   * The struct classes call these from deleteNative, which their cleanup wrapper runs after
   * clearing its ownership flag, so one wrapper passes a given pointer here at most once.
   */
  public static final native void delete_GetEffectFaceBoundingBoxInfosWithCbReqStruct(long cPtr);
  
  public static final native long new_GetEffectFaceBoundingBoxInfosWithCbRespStruct();
  
  public static final native void delete_GetEffectFaceBoundingBoxInfosWithCbRespStruct(long cPtr);
  
  static {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    // The library load is skipped only when a patch handles the static initializer.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 216384).a)
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {} 
  }
  
  public GetEffectFaceBoundingBoxInfosWithCbModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 216385).a) {}
  }
  
  public static void registerCleaner(Object owner, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 216383).a)
      return; 
    // The JDK Cleaner runs cleanup once, after owner becomes phantom reachable. cleanup must not
    // reference owner, or owner never becomes unreachable and the task never runs.
    Cleaner.create(owner, cleanup);
  }
}
