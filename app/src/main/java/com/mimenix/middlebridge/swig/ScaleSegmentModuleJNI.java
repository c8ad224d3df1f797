/*
 * Declares the static native entry points for the segment scale request and response structs:
 * allocation, deletion, upcasting, the request's params getter and setter, and a native string
 * constant getter. The static initializer loads the middle-bridge library when the class is first
 * initialized. registerCleaner ties a cleanup runnable to a Java object's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ScaleSegmentModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final native long ScaleSegmentReqStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native long ScaleSegmentReqStruct_params_get(long cPtr, ScaleSegmentReqStruct scaleSegmentReqStruct);

  /**
   * The setter is given both the request pointer and the param pointer, each paired with its Java
   * object.
   */
  public static final native void ScaleSegmentReqStruct_params_set(long cPtr, ScaleSegmentReqStruct scaleSegmentReqStruct, long paramsPtr, SegmentScaleParam segmentScaleParam);

  public static final native long ScaleSegmentRespStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native void delete_ScaleSegmentReqStruct(long cPtr);

  public static final native void delete_ScaleSegmentRespStruct(long cPtr);

  public static final native String kScaleSegment_get();

  public static final native long new_ScaleSegmentReqStruct();

  public static final native long new_ScaleSegmentRespStruct();

  public ScaleSegmentModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = ScaleSegmentModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 250649).a) {
      // dispatches to a patch when one is installed
    }
  }

  static {
    ChangeQuickRedirect changeQuickRedirect = ScaleSegmentModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 250648).a) {
      // The load error is caught and discarded, so the class initializes anyway. The native
      // methods fail when first invoked instead.
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError ignored) {
        // load failures are ignored
      }
    }
  }

  /**
   * Cleaner.create runs the runnable after obj becomes phantom reachable. The runnable must not
   * reference obj, or obj would never become unreachable.
   */
  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = ScaleSegmentModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 250647).a) {
      return;
    } else {
      Cleaner.create(obj, runnable);
    }
  }
}
