/*
 * Declares the native functions behind the cache-finished request and response structs:
 * allocation, deletion, upcast and field get/set, all addressed by raw long pointers. Class
 * initialization loads the middle-bridge library. registerCleaner ties a cleanup action to an
 * object's reachability, and the struct classes call it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class IsSmartRelightCacheFinishedModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final native long IsSmartRelightCacheFinishedReqStruct_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native String IsSmartRelightCacheFinishedReqStruct_cache_path_get(long cPtr, IsSmartRelightCacheFinishedReqStruct self);
  
  public static final native void IsSmartRelightCacheFinishedReqStruct_cache_path_set(long cPtr, IsSmartRelightCacheFinishedReqStruct self, String value);
  
  public static final native long IsSmartRelightCacheFinishedRespStruct_SWIGSmartPtrUpcast(long cPtr);
  
  /**
   * Returns a long rather than a Java object, so callers wrap it themselves.
   */
  public static final native long IsSmartRelightCacheFinishedRespStruct_result_get(long cPtr, IsSmartRelightCacheFinishedRespStruct self);
  
  public static final native void IsSmartRelightCacheFinishedRespStruct_result_set(long cPtr, IsSmartRelightCacheFinishedRespStruct self, long resultPtr, SmartRelightUtils.AlgorithmInfoResult result);
  
  public static final native void delete_IsSmartRelightCacheFinishedReqStruct(long cPtr);
  
  public static final native void delete_IsSmartRelightCacheFinishedRespStruct(long cPtr);
  
  public static final native String kIsSmartRelightCacheFinished_get();
  
  public static final native long new_IsSmartRelightCacheFinishedReqStruct();
  
  public static final native long new_IsSmartRelightCacheFinishedRespStruct();
  
  static {
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 225393).a)
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {} 
  }
  
  public static void registerCleaner(Object owner, Runnable cleanup) {
    if ((changeQuickRedirect == null || !PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 225392).a))
      Cleaner.create(owner, cleanup); 
  }
  
  public IsSmartRelightCacheFinishedModuleJNI() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 225394).a)
      return; 
  }
}
