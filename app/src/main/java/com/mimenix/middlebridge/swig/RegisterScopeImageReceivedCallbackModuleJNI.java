/*
 * Native bindings for the scoped image-received callback request and response structs: allocation,
 * deletion, upcast to the base struct address, and access to the response's data and json fields.
 * The static initializer loads the middle-bridge library before any native method is used.
 * registerCleaner is the hook through which response handles tie native freeing to Java garbage
 * collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RegisterScopeImageReceivedCallbackModuleJNI {
  /**
   * Patch hook consulted by the initializer, the constructor and registerCleaner; when it is null,
   * their normal bodies run.
   */
  public static ChangeQuickRedirect quickRedirect;
  
  // Loads the native bridge unless an installed hotfix patch takes over this initializer.
  static  {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 242327).a)
      try {
        // A load failure is ignored here and shows up later as UnsatisfiedLinkError on the first
        // native call.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {} 
  }
  
  public RegisterScopeImageReceivedCallbackModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 242328).a)
      return; 
  }
  
  /**
   * cleanup must not reference owner, or the Cleaner can never fire.
   */
  public static void registerCleaner(Object owner, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 242326).a)
      Cleaner.create(owner, cleanup); 
  }
  
  public static final native long RegisterScopeImageReceivedCallbackReqStruct_SWIGSmartPtrUpcast(long ptr);
  
  public static final native long RegisterScopeImageReceivedCallbackRespStruct_SWIGSmartPtrUpcast(long ptr);
  
  /**
   * data is exchanged as a bare long with no accompanying wrapper, unlike object-valued fields
   * such as headers in the request-proxy bindings.
   */
  public static final native long RegisterScopeImageReceivedCallbackRespStruct_data_get(long selfPtr, RegisterScopeImageReceivedCallbackRespStruct self);
  
  public static final native void RegisterScopeImageReceivedCallbackRespStruct_data_set(long selfPtr, RegisterScopeImageReceivedCallbackRespStruct self, long value);
  
  public static final native String RegisterScopeImageReceivedCallbackRespStruct_json_get(long selfPtr, RegisterScopeImageReceivedCallbackRespStruct self);
  
  public static final native void RegisterScopeImageReceivedCallbackRespStruct_json_set(long selfPtr, RegisterScopeImageReceivedCallbackRespStruct self, String value);
  
  public static final native void delete_RegisterScopeImageReceivedCallbackReqStruct(long ptr);
  
  public static final native void delete_RegisterScopeImageReceivedCallbackRespStruct(long ptr);
  
  public static final native String kRegisterScopeImageReceivedCallback_get();
  
  public static final native long new_RegisterScopeImageReceivedCallbackReqStruct();
  
  public static final native long new_RegisterScopeImageReceivedCallbackRespStruct();
}
