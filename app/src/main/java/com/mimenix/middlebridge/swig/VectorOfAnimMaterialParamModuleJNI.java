/*
 * Holds the native entry points behind VectorOfAnimMaterialParam. These are a constructor and
 * destructor for the native vector, plus element operations that take the vector handle along with
 * its Java wrapper. A helper ties a cleanup action to an object's lifetime. The native library is
 * loaded when the class initialises, before any of these natives can run.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfAnimMaterialParamModuleJNI {
  public static ChangeQuickRedirect patchRedirect;
  
  static {
    // Loading is skipped when the patch result is flagged. If loading fails, the error is
    // swallowed and class initialisation still succeeds, so the first native call throws
    // UnsatisfiedLinkError instead.
    if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 276613).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError $e) {
        // load failure is ignored
      }
    }
  }
  
  public VectorOfAnimMaterialParamModuleJNI() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 276614).a) {
    }
  }
  
  public static void registerCleaner(Object obj, Runnable action) {
    if (patchRedirect != null && PatchProxy.a(obj, action, null, patchRedirect, true, 276612).a) { return; }
  
    // sun.misc.Cleaner runs action once obj becomes phantom-reachable; if action referred to obj,
    // obj would never be collected.
    Cleaner.create(obj, action);
  }
  
  /**
   * Returns the handle of a newly allocated native vector, which the caller must pass to
   * delete_VectorOfAnimMaterialParam exactly once.
   */
  public static final native long new_VectorOfAnimMaterialParam();
  public static final native void delete_VectorOfAnimMaterialParam(long jarg1);
  /**
   * Vector operations take the handle as a long with the owning Java object beside it, and element
   * arguments likewise pair a getCPtr handle with the element.
   */
  public static final native int VectorOfAnimMaterialParam_doSize(long jarg1, VectorOfAnimMaterialParam jarg1_);
  public static final native void VectorOfAnimMaterialParam_clear(long jarg1, VectorOfAnimMaterialParam jarg1_);
  public static final native long VectorOfAnimMaterialParam_doGet(long jarg1, VectorOfAnimMaterialParam jarg1_, int jarg2);
  public static final native long VectorOfAnimMaterialParam_doSet(long jarg1, VectorOfAnimMaterialParam jarg1_, int jarg2, long jarg3, AnimMaterialParam jarg3_);
  public static final native void VectorOfAnimMaterialParam_doAdd__SWIG_0(long jarg1, VectorOfAnimMaterialParam jarg1_, long jarg2, AnimMaterialParam jarg2_);
  /**
   * Indexed insert overload taking the vector handle, the index, and then the element's handle and
   * object.
   */
  public static final native void VectorOfAnimMaterialParam_doAdd__SWIG_1(long jarg1, VectorOfAnimMaterialParam jarg1_, int jarg2, long jarg3, AnimMaterialParam jarg3_);
  /**
   * Returns the handle of the removed element, which the Java side wraps.
   */
  public static final native long VectorOfAnimMaterialParam_doRemove(long jarg1, VectorOfAnimMaterialParam jarg1_, int jarg2);
  public static final native void VectorOfAnimMaterialParam_doRemoveRange(long jarg1, VectorOfAnimMaterialParam jarg1_, int jarg2, int jarg3);
  public static final native boolean VectorOfAnimMaterialParam_isEmpty(long jarg1, VectorOfAnimMaterialParam jarg1_);
  public static final native long VectorOfAnimMaterialParam_capacity(long jarg1, VectorOfAnimMaterialParam jarg1_);
  public static final native void VectorOfAnimMaterialParam_reserve(long jarg1, VectorOfAnimMaterialParam jarg1_, long jarg2);
}
