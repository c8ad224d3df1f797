/*
 * Declares the native entry points that create and free the segment-params object, read and write
 * each of its fields, and upcast its pointer for the wrapper's base class. Every field accessor
 * takes the raw pointer together with the Java wrapper it belongs to. The static initializer loads
 * the middle-bridge library so that these natives can be bound, and registerCleaner ties a cleanup
 * Runnable to a wrapper's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddAiMusicMvTemplateSegmentParamsModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  public static final native long new_AddAiMusicMvTemplateSegmentParams();
  public static final native void delete_AddAiMusicMvTemplateSegmentParams(long jarg1);
  /**
   * Object-valued fields come back as raw long pointers for the caller to wrap, and string fields
   * come back as Java Strings.
   */
  public static final native long AddAiMusicMvTemplateSegmentParams_audio_param_get(long jarg1, AddAiMusicMvTemplateSegmentParams jarg1_);
  public static final native String AddAiMusicMvTemplateSegmentParams_draft_content_str_get(long jarg1, AddAiMusicMvTemplateSegmentParams jarg1_);
  public static final native String AddAiMusicMvTemplateSegmentParams_mv_segment_name_get(long jarg1, AddAiMusicMvTemplateSegmentParams jarg1_);
  public static final native long AddAiMusicMvTemplateSegmentParams_template_info_param_get(long jarg1, AddAiMusicMvTemplateSegmentParams jarg1_);
  /**
   * Setters take the target's pointer and wrapper plus the value's pointer and wrapper; because
   * the wrappers are arguments, they stay reachable for the whole native call.
   */
  public static final native void AddAiMusicMvTemplateSegmentParams_audio_param_set(long jarg1, AddAiMusicMvTemplateSegmentParams jarg1_, long jarg2, AddAudioParam jarg2_);
  public static final native void AddAiMusicMvTemplateSegmentParams_draft_content_str_set(long jarg1, AddAiMusicMvTemplateSegmentParams jarg1_, String jarg2);
  public static final native void AddAiMusicMvTemplateSegmentParams_mv_segment_name_set(long jarg1, AddAiMusicMvTemplateSegmentParams jarg1_, String jarg2);
  public static final native void AddAiMusicMvTemplateSegmentParams_template_info_param_set(long jarg1, AddAiMusicMvTemplateSegmentParams jarg1_, long jarg2, AiMusicMvTemplateInfoParam jarg2_);
  public static final native long AddAiMusicMvTemplateSegmentParams_SWIGUpcast(long jarg1);
  static {
    // The library load is skipped only when the redirect hook is set and the call on it reports
    // that it was dispatched.
    boolean dispatched = false;
    if (changeQuickRedirect != null) {
      dispatched = PatchProxy.a(null, changeQuickRedirect, true, 183856).a;
    }
    if (!dispatched) {
      try {
            System.loadLibrary("middle-bridge");
        } catch (UnsatisfiedLinkError e) {}
    }
  }
  public AddAiMusicMvTemplateSegmentParamsModuleJNI() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 183857).a) {
        return;
      }
  }
  public static void registerCleaner(Object o, Runnable r) {
    if (changeQuickRedirect != null && PatchProxy.a(o, r, null, changeQuickRedirect, true, 183855).a) {
      return;
    }
    // The Cleaner runs r once, after o becomes phantom-reachable; r must not reference o, or o
    // would never become unreachable.
    Cleaner.create(o, r);
  }
}
