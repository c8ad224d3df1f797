/*
 * Declares the JNI entry points for the single-preview prepare request and response structs and
 * loads middle-bridge when the class initialises. The params getter and setter pass both the
 * request's native pointer and its Java holder, and the setter also passes the
 * TemplateSinglePreviewParams as a pointer and as an object. registerCleanup lets
 * PrepareSinglePreviewReqStruct attach a native free action to a Java object's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class PrepareSinglePreviewModuleJNI {
  public final static native long new_PrepareSinglePreviewRespStruct();

  public final static native void delete_PrepareSinglePreviewRespStruct(long j);

  public final static native long PrepareSinglePreviewRespStruct_SWIGSmartPtrUpcast(long j);

  public final static native long PrepareSinglePreviewReqStruct_params_get(long j, PrepareSinglePreviewReqStruct holder);

  public final static native void PrepareSinglePreviewReqStruct_params_set(long j, PrepareSinglePreviewReqStruct holder, long k, TemplateSinglePreviewParams v);

  public final static native long new_PrepareSinglePreviewReqStruct();

  public final static native void delete_PrepareSinglePreviewReqStruct(long j);

  public final static native long PrepareSinglePreviewReqStruct_SWIGSmartPtrUpcast(long j);

  public final static native String kPrepareSinglePreview_get();

  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    // A missing library is ignored here, so the failure only appears as UnsatisfiedLinkError on
    // the first native call.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 239337).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError ex) {}
    }
  }

  public PrepareSinglePreviewModuleJNI() {
    // hotfix hook only; the constructor has no body of its own
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 239338).a) {
    }
  }

  public static void registerCleanup(Object t, Runnable action) {
    // Cleaner.create fires action once t is phantom reachable; the action is kept separate from t
    // so it cannot keep t alive.
    if (changeQuickRedirect == null || !PatchProxy.a(t, action, null, changeQuickRedirect, true, 239336).a) {
      Cleaner.create(t, action);
    }
  }
}
