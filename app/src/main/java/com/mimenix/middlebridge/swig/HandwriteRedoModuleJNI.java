/*
 * Declares the native bindings for the redo request and response structs and loads middle-bridge
 * when the class initialises. The bindings cover allocation, deletion, smart-pointer upcasts, the
 * boolean result field and a String getter. The struct wrappers use registerCleaner to tie native
 * cleanup to object reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class HandwriteRedoModuleJNI {
  public static ChangeQuickRedirect patchRedirect;
  /**
   * The result accessors take the response's raw pointer first and its Java wrapper second.
   */
  public static final native void HandwriteRedoRespStruct_result_set(long ptr, HandwriteRedoRespStruct handwriteRedoRespStruct, boolean value);
  public static final native boolean HandwriteRedoRespStruct_result_get(long ptr, HandwriteRedoRespStruct handwriteRedoRespStruct);
  public static final native long new_HandwriteRedoRespStruct();
  public static final native long HandwriteRedoReqStruct_SWIGSmartPtrUpcast(long ptr);
  public static final native long HandwriteRedoRespStruct_SWIGSmartPtrUpcast(long ptr);
  public static final native void delete_HandwriteRedoReqStruct(long ptr);
  public static final native void delete_HandwriteRedoRespStruct(long ptr);
  public static final native long new_HandwriteRedoReqStruct();
  /**
   * Returns a String supplied by the native library.
   */
  public static final native String kHandwriteRedo_get();

  public static void registerCleaner(Object obj, Runnable runnable) {
    if (patchRedirect != null && PatchProxy.a(obj, runnable, null, patchRedirect, true, 222478).a) {
      return;
    }
    // The runnable fires once obj becomes phantom reachable, so it must not keep obj alive.
    Cleaner.create(obj, runnable);
  }

  public HandwriteRedoModuleJNI() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 222480).a) {
      return;
    }
  }

  static {
    if (patchRedirect == null ||
        !PatchProxy.a(null, patchRedirect, true, 222479).a) {
      try {
        // A load failure is ignored, so native calls later throw UnsatisfiedLinkError instead of
        // class initialisation failing.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError ignored) {
        // a missing library is tolerated at class load time
      }
    }
  }
}
