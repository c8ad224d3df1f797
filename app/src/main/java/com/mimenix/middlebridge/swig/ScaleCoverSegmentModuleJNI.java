/*
 * Declares the static native entry points for the cover-segment scale request and response
 * structs: allocation, deletion, upcasting, the request's params getter and setter, and a native
 * string constant. The static initializer loads the middle-bridge library when the class is first
 * initialized. registerCleaner lets wrapper classes tie a cleanup action to the lifetime of a Java
 * object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ScaleCoverSegmentModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final native long ScaleCoverSegmentReqStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native long ScaleCoverSegmentReqStruct_params_get(long cPtr, ScaleCoverSegmentReqStruct scaleCoverSegmentReqStruct);

  /**
   * The setter receives the struct pointer and the param pointer, each passed alongside its Java
   * wrapper object.
   */
  public static final native void ScaleCoverSegmentReqStruct_params_set(long cPtr, ScaleCoverSegmentReqStruct scaleCoverSegmentReqStruct, long paramsPtr, SegmentScaleParam segmentScaleParam);

  public static final native long ScaleCoverSegmentRespStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native void delete_ScaleCoverSegmentReqStruct(long cPtr);

  public static final native void delete_ScaleCoverSegmentRespStruct(long cPtr);

  public static final native String kScaleCoverSegment_get();

  public static final native long new_ScaleCoverSegmentReqStruct();

  public static final native long new_ScaleCoverSegmentRespStruct();

  public ScaleCoverSegmentModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = ScaleCoverSegmentModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 250605).a) {
      // dispatches to a patch when one is installed
    }
  }

  static {
    ChangeQuickRedirect changeQuickRedirect = ScaleCoverSegmentModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 250604).a) {
      // An UnsatisfiedLinkError is swallowed so that class initialization still succeeds. The
      // native methods then fail when they are first called, not at load time.
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError ignored) {
        // load failures are ignored
      }
    }
  }

  /**
   * Cleaner.create runs the runnable once obj becomes phantom reachable. The runnable must not
   * hold obj, or obj could never be collected.
   */
  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = ScaleCoverSegmentModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 250603).a) {
      return;
    } else {
      Cleaner.create(obj, runnable);
    }
  }
}
