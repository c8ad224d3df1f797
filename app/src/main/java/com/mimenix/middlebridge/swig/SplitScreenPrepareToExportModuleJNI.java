/*
 * Declares the native entry points for the prepare-to-export request and response records: a
 * constructor, a destructor and a base-type upcast for each, plus a getter for a string constant.
 * The static block loads the bridge library when the class is first initialised, and a load
 * failure is caught so that initialisation still completes.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SplitScreenPrepareToExportModuleJNI {
  public static ChangeQuickRedirect redirect;

  static {
    if (redirect == null || !PatchProxy.a(null, redirect, true, 260605).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public SplitScreenPrepareToExportModuleJNI() {
    if (redirect == null || !PatchProxy.a(this, redirect, false, 260606).a) {
    }
  }
	
	public static final native String kSplitScreenPrepareToExport_get();
	public static final native long new_SplitScreenPrepareToExportReqStruct();
	public static final native void delete_SplitScreenPrepareToExportReqStruct(long cPtr);
	public static final native long SplitScreenPrepareToExportReqStruct_SWIGSmartPtrUpcast(long jarg1);
	public static final native long new_SplitScreenPrepareToExportRespStruct();
	public static final native void delete_SplitScreenPrepareToExportRespStruct(long cPtr);
	public static final native long SplitScreenPrepareToExportRespStruct_SWIGSmartPtrUpcast(long jarg1);
}
