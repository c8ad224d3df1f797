/*
 * Declares the native functions behind watermark template preview requests and responses. They
 * allocate and free each struct, read and write the request's time range start and duration, and
 * upcast pointers for the struct constructors. The class initializer loads the native library, and
 * registerCleaner ties a cleanup task to an object's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdatePreviewWatermarkTemplateModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Returns a string constant defined in native code.
   */
  public final static native String kUpdatePreviewWatermarkTemplate_get();

  public final static native long new_UpdatePreviewWatermarkTemplateReqStruct();

  public final static native void delete_UpdatePreviewWatermarkTemplateReqStruct(long jarg1);

  public final static native long new_UpdatePreviewWatermarkTemplateRespStruct();

  public final static native void delete_UpdatePreviewWatermarkTemplateRespStruct(long jarg1);

  /**
   * Time range values cross the boundary as long. Each accessor takes the raw pointer plus the
   * Java wrapper that holds it.
   */
  public final static native long UpdatePreviewWatermarkTemplateReqStruct_time_range_start_get(long jarg1, UpdatePreviewWatermarkTemplateReqStruct jarg1_);

  public final static native void UpdatePreviewWatermarkTemplateReqStruct_time_range_start_set(long jarg1, UpdatePreviewWatermarkTemplateReqStruct jarg1_, long jarg2);

  public final static native long UpdatePreviewWatermarkTemplateReqStruct_time_range_duration_get(long jarg1, UpdatePreviewWatermarkTemplateReqStruct jarg1_);

  public final static native void UpdatePreviewWatermarkTemplateReqStruct_time_range_duration_set(long jarg1, UpdatePreviewWatermarkTemplateReqStruct jarg1_, long jarg2);

  /**
   * Converts a request pointer into the value passed to the ReqStruct superclass constructor.
   */
  public final static native long UpdatePreviewWatermarkTemplateReqStruct_SWIGSmartPtrUpcast(long jarg1);

  public final static native long UpdatePreviewWatermarkTemplateRespStruct_SWIGSmartPtrUpcast(long jarg1);

  static {
    // The native library is only loaded when no hotfix patch takes over this initializer.
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect == null || !PatchProxy.a((Object)null, redirect, true, 271620).a) {
      try {
        // A load failure is ignored, so class initialization still succeeds and calls to the
        // native methods throw UnsatisfiedLinkError later.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError ignored) {
      }
    }

  }

  public UpdatePreviewWatermarkTemplateModuleJNI() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 271621);
      if (result.a) {
        return;
      }
    }

  }

  public static void registerCleaner(Object owner, Runnable cleanup) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(owner, cleanup, (Object)null, redirect, true, 271619);
      if (result.a) {
        return;
      }
    }

    // The cleanup task runs once, after the owner becomes phantom reachable. A task that
    // referenced the owner would keep it reachable, so the task would never run.
    Cleaner.create(owner, cleanup);
  }
}
