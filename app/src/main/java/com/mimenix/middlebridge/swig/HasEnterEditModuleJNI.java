/*
 * Declares the native entry points for the HasEnterEdit request and response structs: allocate,
 * upcast, free, and get or set fields (seg_id as a string on the request, result as a boolean on
 * the response). It also declares a getter for a native string constant. The struct wrapper
 * classes call these with raw pointers. Loading the library at class initialization and
 * registerCleaner support the owning wrappers, which free native memory through a cleaner once
 * they become unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class HasEnterEditModuleJNI {
  /**
   * When this is set and PatchProxy reports the call as handled, each guarded method here skips
   * its own body.
   */
  public static ChangeQuickRedirect patchRedirect;
  public final static native long new_HasEnterEditReqStruct();
  public final static native long HasEnterEditReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_HasEnterEditReqStruct(long jarg1);
  /**
   * Field accessors take the raw pointer together with the Java wrapper that holds it.
   */
  public final static native String HasEnterEditReqStruct_seg_id_get(long jarg1, HasEnterEditReqStruct jarg1_);
  public final static native void HasEnterEditReqStruct_seg_id_set(long jarg1, HasEnterEditReqStruct jarg1_, String jarg2);
  public final static native long new_HasEnterEditRespStruct();
  public final static native long HasEnterEditRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_HasEnterEditRespStruct(long jarg1);
  public final static native boolean HasEnterEditRespStruct_result_get(long jarg1, HasEnterEditRespStruct jarg1_);
  public final static native void HasEnterEditRespStruct_result_set(long jarg1, HasEnterEditRespStruct jarg1_, boolean jarg2);
  public final static native String kHasEnterEdit_get();

  public HasEnterEditModuleJNI() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 222680).a) {
        return;
    }
  }

  static {
    // Runs once, during class initialization, so the library is loaded before any native method of
    // this class can be called. A handling patch redirect skips the load.
    if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 222679).a) {
        try {
            System.loadLibrary("middle-bridge");
        } catch (UnsatisfiedLinkError e) {
        }
    }
  }

  // Runs the action once obj becomes phantom reachable.
  public static void registerCleaner(Object obj, Runnable action) {
      // Cleaner keeps the action strongly reachable, so the action must not reference obj, or obj
      // would never become phantom reachable.
      if (patchRedirect == null || !PatchProxy.a(obj, action, null, patchRedirect, true, 222678).a) {
          Cleaner.create(obj, action);
      }
  }
}
