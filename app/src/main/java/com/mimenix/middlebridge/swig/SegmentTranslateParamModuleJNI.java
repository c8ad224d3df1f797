/*
 * Declares the native entry points for the segment-translate parameter object and loads the
 * middle-bridge library when the class is first initialized. Each field accessor takes the raw
 * native pointer together with the Java wrapper that owns it. registerCleaner ties a wrapper's
 * cleanup action to that wrapper's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SegmentTranslateParamModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  static {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 252322).a)
      try {
        // A missing library is swallowed here, so the failure only surfaces later as
        // UnsatisfiedLinkError on the first native call.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
        // ignored
      }  
  }

  public SegmentTranslateParamModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    // Hotfix hook only; the constructor has no further work.
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 252323).a);
  }

  /**
   * Cleaner.create runs cleanup once after referent becomes phantom reachable, so cleanup must
   * hold no reference to referent or it is never collected.
   */
  public static void registerCleaner(Object referent, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(referent, cleanup, null, changeQuickRedirect, true, 252321).a)
      Cleaner.create(referent, cleanup);
  }

  public static final native String SegmentTranslateParam_keyframe_id_get(long ptr, SegmentTranslateParam self);

  public static final native void SegmentTranslateParam_keyframe_id_set(long ptr, SegmentTranslateParam self, String value);

  public static final native long SegmentTranslateParam_segment_ids_get(long ptr, SegmentTranslateParam self);

  /**
   * The string vector crosses as its raw pointer, with its VectorOfString wrapper passed
   * alongside.
   */
  public static final native void SegmentTranslateParam_segment_ids_set(long ptr, SegmentTranslateParam self, long valuePtr, VectorOfString value);

  public static final native boolean SegmentTranslateParam_sync_to_all_get(long ptr, SegmentTranslateParam self);

  public static final native void SegmentTranslateParam_sync_to_all_set(long ptr, SegmentTranslateParam self, boolean value);

  public static final native double SegmentTranslateParam_x_get(long ptr, SegmentTranslateParam self);

  public static final native void SegmentTranslateParam_x_set(long ptr, SegmentTranslateParam self, double value);

  public static final native double SegmentTranslateParam_y_get(long ptr, SegmentTranslateParam self);

  public static final native void SegmentTranslateParam_y_set(long ptr, SegmentTranslateParam self, double value);

  /**
   * Frees the native object; callers reach it through deleteNative, whose wrapper guard keeps it
   * to a single call.
   */
  public static final native void delete_SegmentTranslateParam(long ptr);

  /**
   * Converts a derived-object pointer into the pointer of its ActionParam base, which the
   * wrapper's superclass constructor needs.
   */
  public static final native long SegmentTranslateParam_SWIGUpcast(long ptr);

  public static final native String SegmentTranslateParam_segment_id_get(long ptr, SegmentTranslateParam self);

  public static final native void SegmentTranslateParam_segment_id_set(long ptr, SegmentTranslateParam self, String value);

  public static final native boolean SegmentTranslateParam_is_keyframe_get(long ptr, SegmentTranslateParam self);

  public static final native void SegmentTranslateParam_is_keyframe_set(long ptr, SegmentTranslateParam self, boolean value);

  public static final native boolean SegmentTranslateParam_is_auto_fill_keyframe_get(long ptr, SegmentTranslateParam self);

  public static final native void SegmentTranslateParam_is_auto_fill_keyframe_set(long ptr, SegmentTranslateParam self, boolean value);

  /**
   * Allocates a new native object and returns its address for a wrapper to own.
   */
  public static final native long new_SegmentTranslateParam();
}
