/*
 * Declares the native entry points for the player-error-info request and response structs and
 * loads the library that provides them. Struct wrappers call the new_ and delete_ functions to
 * allocate and free. They call the _SWIGSmartPtrUpcast functions to get the pointer given to their
 * superclass, and the _get/_set pairs to read and write the response's type, ext, msg and f
 * fields. registerCleaner ties a wrapper's cleanup Runnable to the wrapper's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RegisterPlayerErrorInfoModuleJNI {
  public static ChangeQuickRedirect patchRedirect;
  
  static {
    // A failed load is swallowed so the class still initialises; the native methods then throw
    // UnsatisfiedLinkError when first called, and a redirect can skip the load altogether.
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 241947).a)
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {} 
  }
  
  /**
   * Cleaner.create runs the Runnable once obj becomes phantom reachable, so the Runnable must not
   * reference obj, or obj never becomes unreachable.
   */
  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 241946).a)
        return; 
    } 
    Cleaner.create(obj, runnable);
  }
  
  /**
   * Accessors take the raw pointer plus the Java wrapper; passing the wrapper keeps it reachable
   * for the whole call, so its cleaner cannot free the struct mid-call.
   */
  public static final native int RegisterPlayerErrorInfoRespStruct_type_get(long cPtr, RegisterPlayerErrorInfoRespStruct struct);
  
  public static final native long RegisterPlayerErrorInfoRespStruct_ext_get(long cPtr, RegisterPlayerErrorInfoRespStruct struct);
  
  public static final native String RegisterPlayerErrorInfoRespStruct_msg_get(long cPtr, RegisterPlayerErrorInfoRespStruct struct);
  
  public static final native long RegisterPlayerErrorInfoRespStruct_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native void RegisterPlayerErrorInfoRespStruct_type_set(long cPtr, RegisterPlayerErrorInfoRespStruct struct, int value);
  
  public static final native void RegisterPlayerErrorInfoRespStruct_ext_set(long cPtr, RegisterPlayerErrorInfoRespStruct struct, long value);
  
  public static final native long new_RegisterPlayerErrorInfoReqStruct();
  
  public static final native void RegisterPlayerErrorInfoRespStruct_msg_set(long cPtr, RegisterPlayerErrorInfoRespStruct struct, String value);
  
  public static final native long new_RegisterPlayerErrorInfoRespStruct();
  
  public static final native void delete_RegisterPlayerErrorInfoRespStruct(long cPtr);
  
  /**
   * Reads a native string constant that belongs to no struct instance.
   */
  public static final native String kRegisterPlayerErrorInfo_get();
  
  public static final native float RegisterPlayerErrorInfoRespStruct_f_get(long cPtr, RegisterPlayerErrorInfoRespStruct struct);
  
  public static final native void RegisterPlayerErrorInfoRespStruct_f_set(long cPtr, RegisterPlayerErrorInfoRespStruct struct, float value);
  
  public static final native void delete_RegisterPlayerErrorInfoReqStruct(long cPtr);
  
  public static final native long RegisterPlayerErrorInfoReqStruct_SWIGSmartPtrUpcast(long cPtr);
  
  /**
   * The class holds only statics, and its constructor does nothing beyond the redirect check.
   */
  public RegisterPlayerErrorInfoModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 241948).a);
  }
}
