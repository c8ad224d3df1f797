/*
 * Holds the native entry points for a vector of DoublePair values kept in native memory, and loads
 * the middle-bridge library when the class is first initialized. Each vector method takes the raw
 * native pointer together with the Java wrapper it belongs to. Element values cross the boundary
 * the same way, as a pointer plus a DoublePair object. registerCleanup ties a Runnable to an
 * object's reachability, so native memory can be released after the wrapper is collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfDoublePairModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Returns the address of a newly allocated empty vector, which the caller later releases through
   * delete_VectorOfDoublePair.
   */
  public final static native long new_VectorOfDoublePair();
  public final static native void delete_VectorOfDoublePair(long jarg1);
  public final static native long VectorOfDoublePair_doGet(long jarg1, VectorOfDoublePair jarg1_, int jarg2);
  public final static native long VectorOfDoublePair_doSet(long jarg1, VectorOfDoublePair jarg1_, int jarg2, long jarg3, DoublePair jarg3_);
  public final static native void VectorOfDoublePair_doAdd__SWIG_0(long jarg1, VectorOfDoublePair jarg1_, long jarg2, DoublePair jarg2_);
  public final static native void VectorOfDoublePair_doAdd__SWIG_1(long jarg1, VectorOfDoublePair jarg1_, int jarg2, long jarg3, DoublePair jarg3_);
  public final static native long VectorOfDoublePair_doRemove(long jarg1, VectorOfDoublePair jarg1_, int jarg2);
  public final static native void VectorOfDoublePair_doRemoveRange(long jarg1, VectorOfDoublePair jarg1_, int jarg2, int jarg3);
  public final static native int VectorOfDoublePair_doSize(long jarg1, VectorOfDoublePair jarg1_);
  public final static native boolean VectorOfDoublePair_isEmpty(long jarg1, VectorOfDoublePair jarg1_);
  public final static native void VectorOfDoublePair_clear(long jarg1, VectorOfDoublePair jarg1_);
  public final static native void VectorOfDoublePair_reserve(long jarg1, VectorOfDoublePair jarg1_, long jarg2);
  public final static native long VectorOfDoublePair_capacity(long jarg1, VectorOfDoublePair jarg1_);
  static {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    // A load failure is swallowed here, so a missing library only shows up later, as an
    // UnsatisfiedLinkError from the first native call. The load is skipped when the hook is set
    // and the result of PatchProxy.a has its a field true.
    if (changeQuickRedirect2 == null || !PatchProxy.a(null, changeQuickRedirect2, true, 280526).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError ignored) {
      }
    }
  }

  public VectorOfDoublePairModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 280527).a) {
    }
  }

  public static void registerCleanup(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect2, true, 280525).a) {
      // sun.misc.Cleaner runs the Runnable once obj becomes phantom reachable. The Runnable must
      // not reference obj, or obj never becomes unreachable and the cleanup never runs.
      Cleaner.create(obj, runnable);
    }
  }

}
