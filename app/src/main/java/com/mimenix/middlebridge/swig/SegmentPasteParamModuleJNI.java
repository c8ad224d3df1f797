/*
 * Declares the native functions behind SegmentPasteParam: get/set pairs for a segment id, a target
 * start time, two flags and a draft path, plus creation, base-address conversion and release of
 * the record. The native library is loaded when the class initialises. SegmentPasteParam calls
 * new_SegmentPasteParam and SegmentPasteParam_SWIGUpcast while constructing, then releases through
 * delete_SegmentPasteParam and registerCleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SegmentPasteParamModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  /**
   * Accessors take the raw address and the wrapper; String getters hand back a Java String built
   * from the native value.
   */
  public static final native String SegmentPasteParam_segment_id_get(long jarg1, SegmentPasteParam jarg1_);

  public static final native void SegmentPasteParam_segment_id_set(
      long jarg1, SegmentPasteParam jarg1_, String jarg2);

  public static final native long SegmentPasteParam_target_start_time_get(
      long jarg1, SegmentPasteParam jarg1_);

  public static final native void SegmentPasteParam_target_start_time_set(
      long jarg1, SegmentPasteParam jarg1_, long jarg2);

  public static final native boolean SegmentPasteParam_to_origin_track_get(
      long jarg1, SegmentPasteParam jarg1_);

  public static final native void SegmentPasteParam_to_origin_track_set(
      long jarg1, SegmentPasteParam jarg1_, boolean jarg2);

  public static final native boolean SegmentPasteParam_is_skip_result_notify_get(
      long jarg1, SegmentPasteParam jarg1_);

  public static final native void SegmentPasteParam_is_skip_result_notify_set(
      long jarg1, SegmentPasteParam jarg1_, boolean jarg2);

  public static final native String SegmentPasteParam_draft_path_get(
      long jarg1, SegmentPasteParam jarg1_);

  public static final native void SegmentPasteParam_draft_path_set(
      long jarg1, SegmentPasteParam jarg1_, String jarg2);

  public static final native long new_SegmentPasteParam();

  public static final native long SegmentPasteParam_SWIGUpcast(long jarg1);

  /**
   * Reached from SegmentPasteParam.releaseNative, whose caller zeroes its copy of the address
   * after the first call.
   */
  public static final native void delete_SegmentPasteParam(long jarg1);

  /**
   * SegmentPasteParam passes a static nested Runnable, so the owner can still be collected and the
   * cleanup can fire.
   */
  public static void registerCleaner(Object owner, Runnable cleanup) {
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null) {
      if (PatchProxy.a(owner, cleanup, null, redirect, true, 251974).a) {
        return;
      }
    }

    Cleaner.create(owner, cleanup);
  }

  static {
    // A failed library load is swallowed; native calls then fail when first made.
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect == null || !PatchProxy.a(null, redirect, true, 251975).a) {
      try {
         System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }

   }
  }

  public SegmentPasteParamModuleJNI() {
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null) {
      if (PatchProxy.a(this, redirect, false, 251976).a) {
      }
    }
  }
}
