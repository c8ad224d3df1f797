/*
 * Declares the native bindings for the material parameter and loads middle-bridge when the class
 * initialises. They cover allocation, deletion, the upcast to the action-parameter base, and
 * accessors for path, resource path and initial scale. HandwriteMaterialParam calls these statics
 * and registers its cleanup through registerCleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class HandwriteMaterialParamModuleJNI {
  public static ChangeQuickRedirect patchRedirect;
  public static final native long new_HandwriteMaterialParam();
  /**
   * String fields are passed as Java strings, after the owning struct's raw pointer and its Java
   * wrapper.
   */
  public static final native void HandwriteMaterialParam_path_set(long ptr, HandwriteMaterialParam handwriteMaterialParam, String str);
  public static final native String HandwriteMaterialParam_path_get(long ptr, HandwriteMaterialParam handwriteMaterialParam);
  /**
   * The initial scale is a plain double value.
   */
  public static final native double HandwriteMaterialParam_init_scale_get(long ptr, HandwriteMaterialParam handwriteMaterialParam);
  public static final native void HandwriteMaterialParam_init_scale_set(long ptr, HandwriteMaterialParam handwriteMaterialParam, double d);
  public static final native String HandwriteMaterialParam_resource_path_get(long ptr, HandwriteMaterialParam handwriteMaterialParam);
  public static final native void HandwriteMaterialParam_resource_path_set(long ptr, HandwriteMaterialParam handwriteMaterialParam, String str);
  public static final native long HandwriteMaterialParam_SWIGUpcast(long ptr);
  public static final native void delete_HandwriteMaterialParam(long ptr);

  public static void registerCleaner(Object obj, Runnable runnable) {
    if (patchRedirect != null && PatchProxy.a(obj, runnable, null, patchRedirect, true, 222473).a) {
      return;
    }
    // The runnable runs after obj becomes phantom reachable and must not reference obj, or it
    // would never run.
    Cleaner.create(obj, runnable);
  }

  public HandwriteMaterialParamModuleJNI() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 222475).a) {
      return;
    }
  }

  static {
    // The library load is skipped when the patch handles this initialiser.
    if (patchRedirect == null ||
        !PatchProxy.a(null, patchRedirect, true, 222474).a) {
      try {
        // Errors from a missing library are swallowed here and resurface as UnsatisfiedLinkError
        // on the first native call.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError ignored) {
        // a missing library is tolerated at class load time
      }
    }
  }
}
