/*
 * Native entry points for the highlight-cut cancel request and response structs: allocation,
 * deletion, a taskId string accessor pair, a no-argument string getter and pointer upcasts, all
 * bound to the middle-bridge library loaded when the class initialises. registerCleaner attaches a
 * Runnable to a referent through a Cleaner. The request proxy uses it so its native struct is
 * freed after the proxy becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CancelVideoHighlightcutProcessModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  public final static native long new_CancelVideoHighlightcutProcessReqStruct();
  public final static native void delete_CancelVideoHighlightcutProcessReqStruct(long jarg1);
  /**
   * The proxy object is passed alongside its raw pointer, which keeps it reachable for the length
   * of the native call.
   */
  public final static native String CancelVideoHighlightcutProcessReqStruct_taskId_get(long jarg1, CancelVideoHighlightcutProcessReqStruct jarg1_);
  public final static native void CancelVideoHighlightcutProcessReqStruct_taskId_set(long jarg1, CancelVideoHighlightcutProcessReqStruct jarg1_, String jarg2);
  public final static native long new_CancelVideoHighlightcutProcessRespStruct();
  public final static native void delete_CancelVideoHighlightcutProcessRespStruct(long jarg1);
  public final static native String kCancelVideoHighlightcutProcess_get();
  /**
   * Converts a request pointer to the form the base class constructor receives; the proxy keeps
   * the unconverted value itself.
   */
  public final static native long CancelVideoHighlightcutProcessReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long CancelVideoHighlightcutProcessRespStruct_SWIGSmartPtrUpcast(long jarg1);

  static {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 200122).a) {
      // A load failure is swallowed, so class initialisation still completes. A later call to a
      // native method that was never linked throws UnsatisfiedLinkError.
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }

  public CancelVideoHighlightcutProcessModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 200123).a) {
    }
  }

  /**
   * Cleaner.create runs the Runnable once the referent becomes phantom reachable. The Runnable
   * must not refer to the referent, or that point is never reached.
   */
  public static void registerCleaner(Object referent, Runnable cleaner) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(referent, cleaner, null, changeQuickRedirect, true, 200121).a) {
      Cleaner.create(referent, cleaner);
    }
  }
}
