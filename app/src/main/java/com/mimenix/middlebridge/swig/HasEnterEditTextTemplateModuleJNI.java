/*
 * Declares the native entry points for the HasEnterEditTextTemplate request and response structs.
 * For each struct it declares allocate, upcast and free. The request has string getters and
 * setters for text_name and seg_id, and the response has a boolean result. A getter for a native
 * string constant is also declared. The class loads the native library when it is initialized.
 * registerCleaner lets owning wrappers free their native object through a sun.misc.Cleaner once
 * the wrapper is unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class HasEnterEditTextTemplateModuleJNI {
  /**
   * A non-null redirect that reports a call as handled makes the guarded method skip its own body.
   */
  public static ChangeQuickRedirect patchRedirect;
  public final static native long new_HasEnterEditTextTemplateReqStruct();
  public final static native long HasEnterEditTextTemplateReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_HasEnterEditTextTemplateReqStruct(long jarg1);
  /**
   * Each field accessor receives the raw pointer and also the Java wrapper object it came from.
   */
  public final static native String HasEnterEditTextTemplateReqStruct_text_name_get(long jarg1, HasEnterEditTextTemplateReqStruct jarg1_);
  public final static native void HasEnterEditTextTemplateReqStruct_text_name_set(long jarg1, HasEnterEditTextTemplateReqStruct jarg1_, String jarg2);
  public final static native String HasEnterEditTextTemplateReqStruct_seg_id_get(long jarg1, HasEnterEditTextTemplateReqStruct jarg1_);
  public final static native void HasEnterEditTextTemplateReqStruct_seg_id_set(long jarg1, HasEnterEditTextTemplateReqStruct jarg1_, String jarg2);
  public final static native long new_HasEnterEditTextTemplateRespStruct();
  public final static native long HasEnterEditTextTemplateRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_HasEnterEditTextTemplateRespStruct(long jarg1);
  public final static native boolean HasEnterEditTextTemplateRespStruct_result_get(long jarg1, HasEnterEditTextTemplateRespStruct jarg1_);
  public final static native void HasEnterEditTextTemplateRespStruct_result_set(long jarg1, HasEnterEditTextTemplateRespStruct jarg1_, boolean jarg2);
  public final static native String kHasEnterEditTextTemplate_get();

  public HasEnterEditTextTemplateModuleJNI() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 222707).a) {
        return;
    }
  }

  static {
    // Class initialization runs this once, ahead of any native call through this class. A handling
    // patch redirect skips the load.
    if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 222706).a) {
        try {
            System.loadLibrary("middle-bridge");
        } catch (UnsatisfiedLinkError e) {
        }
    }
  }

  // Runs the action once obj becomes phantom reachable.
  public static void registerCleaner(Object obj, Runnable action) {
      // The action is held strongly by the Cleaner, so it must not reference obj, or obj would
      // never be collected and the action would never run.
      if (patchRedirect == null || !PatchProxy.a(obj, action, null, patchRedirect, true, 222705).a) {
          Cleaner.create(obj, action);
      }
  }
}
