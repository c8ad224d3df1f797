/*
 * Declares the native entry points for the UpdateMyAttachment request and response structs and
 * loads the middle-bridge library when the class is first initialized. Each getter returns a raw
 * native address, and each setter takes the target's address along with the Java wrapper object.
 * registerCleaner ties a Runnable to an object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateMyAttachmentModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  static {
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 271296).a) {
      try {
        // An UnsatisfiedLinkError here is swallowed, so the failure only shows later, when one of
        // the native methods below is first called.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
        // Load failures are ignored here.
      } 
    } 
  }
  
  public UpdateMyAttachmentModuleJNI() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 271297).a) {
    } 
  }
  
  public static final native long UpdateMyAttachmentReqStruct_SWIGSmartPtrUpcast(long cPtr);
  
  /**
   * Returns the address of the field, or 0, which callers turn into a null result.
   */
  public static final native long UpdateMyAttachmentReqStruct_server_extra_get(long cPtr, UpdateMyAttachmentReqStruct self);
  
  public static final native void UpdateMyAttachmentReqStruct_server_extra_set(long cPtr, UpdateMyAttachmentReqStruct self, long valuePtr, AttachmentAimServerExtra value);
  
  public static final native long UpdateMyAttachmentReqStruct_task_info_get(long cPtr, UpdateMyAttachmentReqStruct self);
  
  public static final native void UpdateMyAttachmentReqStruct_task_info_set(long cPtr, UpdateMyAttachmentReqStruct self, long valuePtr, AttachmentAimTaskInfo value);
  
  public static final native long UpdateMyAttachmentRespStruct_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native void delete_UpdateMyAttachmentReqStruct(long cPtr);
  
  public static final native void delete_UpdateMyAttachmentRespStruct(long cPtr);
  
  public static final native String kUpdateMyAttachment_get();
  
  public static final native long new_UpdateMyAttachmentReqStruct();
  
  public static final native long new_UpdateMyAttachmentRespStruct();
  
  public static void registerCleaner(Object obj, Runnable runnable) {
    if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 271295).a) {
      return;
    } 
    // The runnable runs once after obj becomes phantom-reachable, so it must not refer to obj; the
    // static nested wrappers hold only the address and flag.
    Cleaner.create(obj, runnable);
  }
}
