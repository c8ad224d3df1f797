/*
 * Declares the JNI bindings for the SetCanvasSize request and response structs, including int
 * getters and setters for the request's w and h fields, and loads middle-bridge when the class
 * initializes. Each field accessor takes a struct's native handle together with its Java wrapper.
 * registerCleanup passes a wrapper and its freeing runnable to a Cleaner, so the struct can be
 * deleted once the wrapper is unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetCanvasSizeModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  public SetCanvasSizeModuleJNI() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 253618).a) {
          return;
      }
  }

  /**
   * The runnable fires after obj becomes phantom reachable and must not refer to obj. Registration
   * is skipped when a patch redirect claims the call.
   */
  public static void registerCleanup(Object obj, Runnable runnable) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 253616).a) {
          Cleaner.create(obj, runnable);
      }
  }

  public final static native long new_SetCanvasSizeReqStruct();
  public final static native void delete_SetCanvasSizeReqStruct(long h);
  public final static native String kSetCanvasSize_get();
  /**
   * w and h cross the boundary as Java ints, so each holds a 32-bit signed value.
   */
  public final static native int SetCanvasSizeReqStruct_w_get(long h, SetCanvasSizeReqStruct Obj);
  public final static native void SetCanvasSizeReqStruct_w_set(long h, SetCanvasSizeReqStruct Obj, int val);
  public final static native int SetCanvasSizeReqStruct_h_get(long h, SetCanvasSizeReqStruct Obj);
  public final static native void SetCanvasSizeReqStruct_h_set(long h, SetCanvasSizeReqStruct Obj, int val);
  /**
   * Converts a derived request handle into the base-struct handle that a DraftReqStruct-based
   * wrapper stores.
   */
  public final static native long SetCanvasSizeReqStruct_SWIGSmartPtrUpcast(long ptr);
  public final static native long new_SetCanvasSizeRespStruct();
  public final static native void delete_SetCanvasSizeRespStruct(long h);
  public final static native long SetCanvasSizeRespStruct_SWIGSmartPtrUpcast(long ptr);

  static {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 253617).a) {
          try {
              // A failed load is caught so the class still initializes; the native methods fail
              // only when called.
              System.loadLibrary("middle-bridge");
          } catch (UnsatisfiedLinkError e) {
          }
      }
  }
}
