/*
 * Declares the native create, delete and upcast calls for a request struct and a response struct
 * that have no fields of their own here. It also declares kFilterDraftForRoughCut_get, which
 * returns a native string constant. Loading middle-bridge in the static initializer binds these
 * methods, and registerCleaner gives wrappers a collection-time cleanup hook.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class FilterDraftForRoughCutModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native long new_FilterDraftForRoughCutReqStruct();
  public final static native void delete_FilterDraftForRoughCutReqStruct(long jarg1);
  public final static native long FilterDraftForRoughCutReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_FilterDraftForRoughCutRespStruct();
  public final static native void delete_FilterDraftForRoughCutRespStruct(long jarg1);
  public final static native long FilterDraftForRoughCutRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native String kFilterDraftForRoughCut_get();

  public static void registerCleaner(Object obj, Runnable $cleaner) {
    ChangeQuickRedirect changeQuickRedirect = FilterDraftForRoughCutModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(obj, $cleaner, null, changeQuickRedirect, true, 212127).a)
      return; 
    // obj and $cleaner go straight to Cleaner.create; the returned Cleaner is not kept.
    Cleaner.create(obj, $cleaner);
  }


  static {
    ChangeQuickRedirect changeQuickRedirect = FilterDraftForRoughCutModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 212128).a) {
      try {
        // Any UnsatisfiedLinkError is swallowed, so initialization finishes without the library.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {}
    }
  }

  public FilterDraftForRoughCutModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = FilterDraftForRoughCutModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 212129).a) {
    } 
  }
}
