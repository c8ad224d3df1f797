/*
 * Declares the native functions behind two structures. The request has an algorithm, a video
 * parameter, a track index and two boolean flags, and the response holds a segment id string. Each
 * structure has create, delete and smart-pointer upcast functions. kAddAigcSegment_get returns a
 * string constant from native code. The static initializer loads middle-bridge once, and the
 * struct wrappers use registerCleaner to schedule freeing of the memory they own.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddAigcSegmentModuleJNI {
  public static final native long new_AddAigcSegmentReqStruct();
  public static ChangeQuickRedirect changeQuickRedirect;
  public static final native void delete_AddAigcSegmentReqStruct(long jarg1);
  public static final native long AddAigcSegmentReqStruct_algorithm_get(long jarg1, AddAigcSegmentReqStruct jarg1_);
  public static final native boolean AddAigcSegmentReqStruct_is_gen_video_get(long jarg1, AddAigcSegmentReqStruct jarg1_);
  public static final native boolean AddAigcSegmentReqStruct_need_insert_target_track_get(long jarg1, AddAigcSegmentReqStruct jarg1_);
  /**
   * Algorithm and param come back as raw pointers that the request wrapper turns into non-owning
   * views; the track index and flags come back as plain Java values.
   */
  public static final native long AddAigcSegmentReqStruct_param_get(long jarg1, AddAigcSegmentReqStruct jarg1_);
  public static final native int AddAigcSegmentReqStruct_track_index_get(long jarg1, AddAigcSegmentReqStruct jarg1_);
  public static final native void AddAigcSegmentReqStruct_algorithm_set(long jarg1, AddAigcSegmentReqStruct jarg1_, long jarg2, AlgorithmWrap jarg2_);
  public static final native void AddAigcSegmentReqStruct_is_gen_video_set(long jarg1, AddAigcSegmentReqStruct jarg1_, boolean jarg2);
  public static final native void AddAigcSegmentReqStruct_need_insert_target_track_set(long jarg1, AddAigcSegmentReqStruct jarg1_, boolean jarg2);
  public static final native void AddAigcSegmentReqStruct_param_set(long jarg1, AddAigcSegmentReqStruct jarg1_, long jarg2, VideoParam jarg2_);
  public static final native void AddAigcSegmentReqStruct_track_index_set(long jarg1, AddAigcSegmentReqStruct jarg1_, int jarg2);
  /**
   * AddAigcSegmentReqStruct's constructor calls this to get the pointer it hands to
   * DraftReqStruct.
   */
  public static final native long AddAigcSegmentReqStruct_SWIGSmartPtrUpcast(long jarg1);
  static {
    boolean dispatched = false;
    if (changeQuickRedirect != null) {
      dispatched = PatchProxy.a(null, changeQuickRedirect, true, 183861).a;
    }
    // Loading happens unless the redirect hook is set and reports the call dispatched; either way
    // it runs once, the first time the class is initialized.
    if (!dispatched) {
        try {
            System.loadLibrary("middle-bridge");
        } catch (UnsatisfiedLinkError e) {}
    }
  }
  public AddAigcSegmentModuleJNI() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 183862).a) {
      return;
    }
  }
  public static void registerCleaner(Object o, Runnable r) {
    if (changeQuickRedirect != null && PatchProxy.a(o, r, null, changeQuickRedirect, true, 183860).a) {
      return;
    }
    // The Runnable runs once, after o becomes phantom-reachable, so it must not hold a reference
    // to o.
    Cleaner.create(o, r);
  }
  public static final native long new_AddAigcSegmentRespStruct();
  public static final native void delete_AddAigcSegmentRespStruct(long jarg1);
  public static final native String AddAigcSegmentRespStruct_segment_id_get(long jarg1, AddAigcSegmentRespStruct jarg1_);
  public static final native void AddAigcSegmentRespStruct_segment_id_set(long jarg1, AddAigcSegmentRespStruct jarg1_, String jarg2);
  /**
   * AddAigcSegmentRespStruct's constructor uses this to get the pointer it passes to
   * DraftRespStruct.
   */
  public static final native long AddAigcSegmentRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public static final native String kAddAigcSegment_get();
}
