/*
 * Declares the native bridge for SetFigureToAllParams and loads the middle-bridge library when the
 * class is initialized. The fields res_id, seg_id and third_res_id cross as String and play_head
 * as long. Each has a get and a set entry taking the object's raw pointer plus the Java object.
 * new_ and delete_ allocate and free the native object, and SWIGUpcast converts its pointer for
 * the ActionParam base. registerCleaner ties a cleanup Runnable to an object through
 * sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetFigureToAllParamsModuleJNI {
public static ChangeQuickRedirect changeQuickRedirect;

  static {
    ChangeQuickRedirect changeQuickRedirect = SetFigureToAllParamsModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 254816).a) {
      // If loading fails the error is dropped, and each native method below throws
      // UnsatisfiedLinkError when first called.
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        // a failed load is ignored here
      }
    }
  }
  public static final native long SetFigureToAllParams_SWIGUpcast(long jarg1);
  public static final native String SetFigureToAllParams_res_id_get(long jarg1, SetFigureToAllParams jarg1_);
  public static final native void SetFigureToAllParams_res_id_set(long jarg1, SetFigureToAllParams jarg1_, String jarg2);
  public static final native long SetFigureToAllParams_play_head_get(long jarg1, SetFigureToAllParams jarg1_);
  public static final native void SetFigureToAllParams_play_head_set(long jarg1, SetFigureToAllParams jarg1_, long jarg2);
  public static final native String SetFigureToAllParams_seg_id_get(long jarg1, SetFigureToAllParams jarg1_);
  public static final native void SetFigureToAllParams_seg_id_set(long jarg1, SetFigureToAllParams jarg1_, String jarg2);
  public static final native String SetFigureToAllParams_third_res_id_get(long jarg1, SetFigureToAllParams jarg1_);
  public static final native void SetFigureToAllParams_third_res_id_set(long jarg1, SetFigureToAllParams jarg1_, String jarg2);
  public static final native long new_SetFigureToAllParams();
  public static final native void delete_SetFigureToAllParams(long jarg1);
  public static void registerCleaner(Object o, Runnable r) {
ChangeQuickRedirect changeQuickRedirect = SetFigureToAllParamsModuleJNI.changeQuickRedirect;
  if (changeQuickRedirect == null || !PatchProxy.a(o, r, null, changeQuickRedirect, true, 254815).a) {
    // The Runnable is run at most once, after o becomes phantom reachable.
    Cleaner.create(o, r);
  }
  }


  public SetFigureToAllParamsModuleJNI() {
ChangeQuickRedirect changeQuickRedirect = SetFigureToAllParamsModuleJNI.changeQuickRedirect;
  if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 254817).a) {
  }
  }
}
