/*
 * Declares the native entry points for the gameplay reference-material update: a name constant,
 * creation, deletion and upcast of the request and response structs, the request's material id and
 * reference-info list fields, and ReferenceMaterialInfo with its id and path. It also declares the
 * operations behind a Java wrapper of a native vector of ReferenceMaterialInfo. Objects cross the
 * boundary as raw long addresses. Each call that takes an object also receives the Java wrapper,
 * which keeps that wrapper reachable during the call so its Cleaner cannot free the native object
 * mid-call. The static initializer loads the native library.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateGameplayReferenceMaterialModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Returns a String constant read from the native side.
   */
  public static final native String kUpdateGameplayReferenceMaterial_get();

  public static final native long new_UpdateGameplayReferenceMaterialRespStruct();

  public static final native long UpdateGameplayReferenceMaterialRespStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native void delete_UpdateGameplayReferenceMaterialReqStruct(long cPtr);

  public static final native String UpdateGameplayReferenceMaterialReqStruct_material_id_get(long cPtr, UpdateGameplayReferenceMaterialReqStruct self);

  public static final native void UpdateGameplayReferenceMaterialReqStruct_material_id_set(long cPtr, UpdateGameplayReferenceMaterialReqStruct self, String value);

  /**
   * Returns the native address of the request's list rather than a Java copy.
   */
  public static final native long UpdateGameplayReferenceMaterialReqStruct_reference_material_infos_get(long cPtr, UpdateGameplayReferenceMaterialReqStruct self);

  /**
   * The new list is passed both as an address and as its Java wrapper.
   */
  public static final native void UpdateGameplayReferenceMaterialReqStruct_reference_material_infos_set(long cPtr, UpdateGameplayReferenceMaterialReqStruct self, long vectorPtr, VectorOfReferenceMaterialInfo vector);

  public static final native long new_UpdateGameplayReferenceMaterialReqStruct();

  public static final native long UpdateGameplayReferenceMaterialReqStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native void delete_UpdateGameplayReferenceMaterialRespStruct(long cPtr);

  public static final native void delete_ReferenceMaterialInfo(long cPtr);

  public static final native String ReferenceMaterialInfo_id_get(long cPtr, ReferenceMaterialInfo self);

  public static final native void ReferenceMaterialInfo_id_set(long cPtr, ReferenceMaterialInfo self, String value);

  public static final native String ReferenceMaterialInfo_path_get(long cPtr, ReferenceMaterialInfo self);

  public static final native void ReferenceMaterialInfo_path_set(long cPtr, ReferenceMaterialInfo self, String value);

  public static final native long new_ReferenceMaterialInfo();

  public static final native void delete_VectorOfReferenceMaterialInfo(long cPtr);

  /**
   * Appends an element given by address and wrapper.
   */
  public static final native void VectorOfReferenceMaterialInfo_doAdd__SWIG_0(long cPtr, VectorOfReferenceMaterialInfo self, long elementPtr, ReferenceMaterialInfo element);

  /**
   * The index form inserts at a position instead of appending.
   */
  public static final native void VectorOfReferenceMaterialInfo_doAdd__SWIG_1(long cPtr, VectorOfReferenceMaterialInfo self, int index, long elementPtr, ReferenceMaterialInfo element);

  /**
   * The element comes back as a native address, which the caller must wrap.
   */
  public static final native long VectorOfReferenceMaterialInfo_doGet(long cPtr, VectorOfReferenceMaterialInfo self, int index);

  /**
   * The size is an int, while capacity and reserve use long.
   */
  public static final native int VectorOfReferenceMaterialInfo_doSize(long cPtr, VectorOfReferenceMaterialInfo self);

  public static final native long new_VectorOfReferenceMaterialInfo();

  /**
   * Removal by index returns a native address.
   */
  public static final native long VectorOfReferenceMaterialInfo_doRemove(long cPtr, VectorOfReferenceMaterialInfo self, int index);

  /**
   * Removes a range bounded by fromIndex and toIndex.
   */
  public static final native void VectorOfReferenceMaterialInfo_doRemoveRange(long cPtr, VectorOfReferenceMaterialInfo self, int fromIndex, int toIndex);

  /**
   * Replaces the element at an index and returns a native address.
   */
  public static final native long VectorOfReferenceMaterialInfo_doSet(long cPtr, VectorOfReferenceMaterialInfo self, int index, long elementPtr, ReferenceMaterialInfo element);

  public static final native boolean VectorOfReferenceMaterialInfo_isEmpty(long cPtr, VectorOfReferenceMaterialInfo self);

  public static final native void VectorOfReferenceMaterialInfo_clear(long cPtr, VectorOfReferenceMaterialInfo self);

  /**
   * Reserves room for the given capacity.
   */
  public static final native void VectorOfReferenceMaterialInfo_reserve(long cPtr, VectorOfReferenceMaterialInfo self, long capacity);

  public static final native long VectorOfReferenceMaterialInfo_capacity(long cPtr, VectorOfReferenceMaterialInfo self);

  public UpdateGameplayReferenceMaterialModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = UpdateGameplayReferenceMaterialModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 270088).a) {
    }
  }

  /**
   * Delegates to sun.misc.Cleaner.create, which runs the cleanup once the owner is only phantom
   * reachable.
   */
  public static void registerCleaner(Object owner, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = UpdateGameplayReferenceMaterialModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 270086).a) {
      Cleaner.create(owner, cleanup);
    }
  }

  static {
    ChangeQuickRedirect changeQuickRedirect = UpdateGameplayReferenceMaterialModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 270087).a) {
      try {
        // A failed load is swallowed here, so the first native call throws UnsatisfiedLinkError
        // instead.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }

    }
  }
}
