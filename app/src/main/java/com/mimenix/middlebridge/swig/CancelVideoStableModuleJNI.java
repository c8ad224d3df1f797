/*
 * Native entry points for the stabilisation cancel request and response structs: allocation,
 * deletion, a segmentID string accessor pair, a no-argument string getter and pointer upcasts,
 * linked from the middle-bridge library when the class initialises. registerCleaner ties a
 * Runnable to a referent with a Cleaner, which the request proxy uses to free its native struct
 * after the proxy becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CancelVideoStableModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  public final static native long new_CancelVideoStableReqStruct();
  public final static native void delete_CancelVideoStableReqStruct(long jarg1);
  /**
   * Takes both the raw pointer and its proxy; passing the proxy keeps it reachable while the
   * native code runs.
   */
  public final static native String CancelVideoStableReqStruct_segmentID_get(long jarg1, CancelVideoStableReqStruct jarg1_);
  public final static native void CancelVideoStableReqStruct_segmentID_set(long jarg1, CancelVideoStableReqStruct jarg1_, String jarg2);
  public final static native long new_CancelVideoStableRespStruct();
  public final static native void delete_CancelVideoStableRespStruct(long jarg1);
  public final static native String kCancelVideoStable_get();
  /**
   * Result is what the request proxy passes to its base class constructor.
   */
  public final static native long CancelVideoStableReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long CancelVideoStableRespStruct_SWIGSmartPtrUpcast(long jarg1);

  static {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 200147).a) {
      // UnsatisfiedLinkError from loading is caught and ignored, so class initialisation succeeds;
      // calls to any native method left unlinked then throw UnsatisfiedLinkError.
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }

  public CancelVideoStableModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 200148).a) {
    }
  }

  /**
   * The Cleaner runs the Runnable after the referent becomes phantom reachable; a Runnable that
   * referenced the referent would keep it alive and never run.
   */
  public static void registerCleaner(Object referent, Runnable cleaner) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(referent, cleaner, null, changeQuickRedirect, true, 200146).a) {
      Cleaner.create(referent, cleaner);
    }
  }
}
