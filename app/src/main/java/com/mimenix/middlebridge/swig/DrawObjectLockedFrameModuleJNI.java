/*
 * Declares the native accessors, constructors and destructors for the locked-frame draw-object
 * request and response structs. It loads their native library at class initialization and
 * registers cleanup actions for their wrappers. Each field accessor takes the native address
 * followed by the Java wrapper that holds it; getters return a String and setters take one. The
 * SmartPtrUpcast functions turn a struct's address into the one its base class expects, and
 * setupCleanup attaches a release action that runs once the wrapper is unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class DrawObjectLockedFrameModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native String kDrawObjectLockedFrame_get();
  public final static native String DrawObjectLockedFrameReqStruct_param_json_get(long jarg1, DrawObjectLockedFrameReqStruct jarg1_);
  public final static native void DrawObjectLockedFrameReqStruct_param_json_set(long jarg1, DrawObjectLockedFrameReqStruct jarg1_, String jarg2);
  public final static native String DrawObjectLockedFrameReqStruct_resource_path_get(long jarg1, DrawObjectLockedFrameReqStruct jarg1_);
  public final static native void DrawObjectLockedFrameReqStruct_resource_path_set(long jarg1, DrawObjectLockedFrameReqStruct jarg1_, String jarg2);
  public final static native String DrawObjectLockedFrameReqStruct_segment_id_get(long jarg1, DrawObjectLockedFrameReqStruct jarg1_);
  public final static native void DrawObjectLockedFrameReqStruct_segment_id_set(long jarg1, DrawObjectLockedFrameReqStruct jarg1_, String jarg2);
  /**
   * Used by the request struct's constructor to give ReqStruct an address for the base part of the
   * same native object.
   */
  public final static native long DrawObjectLockedFrameReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_DrawObjectLockedFrameReqStruct();
  public final static native void delete_DrawObjectLockedFrameReqStruct(long jarg1);
  public final static native long DrawObjectLockedFrameRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_DrawObjectLockedFrameRespStruct();
  public final static native void delete_DrawObjectLockedFrameRespStruct(long jarg1);

  static {
    ChangeQuickRedirect changeQuickRedirect = DrawObjectLockedFrameModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 209655).a) {
      try {
         // The load is skipped when the redirect check succeeds, and an UnsatisfiedLinkError is
         // swallowed, so a later native call throws instead.
         System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public DrawObjectLockedFrameModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = DrawObjectLockedFrameModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 209656).a) {
      return;
    }
  }

  public static void setupCleanup(Object obj, Runnable run) {
      ChangeQuickRedirect changeQuickRedirect = DrawObjectLockedFrameModuleJNI.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(obj, run, null, changeQuickRedirect, true, 209654).a) {
          return;
      }
      // Cleaner.create keeps run reachable and calls it once obj becomes phantom reachable, so run
      // must not refer to obj or obj is never collected.
      Cleaner.create(obj, run);
  }
}
