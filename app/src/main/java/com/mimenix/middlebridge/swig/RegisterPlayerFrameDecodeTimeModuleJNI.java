/*
 * Declares the native entry points for the player frame-decode-time request and response structs
 * and loads the native library when the class initialises. Wrappers allocate and free through new_
 * and delete_, and derive their superclass pointer through the upcast functions. They read and
 * write the response's long count and float cost fields through the get/set pairs. registerCleaner
 * ties a cleanup Runnable to an object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RegisterPlayerFrameDecodeTimeModuleJNI {
  public static ChangeQuickRedirect patchRedirect;
  
  static {
    // A load failure is swallowed and a redirect can skip the load; in either case each native
    // method throws UnsatisfiedLinkError when called.
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 242003).a)
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {} 
  }
  
  /**
   * Cleaner.create runs the Runnable once obj is phantom reachable, so the Runnable must hold no
   * reference to obj.
   */
  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 242002).a)
        return; 
    } 
    Cleaner.create(obj, runnable);
  }
  
  /**
   * Accessors take the raw pointer plus the Java wrapper, which keeps the wrapper reachable, and
   * its native struct alive, for the length of the call.
   */
  public static final native long RegisterPlayerFrameDecodeTimeRespStruct_count_get(long cPtr, RegisterPlayerFrameDecodeTimeRespStruct struct);
  
  /**
   * Reads a native string constant that belongs to no struct instance.
   */
  public static final native String kRegisterPlayerFrameDecodeTime_get();
  
  public static final native void RegisterPlayerFrameDecodeTimeRespStruct_count_set(long cPtr, RegisterPlayerFrameDecodeTimeRespStruct struct, long value);
  
  public static final native long new_RegisterPlayerFrameDecodeTimeReqStruct();
  
  public static final native void RegisterPlayerFrameDecodeTimeRespStruct_cost_set(long cPtr, RegisterPlayerFrameDecodeTimeRespStruct struct, float value);
  
  public static final native void delete_RegisterPlayerFrameDecodeTimeReqStruct(long cPtr);
  
  public static final native long new_RegisterPlayerFrameDecodeTimeRespStruct();
  
  /**
   * Its result, not the raw pointer, is what a request wrapper passes to its superclass
   * constructor.
   */
  public static final native long RegisterPlayerFrameDecodeTimeReqStruct_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native float RegisterPlayerFrameDecodeTimeRespStruct_cost_get(long cPtr, RegisterPlayerFrameDecodeTimeRespStruct struct);
  
  public static final native long RegisterPlayerFrameDecodeTimeRespStruct_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native void delete_RegisterPlayerFrameDecodeTimeRespStruct(long cPtr);
  
  public RegisterPlayerFrameDecodeTimeModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 242004).a);
  }
}
