/*
 * Declares the native entry points for a request struct with no fields and a response struct with
 * one boolean canRedo, plus kCanRedo_get. It loads the middle-bridge library during class
 * initialization. registerCleaner is what CanRedoRespStruct's owning constructor uses to attach
 * its cleanup wrapper to the Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CanRedoModuleJNI {
  // Set by the hotfix framework to redirect method calls to a patch.
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native String kCanRedo_get();
  public final static native long new_CanRedoReqStruct();
  public final static native long CanRedoReqStruct_SWIGSmartPtrUpcast(long cPtr);
  public final static native void delete_CanRedoReqStruct(long jarg1);
  public final static native long new_CanRedoRespStruct();
  public final static native long CanRedoRespStruct_SWIGSmartPtrUpcast(long cPtr);
  public final static native boolean CanRedoRespStruct_canRedo_get(long jarg1,CanRedoRespStruct jarg1_);
  public final static native void CanRedoRespStruct_canRedo_set(long jarg1,CanRedoRespStruct jarg1_,boolean jarg2);
  public final static native void delete_CanRedoRespStruct(long jarg1);

  /**
   * Uses sun.misc.Cleaner, whose action runs at most once after object becomes phantom-reachable.
   * The action must not refer back to object.
   */
  public static void registerCleaner(Object object, Runnable action) {
    if (changeQuickRedirect != null && PatchProxy.a(object, action, null, changeQuickRedirect, true, 199156).a) {
      return;
    }
    Cleaner.create(object, action);
  }

  static {
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 199157).a) {
      try {
        // A load failure is ignored. Native calls then fail one by one with UnsatisfiedLinkError.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        // A missing library is ignored here.
      }
    }
  }

  public CanRedoModuleJNI() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 199158).a) {}
  }
}
