/*
 * Loads the native library and declares the JNI entry points for the token watermark request and
 * response structs. The request accessors read and write two long fields, time_range_start and
 * time_range_duration, on the struct at a given address; the other functions allocate, free or
 * upcast a struct or return a constant. The static initializer, constructor and registerCleaner
 * run their body only when the static patch redirect does not report the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateTemplateTokenWatermarkModuleJNI {
  /**
   * Shared redirect; while it is null, every guarded member here runs normally.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    ChangeQuickRedirect changeQuickRedirect = UpdateTemplateTokenWatermarkModuleJNI.changeQuickRedirect;
    // A missing library is ignored at load time, so the error moves to the first native call.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 273089).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }

  public UpdateTemplateTokenWatermarkModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = UpdateTemplateTokenWatermarkModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 273090);
      if (dispatch.a) {
        return;
      }
    }
  }

  // Runs the cleanup action once the object becomes unreachable.
  public static void registerCleaner(Object object, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = UpdateTemplateTokenWatermarkModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(object, cleanup, null, changeQuickRedirect, true, 273088);
      if (dispatch.a) {
        return;
      }
    }
    // The action must not reference object, or object stays reachable and cleanup never runs.
    Cleaner.create(object, cleanup);
  }

  /**
   * Reads time_range_start from the request at jarg1; the Java wrapper travels with the address.
   */
  public final static native long UpdateTemplateTokenWatermarkReqStruct_time_range_start_get(long jarg1, UpdateTemplateTokenWatermarkReqStruct jarg1_);
  public final static native void UpdateTemplateTokenWatermarkReqStruct_time_range_start_set(long jarg1, UpdateTemplateTokenWatermarkReqStruct jarg1_, long value);
  public final static native long UpdateTemplateTokenWatermarkReqStruct_time_range_duration_get(long jarg1, UpdateTemplateTokenWatermarkReqStruct jarg1_);
  public final static native void UpdateTemplateTokenWatermarkReqStruct_time_range_duration_set(long jarg1, UpdateTemplateTokenWatermarkReqStruct jarg1_, long value);
  /**
   * Returns the base-class address used by the wrapper's superclass constructor.
   */
  public final static native long UpdateTemplateTokenWatermarkReqStruct_SWIGSmartPtrUpcast(long jarg1);
  /**
   * Returns the address of a new native request for the caller to own.
   */
  public final static native long new_UpdateTemplateTokenWatermarkReqStruct();
  public final static native void delete_UpdateTemplateTokenWatermarkReqStruct(long jarg1);
  public final static native long UpdateTemplateTokenWatermarkRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_UpdateTemplateTokenWatermarkRespStruct();
  public final static native void delete_UpdateTemplateTokenWatermarkRespStruct(long jarg1);
  /**
   * Returns a String constant from native code.
   */
  public final static native String kUpdateTemplateTokenWatermark_get();
}
