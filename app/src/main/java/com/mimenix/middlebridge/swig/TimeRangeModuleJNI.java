/*
 * Declares the middle-bridge native calls behind TimeRange. These are an upcast to the node base,
 * start and duration readers, a restore from diff values, deletion and node-name lookup. It also
 * holds the Cleaner helper and the library load these calls need.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TimeRangeModuleJNI {
  public static ChangeQuickRedirect quickRedirect;

  /**
   * Called inside the TimeRange constructor's super call, before any field of the wrapper is set.
   */
  public final static native long TimeRange_SWIGSmartPtrUpcast(long jarg1);

  public final static native long TimeRange_getStart(long jarg1,
      TimeRange jarg1_);

  public final static native long TimeRange_getDuration(long jarg1,
      TimeRange jarg1_);

  public final static native void TimeRange_restoreByDiff(long jarg1,
      TimeRange jarg1_, long jarg2, long jarg3, long jarg4, long jarg5,
      long jarg6, long jarg7);

  public final static native void delete_TimeRange(long jarg1);

  public final static native String TimeRange_getNodeName(long jarg1,
      TimeRange jarg1_);

  /**
   * When a redirect handles the call, no Cleaner is registered, so the thunk is not scheduled by
   * this path.
   */
  public static void registerCleaner(Object obj, Runnable thunk) {
    if (quickRedirect != null && PatchProxy.a(obj, thunk, null, quickRedirect, true, 266730).a) {
      return;
    }
    Cleaner.create(obj, thunk);
  }
  // Loads the native library; a missing library is ignored here.
  static {
    if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 266731).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public TimeRangeModuleJNI() {
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 266732).a) {
      return;
    }
  }
}
