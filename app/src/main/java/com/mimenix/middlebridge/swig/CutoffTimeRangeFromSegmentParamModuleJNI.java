/*
 * Declares the native entry points for CutoffTimeRangeFromSegmentParam: creating and deleting the
 * native object, upcasting its pointer, and get/set pairs for its fields. It also provides a
 * helper that ties a cleanup Runnable to a Java object's reachability. The native library is
 * loaded once, in the static initializer, before any of these methods is bound.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CutoffTimeRangeFromSegmentParamModuleJNI {
 public static ChangeQuickRedirect changeQuickRedirect;

  static {
    ChangeQuickRedirect changeQuickRedirect = CutoffTimeRangeFromSegmentParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 206276).a) {
        // A load failure is caught and dropped, so class initialization still completes even when
        // no native method can be bound.
        try {
            System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        }
    }
  }

  /**
   * Converts the derived object's pointer into the pointer that the Java superclass ActionParam is
   * constructed with.
   */
  public static final native long CutoffTimeRangeFromSegmentParam_SWIGUpcast(long j);

  /**
   * Each field accessor takes the raw pointer plus the Java wrapper. Getters for object-typed
   * fields return a raw pointer, not a Java object, and the matching setters take both the value's
   * pointer and its wrapper.
   */
  public static final native boolean CutoffTimeRangeFromSegmentParam_copy_data_get(long j, CutoffTimeRangeFromSegmentParam cutoffTimeRangeFromSegmentParam);

  public static final native void CutoffTimeRangeFromSegmentParam_copy_data_set(long j, CutoffTimeRangeFromSegmentParam cutoffTimeRangeFromSegmentParam, boolean z);

  public static final native long CutoffTimeRangeFromSegmentParam_cutoff_time_ranges_get(long j, CutoffTimeRangeFromSegmentParam cutoffTimeRangeFromSegmentParam);

  public static final native void CutoffTimeRangeFromSegmentParam_cutoff_time_ranges_set(long j, CutoffTimeRangeFromSegmentParam cutoffTimeRangeFromSegmentParam, long j2, VectorOfTimeRangeParam vectorOfTimeRangeParam);

  public static final native String CutoffTimeRangeFromSegmentParam_draft_path_get(long j, CutoffTimeRangeFromSegmentParam cutoffTimeRangeFromSegmentParam);

  public static final native void CutoffTimeRangeFromSegmentParam_draft_path_set(long j, CutoffTimeRangeFromSegmentParam cutoffTimeRangeFromSegmentParam, String str);

  public static final native boolean CutoffTimeRangeFromSegmentParam_need_combine_get(long j, CutoffTimeRangeFromSegmentParam cutoffTimeRangeFromSegmentParam);

  public static final native void CutoffTimeRangeFromSegmentParam_need_combine_set(long j, CutoffTimeRangeFromSegmentParam cutoffTimeRangeFromSegmentParam, boolean z);

  public static final native long CutoffTimeRangeFromSegmentParam_placeholder_video_get(long j, CutoffTimeRangeFromSegmentParam cutoffTimeRangeFromSegmentParam);

  public static final native void CutoffTimeRangeFromSegmentParam_placeholder_video_set(long j, CutoffTimeRangeFromSegmentParam cutoffTimeRangeFromSegmentParam, long j2, VideoParam videoParam);

  public static final native String CutoffTimeRangeFromSegmentParam_segment_id_get(long j, CutoffTimeRangeFromSegmentParam cutoffTimeRangeFromSegmentParam);

  public static final native void CutoffTimeRangeFromSegmentParam_segment_id_set(long j, CutoffTimeRangeFromSegmentParam cutoffTimeRangeFromSegmentParam, String str);

  /**
   * Frees the object at the given pointer. In this code it is called only through
   * CutoffTimeRangeFromSegmentParam.deleteInner.
   */
  public static final native void delete_CutoffTimeRangeFromSegmentParam(long j);

  /**
   * Allocates a native object and returns its pointer, which the no-argument wrapper constructor
   * then owns.
   */
  public static final native long new_CutoffTimeRangeFromSegmentParam();

  public CutoffTimeRangeFromSegmentParamModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = CutoffTimeRangeFromSegmentParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 206277).a) {

    }
  }

  /**
   * Cleaner.create runs runnable once obj becomes phantom reachable. For that to happen, runnable
   * must not reference obj.
   */
  public static void setupCleanup(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = CutoffTimeRangeFromSegmentParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 206275).a) {
       Cleaner.create(obj, runnable);
    }
  }
}
