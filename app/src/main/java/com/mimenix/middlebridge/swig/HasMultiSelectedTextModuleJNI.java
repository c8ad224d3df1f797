/*
 * Declares the native functions behind the multi-selected-text request and response structs:
 * allocation, freeing, pointer upcasts, the response's boolean result field and a String getter.
 * The static initializer loads the middle-bridge library before any of these can be called.
 * registerCleaner lets the struct classes attach a cleanup action to an object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class HasMultiSelectedTextModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  public static final native long HasMultiSelectedTextReqStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native long HasMultiSelectedTextRespStruct_SWIGSmartPtrUpcast(long cPtr);

  /**
   * The getter and setter act on the native struct at cPtr, and the Java wrapper is passed along
   * with it.
   */
  public static final native boolean HasMultiSelectedTextRespStruct_result_get(long cPtr, HasMultiSelectedTextRespStruct hasMultiSelectedTextRespStruct);

  public static final native void HasMultiSelectedTextRespStruct_result_set(long cPtr, HasMultiSelectedTextRespStruct hasMultiSelectedTextRespStruct, boolean value);

  public static final native void delete_HasMultiSelectedTextReqStruct(long cPtr);

  public static final native void delete_HasMultiSelectedTextRespStruct(long cPtr);

  public static final native String kHasMultiSelectedText_get();

  public static final native long new_HasMultiSelectedTextReqStruct();

  public static final native long new_HasMultiSelectedTextRespStruct();

  static {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 222760).a) {
        try {
            // An UnsatisfiedLinkError is swallowed here, so the class still loads, and the error
            // surfaces at the first native call instead.
            System.loadLibrary("middle-bridge");
        } catch (UnsatisfiedLinkError e) {
        }
    }
  }

  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 222759).a) {
        // Cleaner.create runs the runnable once obj becomes phantom reachable, and the runnable
        // must not reference obj, or obj never becomes collectable.
        Cleaner.create(obj, runnable);
    }
  }

  public HasMultiSelectedTextModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 222761).a) {
    }
  }
}
