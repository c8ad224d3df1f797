/*
 * Declares the middle-bridge native calls for a time-range parameter: creation, an upcast to its
 * action-parameter base, and deletion. It also has getter/setter pairs for start and duration,
 * each taking the raw pointer beside its Java wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TimeRangeParamModuleJNI {
  public static ChangeQuickRedirect quickRedirect;

  public final static native long new_TimeRangeParam();

  public final static native long TimeRangeParam_SWIGUpcast(long jarg1);

  public final static native void delete_TimeRangeParam(long jarg1);

  /**
   * Getters return the field value as a long; the matching setters write the value passed in
   * jarg2.
   */
  public final static native long TimeRangeParam_start_get(long jarg1,
      TimeRangeParam jarg1_);

  public final static native void TimeRangeParam_start_set(long jarg1,
      TimeRangeParam jarg1_, long jarg2);

  public final static native long TimeRangeParam_duration_get(long jarg1,
      TimeRangeParam jarg1_);

  public final static native void TimeRangeParam_duration_set(long jarg1,
      TimeRangeParam jarg1_, long jarg2);

  /**
   * Used by TimeRangeParam to attach its cleanup wrapper; skipped when a redirect handles the
   * call.
   */
  public static void registerCleaner(Object obj, Runnable thunk) {
    if (quickRedirect != null && PatchProxy.a(obj, thunk, null, quickRedirect, true, 266746).a) {
      return;
    }
    Cleaner.create(obj, thunk);
  }
  // Loads the native library; a missing library is ignored here.
  static {
    if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 266747).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public TimeRangeParamModuleJNI() {
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 266748).a) {
      return;
    }
  }
}
