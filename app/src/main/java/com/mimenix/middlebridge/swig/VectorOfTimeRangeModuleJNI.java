/*
 * Holds the native entry points used by VectorOfTimeRange and the helper that attaches its cleanup
 * action. The static initializer loads the middle-bridge library when the class is first
 * initialized, which happens before any of its native methods can run.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfTimeRangeModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  static
  {
    // The load is skipped when the patch hook takes this step. A load failure is caught, so class
    // initialization still completes, and the native methods throw UnsatisfiedLinkError only when
    // they are called.
    if(changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 286017).a) {
      try {
        System.loadLibrary("middle-bridge");
      }
       catch (UnsatisfiedLinkError e) {
      }
    }
  }

  /**
   * sun.misc.Cleaner runs runnable once owner becomes phantom reachable. The runnable must not
   * refer to owner, or owner would stay reachable.
   */
  public static void registerCleaner(Object owner, Runnable runnable) {
    if(changeQuickRedirect != null && PatchProxy.a(owner, runnable, null, changeQuickRedirect, true, 286016).a) {
      return;
    }
    Cleaner.create(owner, runnable);
  }
  /**
   * Returns the address of a new empty native vector; VectorOfTimeRange() wraps it as owned.
   */
  public final static native long new_VectorOfTimeRange();
  /**
   * Each of these takes the vector address plus its Java wrapper, which keeps the wrapper
   * reachable during the call so its cleaner cannot free the vector partway through.
   */
  public final static native int VectorOfTimeRange_doSize(long jarg1, VectorOfTimeRange jarg1_);
  public final static native boolean VectorOfTimeRange_isEmpty(long jarg1, VectorOfTimeRange jarg1_);
  public final static native void VectorOfTimeRange_clear(long jarg1, VectorOfTimeRange jarg1_);
  public final static native long VectorOfTimeRange_doGet(long jarg1, VectorOfTimeRange jarg1_, int jarg2);
  public final static native long VectorOfTimeRange_doSet(long jarg1, VectorOfTimeRange jarg1_, int jarg2, long jarg3, TimeRange jarg3_);
  public final static native void VectorOfTimeRange_doAdd__SWIG_0(long jarg1, VectorOfTimeRange jarg1_, long jarg2, TimeRange jarg2_);
  public final static native void VectorOfTimeRange_doAdd__SWIG_1(long jarg1, VectorOfTimeRange jarg1_, int jarg2, long jarg3, TimeRange jarg3_);
  public final static native long VectorOfTimeRange_doRemove(long jarg1, VectorOfTimeRange jarg1_, int jarg2);
  public final static native void VectorOfTimeRange_doRemoveRange(long jarg1, VectorOfTimeRange jarg1_, int jarg2, int jarg3);
  /**
   * Takes no wrapper because releaseNative calls it from the cleaner, after the wrapper is
   * unreachable.
   */
  public final static native void delete_VectorOfTimeRange(long jarg1);
  public final static native long VectorOfTimeRange_capacity(long jarg1, VectorOfTimeRange jarg1_);
  public final static native void VectorOfTimeRange_reserve(long jarg1, VectorOfTimeRange jarg1_, long jarg2);
  
  /**
   * The class holds only static members; the constructor does nothing beyond the hook check.
   */
  public VectorOfTimeRangeModuleJNI() {
    super();
    if(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 286018).a) {
      return;
    }
  }
}
