/*
 * Declares the JNI entry points for the SingleFaceAdjustParam vector and loads the native library
 * when the class is initialized. Each entry point takes the native vector address followed by its
 * Java wrapper. registerCleaner attaches a cleanup Runnable to an object through sun.misc.Cleaner,
 * which runs the action after that object becomes phantom-reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfSingleFaceAdjustParamModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  public static final native long VectorOfSingleFaceAdjustParam_capacity(long jarg1, com.mimenix.middlebridge.swig.VectorOfSingleFaceAdjustParam jarg1_);
  public static final native void VectorOfSingleFaceAdjustParam_clear(long jarg1, com.mimenix.middlebridge.swig.VectorOfSingleFaceAdjustParam jarg1_);
  /**
   * Element arguments pair an address from SingleFaceAdjustParam.getCPtr with the Java element it
   * came from.
   */
  public static final native void VectorOfSingleFaceAdjustParam_doAdd__SWIG_0(long jarg1, com.mimenix.middlebridge.swig.VectorOfSingleFaceAdjustParam jarg1_, long jarg2, com.mimenix.middlebridge.swig.SingleFaceAdjustParam jarg2_);
  public static final native void VectorOfSingleFaceAdjustParam_doAdd__SWIG_1(long jarg1, com.mimenix.middlebridge.swig.VectorOfSingleFaceAdjustParam jarg1_, int jarg2, long jarg3, com.mimenix.middlebridge.swig.SingleFaceAdjustParam jarg3_);
  public static final native long VectorOfSingleFaceAdjustParam_doGet(long jarg1, com.mimenix.middlebridge.swig.VectorOfSingleFaceAdjustParam jarg1_, int jarg2);
  public static final native long VectorOfSingleFaceAdjustParam_doRemove(long jarg1, com.mimenix.middlebridge.swig.VectorOfSingleFaceAdjustParam jarg1_, int jarg2);
  public static final native void VectorOfSingleFaceAdjustParam_doRemoveRange(long jarg1, com.mimenix.middlebridge.swig.VectorOfSingleFaceAdjustParam jarg1_, int jarg2, int jarg3);
  public static final native long VectorOfSingleFaceAdjustParam_doSet(long jarg1, com.mimenix.middlebridge.swig.VectorOfSingleFaceAdjustParam jarg1_, int jarg2, long jarg3, com.mimenix.middlebridge.swig.SingleFaceAdjustParam jarg3_);
  public static final native int VectorOfSingleFaceAdjustParam_doSize(long jarg1, com.mimenix.middlebridge.swig.VectorOfSingleFaceAdjustParam jarg1_);
  public static final native boolean VectorOfSingleFaceAdjustParam_isEmpty(long jarg1, com.mimenix.middlebridge.swig.VectorOfSingleFaceAdjustParam jarg1_);
  public static final native void VectorOfSingleFaceAdjustParam_reserve(long jarg1, com.mimenix.middlebridge.swig.VectorOfSingleFaceAdjustParam jarg1_, long jarg2);
  /**
   * Returns the address of a newly allocated empty vector; VectorOfSingleFaceAdjustParam's
   * no-argument constructor takes ownership of it.
   */
  public static final native long new_VectorOfSingleFaceAdjustParam();
  public static final native void delete_VectorOfSingleFaceAdjustParam(long jarg1);
  public static void registerCleaner(Object obj, java.lang.Runnable action) {
    if (patchRedirect != null && PatchProxy.a(obj, action, null, patchRedirect, true, 284933).a) {
      return;
    }
    // The action must not reference obj, or obj never becomes phantom-reachable and the action
    // never runs.
    Cleaner.create(obj, action);
  }

  static {
    // The patch redirect can skip loading entirely; if it does not, loading is attempted once per
    // class initialization.
    if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 284934).a) {
      try {
        // UnsatisfiedLinkError is swallowed, so a missing library does not fail class
        // initialization; the first native method call throws UnsatisfiedLinkError instead.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  /**
   * Holds no instance state; every member used elsewhere is static.
   */
  public VectorOfSingleFaceAdjustParamModuleJNI() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 284935).a) {
      return;
    }
  }
}
