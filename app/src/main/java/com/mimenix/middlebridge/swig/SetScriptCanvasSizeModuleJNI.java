/*
 * Declares the middle-bridge native functions for the script-canvas-size request and response
 * structs, and loads the library on class initialization. The request struct has int w and h
 * fields read and written through native getters and setters. Both structs have native creation,
 * destruction and smart-pointer upcast functions that pass raw long pointers, and
 * kSetScriptCanvasSize_get returns a String. registerCleaner lets the request wrapper hand freeing
 * of its native struct to the garbage collector.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetScriptCanvasSizeModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * The w and h accessors each take a live native request pointer and its Java wrapper, and move a
   * Java int across.
   */
  public final static native int SetScriptCanvasSizeReqStruct_w_get(long jarg1, SetScriptCanvasSizeReqStruct jarg1_self);
  public final static native void SetScriptCanvasSizeReqStruct_w_set(long jarg1, SetScriptCanvasSizeReqStruct jarg1_self, int jarg2);
  public final static native int SetScriptCanvasSizeReqStruct_h_get(long jarg1, SetScriptCanvasSizeReqStruct jarg1_self);
  public final static native void SetScriptCanvasSizeReqStruct_h_set(long jarg1, SetScriptCanvasSizeReqStruct jarg1_self, int jarg2);
  public final static native String kSetScriptCanvasSize_get();
  public final static native long new_SetScriptCanvasSizeReqStruct();
  public final static native void delete_SetScriptCanvasSizeReqStruct(long jarg1);
  public final static native long SetScriptCanvasSizeReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_SetScriptCanvasSizeRespStruct();
  public final static native void delete_SetScriptCanvasSizeRespStruct(long jarg1);
  public final static native long SetScriptCanvasSizeRespStruct_SWIGSmartPtrUpcast(long jarg1);

  /**
   * Cleaner.create schedules action to run once when obj becomes phantom-reachable; action must
   * avoid any reference to obj or it never fires. If a hotfix redirect reports this call handled,
   * no cleaner is created.
   */
  public static void registerCleaner(Object obj, Runnable action) {
    ChangeQuickRedirect changeQuickRedirect = SetScriptCanvasSizeModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(obj, action, null, changeQuickRedirect, true, 257921).a) {
      return;
    }
    Cleaner.create(obj, action);
  }

  static {
    // A hotfix redirect may bypass loading. A failed load is caught without rethrowing, so
    // initialization succeeds, and the failure shows up as an UnsatisfiedLinkError at the first
    // native call.
    ChangeQuickRedirect changeQuickRedirect = SetScriptCanvasSizeModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 257922).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {}
    }
  }

  /**
   * No state is kept in instances; the constructor only runs the hotfix check.
   */
  public SetScriptCanvasSizeModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = SetScriptCanvasSizeModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 257923).a) {
    }
  }
}
