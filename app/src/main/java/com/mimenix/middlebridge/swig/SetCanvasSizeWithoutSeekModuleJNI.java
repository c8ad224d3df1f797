/*
 * Declares the native entry points for the canvas-size-without-seek request and response structs:
 * creation, deletion, pointer upcast, and accessors for the w and h ints and the is_first_set
 * boolean. A static initializer loads the shared native library, and registerCleaner attaches a
 * cleanup Runnable to an owner object, which SetCanvasSizeWithoutSeekReqStruct uses for the native
 * memory it owns.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetCanvasSizeWithoutSeekModuleJNI {
  public final static native String kSetCanvasSizeWithoutSeek_get();
  public final static native long SetCanvasSizeWithoutSeekReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_SetCanvasSizeWithoutSeekReqStruct();
  public final static native void delete_SetCanvasSizeWithoutSeekReqStruct(long jarg1);
  /**
   * Each accessor takes the pointer and the owning Java object; the object reference keeps it
   * reachable, so its cleanup cannot free the struct during the call.
   */
  public final static native int SetCanvasSizeWithoutSeekReqStruct_w_get(long jarg1, SetCanvasSizeWithoutSeekReqStruct jarg1_);
  public final static native void SetCanvasSizeWithoutSeekReqStruct_w_set(long jarg1, SetCanvasSizeWithoutSeekReqStruct jarg1_, int jarg2);
  public final static native int SetCanvasSizeWithoutSeekReqStruct_h_get(long jarg1, SetCanvasSizeWithoutSeekReqStruct jarg1_);
  public final static native void SetCanvasSizeWithoutSeekReqStruct_h_set(long jarg1, SetCanvasSizeWithoutSeekReqStruct jarg1_, int jarg2);
  public final static native boolean SetCanvasSizeWithoutSeekReqStruct_is_first_set_get(long jarg1, SetCanvasSizeWithoutSeekReqStruct jarg1_);
  public final static native void SetCanvasSizeWithoutSeekReqStruct_is_first_set_set(long jarg1, SetCanvasSizeWithoutSeekReqStruct jarg1_, boolean jarg2);
  public final static native long SetCanvasSizeWithoutSeekRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_SetCanvasSizeWithoutSeekRespStruct();
  public final static native void delete_SetCanvasSizeWithoutSeekRespStruct(long jarg1);

  public static ChangeQuickRedirect changeQuickRedirect;

  // Loads the native bridge; a failed load is ignored.
  static {
    ChangeQuickRedirect changeQuickRedirect = SetCanvasSizeWithoutSeekModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 253698).a) {
      try {
        // A load failure is caught and dropped, so the problem surfaces only when a native method
        // is later invoked.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public static void registerCleaner(Object owner, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = SetCanvasSizeWithoutSeekModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(owner, runnable, null, changeQuickRedirect, true, 253697).a) {
      return;
    }
    // sun.misc.Cleaner runs runnable once, after owner becomes phantom-reachable; a runnable
    // holding a reference to owner would prevent that.
    Cleaner.create(owner, runnable);
  }

  public SetCanvasSizeWithoutSeekModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = SetCanvasSizeWithoutSeekModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 253699).a) {
      return;
    }
  }
}
