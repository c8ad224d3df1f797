/*
 * Declares the JNI entry points for the merge-multi-text-template parameter type and loads the
 * native library that holds them. Each field of the native parameter has a get/set pair that takes
 * the raw address plus the Java wrapper. SWIGUpcast and the new/delete pair back the wrapper's
 * constructors and its deleteInner. registerCleaner ties a cleanup Runnable to a Java object. The
 * static block runs when the class is first used, before any of its native methods can be called.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MergeMultiTextTemplateParamModuleJNI {

  /**
   * Turns an address of this type into the value handed to the ActionParam constructor.
   */
  public final static native long MergeMultiTextTemplateParam_SWIGUpcast(long cPtr);
  /**
   * Accessors take the raw address and the Java object together. Passing the object as an argument
   * keeps it reachable for the length of the native call.
   */
  public final static native boolean MergeMultiTextTemplateParam_insert_track_get(long cPtr, MergeMultiTextTemplateParam self);
  public final static native void MergeMultiTextTemplateParam_insert_track_set(long cPtr, MergeMultiTextTemplateParam self, boolean value);
  public final static native boolean MergeMultiTextTemplateParam_up_merge_get(long cPtr, MergeMultiTextTemplateParam self);
  public final static native void MergeMultiTextTemplateParam_up_merge_set(long cPtr, MergeMultiTextTemplateParam self, boolean value);
  public final static native int MergeMultiTextTemplateParam_trackIndex_get(long cPtr, MergeMultiTextTemplateParam self);
  public final static native void MergeMultiTextTemplateParam_trackIndex_set(long cPtr, MergeMultiTextTemplateParam self, int value);
  public final static native boolean MergeMultiTextTemplateParam_need_add_space_get(long cPtr, MergeMultiTextTemplateParam self);
  public final static native void MergeMultiTextTemplateParam_need_add_space_set(long cPtr, MergeMultiTextTemplateParam self, boolean value);
  public final static native String MergeMultiTextTemplateParam_seg_to_id_get(long cPtr, MergeMultiTextTemplateParam self);
  public final static native void MergeMultiTextTemplateParam_seg_to_id_set(long cPtr, MergeMultiTextTemplateParam self, String value);
  public final static native String MergeMultiTextTemplateParam_seg_from_id_get(long cPtr, MergeMultiTextTemplateParam self);
  public final static native void MergeMultiTextTemplateParam_seg_from_id_set(long cPtr, MergeMultiTextTemplateParam self, String value);
  public final static native long new_MergeMultiTextTemplateParam();
  public final static native void delete_MergeMultiTextTemplateParam(long cPtr);
  public static ChangeQuickRedirect changeQuickRedirect;
  public MergeMultiTextTemplateParamModuleJNI() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 233690).a) {
      return;
    }
  }

  /**
   * Cleaner.create runs cleanupAction once, after referent becomes phantom-reachable. The action
   * must not refer to referent or it would never run, which is why callers pass a static nested
   * wrapper holding only the address and a flag.
   */
  public static void registerCleaner(Object referent, Runnable cleanupAction) {
    if (changeQuickRedirect != null && PatchProxy.a(referent, cleanupAction, null, changeQuickRedirect, true, 233688).a) {
      return;
    }
    Cleaner.create(referent, cleanupAction);
  }

  static {
    // The load is skipped only when changeQuickRedirect is set and the PatchProxy.a result's a
    // flag is true.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 233689).a) {
      // A failed load is caught, so class initialization still completes. Any native method in
      // this class then throws UnsatisfiedLinkError when called.
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }
}
