/*
 * Declares the native entry points behind the digital-human render-callback request and response
 * wrappers, and loads the middle-bridge library that implements them. The new_ and delete_ calls
 * allocate and free native objects. Each SWIGSmartPtrUpcast call converts a derived pointer into
 * the one handed to the base wrapper, and each response field has a get/set pair. registerCleaner
 * lets a wrapper free its native object once the wrapper becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RegisterDigitalHumanRenderCallbackModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native String kRegisterDigitalHumanRenderCallback_get();
  public final static native long new_RegisterDigitalHumanRenderCallbackReqStruct();
  public final static native long RegisterDigitalHumanRenderCallbackReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_RegisterDigitalHumanRenderCallbackReqStruct(long jarg1);
  public final static native long new_RegisterDigitalHumanRenderCallbackRespStruct();
  /**
   * Accessors take the raw native pointer as jarg1 and the Java wrapper it belongs to as jarg1_.
   */
  public final static native void RegisterDigitalHumanRenderCallbackRespStruct_ret_set(long jarg1, RegisterDigitalHumanRenderCallbackRespStruct jarg1_, int jarg2);
  public final static native int RegisterDigitalHumanRenderCallbackRespStruct_ret_get(long jarg1, RegisterDigitalHumanRenderCallbackRespStruct jarg1_);
  public final static native void RegisterDigitalHumanRenderCallbackRespStruct_segmentID_set(long jarg1, RegisterDigitalHumanRenderCallbackRespStruct jarg1_, String jarg2);
  public final static native String RegisterDigitalHumanRenderCallbackRespStruct_segmentID_get(long jarg1, RegisterDigitalHumanRenderCallbackRespStruct jarg1_);
  public final static native void RegisterDigitalHumanRenderCallbackRespStruct_costTime_set(long jarg1, RegisterDigitalHumanRenderCallbackRespStruct jarg1_, long jarg2);
  public final static native long RegisterDigitalHumanRenderCallbackRespStruct_costTime_get(long jarg1, RegisterDigitalHumanRenderCallbackRespStruct jarg1_);
  public final static native long RegisterDigitalHumanRenderCallbackRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_RegisterDigitalHumanRenderCallbackRespStruct(long jarg1);
  public static void registerCleaner(Object object, Runnable runnable) {
    // When changeQuickRedirect is set and the PatchProxy result flag is true, the Cleaner is not
    // registered at all.
    if (changeQuickRedirect != null && PatchProxy.a(new Object[]{object, runnable}, null, changeQuickRedirect, true, 241593).a) {
      return;
    }

      {
      // The Runnable must not reference object; otherwise object stays reachable and the Runnable
      // never runs.
      Cleaner.create(object, runnable);
    }
  }

  static {
    if (RegisterDigitalHumanRenderCallbackModuleJNI.changeQuickRedirect == null || !PatchProxy.a(new Object[0], null, RegisterDigitalHumanRenderCallbackModuleJNI.changeQuickRedirect, true, 241594).a) {
      try {
        // An UnsatisfiedLinkError is caught and ignored, so class initialisation completes and a
        // missing library shows up only when a native method is first called.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public RegisterDigitalHumanRenderCallbackModuleJNI() {
    if (changeQuickRedirect == null || !PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 241595).a) {
      return;
    }

  }
}
