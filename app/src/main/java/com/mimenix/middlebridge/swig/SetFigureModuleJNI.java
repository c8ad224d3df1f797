/*
 * Declares the native entry points for the set-figure request and response objects, and loads the
 * middle-bridge library when the class is first initialized. The native methods create, upcast,
 * read and write params on, and delete these objects by raw pointer. registerCleaner attaches a
 * cleanup action to a Java object through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetFigureModuleJNI {
public static ChangeQuickRedirect changeQuickRedirect;

  static {
    ChangeQuickRedirect changeQuickRedirect = SetFigureModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 254771).a) {
      // Because the failure is swallowed, it shows up later as an UnsatisfiedLinkError from the
      // first native method called.
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        // a failed load is ignored here
      }
    }
  }
  public static final native String kSetFigure_get();
  public static final native long new_SetFigureReqStruct();
  public static final native long SetFigureReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public static final native long SetFigureReqStruct_params_get(long jarg1, SetFigureReqStruct jarg1_);
  public static final native void SetFigureReqStruct_params_set(long jarg1, SetFigureReqStruct jarg1_, long jarg2, ApplyEffectParam jarg2_);
  public static final native void delete_SetFigureReqStruct(long jarg1);
  public static final native long new_SetFigureRespStruct();
  public static final native long SetFigureRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public static final native void delete_SetFigureRespStruct(long jarg1);
  public static void registerCleaner(Object o, Runnable r) {
ChangeQuickRedirect changeQuickRedirect = SetFigureModuleJNI.changeQuickRedirect;
  if (changeQuickRedirect == null || !PatchProxy.a(o, r, null, changeQuickRedirect, true, 254770).a) {
    // Cleaner.create runs r once o becomes phantom reachable, so r must not hold a reference to o
    // or it will never run.
    Cleaner.create(o, r);
  }
  }


  public SetFigureModuleJNI() {
ChangeQuickRedirect changeQuickRedirect = SetFigureModuleJNI.changeQuickRedirect;
  if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 254772).a) {
  }
  }
}
