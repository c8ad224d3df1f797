/*
 * Declares the native functions for the unique-id-mark request and response structs: allocation,
 * freeing, upcasts, a boolean field on the response and a String getter. The static block loads
 * middle-bridge first. registerCleaner hooks cleanup actions to the lifetime of the struct
 * wrappers.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class HasUniqueIdMarkModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  public static final native long HasUniqueIdMarkReqStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native long HasUniqueIdMarkRespStruct_SWIGSmartPtrUpcast(long cPtr);

  /**
   * Reads and writes the response's has_unique_id_mark flag in the native struct at cPtr, with the
   * Java wrapper passed alongside.
   */
  public static final native boolean HasUniqueIdMarkRespStruct_has_unique_id_mark_get(long cPtr, HasUniqueIdMarkRespStruct hasUniqueIdMarkRespStruct);

  public static final native void HasUniqueIdMarkRespStruct_has_unique_id_mark_set(long cPtr, HasUniqueIdMarkRespStruct hasUniqueIdMarkRespStruct, boolean value);

  public static final native void delete_HasUniqueIdMarkReqStruct(long cPtr);

  public static final native void delete_HasUniqueIdMarkRespStruct(long cPtr);

  public static final native String kHasUniqueIdMark_get();

  public static final native long new_HasUniqueIdMarkReqStruct();

  public static final native long new_HasUniqueIdMarkRespStruct();

  static {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 222785).a) {
        try {
            // A failed load is caught and ignored, which leaves these methods unlinked until a
            // native call throws.
            System.loadLibrary("middle-bridge");
        } catch (UnsatisfiedLinkError e) {
        }
    }
  }

  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 222784).a) {
        // The runnable fires after obj is phantom reachable, so it must carry its own state rather
        // than a reference to obj.
        Cleaner.create(obj, runnable);
    }
  }

  public HasUniqueIdMarkModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 222786).a) {
    }
  }
}
