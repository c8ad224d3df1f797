/*
 * Declares the JNI entry points for the reset-text-for-segment request and response structs and
 * loads the shared native library on class initialization. Unlike the other modules here, it
 * offers no cleaner registration and no field accessors.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ResetTextForSegmentModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    ChangeQuickRedirect redirect = ResetTextForSegmentModuleJNI.changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(null, redirect, true, 247580).a) {
      try {
        // A missing library is ignored here. It only shows up as an UnsatisfiedLinkError on the
        // first native call.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {}
    } 
  }

  public ResetTextForSegmentModuleJNI() {
    // hotfix hook; the result is not used here
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 247581).a) {}
  }

  public static final native String kResetTextForSegment_get();

  public static final native long new_ResetTextForSegmentReqStruct();

  public static final native void delete_ResetTextForSegmentReqStruct(long cPtr);

  /**
   * A request wrapper would pass this converted pointer to its base class, as the other request
   * wrappers here do.
   */
  public static final native long ResetTextForSegmentReqStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native long new_ResetTextForSegmentRespStruct();

  public static final native void delete_ResetTextForSegmentRespStruct(long cPtr);

  public static final native long ResetTextForSegmentRespStruct_SWIGSmartPtrUpcast(long cPtr);
}
