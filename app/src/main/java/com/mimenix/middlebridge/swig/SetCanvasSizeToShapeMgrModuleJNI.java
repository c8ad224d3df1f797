/*
 * Declares the native entry points for the canvas-size-to-shape-manager request and response
 * structs: creation, deletion, pointer upcast and the width and height accessors. The static
 * initializer loads the shared native library, and registerCleaner ties a cleanup Runnable to an
 * owner object's reachability, which SetCanvasSizeToShapeMgrReqStruct uses for the memory it owns.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetCanvasSizeToShapeMgrModuleJNI {
  public final static native String kSetCanvasSizeToShapeMgr_get();
  public final static native long SetCanvasSizeToShapeMgrReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_SetCanvasSizeToShapeMgrReqStruct();
  public final static native void delete_SetCanvasSizeToShapeMgrReqStruct(long jarg1);
  /**
   * Accessors take the raw pointer plus the Java object itself; passing the object keeps it
   * reachable, and so not yet cleaned up, while native code runs.
   */
  public final static native int SetCanvasSizeToShapeMgrReqStruct_width_get(long jarg1, SetCanvasSizeToShapeMgrReqStruct jarg1_);
  public final static native void SetCanvasSizeToShapeMgrReqStruct_width_set(long jarg1, SetCanvasSizeToShapeMgrReqStruct jarg1_, int jarg2);
  public final static native int SetCanvasSizeToShapeMgrReqStruct_height_get(long jarg1, SetCanvasSizeToShapeMgrReqStruct jarg1_);
  public final static native void SetCanvasSizeToShapeMgrReqStruct_height_set(long jarg1, SetCanvasSizeToShapeMgrReqStruct jarg1_, int jarg2);
  public final static native long SetCanvasSizeToShapeMgrRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_SetCanvasSizeToShapeMgrRespStruct();
  public final static native void delete_SetCanvasSizeToShapeMgrRespStruct(long jarg1);

  public static ChangeQuickRedirect changeQuickRedirect;

  // Loads the native bridge; a failed load is ignored.
  static {
    ChangeQuickRedirect changeQuickRedirect = SetCanvasSizeToShapeMgrModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 253671).a) {
      try {
        // If loading fails the error is swallowed, so a missing library shows up only later, when
        // a native method is called.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public static void registerCleaner(Object owner, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = SetCanvasSizeToShapeMgrModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(owner, runnable, null, changeQuickRedirect, true, 253670).a) {
      return;
    }
    // sun.misc.Cleaner runs the runnable once owner becomes phantom-reachable; the runnable must
    // not refer to owner, or owner is never collected.
    Cleaner.create(owner, runnable);
  }

  public SetCanvasSizeToShapeMgrModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = SetCanvasSizeToShapeMgrModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 253672).a) {
      return;
    }
  }
}
