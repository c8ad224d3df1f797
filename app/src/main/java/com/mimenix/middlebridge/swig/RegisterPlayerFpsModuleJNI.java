/*
 * Declares the native entry points for the player-fps request and response structs and loads the
 * native library at class initialisation. The wrapper classes use new_ and delete_ to manage
 * native lifetime, the upcast functions to get the pointer for their superclass, and the
 * f_get/f_set pair to access the response's single long field. registerCleaner ties a cleanup
 * Runnable to an object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RegisterPlayerFpsModuleJNI {
  public static ChangeQuickRedirect patchRedirect;
  
  static {
    // An UnsatisfiedLinkError is swallowed, so failure only shows up when a native method is
    // called.
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 241978).a)
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {} 
  }
  
  /**
   * Cleaner.create runs the Runnable after obj becomes phantom reachable; it must not capture obj.
   */
  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 241977).a)
        return; 
    } 
    Cleaner.create(obj, runnable);
  }
  
  /**
   * Takes the raw pointer and the wrapper that owns it, which stays reachable during the call.
   */
  public static final native long RegisterPlayerFpsRespStruct_f_get(long cPtr, RegisterPlayerFpsRespStruct struct);
  
  /**
   * Returns a native string constant that belongs to no struct instance.
   */
  public static final native String kRegisterPlayerFps_get();
  
  public static final native void RegisterPlayerFpsRespStruct_f_set(long cPtr, RegisterPlayerFpsRespStruct struct, long value);
  
  public static final native long new_RegisterPlayerFpsRespStruct();
  
  public static final native long RegisterPlayerFpsReqStruct_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native void delete_RegisterPlayerFpsRespStruct(long cPtr);
  
  public static final native long RegisterPlayerFpsRespStruct_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native long new_RegisterPlayerFpsReqStruct();
  
  public static final native void delete_RegisterPlayerFpsReqStruct(long cPtr);
  
  public RegisterPlayerFpsModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 241979).a);
  }
}
