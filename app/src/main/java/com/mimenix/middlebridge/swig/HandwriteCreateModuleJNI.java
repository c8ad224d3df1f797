/*
 * Declares the native functions behind the handwrite-create request and response structs and loads
 * the shared library that implements them. Proxy classes such as HandwriteCreateReqStruct call
 * these static methods with raw native pointers: new_ allocates, delete_ frees, the _get/_set
 * pairs read and write request fields, and _SWIGSmartPtrUpcast turns a derived pointer into one
 * the base struct can use. registerCleaner ties a proxy's native free to its garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class HandwriteCreateModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  public final static native String kHandwriteCreate_get();

  public final static native long new_HandwriteCreateRespStruct();

  public final static native void delete_HandwriteCreateRespStruct(long jarg1);

  public final static native long HandwriteCreateRespStruct_SWIGSmartPtrUpcast(long jarg1);

  public final static native long new_HandwriteCreateReqStruct();

  public final static native void delete_HandwriteCreateReqStruct(long jarg1);

  public final static native String HandwriteCreateReqStruct_material_get(long jarg1, HandwriteCreateReqStruct jarg1_);

  public final static native void HandwriteCreateReqStruct_material_set(long jarg1, HandwriteCreateReqStruct jarg1_, String jarg2);

  public final static native long HandwriteCreateReqStruct_time_range_get(long jarg1, HandwriteCreateReqStruct jarg1_);

  public final static native void HandwriteCreateReqStruct_time_range_set(long jarg1, HandwriteCreateReqStruct jarg1_, long jarg2, AdapterTimeRange jarg2_);

  public final static native long HandwriteCreateReqStruct_handwrite_param_get(long jarg1, HandwriteCreateReqStruct jarg1_);

  public final static native void HandwriteCreateReqStruct_handwrite_param_set(long jarg1, HandwriteCreateReqStruct jarg1_, long jarg2, Handwrite.HandwriteParam jarg2_);

  public final static native long HandwriteCreateReqStruct_SWIGSmartPtrUpcast(long jarg1);

  static {
    // The library loads unless PatchProxy claims this initializer. A load failure is caught and
    // ignored, so the class still initializes, and each native method then throws
    // UnsatisfiedLinkError when it is first called.
    if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 222218).a) {
      try {
        java.lang.System.loadLibrary("middle-bridge");
      } catch (java.lang.UnsatisfiedLinkError ignored) {
      }
    }
  }

  public static void registerCleaner(Object parent, Runnable runnable) {
    if (patchRedirect != null) {
      if (PatchProxy.a(parent, runnable, null, patchRedirect, true, 222217).a) {
        return;
      }
    }
    // Cleaner runs the runnable once the parent becomes phantom reachable, so the runnable must
    // hold no reference to the parent, or the parent would never be collected.
    Cleaner.create(parent, runnable);
  }

  public HandwriteCreateModuleJNI() {
    if (patchRedirect != null) {
      if (PatchProxy.a(this, patchRedirect, false, 222219).a) {
        return;
      }
    }

  }
}
