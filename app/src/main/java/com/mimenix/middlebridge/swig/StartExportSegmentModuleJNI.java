/*
 * Declares the native calls behind one request struct and one response struct. For each struct
 * there is a constructor returning a new native address, a destructor taking one, get/set pairs
 * for each field, and an upcast call. The wrapper classes call these statics directly, so the
 * static block must load the middle-bridge library before any of them can run. registerCleaner
 * lets an owning wrapper free its struct after the wrapper is garbage collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class StartExportSegmentModuleJNI {
  /**
   * Static hook checked at the start of each method here; while it is null, every method runs its
   * normal body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native String kStartExportSegment_get();
  public final static native void delete_StartExportSegmentReqStruct(long jarg1);
  /**
   * Returns the address of a freshly allocated native struct; the wrapper's no-argument
   * constructor passes it on with ownership true.
   */
  public final static native long new_StartExportSegmentReqStruct();
  /**
   * Field accessors take the raw native address plus the wrapper object; string fields cross as
   * Java Strings.
   */
  public final static native String StartExportSegmentReqStruct_output_get(long jarg1, StartExportSegmentReqStruct jarg1_);
  public final static native void StartExportSegmentReqStruct_output_set(long jarg1, StartExportSegmentReqStruct jarg1_, String jarg2);
  /**
   * A struct-valued field comes back as a native address, not a wrapper, so the caller has to wrap
   * it.
   */
  public final static native long StartExportSegmentReqStruct_config_get(long jarg1, StartExportSegmentReqStruct jarg1_);
  /**
   * Setting a struct-valued field passes both the value's native address and its wrapper.
   */
  public final static native void StartExportSegmentReqStruct_config_set(long jarg1, StartExportSegmentReqStruct jarg1_, long jarg2, ExportConfig jarg2_);
  public final static native long StartExportSegmentReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_StartExportSegmentRespStruct(long jarg1);
  public final static native long new_StartExportSegmentRespStruct();
  public final static native int StartExportSegmentRespStruct_callback_type_get(long jarg1, StartExportSegmentRespStruct jarg1_);
  public final static native void StartExportSegmentRespStruct_callback_type_set(long jarg1, StartExportSegmentRespStruct jarg1_, int jarg2);
  public final static native boolean StartExportSegmentRespStruct_success_get(long jarg1, StartExportSegmentRespStruct jarg1_);
  public final static native void StartExportSegmentRespStruct_success_set(long jarg1, StartExportSegmentRespStruct jarg1_, boolean jarg2);
  public final static native long StartExportSegmentRespStruct_error_get(long jarg1, StartExportSegmentRespStruct jarg1_);
  public final static native void StartExportSegmentRespStruct_error_set(long jarg1, StartExportSegmentRespStruct jarg1_, long jarg2, Error jarg2_);
  public final static native double StartExportSegmentRespStruct_progress_get(long jarg1, StartExportSegmentRespStruct jarg1_);
  public final static native void StartExportSegmentRespStruct_progress_set(long jarg1, StartExportSegmentRespStruct jarg1_, double jarg2);
  public final static native long StartExportSegmentRespStruct_SWIGSmartPtrUpcast(long jarg1);

  static {
      ChangeQuickRedirect changeQuickRedirect = StartExportSegmentModuleJNI.changeQuickRedirect;
      // Loading is skipped only when the hook is set and the .a field of the PatchProxy.a result
      // is true.
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 261906).a) {
          try {
              // A load failure is caught and ignored, so class initialization still completes. The
              // error surfaces later, as an UnsatisfiedLinkError, on the first call to a native
              // method here.
              System.loadLibrary("middle-bridge");
          } catch (UnsatisfiedLinkError e) {
          }
      }
  }

  public static void registerCleaner(Object object, Runnable action) {
    ChangeQuickRedirect changeQuickRedirect = StartExportSegmentModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(object, action, null, changeQuickRedirect, true, 261905).a) {
      // Cleaner.create runs action after object becomes phantom-reachable. The action must hold no
      // reference to object, or object could never be collected. The wrappers meet this by passing
      // instances of a static nested class.
      Cleaner.create(object, action);
    }
  }

  /**
   * Carries no state, since every field and method of this class is static.
   */
  public StartExportSegmentModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = StartExportSegmentModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 261907).a) {
    }
  }
}
