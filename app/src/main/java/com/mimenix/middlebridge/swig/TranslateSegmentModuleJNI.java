/*
 * Declares the native entry points for the translate-segment request and response structs:
 * creation, deletion, upcast, params access and a string getter. The static initializer loads the
 * middle-bridge library once, when the class is initialized. registerCleaner attaches a cleanup
 * Runnable to an object through sun.misc.Cleaner, and the struct wrappers use it to free native
 * memory.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TranslateSegmentModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final native long TranslateSegmentReqStruct_SWIGSmartPtrUpcast(long jarg1);

  public static final native long TranslateSegmentReqStruct_params_get(long jarg1, TranslateSegmentReqStruct jarg1_);

  public static final native void TranslateSegmentReqStruct_params_set(long jarg1, TranslateSegmentReqStruct jarg1_, long jarg2, SegmentTranslateParam jarg2_);

  public static final native long TranslateSegmentRespStruct_SWIGSmartPtrUpcast(long jarg1);

  public static final native void delete_TranslateSegmentReqStruct(long jarg1);

  public static final native void delete_TranslateSegmentRespStruct(long jarg1);

  public static final native String kTranslateSegment_get();

  public static final native long new_TranslateSegmentReqStruct();

  public static final native long new_TranslateSegmentRespStruct();

  static {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 == null || !PatchProxy.a(null, changeQuickRedirect2, true, 267138).a) {
      // A load failure is swallowed here, so it shows up later as an UnsatisfiedLinkError from the
      // first native method called.
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public static void registerCleaner(Object obj, Runnable runnable) {
    if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 267137).a) {
      return;
    }
    // Cleaner runs the Runnable after obj becomes phantom reachable; if the Runnable held a
    // reference to obj, obj would never become unreachable and the Runnable would never run.
    Cleaner.create(obj, runnable);
  }


  public TranslateSegmentModuleJNI() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 267139).a) {
    }
  }
}
