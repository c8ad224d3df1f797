/*
 * Declares the JNI entry points for the quality-enhance path request and response structs and
 * loads the native library that provides them. The struct wrappers call new_ and delete_ to create
 * and free native objects. They use the SWIGSmartPtrUpcast functions to convert pointers for their
 * base classes and registerCleaner to tie freeing to garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetQualityEnhancePathModuleJNI {
  public static ChangeQuickRedirect patchRedirect;
  
  static {
    if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 218632).a) {
      // An UnsatisfiedLinkError is swallowed, so the class still loads. The native methods then
      // throw when they are first called.
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {}
    } 
  }
  
  public GetQualityEnhancePathModuleJNI() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 218633).a) {
    }
  }
  
  public static void registerCleaner(Object owner, Runnable cleanup) {
    if (patchRedirect != null && PatchProxy.a(owner, cleanup, null, patchRedirect, true, 218631).a)
      return; 
    // sun.misc.Cleaner runs cleanup once, after owner becomes phantom reachable. The cleanup must
    // not refer to owner, or owner never becomes phantom reachable.
    Cleaner.create(owner, cleanup);
  }
  
  /**
   * The field accessors take the raw pointer together with the Java wrapper object it belongs to.
   */
  public static final native String GetQualityEnhancePathReqStruct_segmentID_get(long cPtr, GetQualityEnhancePathReqStruct self);
  
  public static final native void GetQualityEnhancePathReqStruct_segmentID_set(long cPtr, GetQualityEnhancePathReqStruct self, String value);
  
  public static final native long GetQualityEnhancePathReqStruct_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native String GetQualityEnhancePathRespStruct_absolutePath_get(long cPtr, GetQualityEnhancePathRespStruct self);
  
  public static final native void GetQualityEnhancePathRespStruct_absolutePath_set(long cPtr, GetQualityEnhancePathRespStruct self, String value);
  
  public static final native String GetQualityEnhancePathRespStruct_relativePath_get(long cPtr, GetQualityEnhancePathRespStruct self);
  
  public static final native void GetQualityEnhancePathRespStruct_relativePath_set(long cPtr, GetQualityEnhancePathRespStruct self, String value);
  
  public static final native long GetQualityEnhancePathRespStruct_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native void delete_GetQualityEnhancePathReqStruct(long cPtr);
  
  public static final native void delete_GetQualityEnhancePathRespStruct(long cPtr);
  
  public static final native String kGetQualityEnhancePath_get();
  
  public static final native long new_GetQualityEnhancePathReqStruct();
  
  public static final native long new_GetQualityEnhancePathRespStruct();
}
