/*
 * Declares the native entry points for one request/response pair and a string constant, and loads
 * the native library when the class initializes. Wrappers call the new_ and delete_ functions to
 * create and free native objects, call the upcast functions before handing pointers to their base
 * classes, and call registerCleaner to tie freeing to garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetLyraLinkageRefactorEnableModuleJNI {
  static {
    if (GetLyraLinkageRefactorEnableModuleJNI.changeQuickRedirect == null
        || !PatchProxy.a(null, GetLyraLinkageRefactorEnableModuleJNI.changeQuickRedirect, true, 217361).a) {
      // A failed library load is caught so class initialization still completes.
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError error) {
      }
    }
 }

  public static final native long GetLyraLinkageRefactorEnableReqStruct_SWIGSmartPtrUpcast(long jarg1);

  public static final native long new_GetLyraLinkageRefactorEnableReqStruct();

  public static final native void delete_GetLyraLinkageRefactorEnableReqStruct(long jarg1);

  public static final native long GetLyraLinkageRefactorEnableRespStruct_SWIGSmartPtrUpcast(long jarg1);

  /**
   * Field accessors take the raw pointer plus the Java wrapper that holds it.
   */
  public static final native void GetLyraLinkageRefactorEnableRespStruct_enable_set(long jarg1, GetLyraLinkageRefactorEnableRespStruct jarg1_, boolean jarg2);

  public static final native boolean GetLyraLinkageRefactorEnableRespStruct_enable_get(long jarg1, GetLyraLinkageRefactorEnableRespStruct jarg1_);

  public static final native long new_GetLyraLinkageRefactorEnableRespStruct();

  public static final native void delete_GetLyraLinkageRefactorEnableRespStruct(long jarg1);

  public static final native String kGetLyraLinkageRefactorEnable_get();

  public GetLyraLinkageRefactorEnableModuleJNI() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 217362).a) {
      return;
    }
  }
  public static ChangeQuickRedirect changeQuickRedirect;
  public static void registerCleaner(java.lang.Object o, java.lang.Runnable action) {
    if (changeQuickRedirect != null && PatchProxy.a(o, action, null, changeQuickRedirect, true, 217360).a) {
      return;
    }
    // The action runs at most once, after o becomes phantom-reachable; the action must not hold a
    // reference to o, or o would never be collected.
    Cleaner.create(o, action);
  }


}
