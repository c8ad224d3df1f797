/*
 * Declares the JNI entry points for the tail-leader text request and response: a string constant,
 * pointer upcasts, create and delete pairs, and the params getter and setter. The static block
 * loads the middle-bridge library, and SwigCleaner_new ties a cleanup runnable to an owner object
 * through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetTailLeaderTextModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native String kSetTailLeaderText_get();
  public final static native long SetTailLeaderTextReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_SetTailLeaderTextReqStruct();
  public final static native void delete_SetTailLeaderTextReqStruct(long jarg1);
  public final static native long SetTailLeaderTextReqStruct_params_get(long jarg1, SetTailLeaderTextReqStruct jarg1_);
  public final static native void SetTailLeaderTextReqStruct_params_set(long jarg1, SetTailLeaderTextReqStruct jarg1_, long jarg2, TailLeaderSetTextParam jarg2_);
  public final static native long SetTailLeaderTextRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_SetTailLeaderTextRespStruct();
  public final static native void delete_SetTailLeaderTextRespStruct(long jarg1);

  static {
    ChangeQuickRedirect changeQuickRedirect = SetTailLeaderTextModuleJNI.changeQuickRedirect;
    // The library loads unless a hotfix handles this initializer; a load failure is swallowed, so
    // the class still initializes and the first native call throws UnsatisfiedLinkError instead.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 258292).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public SetTailLeaderTextModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = SetTailLeaderTextModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 258293).a) {
    }
  }

  // Registers the runnable to free the native object once the owner is collected
  public static void SwigCleaner_new(Object o, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = SetTailLeaderTextModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(o, runnable, null, changeQuickRedirect, true, 258291).a) {
      return;
    }
    // The runnable must not reference o, or o never becomes unreachable and the cleanup never
    // runs.
    Cleaner.create(o, runnable);
  }
}
