/*
 * Declares the native entry points for the is-empty request and response structs and loads the
 * middle-bridge library when the class is first initialised. The entry points cover allocation,
 * deletion, smart-pointer upcasts and the isEmpty field accessors. The struct wrappers call these
 * statics and register their cleanup through registerCleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class HandwriteIsEmptyModuleJNI {
  public static ChangeQuickRedirect patchRedirect;
  public static final native long new_HandwriteIsEmptyReqStruct();
  /**
   * Field accessors take the raw native pointer first and the Java wrapper object second.
   */
  public static final native void HandwriteIsEmptyRespStruct_isEmpty_set(long ptr, HandwriteIsEmptyRespStruct handwriteIsEmptyRespStruct, boolean value);
  public static final native boolean HandwriteIsEmptyRespStruct_isEmpty_get(long ptr, HandwriteIsEmptyRespStruct handwriteIsEmptyRespStruct);
  public static final native String kHandwriteIsEmpty_get();
  public static final native long new_HandwriteIsEmptyRespStruct();
  public static final native long HandwriteIsEmptyReqStruct_SWIGSmartPtrUpcast(long ptr);
  public static final native long HandwriteIsEmptyRespStruct_SWIGSmartPtrUpcast(long ptr);
  public static final native void delete_HandwriteIsEmptyReqStruct(long ptr);
  public static final native void delete_HandwriteIsEmptyRespStruct(long ptr);

  public static void registerCleaner(Object obj, Runnable runnable) {
    if (patchRedirect != null && PatchProxy.a(obj, runnable, null, patchRedirect, true, 222410).a) {
      return;
    }
    // Cleaner.create runs the runnable once obj becomes phantom reachable, so the runnable must
    // not refer back to obj.
    Cleaner.create(obj, runnable);
  }

  public HandwriteIsEmptyModuleJNI() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 222412).a) {
      return;
    }
  }

  static {
    // If the patch handles this static initialiser, the library is not loaded at all.
    if (patchRedirect == null ||
        !PatchProxy.a(null, patchRedirect, true, 222411).a) {
      try {
        // A failed load is swallowed, so the class still initialises and the failure appears as an
        // UnsatisfiedLinkError on the first native call.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError ignored) {
        // a missing library is tolerated at class load time
      }
    }
  }
}
