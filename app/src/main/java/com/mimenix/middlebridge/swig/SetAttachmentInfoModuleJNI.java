/*
 * Native entry points for the attachment-info request and response structs: allocation, deletion,
 * pointer upcasts, and getters and setters for the request's name and file name. The static
 * initializer tries to load the middle-bridge library before any of these are used. The struct
 * classes call registerCleaner() to tie a cleanup runnable to each owning Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetAttachmentInfoModuleJNI {
  public static ChangeQuickRedirect quickRedirect;
  
  static {
    // If loading is skipped or fails, class initialization still succeeds, but the first call to
    // any native method here throws UnsatisfiedLinkError.
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || 
      !PatchProxy.a(null, changeQuickRedirect, true, 253269).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
        // a missing library is tolerated here
      } 
    }
  }
  
  public SetAttachmentInfoModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null)
      PatchProxy.a(this, changeQuickRedirect, false, 253270); 
  }
  
  public static final native long SetAttachmentInfoReqStruct_SWIGSmartPtrUpcast(long paramLong);
  
  /**
   * Field accessors take the raw struct address plus the Java wrapper it belongs to.
   */
  public static final native String SetAttachmentInfoReqStruct_file_name_get(long paramLong, SetAttachmentInfoReqStruct paramSetAttachmentInfoReqStruct);
  
  public static final native void SetAttachmentInfoReqStruct_file_name_set(long paramLong, SetAttachmentInfoReqStruct paramSetAttachmentInfoReqStruct, String paramString);
  
  public static final native String SetAttachmentInfoReqStruct_name_get(long paramLong, SetAttachmentInfoReqStruct paramSetAttachmentInfoReqStruct);
  
  public static final native void SetAttachmentInfoReqStruct_name_set(long paramLong, SetAttachmentInfoReqStruct paramSetAttachmentInfoReqStruct, String paramString);
  
  public static final native long SetAttachmentInfoRespStruct_SWIGSmartPtrUpcast(long paramLong);
  
  public static final native void delete_SetAttachmentInfoReqStruct(long paramLong);
  
  public static final native void delete_SetAttachmentInfoRespStruct(long paramLong);
  
  public static final native String kSetAttachmentInfo_get();
  
  public static final native long new_SetAttachmentInfoReqStruct();
  
  public static final native long new_SetAttachmentInfoRespStruct();
  
  /**
   * Uses sun.misc.Cleaner, which runs the runnable once the object becomes phantom-reachable; the
   * runnable must not reference that object, or the object is never collected.
   */
  public static void registerCleaner(Object paramObject, Runnable paramRunnable) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && 
      PatchProxy.a(paramObject, paramRunnable, null, changeQuickRedirect, true, 253268).a)
      return; 
    Cleaner.create(paramObject, paramRunnable);
  }
}
