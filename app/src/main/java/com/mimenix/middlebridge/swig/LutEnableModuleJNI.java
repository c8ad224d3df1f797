/*
 * Loads the middle-bridge native library when the class initializes and declares the native calls
 * for the LutEnable request and response structs: create, delete, smart-pointer upcast, params
 * access and the kLutEnable string getter. registerCleaner schedules a Runnable to run once an
 * object becomes phantom reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class LutEnableModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;


    static {
      ChangeQuickRedirect changeQuickRedirect = LutEnableModuleJNI.changeQuickRedirect;
      // Load failures are caught and dropped, so the first native call is where a missing library
      // shows up.
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 229104).a) {
        try {
          System.loadLibrary("middle-bridge");
        } catch (UnsatisfiedLinkError e) {
        }
      }
    }

    public static void registerCleaner(Object o, Runnable runner) {
      ChangeQuickRedirect changeQuickRedirect = LutEnableModuleJNI.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(o, runner, null, changeQuickRedirect, true, 229103).a) {
        Cleaner.create(o, runner);
      }
    }

    public final static native void delete_LutEnableReqStruct(long jarg1);

    public final static native long LutEnableReqStruct_SWIGSmartPtrUpcast(long jarg1);

    /**
     * As with the other setters, each struct argument is passed both as a raw pointer and as its
     * wrapper.
     */
    public final static native void LutEnableReqStruct_params_set(long jarg1, LutEnableReqStruct jarg1_, long jarg2, LutEnableParam jarg2_);

    public final static native long LutEnableReqStruct_params_get(long jarg1, LutEnableReqStruct jarg1_);

    public final static native long new_LutEnableReqStruct();

    public final static native void delete_LutEnableRespStruct(long jarg1);

    public final static native long LutEnableRespStruct_SWIGSmartPtrUpcast(long jarg1);

    public final static native long new_LutEnableRespStruct();

    /**
     * The string is read from native code on each call.
     */
    public final static native String kLutEnable_get();

    /**
     * Instances carry no state; the constructor only consults the hook.
     */
    public LutEnableModuleJNI() {
      ChangeQuickRedirect changeQuickRedirect = LutEnableModuleJNI.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxy.a(this, changeQuickRedirect, false, 229105);
      }
    }

}
