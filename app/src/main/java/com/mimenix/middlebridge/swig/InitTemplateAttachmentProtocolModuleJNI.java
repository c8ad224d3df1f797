/*
 * Declares the native functions behind the template attachment protocol request and response
 * structs: allocation, deletion, upcast conversion, the request's workspace field, and a string
 * getter. A static initializer loads the middle-bridge library, and registerCleaner binds a
 * cleanup Runnable to a wrapper object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class InitTemplateAttachmentProtocolModuleJNI {
  public static ChangeQuickRedirect patchRedirect;
  
  public static final native long InitTemplateAttachmentProtocolReqStruct_SWIGSmartPtrUpcast(long cPtr);
  
  /**
   * The workspace accessors take the raw pointer plus the Java wrapper, and pass the value as a
   * Java String.
   */
  public static final native String InitTemplateAttachmentProtocolReqStruct_workspace_get(long cPtr, InitTemplateAttachmentProtocolReqStruct self);
  
  public static final native void InitTemplateAttachmentProtocolReqStruct_workspace_set(long cPtr, InitTemplateAttachmentProtocolReqStruct self, String value);
  
  public static final native long InitTemplateAttachmentProtocolRespStruct_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native void delete_InitTemplateAttachmentProtocolReqStruct(long cPtr);
  
  public static final native void delete_InitTemplateAttachmentProtocolRespStruct(long cPtr);
  
  public static final native String kInitTemplateAttachmentProtocol_get();
  
  public static final native long new_InitTemplateAttachmentProtocolReqStruct();
  
  public static final native long new_InitTemplateAttachmentProtocolRespStruct();
  
  static {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 224334).a)
      try {
        // Load errors are swallowed, so the class still initializes and native calls fail later
        // with UnsatisfiedLinkError.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {} 
  }
  
  public InitTemplateAttachmentProtocolModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 224335).a) {}
  }
  
  public static void registerCleaner(Object target, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(target, cleanup, null, changeQuickRedirect, true, 224333).a)
      return; 
    // Registers cleanup to run once target is phantom reachable; the Runnable must not reference
    // target.
    Cleaner.create(target, cleanup);
  }
}
