/*
 * Declares the native entry points for the chat-edit-type request: an int type field accessor,
 * upcast functions, and allocation and deletion of the request and response objects. It also reads
 * a string held natively. Its static initializer loads the native library, and registerCleaner
 * attaches a cleanup Runnable to an owner through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetChatEditTypeModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  public SetChatEditTypeModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = SetChatEditTypeModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 253753).a) {}
  }
  
  public static final native long SetChatEditTypeReqStruct_SWIGSmartPtrUpcast(long cPtr);
  
  /**
   * Reads and writes the request's int type field. The struct argument keeps the Java wrapper
   * reachable during the call.
   */
  public static final native int SetChatEditTypeReqStruct_type_get(long cPtr, SetChatEditTypeReqStruct struct);
  
  public static final native void SetChatEditTypeReqStruct_type_set(long cPtr, SetChatEditTypeReqStruct struct, int value);
  
  public static final native long SetChatEditTypeRespStruct_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native void delete_SetChatEditTypeReqStruct(long cPtr);
  
  public static final native void delete_SetChatEditTypeRespStruct(long cPtr);
  
  public static final native String kSetChatEditType_get();
  
  public static final native long new_SetChatEditTypeReqStruct();
  
  public static final native long new_SetChatEditTypeRespStruct();
  
  public static void registerCleaner(Object owner, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = SetChatEditTypeModuleJNI.changeQuickRedirect;
    // The Cleaner runs the runnable once after the owner becomes phantom-reachable.
    if (changeQuickRedirect == null || !PatchProxy.a(owner, runnable, null, changeQuickRedirect, true, 253751).a)
      Cleaner.create(owner, runnable); 
  }
  
  static {
    ChangeQuickRedirect changeQuickRedirect = SetChatEditTypeModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 253752).a)
      try {
        // A load failure is caught here, so it surfaces only when a native method is first called.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {} 
  }
}
