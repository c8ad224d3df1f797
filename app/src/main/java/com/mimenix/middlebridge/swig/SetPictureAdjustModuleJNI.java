/*
 * Declares the JNI entry points for the native picture-adjust request and response objects, and
 * loads the "middle-bridge" library when the class is initialized. SetPictureAdjustReqStruct calls
 * into this class for allocation, the params accessors, pointer upcasting and deletion. It also
 * uses registerCleaner so that an owned native object is freed once its wrapper becomes
 * unreachable. Each Java method first checks the static changeQuickRedirect hook and skips its own
 * body when PatchProxy reports the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetPictureAdjustModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Turns a request pointer into the value given to the base class constructor; the Java wrapper
   * keeps the unconverted pointer for its own calls.
   */
  public static final native long SetPictureAdjustReqStruct_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native void SetPictureAdjustReqStruct_params_set(long cPtr, SetPictureAdjustReqStruct self, long paramsPtr, ApplyEffectParam params);

  
  public static final native long SetPictureAdjustReqStruct_params_get(long cPtr, SetPictureAdjustReqStruct self);

  
  public static final native void delete_SetPictureAdjustReqStruct(long cPtr);

  
  public static final native void delete_SetPictureAdjustRespStruct(long cPtr);

  
  /**
   * Returns the address of a newly allocated native request, which the caller then owns.
   */
  public static final native long new_SetPictureAdjustReqStruct();

  
  public static final native long new_SetPictureAdjustRespStruct();

  
  public static final native String kSetPictureAdjust_get();

  
  public static final native long SetPictureAdjustRespStruct_SWIGSmartPtrUpcast(long cPtr);

  /**
   * sun.misc.Cleaner runs cleanup at most once, after referent becomes phantom-reachable. cleanup
   * must not refer back to referent, or referent could never become unreachable.
   */
  public static void registerCleaner(Object referent, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = SetPictureAdjustModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(referent, cleanup, null, changeQuickRedirect, true, 257190).a)
      return; 
    Cleaner.create(referent, cleanup);
  }
  
  static {
    ChangeQuickRedirect changeQuickRedirect = SetPictureAdjustModuleJNI.changeQuickRedirect;
    // Runs once, on first use of the class, so the library is loaded before any native method here
    // links. If loading fails, each native call made later throws UnsatisfiedLinkError instead.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 257191).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
        // Load failure is ignored.
      }
    }
  }
  
  /**
   * Holds no state; only the patch hook is consulted.
   */
  public SetPictureAdjustModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = SetPictureAdjustModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null )
      PatchProxy.a(this, changeQuickRedirect, false, 257192); 
  }
}
