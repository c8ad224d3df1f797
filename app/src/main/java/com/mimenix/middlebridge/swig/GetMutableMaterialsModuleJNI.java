/*
 * Declares the JNI entry points for the GetMutableMaterials request and response structs and for a
 * native vector of MutableMaterial, plus a helper that ties native cleanup to Java reachability.
 * The static block loads the "middle-bridge" library when the class is first initialized, which
 * happens before any native method here can be called. Each native call takes raw pointers
 * alongside their Java wrapper objects.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetMutableMaterialsModuleJNI {
  public static ChangeQuickRedirect redirector;

  static {
    ChangeQuickRedirect quickRedirect = redirector;
    if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 217869).a) {
      try {
        // A failed load is caught and ignored, so the error only appears as an
        // UnsatisfiedLinkError when a native method is first called.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public GetMutableMaterialsModuleJNI() {
    ChangeQuickRedirect quickRedirect = redirector;
    if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 217870).a) {
    }
  }

  public final static native long new_GetMutableMaterialsReqStruct();
  public final static native void delete_GetMutableMaterialsReqStruct(long jarg1);
  /**
   * Converts a request struct pointer to the base-type pointer that ReqStruct uses.
   */
  public final static native long GetMutableMaterialsReqStruct_SWIGSmartPtrUpcast(long jarg1);

  /**
   * Creates and frees the native vector that holds MutableMaterial elements.
   */
  public final static native long new_VectorOfMutableMaterial();
  public final static native void delete_VectorOfMutableMaterial(long jarg1);
  public final static native long VectorOfMutableMaterial_capacity(long jarg1, VectorOfMutableMaterial jarg1_);
  public final static native void VectorOfMutableMaterial_clear(long jarg1, VectorOfMutableMaterial jarg1_);
  /**
   * The first overload takes only an element; the second also takes an int position in the vector.
   * Elements are passed as a raw pointer plus their wrapper.
   */
  public final static native void VectorOfMutableMaterial_doAdd__SWIG_0(long jarg1, VectorOfMutableMaterial jarg1_, long jarg2, MutableMaterial jarg2_);
  public final static native void VectorOfMutableMaterial_doAdd__SWIG_1(long jarg1, VectorOfMutableMaterial jarg1_, int jarg2, long jarg3, MutableMaterial jarg3_);
  /**
   * Returns the element at the given int position as a raw native pointer, which the caller must
   * wrap.
   */
  public final static native long VectorOfMutableMaterial_doGet(long jarg1, VectorOfMutableMaterial jarg1_, int jarg2);
  public final static native long VectorOfMutableMaterial_doRemove(long jarg1, VectorOfMutableMaterial jarg1_, int jarg2);
  /**
   * Takes two int positions in the native vector.
   */
  public final static native void VectorOfMutableMaterial_doRemoveRange(long jarg1, VectorOfMutableMaterial jarg1_, int jarg2, int jarg3);
  public final static native long VectorOfMutableMaterial_doSet(long jarg1, VectorOfMutableMaterial jarg1_, int jarg2, long jarg3, MutableMaterial jarg3_);
  public final static native int VectorOfMutableMaterial_doSize(long jarg1, VectorOfMutableMaterial jarg1_);
  public final static native boolean VectorOfMutableMaterial_isEmpty(long jarg1, VectorOfMutableMaterial jarg1_);
  /**
   * Reserve and capacity use long values, while the size and the positions used for get, set and
   * remove are ints.
   */
  public final static native void VectorOfMutableMaterial_reserve(long jarg1, VectorOfMutableMaterial jarg1_, long jarg2);
  public final static native String kGetMutableMaterials_get();
  public final static native long new_GetMutableMaterialsRespStruct();
  public final static native void delete_GetMutableMaterialsRespStruct(long jarg1);
  /**
   * The response struct's materials field is read as a raw vector pointer and written from a
   * pointer plus its VectorOfMutableMaterial wrapper.
   */
  public final static native long GetMutableMaterialsRespStruct_materials_get(long jarg1, GetMutableMaterialsRespStruct jarg1_);
  public final static native void GetMutableMaterialsRespStruct_materials_set(long jarg1, GetMutableMaterialsRespStruct jarg1_, long jarg2, VectorOfMutableMaterial jarg2_);
  /**
   * Converts a response struct pointer to the base-type pointer that RespStruct uses.
   */
  public final static native long GetMutableMaterialsRespStruct_SWIGSmartPtrUpcast(long jarg1);

  public static void registerCleaner(Object referent, Runnable cleanupWrapper) {
    ChangeQuickRedirect quickRedirect = redirector;
    if (quickRedirect == null || !PatchProxy.a(referent, cleanupWrapper, null, quickRedirect, true, 217868).a) {
      // Runs cleanupWrapper after referent becomes phantom reachable. The Cleaner is not stored,
      // because Cleaner keeps registered instances itself until they run.
      Cleaner.create(referent, cleanupWrapper);
    }
  }
}
