/*
 * Loads the middle-bridge native library when the class initializes and declares the native
 * create, delete, upcast and params calls for the LutDelete request and response structs. It also
 * provides registerCleaner, which the struct wrappers use to free owned memory.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class LutDeleteModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;


    static {
      ChangeQuickRedirect changeQuickRedirect = LutDeleteModuleJNI.changeQuickRedirect;
      // An UnsatisfiedLinkError here is dropped, so a load failure surfaces at the first native
      // call rather than during class initialization.
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 229065).a) {
        try {
          System.loadLibrary("middle-bridge");
        } catch (UnsatisfiedLinkError e) {
        }
      }
    }

    /**
     * sun.misc.Cleaner runs runner once o becomes phantom reachable. If runner referenced o, o
     * could never become collectable.
     */
    public static void registerCleaner(Object o, Runnable runner) {
      ChangeQuickRedirect changeQuickRedirect = LutDeleteModuleJNI.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(o, runner, null, changeQuickRedirect, true, 229064).a) {
        Cleaner.create(o, runner);
      }
    }

    public final static native void delete_LutDeleteReqStruct(long jarg1);

    public final static native long LutDeleteReqStruct_SWIGSmartPtrUpcast(long jarg1);

    /**
     * Each struct argument is passed both as a raw pointer and as its Java wrapper.
     */
    public final static native void LutDeleteReqStruct_params_set(long jarg1, LutDeleteReqStruct jarg1_, long jarg2, LutDeleteParam jarg2_);

    public final static native long LutDeleteReqStruct_params_get(long jarg1, LutDeleteReqStruct jarg1_);

    public final static native long new_LutDeleteReqStruct();

    public final static native void delete_LutDeleteRespStruct(long jarg1);

    public final static native long LutDeleteRespStruct_SWIGSmartPtrUpcast(long jarg1);

    public final static native long new_LutDeleteRespStruct();

    public final static native String kLutDelete_get();

    public LutDeleteModuleJNI() {
      ChangeQuickRedirect changeQuickRedirect = LutDeleteModuleJNI.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxy.a(this, changeQuickRedirect, false, 229066);
      }
    }

}
