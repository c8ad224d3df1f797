/*
 * Declares the JNI entry points for the prepare request and response structs and loads the
 * middle-bridge native library when the class initialises. registerCleanup lets wrappers such as
 * PrepareReqStruct tie a native free action to a Java object's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class PrepareModuleJNI {
  public final static native long new_PrepareRespStruct();

  public final static native void delete_PrepareRespStruct(long j);

  public final static native long PrepareRespStruct_SWIGSmartPtrUpcast(long j);

  public final static native boolean PrepareReqStruct_need_seek_get(long j, PrepareReqStruct holder);

  public final static native void PrepareReqStruct_need_seek_set(long j, PrepareReqStruct holder, boolean y);

  public final static native long new_PrepareReqStruct();

  public final static native void delete_PrepareReqStruct(long j);

  public final static native long PrepareReqStruct_SWIGSmartPtrUpcast(long j);

  public final static native String kPrepare_get();

  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    // A load failure is swallowed, so the class still initialises and the error only surfaces as
    // UnsatisfiedLinkError when a native method is first called.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 239312).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError ex) {}
    }
  }

  public PrepareModuleJNI() {
    // hotfix hook only; the constructor has no body of its own
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 239313).a) {
    }
  }

  public static void registerCleanup(Object t, Runnable action) {
    if (changeQuickRedirect == null || !PatchProxy.a(t, action, null, changeQuickRedirect, true, 239311).a) {
      // Cleaner runs action after t becomes phantom reachable, so action must not hold t itself,
      // or t is never collected.
      Cleaner.create(t, action);
    }
  }
}
