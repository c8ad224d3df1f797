/*
 * Declares the native entry points of the middle-bridge library that the
 * AddTextToVideoSegmentAlgorithms request and response wrappers call: allocation, deletion,
 * pointer upcasts and field get/set pairs. Most of them work on raw native addresses held as long.
 * The static block loads the library when the class is initialized. registerCleaner ties a native
 * release Runnable to the lifetime of a Java object. An address must come from new_ or a getter
 * and must not be used after the matching delete_ has run.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddTextToVideoSegmentAlgorithmsModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Converts a request-struct address into the address the DraftReqStruct base expects; the
   * request constructor hands the result to its superclass and keeps the unconverted value for its
   * own accessor calls.
   */
  public static final native long AddTextToVideoSegmentAlgorithmsReqStruct_SWIGSmartPtrUpcast(long cPtr);

  /**
   * Each accessor receives both the raw address and its wrapper object. The wrapper is held as a
   * JNI argument, so it stays reachable for the whole call and its Cleaner cannot release the
   * memory mid-call.
   */
  public static final native long AddTextToVideoSegmentAlgorithmsReqStruct_algorithm_get(long cPtr, AddTextToVideoSegmentAlgorithmsReqStruct addTextToVideoSegmentAlgorithmsReqStruct);

  public static final native void AddTextToVideoSegmentAlgorithmsReqStruct_algorithm_set(long cPtr, AddTextToVideoSegmentAlgorithmsReqStruct addTextToVideoSegmentAlgorithmsReqStruct, long algorithmPtr, AlgorithmWrap algorithmWrap);

  public static final native long AddTextToVideoSegmentAlgorithmsReqStruct_placeholder_get(long cPtr, AddTextToVideoSegmentAlgorithmsReqStruct addTextToVideoSegmentAlgorithmsReqStruct);

  public static final native void AddTextToVideoSegmentAlgorithmsReqStruct_placeholder_set(long cPtr, AddTextToVideoSegmentAlgorithmsReqStruct addTextToVideoSegmentAlgorithmsReqStruct, long placeholderPtr, MaterialPlaceholderInfoParam materialPlaceholderInfoParam);

  public static final native String AddTextToVideoSegmentAlgorithmsReqStruct_segment_id_get(long cPtr, AddTextToVideoSegmentAlgorithmsReqStruct addTextToVideoSegmentAlgorithmsReqStruct);

  public static final native void AddTextToVideoSegmentAlgorithmsReqStruct_segment_id_set(long cPtr, AddTextToVideoSegmentAlgorithmsReqStruct addTextToVideoSegmentAlgorithmsReqStruct, String value);

  public static final native String AddTextToVideoSegmentAlgorithmsReqStruct_task_id_get(long cPtr, AddTextToVideoSegmentAlgorithmsReqStruct addTextToVideoSegmentAlgorithmsReqStruct);

  public static final native void AddTextToVideoSegmentAlgorithmsReqStruct_task_id_set(long cPtr, AddTextToVideoSegmentAlgorithmsReqStruct addTextToVideoSegmentAlgorithmsReqStruct, String value);

  public static final native long AddTextToVideoSegmentAlgorithmsRespStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native void delete_AddTextToVideoSegmentAlgorithmsReqStruct(long cPtr);

  public static final native void delete_AddTextToVideoSegmentAlgorithmsRespStruct(long cPtr);

  public static final native String kAddTextToVideoSegmentAlgorithms_get();

  /**
   * Returns the address of a freshly allocated native request; the no-argument request constructor
   * takes ownership of it.
   */
  public static final native long new_AddTextToVideoSegmentAlgorithmsReqStruct();

  public static final native long new_AddTextToVideoSegmentAlgorithmsRespStruct();

  static {
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 187079).a) {
      try {
        // If loading fails, the error is swallowed and class initialization still completes; the
        // first native call would then throw UnsatisfiedLinkError.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }

  public AddTextToVideoSegmentAlgorithmsModuleJNI() {
    // hotfix hook; the result is not used
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 187080).a) {
    }
  }

  public static void registerCleaner(Object obj, Runnable runnable) {
    if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 187078).a) {
      return;
    }
    // The Runnable runs once obj becomes phantom reachable, so it must not hold a reference to obj
    // itself, or obj would never be collected.
    Cleaner.create(obj, runnable);
  }
}
