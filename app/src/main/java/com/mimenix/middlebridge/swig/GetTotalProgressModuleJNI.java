/*
 * Declares the native entry points for the total-progress request and response structs:
 * allocation, deletion, upcast, a progress getter and setter, and a string constant. It also loads
 * the native library when the class is first initialised. registerCleaner ties a cleanup task to
 * an object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetTotalProgressModuleJNI {
  public static ChangeQuickRedirect redirect;

  /**
   * Progress is a double read from and written to the native response struct at cPtr; the Java
   * wrapper is passed along as well.
   */
  public static final native double GetTotalProgressRespStruct_progress_get(long cPtr, GetTotalProgressRespStruct getTotalProgressRespStruct);

  public static final native void GetTotalProgressRespStruct_progress_set(long cPtr, GetTotalProgressRespStruct getTotalProgressRespStruct, double progress);

  public static final native long GetTotalProgressReqStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native long GetTotalProgressRespStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native String kGetTotalProgress_get();

  public static final native void delete_GetTotalProgressReqStruct(long cPtr);

  public static final native void delete_GetTotalProgressRespStruct(long cPtr);

  public static final native long new_GetTotalProgressReqStruct();

  public static final native long new_GetTotalProgressRespStruct();

  /**
   * Cleaner.create runs the runnable once, after obj becomes phantom reachable, so the runnable
   * must not hold a reference to obj or it will never run.
   */
  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 220493).a) {
      Cleaner.create(obj, runnable);
    }
  }

  static {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 220494).a) {
      try {
        // Loading happens in the static initialiser, so it precedes any native call made through
        // this class; an UnsatisfiedLinkError is caught here, so the native methods then fail only
        // when first called.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }

  public GetTotalProgressModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 220495).a) {
    }
  }
}
