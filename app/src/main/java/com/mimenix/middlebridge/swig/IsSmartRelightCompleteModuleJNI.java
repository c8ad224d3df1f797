/*
 * Lists the native functions behind the smart-relight-complete request and response. They cover
 * allocation and deletion by raw long pointer, upcasts, and accessors for a boolean and three
 * strings on the request and one boolean on the response. The static initializer loads the
 * middle-bridge library, and registerCleaner attaches a cleanup action to an object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class IsSmartRelightCompleteModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final native long IsSmartRelightCompleteReqStruct_SWIGSmartPtrUpcast(long cPtr);
  
  /**
   * Each accessor reaches its native field through the pointer in its first argument and also
   * receives the Java wrapper.
   */
  public static final native boolean IsSmartRelightCompleteReqStruct_only_check_cache_relative_path_get(long cPtr, IsSmartRelightCompleteReqStruct self);
  
  public static final native void IsSmartRelightCompleteReqStruct_only_check_cache_relative_path_set(long cPtr, IsSmartRelightCompleteReqStruct self, boolean value);
  
  public static final native String IsSmartRelightCompleteReqStruct_root_path_get(long cPtr, IsSmartRelightCompleteReqStruct self);
  
  public static final native void IsSmartRelightCompleteReqStruct_root_path_set(long cPtr, IsSmartRelightCompleteReqStruct self, String value);
  
  public static final native String IsSmartRelightCompleteReqStruct_segment_id_get(long cPtr, IsSmartRelightCompleteReqStruct self);
  
  public static final native void IsSmartRelightCompleteReqStruct_segment_id_set(long cPtr, IsSmartRelightCompleteReqStruct self, String value);
  
  public static final native String IsSmartRelightCompleteReqStruct_video_path_get(long cPtr, IsSmartRelightCompleteReqStruct self);
  
  public static final native void IsSmartRelightCompleteReqStruct_video_path_set(long cPtr, IsSmartRelightCompleteReqStruct self, String value);
  
  public static final native long IsSmartRelightCompleteRespStruct_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native boolean IsSmartRelightCompleteRespStruct_is_complete_get(long cPtr, IsSmartRelightCompleteRespStruct self);
  
  public static final native void IsSmartRelightCompleteRespStruct_is_complete_set(long cPtr, IsSmartRelightCompleteRespStruct self, boolean value);
  
  public static final native void delete_IsSmartRelightCompleteReqStruct(long cPtr);
  
  public static final native void delete_IsSmartRelightCompleteRespStruct(long cPtr);
  
  /**
   * Takes no pointer, so it reads nothing from a particular struct.
   */
  public static final native String kIsSmartRelightComplete_get();
  
  public static final native long new_IsSmartRelightCompleteReqStruct();
  
  public static final native long new_IsSmartRelightCompleteRespStruct();
  
  static {
    // If a patch claims the static block, the library is not loaded here.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 225420).a)
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {} 
  }
  
  public static void registerCleaner(Object owner, Runnable cleanup) {
    if ((changeQuickRedirect == null || !PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 225419).a))
      Cleaner.create(owner, cleanup); 
  }
  
  public IsSmartRelightCompleteModuleJNI() {
    // All other members are static, so an instance carries no state.
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 225421).a)
      return; 
  }
}
