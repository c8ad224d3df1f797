/*
 * Declares the JNI entry points into the middle-bridge library for the manual deformation
 * algorithm request and response structs, and for a native vector of ManualAlgorithmInfo elements.
 * The request holds a segment_id string. The response's result field is that vector, which is
 * exchanged as a raw pointer. The vector methods expose size, capacity, reservation, clearing and
 * index-based get, set, add and remove on the native container, for use by a Java proxy. Struct
 * wrappers call registerCleaner to tie native frees to garbage collection. The library is loaded
 * by the static initializer when the class is first used.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetManualDeformationAlgorithmModuleJNI {
  public static ChangeQuickRedirect quickRedirect;

  public static final native long GetManualDeformationAlgorithmReqStruct_SWIGSmartPtrUpcast(long cPtr);

  /**
   * Getters and setters take both the raw pointer and the proxy; under SWIG's convention, the
   * proxy keeps the object reachable during the native call so that a Cleaner cannot free it
   * mid-call.
   */
  public static final native String GetManualDeformationAlgorithmReqStruct_segment_id_get(long cPtr, GetManualDeformationAlgorithmReqStruct self);

  public static final native void GetManualDeformationAlgorithmReqStruct_segment_id_set(long cPtr, GetManualDeformationAlgorithmReqStruct self, String value);

  public static final native long GetManualDeformationAlgorithmRespStruct_SWIGSmartPtrUpcast(long cPtr);

  /**
   * The getter returns a bare pointer to the response's vector, so ownership depends on the proxy
   * that wraps it. The setter takes the vector's pointer together with its proxy.
   */
  public static final native long GetManualDeformationAlgorithmRespStruct_result_get(long cPtr, GetManualDeformationAlgorithmRespStruct self);

  public static final native void GetManualDeformationAlgorithmRespStruct_result_set(long cPtr, GetManualDeformationAlgorithmRespStruct self, long valuePtr, VectorOfManualAlgorithmInfo value);

  public static final native long VectorOfManualAlgorithmInfo_capacity(long cPtr, VectorOfManualAlgorithmInfo self);

  public static final native void VectorOfManualAlgorithmInfo_clear(long cPtr, VectorOfManualAlgorithmInfo self);

  /**
   * The two doAdd overloads differ only by the index argument; in both, the element is passed as a
   * pointer plus its proxy.
   */
  public static final native void VectorOfManualAlgorithmInfo_doAdd__SWIG_0(long cPtr, VectorOfManualAlgorithmInfo self, long elementPtr, ManualAlgorithmInfo element);

  public static final native void VectorOfManualAlgorithmInfo_doAdd__SWIG_1(long cPtr, VectorOfManualAlgorithmInfo self, int index, long elementPtr, ManualAlgorithmInfo element);

  public static final native long VectorOfManualAlgorithmInfo_doGet(long cPtr, VectorOfManualAlgorithmInfo self, int index);

  public static final native long VectorOfManualAlgorithmInfo_doRemove(long cPtr, VectorOfManualAlgorithmInfo self, int index);

  /**
   * The range is given by a fromIndex and a toIndex on the native vector.
   */
  public static final native void VectorOfManualAlgorithmInfo_doRemoveRange(long cPtr, VectorOfManualAlgorithmInfo self, int fromIndex, int toIndex);

  public static final native long VectorOfManualAlgorithmInfo_doSet(long cPtr, VectorOfManualAlgorithmInfo self, int index, long elementPtr, ManualAlgorithmInfo element);

  public static final native int VectorOfManualAlgorithmInfo_doSize(long cPtr, VectorOfManualAlgorithmInfo self);

  public static final native boolean VectorOfManualAlgorithmInfo_isEmpty(long cPtr, VectorOfManualAlgorithmInfo self);

  /**
   * reserve and capacity use a long count while doSize uses an int, so sizes cross JNI in
   * different widths.
   */
  public static final native void VectorOfManualAlgorithmInfo_reserve(long cPtr, VectorOfManualAlgorithmInfo self, long count);

  public static final native void delete_GetManualDeformationAlgorithmReqStruct(long cPtr);

  public static final native void delete_GetManualDeformationAlgorithmRespStruct(long cPtr);

  public static final native void delete_VectorOfManualAlgorithmInfo(long cPtr);

  public static final native String kGetManualDeformationAlgorithm_get();

  public static final native long new_GetManualDeformationAlgorithmReqStruct();

  public static final native long new_GetManualDeformationAlgorithmRespStruct();

  public static final native long new_VectorOfManualAlgorithmInfo();

  public GetManualDeformationAlgorithmModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 217534).a) {
    }
  }

  static {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 217533).a) {
      try {
        // If loading fails, the error is ignored and the class still initializes; any native
        // method here that was not linked then throws UnsatisfiedLinkError when called.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError ignored) {
      }
    }
  }

  public static void registerCleaner(Object cleanupReference, Runnable cleanupRunnable) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cleanupReference, cleanupRunnable, null, changeQuickRedirect, true, 217532).a) {
      // The Cleaner runs cleanupRunnable once cleanupReference is phantom reachable, so the
      // runnable must not refer back to it. The returned Cleaner is not stored, because Cleaner
      // keeps itself referenced until it runs.
      Cleaner.create(cleanupReference, cleanupRunnable);
    }
  }
}
