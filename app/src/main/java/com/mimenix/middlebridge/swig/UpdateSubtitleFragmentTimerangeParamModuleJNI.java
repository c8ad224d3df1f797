/*
 * Loads the middle-bridge native library when the class initializes and declares the native entry
 * points for creating, deleting, and reading or writing the fields of the fragment time-range
 * parameter. register ties a cleanup Runnable to a Java object so that native memory is released
 * after that object becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateSubtitleFragmentTimerangeParamModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    // Skips loading when a hotfix patch handles the initializer.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 272795).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public UpdateSubtitleFragmentTimerangeParamModuleJNI() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false,
              272796);
      if (proxy.a) {
      }
    }
  }

  public static void register(Object o, Runnable r) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(o, r, null, changeQuickRedirect, true,
              272794);
      if (proxy.a) {
        return;
      }
    }

    // sun.misc.Cleaner runs r at most once, after o becomes phantom reachable. If r holds a
    // reference to o, o never becomes unreachable.
    Cleaner.create(o, r);
  }

  public final static native long new_UpdateSubtitleFragmentTimerangeParam();

  public final static native void delete_UpdateSubtitleFragmentTimerangeParam(long jarg1);

  /**
   * Each accessor takes the raw pointer plus the owning wrapper, which keeps the wrapper reachable
   * for the whole call so its Cleaner cannot free the pointer mid-call.
   */
  public final static native int UpdateSubtitleFragmentTimerangeParam_clip_type_get(long jarg1, UpdateSubtitleFragmentTimerangeParam jarg1_);

  public final static native void UpdateSubtitleFragmentTimerangeParam_clip_type_set(long jarg1, UpdateSubtitleFragmentTimerangeParam jarg1_, int jarg2);

  public final static native long UpdateSubtitleFragmentTimerangeParam_old_time_range_get(long jarg1, UpdateSubtitleFragmentTimerangeParam jarg1_);

  /**
   * Time ranges cross into native code as a pointer plus a TimeRange wrapper, while the getters
   * return a bare pointer for the caller to wrap.
   */
  public final static native void UpdateSubtitleFragmentTimerangeParam_old_time_range_set(long jarg1, UpdateSubtitleFragmentTimerangeParam jarg1_, long jarg2, TimeRange jarg2_);

  public final static native long UpdateSubtitleFragmentTimerangeParam_new_time_range_get(long jarg1, UpdateSubtitleFragmentTimerangeParam jarg1_);

  public final static native void UpdateSubtitleFragmentTimerangeParam_new_time_range_set(long jarg1, UpdateSubtitleFragmentTimerangeParam jarg1_, long jarg2, TimeRange jarg2_);
}
