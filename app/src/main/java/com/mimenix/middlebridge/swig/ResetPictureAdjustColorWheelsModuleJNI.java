/*
 * Declares the native entry points for the color-wheel reset request and response structs:
 * allocate, free, upcast to a base pointer, and get or set the request's params, plus a getter for
 * a command-name string. Native objects are passed as raw long pointers, together with the Java
 * wrapper that owns them. Loading "middle-bridge" in the static initializer must happen before any
 * of these natives are called. registerCleaner is what the wrapper classes use to tie native
 * freeing to garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ResetPictureAdjustColorWheelsModuleJNI {
  /**
   * Redirect hook shared by the guarded bodies: while it is null, each guard lets the normal body
   * run.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native long new_ResetPictureAdjustColorWheelsRespStruct();
  public final static native void delete_ResetPictureAdjustColorWheelsRespStruct(long jarg1);
  /**
   * Turns a request pointer into the pointer that the DraftReqStruct base constructor receives;
   * the wrapper keeps the original pointer for its own calls.
   */
  public final static native long ResetPictureAdjustColorWheelsRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_ResetPictureAdjustColorWheelsReqStruct();
  public final static native void delete_ResetPictureAdjustColorWheelsReqStruct(long jarg1);
  public final static native long ResetPictureAdjustColorWheelsReqStruct_SWIGSmartPtrUpcast(long jarg1);
  /**
   * Returns the raw params pointer, with 0 meaning none;
   * ResetPictureAdjustColorWheelsReqStruct.getParams wraps it without taking ownership.
   */
  public final static native long ResetPictureAdjustColorWheelsReqStruct_params_get(long jarg1, ResetPictureAdjustColorWheelsReqStruct jarg1_);
  public final static native void ResetPictureAdjustColorWheelsReqStruct_params_set(long jarg1, ResetPictureAdjustColorWheelsReqStruct jarg1_, long jarg2, ResetPictureAdjustColorWheelsParam jarg2_);
  public final static native String kResetPictureAdjustColorWheels_get();

  // Loads the native bridge; a missing library is ignored here.
  static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 247364).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

  
  public ResetPictureAdjustColorWheelsModuleJNI() {
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 247365).a) {
            }
    }

  // Runs the given action once obj is no longer reachable.
  public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 247363).a) {
            // Cleaner holds the runnable strongly, so a runnable that referenced obj would keep
            // obj alive and never run.
            Cleaner.create(obj, runnable);
        }
    }
}
