/*
 * Declares the native functions for the remove-cover request and response structs: creation,
 * deletion, smart-pointer upcasts, and the request's params getter and setter. Loading the
 * middle-bridge library happens once, in the static initializer, and registerCleaner attaches a
 * cleanup Runnable to an object through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveCoverModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final native String kRemoveCover_get();

  public static final native long new_RemoveCoverReqStruct();

  public static final native void delete_RemoveCoverReqStruct(long cPtr);

  public static final native long RemoveCoverReqStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native long new_RemoveCoverRespStruct();

  public static final native void delete_RemoveCoverRespStruct(long cPtr);

  public static final native long RemoveCoverRespStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native long RemoveCoverReqStruct_params_get(long cPtr, RemoveCoverReqStruct removeCoverReqStruct);

  /**
   * Receives the params object both as a native address and as the Java wrapper.
   */
  public static final native void RemoveCoverReqStruct_params_set(long cPtr, RemoveCoverReqStruct removeCoverReqStruct, long paramsPtr, RemoveCoverParam removeCoverParam);

  static {
    // An UnsatisfiedLinkError from loading is ignored, so any failure appears only when a native
    // method is first called.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 243710).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError ignored) {
      }
    }
  }

  /**
   * The Runnable is run once obj is phantom reachable; if it referred to obj, that would never
   * happen.
   */
  public static void registerCleaner(Object obj, Runnable runnable) {
    if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 243709).a) {
        Cleaner.create(obj, runnable);
        return;
    }
  }

  public RemoveCoverModuleJNI() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 243711).a) {
      }
  }
}
