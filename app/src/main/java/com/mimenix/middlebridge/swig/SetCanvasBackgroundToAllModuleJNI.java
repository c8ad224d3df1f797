/*
 * Declares the JNI bindings for the SetCanvasBackgroundToAll request and response structs and
 * loads middle-bridge when the class initializes. Request wrappers build native structs and reach
 * their params field through these calls, always passing the long handle next to the Java object.
 * registerCleanup hands a wrapper and its freeing runnable to a Cleaner, so the native delete can
 * run when the wrapper becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetCanvasBackgroundToAllModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  public SetCanvasBackgroundToAllModuleJNI() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 253593).a) {
          return;
      }
  }

  /**
   * The runnable must not reach obj: the Cleaner holds it strongly and fires it only after obj is
   * phantom reachable. A patch redirect that claims the call skips registration.
   */
  public static void registerCleanup(Object obj, Runnable runnable) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 253591).a) {
          Cleaner.create(obj, runnable);
      }
  }

  public final static native long new_SetCanvasBackgroundToAllReqStruct();
  public final static native void delete_SetCanvasBackgroundToAllReqStruct(long h);
  public final static native String kSetCanvasBackgroundToAll_get();
  public final static native long SetCanvasBackgroundToAllReqStruct_params_get(long h, SetCanvasBackgroundToAllReqStruct Obj);
  public final static native void SetCanvasBackgroundToAllReqStruct_params_set(long h, SetCanvasBackgroundToAllReqStruct Obj, long h2, SegmentIdParam val);
  /**
   * Maps a derived request handle to the base-struct handle passed to DraftReqStruct's
   * constructor.
   */
  public final static native long SetCanvasBackgroundToAllReqStruct_SWIGSmartPtrUpcast(long ptr);
  public final static native long new_SetCanvasBackgroundToAllRespStruct();
  public final static native void delete_SetCanvasBackgroundToAllRespStruct(long h);
  public final static native long SetCanvasBackgroundToAllRespStruct_SWIGSmartPtrUpcast(long ptr);

  static {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 253592).a) {
          // An UnsatisfiedLinkError is swallowed here so initialization finishes; each native
          // method fails only when invoked.
          try {
              System.loadLibrary("middle-bridge");
          } catch (UnsatisfiedLinkError e) {
          }
      }
  }
}
