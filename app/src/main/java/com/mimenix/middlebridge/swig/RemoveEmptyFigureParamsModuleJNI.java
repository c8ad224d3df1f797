/*
 * Declares the native entry points for RemoveEmptyFigureParams: the upcast, construction,
 * deletion, and get/set pairs for seg_id and preserve_figure_for_face_recognition. Each accessor
 * takes the raw pointer together with its Java wrapper. The static block loads the middle-bridge
 * library before any of these entry points can be called. registerCleaner ties a cleanup runnable
 * to the point where a wrapper can no longer be reached.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveEmptyFigureParamsModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  public final static native long RemoveEmptyFigureParams_SWIGUpcast(long jarg1);
  public final static native String RemoveEmptyFigureParams_seg_id_get(long jarg1, RemoveEmptyFigureParams jarg1_);
  public final static native void RemoveEmptyFigureParams_seg_id_set(long jarg1, RemoveEmptyFigureParams jarg1_, String jarg2);
  public final static native boolean RemoveEmptyFigureParams_preserve_figure_for_face_recognition_get(long jarg1, RemoveEmptyFigureParams jarg1_);
  public final static native void RemoveEmptyFigureParams_preserve_figure_for_face_recognition_set(long jarg1, RemoveEmptyFigureParams jarg1_, boolean jarg2);
  public final static native void delete_RemoveEmptyFigureParams(long jarg1);
  public final static native long new_RemoveEmptyFigureParams();

  static
  {
    // Unless a supported patch redirect replaces it, the library is loaded here. A load failure is
    // swallowed, so a missing library shows up only as UnsatisfiedLinkError on the first native
    // call.
    if (changeQuickRedirect == null || !PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 243854).isSupported)
      try{System.loadLibrary("middle-bridge");
      }catch(UnsatisfiedLinkError e){}

  }
  public RemoveEmptyFigureParamsModuleJNI() {
    
    if (changeQuickRedirect != null && PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 243855).isSupported)
      return;  }

  public static void registerCleaner(Object observed, Runnable cleanupRunnable)
  {
    if (changeQuickRedirect != null && PatchProxy.proxy(new Object[]{observed,cleanupRunnable}, null, changeQuickRedirect, true, 243853).isSupported)
      return;;
    // sun.misc.Cleaner runs cleanupRunnable once, after observed becomes phantom-reachable. The
    // runnable must not reference observed, or the object can never be collected.
    Cleaner.create(observed, cleanupRunnable);
  }

}
