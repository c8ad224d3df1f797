/*
 * Loads the middle-bridge native library when the class initializes and declares the native calls
 * LutDeleteParam uses to create, upcast and delete itself and to read and write lut_file_list.
 * registerCleaner ties a cleanup Runnable to an object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class LutDeleteParamModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;


    static {
      ChangeQuickRedirect changeQuickRedirect = LutDeleteParamModuleJNI.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 229079).a) {
        try {
          // A link error is swallowed, so a failure shows up at the first native call.
          System.loadLibrary("middle-bridge");
        } catch (UnsatisfiedLinkError e) {
        }
      }
    }

    public static void registerCleaner(Object o, Runnable runner) {
      ChangeQuickRedirect changeQuickRedirect = LutDeleteParamModuleJNI.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(o, runner, null, changeQuickRedirect, true, 229078).a) {
        Cleaner.create(o, runner);
      }
    }

    public final static native void delete_LutDeleteParam(long jarg1);

    public final static native long LutDeleteParam_SWIGUpcast(long jarg1);

    /**
     * The list is passed both as a raw pointer and as its VectorOfString wrapper.
     */
    public final static native void LutDeleteParam_lut_file_list_set(long jarg1, LutDeleteParam jarg1_, long jarg2, VectorOfString jarg2_);

    public final static native long LutDeleteParam_lut_file_list_get(long jarg1, LutDeleteParam jarg1_);

    public final static native long new_LutDeleteParam();

    public LutDeleteParamModuleJNI() {
      ChangeQuickRedirect changeQuickRedirect = LutDeleteParamModuleJNI.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxy.a(this, changeQuickRedirect, false, 229080);
      }
    }

}
