/*
 * Declares the JNI entry points for a native vector of KeyframeAdjust in the middle-bridge
 * library, and loads that library when the class first initializes. Each vector operation takes
 * the vector's native address as a long, followed by the Java wrapper object.
 * new_VectorOfKeyframeAdjust returns the address of a fresh vector, and
 * delete_VectorOfKeyframeAdjust frees one. registerCleaner ties a cleanup Runnable to the
 * reachability of a Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfKeyframeAdjustModuleJNI {
  public static ChangeQuickRedirect redirector;

  static {
    ChangeQuickRedirect redirector = VectorOfKeyframeAdjustModuleJNI.redirector;
    // The load is skipped only when a redirector is installed and PatchProxy reports that it
    // handled the initializer. A failed load is swallowed here, so the first native call would
    // throw UnsatisfiedLinkError instead.
    if (redirector == null || !PatchProxy.a(null, redirector, true, 281427).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public VectorOfKeyframeAdjustModuleJNI() {
    ChangeQuickRedirect redirector = VectorOfKeyframeAdjustModuleJNI.redirector;
    if (redirector != null && PatchProxy.a(this, redirector, false, 281428).a) {
      return;
    }
  }

  public static void registerCleaner(Object referent, Runnable runnable) {
    ChangeQuickRedirect redirector = VectorOfKeyframeAdjustModuleJNI.redirector;
    if (redirector != null && PatchProxy.a(referent, runnable, null, redirector, true, 281426).a) {
      return;
    }
    // Cleaner.create runs the runnable once, after referent becomes phantom reachable. The
    // runnable must not reference referent, or that object never becomes unreachable.
    Cleaner.create(referent, runnable);
  }

  public final static native long VectorOfKeyframeAdjust_capacity(long jarg1, VectorOfKeyframeAdjust jarg1_);

  public final static native void VectorOfKeyframeAdjust_clear(long jarg1, VectorOfKeyframeAdjust jarg1_);

  /**
   * The _SWIG_0 overload takes only the element (address plus Java object), and _SWIG_1 takes an
   * int position before it.
   */
  public final static native void VectorOfKeyframeAdjust_doAdd__SWIG_0(long jarg1, VectorOfKeyframeAdjust jarg1_, long jarg2, KeyframeAdjust jarg2_);

  public final static native void VectorOfKeyframeAdjust_doAdd__SWIG_1(long jarg1, VectorOfKeyframeAdjust jarg1_, int jarg2, long jarg3, KeyframeAdjust jarg3_);

  /**
   * doGet, doRemove and doSet hand back an element address as a long.
   */
  public final static native long VectorOfKeyframeAdjust_doGet(long jarg1, VectorOfKeyframeAdjust jarg1_, int jarg2);

  public final static native long VectorOfKeyframeAdjust_doRemove(long jarg1, VectorOfKeyframeAdjust jarg1_, int jarg2);

  public final static native void VectorOfKeyframeAdjust_doRemoveRange(long jarg1, VectorOfKeyframeAdjust jarg1_, int jarg2, int jarg3);

  public final static native long VectorOfKeyframeAdjust_doSet(long jarg1, VectorOfKeyframeAdjust jarg1_, int jarg2, long jarg3, KeyframeAdjust jarg3_);

  public final static native int VectorOfKeyframeAdjust_doSize(long jarg1, VectorOfKeyframeAdjust jarg1_);

  public final static native boolean VectorOfKeyframeAdjust_isEmpty(long jarg1, VectorOfKeyframeAdjust jarg1_);

  public final static native void VectorOfKeyframeAdjust_reserve(long jarg1, VectorOfKeyframeAdjust jarg1_, long jarg2);

  public final static native long new_VectorOfKeyframeAdjust();

  /**
   * Frees the native vector at the given address; that address must not be passed to any other
   * call afterwards.
   */
  public final static native void delete_VectorOfKeyframeAdjust(long jarg1);
}
