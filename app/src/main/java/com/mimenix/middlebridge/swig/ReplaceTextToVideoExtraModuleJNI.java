/*
 * Declares the native entry points for the extra-replace request and response structs and loads
 * the "middle-bridge" library that implements them. Wrapper classes pass raw native pointers, held
 * as longs, to these methods, often together with the Java object that holds the pointer, and
 * register their cleanup tasks through addCleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ReplaceTextToVideoExtraModuleJNI {
  /**
   * Converts a request-struct pointer into the form the parent constructor expects;
   * ReplaceTextToVideoExtraReqStruct passes the result to its superclass.
   */
  public final static native long ReplaceTextToVideoExtraReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native String kReplaceTextToVideoExtra_get();
  public final static native long new_ReplaceTextToVideoExtraReqStruct();
  public final static native void delete_ReplaceTextToVideoExtraReqStruct(long jarg1);
  public final static native long ReplaceTextToVideoExtraReqStruct_params_get(long jarg1, ReplaceTextToVideoExtraReqStruct jarg1_);
  public final static native void ReplaceTextToVideoExtraReqStruct_params_set(long jarg1, ReplaceTextToVideoExtraReqStruct jarg1_, long jarg2, ReplaceTextToVideoExtraParam jarg2_);
  public final static native long ReplaceTextToVideoExtraRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_ReplaceTextToVideoExtraRespStruct();
  public final static native void delete_ReplaceTextToVideoExtraRespStruct(long jarg1);
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Uses sun.misc.Cleaner, so the task runs once the referent is only phantom-reachable, unless a
   * redirect in changeQuickRedirect reports through PatchProxy that it handled the call.
   */
  public static void addCleaner(Object referent, Runnable task) {
    if (changeQuickRedirect == null || !PatchProxy.a(referent, task, null, changeQuickRedirect, true, 246400).a) {
      Cleaner.create(referent,task);
    }
  }
  static {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 == null || !PatchProxy.a(null, changeQuickRedirect2, true, 246401).a) {
      // A failed load is caught here, so the error appears as an UnsatisfiedLinkError when a
      // native method is first called.
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public ReplaceTextToVideoExtraModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 246402).a) {
    }
  }
}
