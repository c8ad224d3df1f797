/*
 * Declares the native entry points used by VectorOfTtsFileParam; each takes the vector handle, and
 * those acting on an existing vector also take its Java wrapper. The static initializer loads the
 * middle-bridge library when the class is first initialized and ignores a load failure, so a
 * missing library shows up as an UnsatisfiedLinkError only when a native method is first called.
 * registerCleaner ties a Runnable to an object through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfTtsFileParamModuleJNI {

    public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Returns a handle to a newly allocated vector, which VectorOfTtsFileParam frees through
   * delete_VectorOfTtsFileParam when it owns it.
   */
  public final static native long new_VectorOfTtsFileParam();
  public final static native void delete_VectorOfTtsFileParam(long jarg1);
  public final static native void VectorOfTtsFileParam_reserve(long jarg1, VectorOfTtsFileParam jarg1_, long jarg2);
  public final static native long VectorOfTtsFileParam_capacity(long jarg1, VectorOfTtsFileParam jarg1_);
  /**
   * Passing the wrapper as well keeps it reachable during the native call, so its cleaner cannot
   * free the handle while the call is running.
   */
  public final static native boolean VectorOfTtsFileParam_isEmpty(long jarg1, VectorOfTtsFileParam jarg1_);
  public final static native void VectorOfTtsFileParam_clear(long jarg1, VectorOfTtsFileParam jarg1_);
  public final static native int VectorOfTtsFileParam_doSize(long jarg1, VectorOfTtsFileParam jarg1_);
  public final static native long VectorOfTtsFileParam_doRemove(long jarg1, VectorOfTtsFileParam jarg1_, int jarg2);
  public final static native void VectorOfTtsFileParam_doAdd__SWIG_0(long jarg1, VectorOfTtsFileParam jarg1_, long jarg2, TtsFileParam jarg2_);
  public final static native long VectorOfTtsFileParam_doGet(long jarg1, VectorOfTtsFileParam jarg1_, int jarg2);
  public final static native void VectorOfTtsFileParam_doAdd__SWIG_1(long jarg1, VectorOfTtsFileParam jarg1_, int jarg2, long jarg3, TtsFileParam jarg3_);
  public final static native long VectorOfTtsFileParam_doSet(long jarg1, VectorOfTtsFileParam jarg1_, int jarg2, long jarg3, TtsFileParam jarg3_);
  public final static native void VectorOfTtsFileParam_doRemoveRange(long jarg1, VectorOfTtsFileParam jarg1_, int jarg2, int jarg3);

  static {
      // Loading is skipped only when a patch intercepts the static initializer.
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 286222).a) {
          try {
              System.loadLibrary("middle-bridge");
          } catch (UnsatisfiedLinkError e) {
              // Load failures are ignored.
          }
      }
  }

    public VectorOfTtsFileParamModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 286223).a) {}
    }

    /**
     * sun.misc.Cleaner runs r once o becomes phantom reachable and keeps the cleaner referenced
     * itself, so dropping the return value does not cancel it. If r referred to o, o would never
     * become phantom reachable.
     */
    public static void registerCleaner(Object o, Runnable r) {
        if (changeQuickRedirect != null && PatchProxy.a(o, r, null, changeQuickRedirect, true, 286221).a) {
            return;
        }
        Cleaner.create(o, r);
    }
}
