/*
 * Declares the static native entry points that create, free and operate on a native vector of
 * SpeedPoint values, and loads the middle-bridge library that implements them when the class is
 * first initialised. Each vector operation takes the vector's native address together with its
 * Java wrapper. registerCleaner ties the freeing of native memory to the moment an owner object
 * becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfSpeedPointModuleJNI {
  public final static native long new_VectorOfSpeedPoint();
  public static ChangeQuickRedirect patchRedirect;

  static {
      // Each patchable member first reads the static patchRedirect; when it is set and
      // PatchProxy.a reports the call as handled through its a flag, the member's own body is
      // skipped.
      ChangeQuickRedirect chqredirect = patchRedirect;
      if (chqredirect == null || !PatchProxy.a(null, chqredirect, true, 285021).a) {
          try {
              // An UnsatisfiedLinkError is swallowed, so class initialisation still succeeds; the
              // native methods declared here then throw UnsatisfiedLinkError when first called.
              System.loadLibrary("middle-bridge");
          } catch (UnsatisfiedLinkError unused) {
          }
      }
  }
  public VectorOfSpeedPointModuleJNI() {
    ChangeQuickRedirect chqredirect = patchRedirect;
    if (chqredirect != null && PatchProxy.a(this, chqredirect, false, 285022).a) {
    }
  }

  public static void registerCleaner(Object ownerObject, Runnable cleanerRunnable) {
        ChangeQuickRedirect chqredirect = patchRedirect;
        if (chqredirect == null || !PatchProxy.a(ownerObject, cleanerRunnable, null, chqredirect, true, 285020).a) {
            // sun.misc.Cleaner runs cleanerRunnable once ownerObject becomes phantom-reachable, so
            // the runnable must not hold a reference to ownerObject, or the owner would never
            // become unreachable.
            Cleaner.create(ownerObject, cleanerRunnable);
        }
    }

  public final static native void delete_VectorOfSpeedPoint(long jarg1);
  public final static native void VectorOfSpeedPoint_clear(long jarg1, VectorOfSpeedPoint jarg1_);
  public final static native long VectorOfSpeedPoint_capacity(long jarg1, VectorOfSpeedPoint jarg1_);
  public final static native void VectorOfSpeedPoint_reserve(long jarg1, VectorOfSpeedPoint jarg1_, long jarg2);
  public final static native boolean VectorOfSpeedPoint_isEmpty(long jarg1, VectorOfSpeedPoint jarg1_);
  public final static native void VectorOfSpeedPoint_doAdd__SWIG_0(long jarg1, VectorOfSpeedPoint jarg1_, long jarg2, SpeedPoint jarg2_);
  public final static native void VectorOfSpeedPoint_doAdd__SWIG_1(long jarg1, VectorOfSpeedPoint jarg1_, int jarg2, long jarg3, SpeedPoint jarg3_);
  public final static native long VectorOfSpeedPoint_doRemove(long jarg1, VectorOfSpeedPoint jarg1_, int jarg2);
  public final static native long VectorOfSpeedPoint_doGet(long jarg1, VectorOfSpeedPoint jarg1_, int jarg2);
  public final static native long VectorOfSpeedPoint_doSet(long jarg1, VectorOfSpeedPoint jarg1_, int jarg2, long jarg3, SpeedPoint jarg3_);
  public final static native int VectorOfSpeedPoint_doSize(long jarg1, VectorOfSpeedPoint jarg1_);
  public final static native void VectorOfSpeedPoint_doRemoveRange(long jarg1, VectorOfSpeedPoint jarg1_, int jarg2, int jarg3);
}
