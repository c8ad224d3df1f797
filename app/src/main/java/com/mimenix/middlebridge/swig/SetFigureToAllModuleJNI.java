/*
 * Declares the native entry points for the set-figure-to-all request and response objects, and
 * loads the middle-bridge library during class initialization. The request methods allocate,
 * upcast and delete by raw pointer, and read or write a params field of type SetFigureToAllParams.
 * registerCleaner binds a cleanup Runnable to an object through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetFigureToAllModuleJNI {
public static ChangeQuickRedirect changeQuickRedirect;

  static {
    ChangeQuickRedirect changeQuickRedirect = SetFigureToAllModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 254796).a) {
      // A load failure is not reported here; the first call to any native method below then throws
      // UnsatisfiedLinkError.
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        // a failed load is ignored here
      }
    }
  }
  public static final native String kSetFigureToAll_get();
  public static final native long new_SetFigureToAllReqStruct();
  public static final native long SetFigureToAllReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public static final native long SetFigureToAllReqStruct_params_get(long jarg1, SetFigureToAllReqStruct jarg1_);
  public static final native void SetFigureToAllReqStruct_params_set(long jarg1, SetFigureToAllReqStruct jarg1_, long jarg2, SetFigureToAllParams jarg2_);
  public static final native void delete_SetFigureToAllReqStruct(long jarg1);
  public static final native long new_SetFigureToAllRespStruct();
  public static final native long SetFigureToAllRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public static final native void delete_SetFigureToAllRespStruct(long jarg1);
  public static void registerCleaner(Object o, Runnable r) {
ChangeQuickRedirect changeQuickRedirect = SetFigureToAllModuleJNI.changeQuickRedirect;
  if (changeQuickRedirect == null || !PatchProxy.a(o, r, null, changeQuickRedirect, true, 254795).a) {
    // The Runnable fires once o becomes phantom reachable, so it must not hold a reference to o or
    // it will never run.
    Cleaner.create(o, r);
  }
  }


  public SetFigureToAllModuleJNI() {
ChangeQuickRedirect changeQuickRedirect = SetFigureToAllModuleJNI.changeQuickRedirect;
  if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 254797).a) {
  }
  }
}
