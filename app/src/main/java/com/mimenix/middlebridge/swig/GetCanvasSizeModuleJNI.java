/*
 * Declares the native entry points for the canvas-size request and response structs: create,
 * delete, upcast an address for a base-class constructor, read or write the response's result, and
 * fetch a constant string. The static block loads the middle-bridge library before any of these is
 * called. registerCleaner ties a Runnable to a Java object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetCanvasSizeModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  public static final native long GetCanvasSizeReqStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native long GetCanvasSizeRespStruct_SWIGSmartPtrUpcast(long cPtr);

  /**
   * The result comes back as a native address in a long; both the raw pointer and its Java wrapper
   * are passed in.
   */
  public static final native long GetCanvasSizeRespStruct_result_get(long cPtr, GetCanvasSizeRespStruct getCanvasSizeRespStruct);

  public static final native void GetCanvasSizeRespStruct_result_set(long cPtr, GetCanvasSizeRespStruct getCanvasSizeRespStruct, long sizePtr, Size size);

  public static final native void delete_GetCanvasSizeReqStruct(long cPtr);

  public static final native void delete_GetCanvasSizeRespStruct(long cPtr);

  public static final native String kGetCanvasSize_get();

  public static final native long new_GetCanvasSizeReqStruct();

  public static final native long new_GetCanvasSizeRespStruct();

  static {
    if (patchRedirect == null || !PatchProxy.a(new Object[0], null, patchRedirect, true, 214940).a) {
      try {
        // A load failure is caught and dropped, so a missing library only shows up as
        // UnsatisfiedLinkError at the first native call.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }

  public GetCanvasSizeModuleJNI() {
    if (patchRedirect != null) {
      PatchProxy.a(new Object[0], this, patchRedirect, false, 214941);
    }
  }

  public static void registerCleaner(Object obj, Runnable runnable) {
    if (patchRedirect == null || !PatchProxy.a(new Object[] {obj, runnable}, null, patchRedirect, true, 214939).a) {
      // Cleaner.create runs the Runnable once obj becomes phantom reachable, so the Runnable must
      // not refer back to obj or it never fires.
      Cleaner.create(obj, runnable);
    }
  }
}
