/*
 * Declares the JNI entry points for the reset-subtitle-template request and response structs and
 * loads the shared native library when the class is initialized. Wrapper classes call
 * registerCleaner so their native memory is released once the Java handle is collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ResetSubtitleTemplateModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    ChangeQuickRedirect redirect = ResetSubtitleTemplateModuleJNI.changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(null, redirect, true, 247555).a) {
      try {
        // A load failure is swallowed here. It then surfaces as an UnsatisfiedLinkError from the
        // first native call.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {}
    } 
  }

  public ResetSubtitleTemplateModuleJNI() {
    // hotfix hook; the result is not used here
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 247556).a) {}
  }

  public static void registerCleaner(Object owner, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = ResetSubtitleTemplateModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 247554).a)
      return; 
    // The cleanup runs once, after owner becomes phantom-reachable. It must not hold a reference
    // to owner, or that never happens.
    Cleaner.create(owner, cleanup);
  }

  public static final native String kResetSubtitleTemplate_get();

  public static final native long new_ResetSubtitleTemplateReqStruct();

  public static final native void delete_ResetSubtitleTemplateReqStruct(long cPtr);

  public static final native void ResetSubtitleTemplateReqStruct_param_set(long cPtr, ResetSubtitleTemplateReqStruct self, long paramCPtr, SubtitleTemplateParam param);

  public static final native long ResetSubtitleTemplateReqStruct_param_get(long cPtr, ResetSubtitleTemplateReqStruct self);

  /**
   * The request wrapper passes this result to its base class constructor.
   */
  public static final native long ResetSubtitleTemplateReqStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native long new_ResetSubtitleTemplateRespStruct();

  public static final native void delete_ResetSubtitleTemplateRespStruct(long cPtr);

  public static final native long ResetSubtitleTemplateRespStruct_SWIGSmartPtrUpcast(long cPtr);
}
