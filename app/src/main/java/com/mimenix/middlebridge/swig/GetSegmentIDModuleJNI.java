/*
 * Declares the native entry points for the segment-ID request and response structures: allocation
 * and deletion, pointer upcasts, a string constant, and getters and setters for the clip_id and id
 * string fields. The static initializer loads the middle-bridge library before any of these can be
 * called, and registerCleaner attaches a cleanup action to a wrapper object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetSegmentIDModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public GetSegmentIDModuleJNI() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxy.a(this, redirect, false, 219170);
    }
  }

  public final static native String kGetSegmentID_get();
  public final static native long GetSegmentIDReqStruct_SWIGSmartPtrUpcast(long jarg1);
  /**
   * Field accessors take both the raw pointer and the wrapper, so the wrapper stays reachable
   * during the native call and its cleaner cannot free the object mid-call.
   */
  public final static native String GetSegmentIDReqStruct_clip_id_get(long jarg1, GetSegmentIDReqStruct jarg1_);
  public final static native void GetSegmentIDReqStruct_clip_id_set(long jarg1, GetSegmentIDReqStruct jarg1_, String jarg2);
  public final static native long new_GetSegmentIDReqStruct();
  public final static native void delete_GetSegmentIDReqStruct(long jarg1);
  public final static native long GetSegmentIDRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native String GetSegmentIDRespStruct_id_get(long jarg1, GetSegmentIDRespStruct jarg1_);
  public final static native void GetSegmentIDRespStruct_id_set(long jarg1, GetSegmentIDRespStruct jarg1_, String jarg2);
  public final static native long new_GetSegmentIDRespStruct();
  public final static native void delete_GetSegmentIDRespStruct(long jarg1);

  /**
   * Cleaner.create runs r once o becomes phantom reachable, so r must not refer back to o, or o is
   * never collected.
   */
  public static void registerCleaner(Object o, Runnable r) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(o, r, null, redirect, true, 219168).a) {
      return;
    }
    Cleaner.create(o, r);
  }
  static {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(null, redirect, true, 219169).a) {
      try {
        // A failed load is swallowed so class initialization still succeeds; any native method
        // then throws UnsatisfiedLinkError on its first call.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        // Load failure is ignored
      }
    }
  }
}
