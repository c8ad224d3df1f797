/*
 * Declares the native functions that create, free and access watermark preview request and
 * response structs. It also loads the native library when the class initializes and offers a
 * helper that ties a cleanup task to an object's lifetime. The struct classes call these statics
 * with their raw pointers.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdatePreviewWatermarkModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Returns a string constant defined in native code.
   */
  public final static native String kUpdatePreviewWatermark_get();

  public final static native long new_UpdatePreviewWatermarkReqStruct();

  public final static native void delete_UpdatePreviewWatermarkReqStruct(long jarg1);

  public final static native long new_UpdatePreviewWatermarkRespStruct();

  public final static native void delete_UpdatePreviewWatermarkRespStruct(long jarg1);

  /**
   * Field accessors take the raw pointer together with the Java wrapper it belongs to.
   */
  public final static native long UpdatePreviewWatermarkReqStruct_duration_get(long jarg1, UpdatePreviewWatermarkReqStruct jarg1_);

  public final static native void UpdatePreviewWatermarkReqStruct_duration_set(long jarg1, UpdatePreviewWatermarkReqStruct jarg1_, long jarg2);

  /**
   * Converts a request pointer into the form the superclass constructor is given.
   */
  public final static native long UpdatePreviewWatermarkReqStruct_SWIGSmartPtrUpcast(long jarg1);

  public final static native long UpdatePreviewWatermarkRespStruct_SWIGSmartPtrUpcast(long jarg1);

  static {
    // The native library is only loaded when no hotfix patch takes over this initializer.
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect == null || !PatchProxy.a((Object)null, redirect, true, 271595).a) {
      try {
        // A failed load is swallowed, so class initialization still succeeds and the first native
        // call throws UnsatisfiedLinkError instead.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError ignored) {
      }
    }

  }

  public UpdatePreviewWatermarkModuleJNI() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 271596);
      if (result.a) {
        return;
      }
    }

  }

  public static void registerCleaner(Object owner, Runnable cleanup) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(owner, cleanup, (Object)null, redirect, true, 271594);
      if (result.a) {
        return;
      }
    }

    // Cleaner runs the task once after the owner becomes phantom reachable. The task must not
    // reference the owner, or the owner never becomes unreachable.
    Cleaner.create(owner, cleanup);
  }
}
