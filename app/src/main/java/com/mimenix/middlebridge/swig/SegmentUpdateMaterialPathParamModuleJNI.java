/*
 * Declares the native functions behind the material-path parameter wrapper and loads the
 * middle-bridge library when the class initializes. Accessors take the raw pointer with its owning
 * wrapper. registerCleaner attaches the wrapper's cleanup action to a Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SegmentUpdateMaterialPathParamModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  static {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 252338).a)
      try {
        // A load failure is ignored, so a missing library shows up as UnsatisfiedLinkError only on
        // the first native call.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
        // ignored
      }  
  }

  public SegmentUpdateMaterialPathParamModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    // Hotfix hook only; the constructor has no further work.
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 252339).a);
  }

  public static void registerCleaner(Object referent, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    // The cleanup runs once after referent becomes phantom reachable, so it must hold no reference
    // to referent.
    if (changeQuickRedirect == null || !PatchProxy.a(referent, cleanup, null, changeQuickRedirect, true, 252337).a)
      Cleaner.create(referent, cleanup);
  }

  public static final native void delete_SegmentUpdateMaterialPathParam(long ptr);

  public static final native String SegmentUpdateMaterialPathParam_new_path_get(long ptr, SegmentUpdateMaterialPathParam self);

  public static final native void SegmentUpdateMaterialPathParam_new_path_set(long ptr, SegmentUpdateMaterialPathParam self, String value);

  public static final native String SegmentUpdateMaterialPathParam_seg_id_get(long ptr, SegmentUpdateMaterialPathParam self);

  public static final native void SegmentUpdateMaterialPathParam_seg_id_set(long ptr, SegmentUpdateMaterialPathParam self, String value);

  /**
   * Maps the derived pointer to its ActionParam base pointer for the superclass constructor.
   */
  public static final native long SegmentUpdateMaterialPathParam_SWIGUpcast(long ptr);

  public static final native long new_SegmentUpdateMaterialPathParam();
}
