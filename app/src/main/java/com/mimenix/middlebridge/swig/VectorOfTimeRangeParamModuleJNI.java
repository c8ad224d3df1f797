/*
 * Declares the native functions behind VectorOfTimeRangeParam and attaches its cleanup action. The
 * static initializer loads the middle-bridge library when the class is initialized, and
 * initialization always precedes the first call to any of its native methods.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfTimeRangeParamModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  static
  {
    // Loading is skipped when the hook handles this step. An UnsatisfiedLinkError from loading is
    // caught, so initialization finishes anyway, and the error appears only when a native method
    // is invoked.
    if(changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 286048).a) {
      try {
        System.loadLibrary("middle-bridge");
      }
       catch (UnsatisfiedLinkError e) {
      }
    }
  }

  /**
   * sun.misc.Cleaner calls runnable after owner becomes phantom reachable. Because of this,
   * runnable must hold no reference to owner.
   */
  public static void registerCleaner(Object owner, Runnable runnable) {
    if(changeQuickRedirect != null && PatchProxy.a(owner, runnable, null, changeQuickRedirect, true, 286047).a) {
      return;
    }
    Cleaner.create(owner, runnable);
  }
  /**
   * Returns the address of a fresh empty vector, which VectorOfTimeRangeParam() then owns.
   */
  public final static native long new_VectorOfTimeRangeParam();
  /**
   * The wrapper passed beside each address stays reachable for the length of the call, so the
   * cleaner cannot delete the vector while native code is using it.
   */
  public final static native int VectorOfTimeRangeParam_doSize(long jarg1, VectorOfTimeRangeParam jarg1_);
  public final static native boolean VectorOfTimeRangeParam_isEmpty(long jarg1, VectorOfTimeRangeParam jarg1_);
  public final static native void VectorOfTimeRangeParam_clear(long jarg1, VectorOfTimeRangeParam jarg1_);
  public final static native long VectorOfTimeRangeParam_doGet(long jarg1, VectorOfTimeRangeParam jarg1_, int jarg2);
  public final static native long VectorOfTimeRangeParam_doSet(long jarg1, VectorOfTimeRangeParam jarg1_, int jarg2, long jarg3, TimeRangeParam jarg3_);
  public final static native void VectorOfTimeRangeParam_doAdd__SWIG_0(long jarg1, VectorOfTimeRangeParam jarg1_, long jarg2, TimeRangeParam jarg2_);
  public final static native void VectorOfTimeRangeParam_doAdd__SWIG_1(long jarg1, VectorOfTimeRangeParam jarg1_, int jarg2, long jarg3, TimeRangeParam jarg3_);
  public final static native long VectorOfTimeRangeParam_doRemove(long jarg1, VectorOfTimeRangeParam jarg1_, int jarg2);
  public final static native void VectorOfTimeRangeParam_doRemoveRange(long jarg1, VectorOfTimeRangeParam jarg1_, int jarg2, int jarg3);
  /**
   * Has no wrapper parameter because releaseNative calls it from the cleaner, once the wrapper is
   * already unreachable.
   */
  public final static native void delete_VectorOfTimeRangeParam(long jarg1);
  public final static native long VectorOfTimeRangeParam_capacity(long jarg1, VectorOfTimeRangeParam jarg1_);
  public final static native void VectorOfTimeRangeParam_reserve(long jarg1, VectorOfTimeRangeParam jarg1_, long jarg2);
  
  /**
   * Only static members are used; constructing an instance does nothing past the hook check.
   */
  public VectorOfTimeRangeParamModuleJNI() {
    super();
    if(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 286049).a) {
      return;
    }
  }
}
