/*
 * Declares the native entry points for the prepare-video request and response records, loads the
 * bridge library on class initialisation, and registers cleaners for the wrappers. Besides
 * creation, deletion and base-type upcasts, the request exposes one field that holds a nested
 * VideoAddParam record.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SplitScreenPrepareVideoModuleJNI {
  public static ChangeQuickRedirect redirect;

  static {
    if (redirect == null || !PatchProxy.a(null, redirect, true, 260628).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public SplitScreenPrepareVideoModuleJNI() {
    if (redirect == null || !PatchProxy.a(this, redirect, false, 260629).a) {
    }
  }

  public static void registerCleaner(java.lang.Object javaobj, java.lang.Runnable runnable) {
    if (redirect == null || !PatchProxy.a(javaobj, runnable, null, redirect, true, 260627).a) {
      // The cleaner invokes the runnable once javaobj is only phantom reachable; if the runnable
      // holds javaobj, it never fires.
      sun.misc.Cleaner.create(javaobj, runnable);
    }
  }
	
	public static final native String kSplitScreenPrepareVideo_get();
	public static final native long new_SplitScreenPrepareVideoRespStruct();
	public static final native void delete_SplitScreenPrepareVideoRespStruct(long cPtr);
	public static final native long SplitScreenPrepareVideoRespStruct_SWIGSmartPtrUpcast(long jarg1);
	public static final native long new_SplitScreenPrepareVideoReqStruct();
	public static final native void delete_SplitScreenPrepareVideoReqStruct(long cPtr);
	public static final native long SplitScreenPrepareVideoReqStruct_SWIGSmartPtrUpcast(long jarg1);
	/**
	 * Passes the nested record by address; the setter takes that address together with its
	 * VideoAddParam wrapper.
	 */
	public static final native long SplitScreenPrepareVideoReqStruct_param_get(long jarg1, SplitScreenPrepareVideoReqStruct jarg1_);
	public static final native void SplitScreenPrepareVideoReqStruct_param_set(long jarg1, SplitScreenPrepareVideoReqStruct jarg1_, long jarg2, VideoAddParam jarg2_);
}
