/*
 * Declares the JNI functions for the native apply-adjust-to-all request and response objects, and
 * loads the "middle-bridge" library during class initialization. SetPictureAdjustToAllReqStruct
 * routes allocation, params access, pointer upcasting and deletion through here. It also calls
 * registerCleaner to have owned native memory freed after its wrapper is collected. Every Java
 * method here returns early when the static changeQuickRedirect hook is set and PatchProxy reports
 * the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetPictureAdjustToAllModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Produces the pointer passed to the base class constructor; the request wrapper keeps the
   * original for its own native calls.
   */
  public static final native long SetPictureAdjustToAllReqStruct_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native void SetPictureAdjustToAllReqStruct_params_set(long cPtr, SetPictureAdjustToAllReqStruct self, long paramsPtr, SetAdjustToAllParams params);

  
  public static final native long SetPictureAdjustToAllReqStruct_params_get(long cPtr, SetPictureAdjustToAllReqStruct self);

  
  public static final native void delete_SetPictureAdjustToAllReqStruct(long cPtr);

  
  public static final native void delete_SetPictureAdjustToAllRespStruct(long cPtr);

  
  /**
   * Allocates a native request and returns its address; ownership goes to the caller.
   */
  public static final native long new_SetPictureAdjustToAllReqStruct();

  
  public static final native long new_SetPictureAdjustToAllRespStruct();

  
  public static final native String kSetPictureAdjustToAll_get();

  
  public static final native long SetPictureAdjustToAllRespStruct_SWIGSmartPtrUpcast(long cPtr);

  /**
   * The Cleaner invokes cleanup at most once, after referent is phantom-reachable. Because of
   * this, cleanup must not reference referent.
   */
  public static void registerCleaner(Object referent, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = SetPictureAdjustToAllModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(referent, cleanup, null, changeQuickRedirect, true, 257215).a)
      return; 
    Cleaner.create(referent, cleanup);
  }
  
  static {
    ChangeQuickRedirect changeQuickRedirect = SetPictureAdjustToAllModuleJNI.changeQuickRedirect;
    // Executes once, when the class is first initialized, ahead of any native method linking.
    // After a failed load, each native call throws UnsatisfiedLinkError when it is made.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 257216).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
        // Load failure is ignored.
      }
    }
  }
  
  /**
   * The class has no instance state; construction only checks the patch hook.
   */
  public SetPictureAdjustToAllModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = SetPictureAdjustToAllModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null )
      PatchProxy.a(this, changeQuickRedirect, false, 257217); 
  }
}
