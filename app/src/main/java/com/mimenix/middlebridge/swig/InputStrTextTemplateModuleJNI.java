/*
 * Loads the native library once, when the class is first initialised, and declares the JNI entry
 * points for the text-template request and response structs. registerCleaner ties a cleanup
 * Runnable to the lifetime of a Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class InputStrTextTemplateModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    ChangeQuickRedirect changeQuickRedirect = InputStrTextTemplateModuleJNI.changeQuickRedirect;
    if (!(changeQuickRedirect != null && PatchProxy.a(null, changeQuickRedirect, true, 224608).a)) {
      try {
        // The error is swallowed, so the class still loads; the first native method call would
        // then throw UnsatisfiedLinkError instead.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public InputStrTextTemplateModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = InputStrTextTemplateModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 224609);
    }
  }

  public static void registerCleaner(Object desc, Runnable clean) {
    ChangeQuickRedirect changeQuickRedirect = InputStrTextTemplateModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(desc, clean, null, changeQuickRedirect, true, 224607).a) {
      // Cleaner runs clean once desc becomes phantom-reachable, so clean must not hold a reference
      // to desc or it is never collected.
      Cleaner.create(desc, clean);
    }
  }

  public final static native long new_InputStrTextTemplateReqStruct();
  /**
   * Takes each struct's raw pointer together with its Java object, for both the target struct and
   * the params value.
   */
  public final static native void InputStrTextTemplateReqStruct_params_set(long jarg1, com.mimenix.middlebridge.swig.InputStrTextTemplateReqStruct jarg1_, long jarg2, com.mimenix.middlebridge.swig.TextTemplateInputStrCmdParam jarg2_);
  public final static native long InputStrTextTemplateReqStruct_params_get(long jarg1, com.mimenix.middlebridge.swig.InputStrTextTemplateReqStruct jarg1_);
  /**
   * Converts a derived-struct pointer into the base pointer that DraftReqStruct's constructor
   * receives.
   */
  public final static native long InputStrTextTemplateReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_InputStrTextTemplateReqStruct(long jarg1);
  public final static native long new_InputStrTextTemplateRespStruct();
  public final static native long InputStrTextTemplateRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_InputStrTextTemplateRespStruct(long jarg1);
  public final static native String kInputStrTextTemplate_get();
}
