/*
 * Native entry points for the tracking cancel request and response structs: allocation, deletion,
 * a segment_id string accessor pair, a no-argument string getter and pointer upcasts, bound to the
 * middle-bridge library loaded during class initialisation. registerCleaner hands a Runnable and a
 * referent to a Cleaner; the request proxy uses it to free its native struct once the proxy is
 * unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CancelVideoTrackingModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  public final static native long new_CancelVideoTrackingReqStruct();
  public final static native void delete_CancelVideoTrackingReqStruct(long jarg1);
  /**
   * The proxy is passed together with its raw pointer, keeping it reachable for the duration of
   * the native call.
   */
  public final static native String CancelVideoTrackingReqStruct_segment_id_get(long jarg1, CancelVideoTrackingReqStruct jarg1_);
  public final static native void CancelVideoTrackingReqStruct_segment_id_set(long jarg1, CancelVideoTrackingReqStruct jarg1_, String jarg2);
  public final static native long new_CancelVideoTrackingRespStruct();
  public final static native void delete_CancelVideoTrackingRespStruct(long jarg1);
  public final static native String kCancelVideoTracking_get();
  /**
   * Used by the request proxy constructor to produce the pointer it passes to its base class.
   */
  public final static native long CancelVideoTrackingReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long CancelVideoTrackingRespStruct_SWIGSmartPtrUpcast(long jarg1);

  static {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 200172).a) {
      // A failed load is swallowed and initialisation continues; invoking a native method that was
      // never linked then throws UnsatisfiedLinkError.
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }

  public CancelVideoTrackingModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 200173).a) {
    }
  }

  /**
   * The Cleaner invokes the Runnable after the referent becomes phantom reachable; the Runnable
   * must not hold the referent, or it never becomes so.
   */
  public static void registerCleaner(Object referent, Runnable cleaner) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(referent, cleaner, null, changeQuickRedirect, true, 200171).a) {
      Cleaner.create(referent, cleaner);
    }
  }
}
