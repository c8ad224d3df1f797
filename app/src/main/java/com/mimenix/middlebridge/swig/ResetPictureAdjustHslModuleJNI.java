/*
 * Declares the native entry points for the HSL reset request and response structs: allocate, free,
 * upcast and access params. It mirrors the color-wheel module, except that the params accessor
 * works with a SegmentIdParam. The static initializer loads "middle-bridge", which must happen
 * before any native call. registerCleaner binds a cleanup action to an object's reachability for
 * the wrappers that use this module.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ResetPictureAdjustHslModuleJNI {
  /**
   * While this is null, the guarded bodies run directly.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native long new_ResetPictureAdjustHslRespStruct();
  public final static native void delete_ResetPictureAdjustHslRespStruct(long jarg1);
  public final static native long ResetPictureAdjustHslRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_ResetPictureAdjustHslReqStruct();
  public final static native void delete_ResetPictureAdjustHslReqStruct(long jarg1);
  /**
   * Gives the pointer a request wrapper passes to its DraftReqStruct base.
   */
  public final static native long ResetPictureAdjustHslReqStruct_SWIGSmartPtrUpcast(long jarg1);
  /**
   * Returns the params pointer, with 0 meaning none.
   */
  public final static native long ResetPictureAdjustHslReqStruct_params_get(long jarg1, ResetPictureAdjustHslReqStruct jarg1_);
  /**
   * Takes the SegmentIdParam's raw pointer together with its Java object.
   */
  public final static native void ResetPictureAdjustHslReqStruct_params_set(long jarg1, ResetPictureAdjustHslReqStruct jarg1_, long jarg2, SegmentIdParam jarg2_);
  public final static native String kResetPictureAdjustHsl_get();

  // Loads the native bridge; a missing library is ignored here.
  static {
        // An UnsatisfiedLinkError is swallowed, so class initialization still succeeds and the
        // failure only appears when a native method is first called.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 247407).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

  
  public ResetPictureAdjustHslModuleJNI() {
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 247408).a) {
            }
    }

  // Runs the given action once obj is no longer reachable.
  public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 247406).a) {
            // Cleaner holds runnable strongly, so it must not capture obj.
            Cleaner.create(obj, runnable);
        }
    }
}
