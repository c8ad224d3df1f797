/*
 * Declares the native entry points for the preload-template request and response records, and
 * loads the bridge library on class initialisation. Each record has a constructor, a destructor
 * and an upcast that turns its address into the address of its base type. The request exposes two
 * string fields, and the response exposes one nested result record that is passed as a raw
 * address.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SplitScreenPreLoadTemplateModuleJNI {
  public static ChangeQuickRedirect redirect;

  static {
    if (redirect == null || !PatchProxy.a(null, redirect, true, 260576).a) {
      try {
        // An UnsatisfiedLinkError is swallowed so class setup can finish; calls to the natives
        // below then fail instead.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public SplitScreenPreLoadTemplateModuleJNI() {
    if (redirect == null || !PatchProxy.a(this, redirect, false, 260577).a) {
    }
  }

  public static void registerCleaner(java.lang.Object javaobj, java.lang.Runnable runnable) {
    if (redirect == null || !PatchProxy.a(javaobj, runnable, null, redirect, true, 260575).a) {
      // The cleaner keeps a strong reference to the runnable, so the runnable must not refer back
      // to javaobj or it never fires.
      sun.misc.Cleaner.create(javaobj, runnable);
    }
  }
	
	public static final native String kSplitScreenPreLoadTemplate_get();
	public static final native long new_SplitScreenPreLoadTemplateReqStruct();
	public static final native void delete_SplitScreenPreLoadTemplateReqStruct(long cPtr);
	public static final native long SplitScreenPreLoadTemplateReqStruct_SWIGSmartPtrUpcast(long jarg1);
	public static final native String SplitScreenPreLoadTemplateReqStruct_template_path_get(long jarg1, SplitScreenPreLoadTemplateReqStruct jarg1_);
	public static final native void SplitScreenPreLoadTemplateReqStruct_template_path_set(long jarg1, SplitScreenPreLoadTemplateReqStruct jarg1_, String jarg2);
	public static final native String SplitScreenPreLoadTemplateReqStruct_gecko_path_get(long jarg1, SplitScreenPreLoadTemplateReqStruct jarg1_);
	public static final native void SplitScreenPreLoadTemplateReqStruct_gecko_path_set(long jarg1, SplitScreenPreLoadTemplateReqStruct jarg1_, String jarg2);
  public static final native long new_SplitScreenPreLoadTemplateRespStruct();
	public static final native void delete_SplitScreenPreLoadTemplateRespStruct(long cPtr);
	public static final native long SplitScreenPreLoadTemplateRespStruct_SWIGSmartPtrUpcast(long jarg1);
	/**
	 * Returns the address of the nested result record rather than a copy of its fields; the setter
	 * takes that address together with its Java wrapper.
	 */
	public static final native long SplitScreenPreLoadTemplateRespStruct_result_get(long jarg1, SplitScreenPreLoadTemplateRespStruct jarg1_);
	public static final native void SplitScreenPreLoadTemplateRespStruct_result_set(long jarg1, SplitScreenPreLoadTemplateRespStruct jarg1_, long jarg2, SplitScreenIntResult jarg2_);
}
