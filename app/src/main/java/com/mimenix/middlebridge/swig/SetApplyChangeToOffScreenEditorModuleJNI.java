/*
 * Declares the native entry points for the off-screen-editor apply-change request and response
 * structs, and loads the middle-bridge library that implements them. Wrapper classes call the new_
 * and delete_ pairs to allocate and free structs, and the _SWIGSmartPtrUpcast calls to get the
 * pointer their base class keeps. They use the on_get/on_set pair to read and write the request's
 * boolean field. register ties a cleanup runnable to an object through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetApplyChangeToOffScreenEditorModuleJNI {

  // Hotfix hook: when set, a patch may take over the methods below.
  public static ChangeQuickRedirect redirect;
  public static final native String kSetApplyChangeToOffScreenEditor_get();
  public static final native long new_SetApplyChangeToOffScreenEditorReqStruct();
  public static final native void delete_SetApplyChangeToOffScreenEditorReqStruct(long jarg1);
  /**
   * Each field accessor takes the raw pointer and also the wrapper object that holds it.
   */
  public static final native boolean SetApplyChangeToOffScreenEditorReqStruct_on_get(long jarg1, SetApplyChangeToOffScreenEditorReqStruct jarg1_);
  public static final native void SetApplyChangeToOffScreenEditorReqStruct_on_set(long jarg1, SetApplyChangeToOffScreenEditorReqStruct jarg1_, boolean jarg2);
  public static final native long SetApplyChangeToOffScreenEditorReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public static final native long new_SetApplyChangeToOffScreenEditorRespStruct();
  public static final native void delete_SetApplyChangeToOffScreenEditorRespStruct(long jarg1);
  public static final native long SetApplyChangeToOffScreenEditorRespStruct_SWIGSmartPtrUpcast(long jarg1);

  static {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    // The library load is skipped when the hook reports it handled the initializer; a load failure
    // is caught, so class initialization still completes.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 253192).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError ignored) {}
    }
  }

  public SetApplyChangeToOffScreenEditorModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 253193);
    }
  }

  public static void register(Object obj, Runnable cleanerRunable) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(obj, cleanerRunable, null, changeQuickRedirect, true, 253191);
      if (dispatch.a) {
        return;
      }
    }
    // Cleaner runs cleanerRunable once obj becomes phantom reachable, so the runnable must not
    // hold a reference to obj or it would never run.
    Cleaner.create(obj, cleanerRunable);
  }
}
