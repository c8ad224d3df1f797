/*
 * Declares the JNI entry points for a native TrackInfoParam: an upcast, get/set pairs for its
 * fields, allocation and deletion, and adds registerCleaner. TrackInfoParam uses the new_, delete_
 * and upcast entries and hands its cleanup wrapper to registerCleaner, which attaches it through
 * sun.misc.Cleaner. The static block loads middle-bridge when the class is first initialised. The
 * constructor only offers the call to PatchProxy.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TrackInfoParamModuleJNI {
  public static ChangeQuickRedirect redirector;

  /**
   * Turns a TrackInfoParam pointer into the pointer that TrackInfoParam passes to the ActionParam
   * constructor.
   */
  public static final native long TrackInfoParam_SWIGUpcast(long j);

  public static final native boolean TrackInfoParam_is_start_from_text_get(long j,
      TrackInfoParam trackInfoParam);

  public static final native void TrackInfoParam_is_start_from_text_set(long j,
      TrackInfoParam trackInfoParam, boolean z);

  public static final native int TrackInfoParam_item_type_get(long j, TrackInfoParam trackInfoParam);

  public static final native void TrackInfoParam_item_type_set(long j, TrackInfoParam trackInfoParam,
      int i);

  public static final native int TrackInfoParam_smart_match_type_get(long j,
      TrackInfoParam trackInfoParam);

  public static final native void TrackInfoParam_smart_match_type_set(long j,
      TrackInfoParam trackInfoParam, int i);

  /**
   * Getters for nested structures return raw native pointers, not Java wrappers.
   */
  public static final native long TrackInfoParam_split_screen_info_get(long j,
      TrackInfoParam trackInfoParam);

  /**
   * Setters for nested structures take both the raw pointer and its Java wrapper, the same
   * handle-plus-object pairing used for the instance argument.
   */
  public static final native void TrackInfoParam_split_screen_info_set(long j,
      TrackInfoParam trackInfoParam, long j2, SplitScreenInfoParam splitScreenInfoParam);

  public static final native long TrackInfoParam_subtitle_batch_editing_info_param_get(long j,
      TrackInfoParam trackInfoParam);

  public static final native void TrackInfoParam_subtitle_batch_editing_info_param_set(long j,
      TrackInfoParam trackInfoParam, long j2, SubtitleBatchEditingInfoParam subtitleBatchEditingInfoParam);

  public static final native String TrackInfoParam_template_id_get(long j, TrackInfoParam trackInfoParam);

  public static final native void TrackInfoParam_template_id_set(long j,
      TrackInfoParam trackInfoParam, String str);

  public static final native long TrackInfoParam_transfer_paths_get(long j,
      TrackInfoParam trackInfoParam);

  public static final native void TrackInfoParam_transfer_paths_set(long j,
      TrackInfoParam trackInfoParam, long j2, VectorOfString vectorOfString);

  public static final native long TrackInfoParam_tutorial_info_get(long j,
      TrackInfoParam trackInfoParam);

  public static final native void TrackInfoParam_tutorial_info_set(long j,
      TrackInfoParam trackInfoParam, long j2, TutorialInfoParam tutorialInfoParam);

  public static final native void delete_TrackInfoParam(long j);

  public static final native long new_TrackInfoParam();

  // Load the native bridge; a missing library is ignored
  static {
    ChangeQuickRedirect changeQuickRedirect = redirector;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 266921).a) {
      // Because a failed load is swallowed, the problem shows up later as an UnsatisfiedLinkError
      // when a native method of this class is first called.
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }

  public TrackInfoParamModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = redirector;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 266922).a) {
    }
  }

  /**
   * Once obj becomes phantom-reachable, sun.misc.Cleaner runs runnable on the reference-handler
   * thread. The returned Cleaner need not be stored, because that class keeps pending instances in
   * its own list. The runnable must not refer back to obj, or obj stays reachable and cleanup
   * never happens.
   */
  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = redirector;
    if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 266920).a) {
      Cleaner.create(obj, runnable);
    }
  }
}
