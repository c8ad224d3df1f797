/*
 * Declares the middle-bridge native calls for time-mark items. These are an upcast from an item
 * pointer to its base, readers for time range, color, title and node name, a dirty-flag reset, a
 * restore from diff data, and deletion. Instance calls take the raw pointer together with the Java
 * wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TimeMarkItemModuleJNI {
  public static ChangeQuickRedirect quickRedirect;

  public final static native long TimeMarkItem_SWIGSmartPtrUpcast(long jarg1);

  /**
   * Returns a raw pointer value as a long rather than a TimeRange wrapper.
   */
  public final static native long TimeMarkItem_getTimeRange(long jarg1,
      TimeMarkItem jarg1_);

  public final static native String TimeMarkItem_getColor(long jarg1,
      TimeMarkItem jarg1_);

  public final static native String TimeMarkItem_getTitle(long jarg1,
      TimeMarkItem jarg1_);

  public final static native void TimeMarkItem_resetIsDirty(long jarg1,
      TimeMarkItem jarg1_);

  /**
   * Takes the item pointer plus six further long arguments, passed through unchanged to the native
   * side.
   */
  public final static native void TimeMarkItem_restoreByDiff(long jarg1,
      TimeMarkItem jarg1_, long jarg2, long jarg3, long jarg4, long jarg5,
      long jarg6, long jarg7);

  public final static native void delete_TimeMarkItem(long jarg1);

  public final static native String TimeMarkItem_getNodeName(long jarg1,
      TimeMarkItem jarg1_);

  /**
   * Thunk runs once, after obj becomes phantom-reachable. Registration is skipped when an
   * installed redirect handles the call.
   */
  public static void registerCleaner(Object obj, Runnable thunk) {
    if (quickRedirect != null && PatchProxy.a(obj, thunk, null, quickRedirect, true, 266715).a) {
      return;
    }
    Cleaner.create(obj, thunk);
  }
  // Loads the native library; a missing library is ignored here.
  static {
    if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 266716).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public TimeMarkItemModuleJNI() {
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 266717).a) {
      return;
    }
  }
}
