/*
 * Declares the native functions for the segment combination request and response structs, loads
 * the middle-bridge library on class initialization and offers registerCleaner so wrappers can
 * free native memory when they are collected. The request carries a combination params pointer,
 * and the response carries a segment id string. Each accessor takes the struct's raw pointer
 * together with its Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CombineSegmentModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  public static final native String kCombineSegment_get();

  /**
   * The params are passed both as a raw pointer and as the Java object that holds it.
   */
  public static final native void CombineSegmentReqStruct_params_set(long ptr, CombineSegmentReqStruct combineSegmentReqStruct, long paramsPtr, SegmentCombinationParam segmentCombinationParam);

  /**
   * Returns the params as a raw pointer, which the caller must wrap itself.
   */
  public static final native long CombineSegmentReqStruct_params_get(long ptr, CombineSegmentReqStruct combineSegmentReqStruct);

  public static final native long CombineSegmentReqStruct_SWIGSmartPtrUpcast(long ptr);

  public static final native void delete_CombineSegmentReqStruct(long ptr);

  public static final native long new_CombineSegmentReqStruct();

  public static final native void CombineSegmentRespStruct_segment_id_set(long ptr, CombineSegmentRespStruct combineSegmentRespStruct, String str);

  public static final native String CombineSegmentRespStruct_segment_id_get(long ptr, CombineSegmentRespStruct combineSegmentRespStruct);

  public static final native long CombineSegmentRespStruct_SWIGSmartPtrUpcast(long ptr);

  public static final native void delete_CombineSegmentRespStruct(long ptr);

  public static final native long new_CombineSegmentRespStruct();

  public CombineSegmentModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = CombineSegmentModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 203314).a) {
    }
  }

  static {
    ChangeQuickRedirect changeQuickRedirect = CombineSegmentModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 203313).a) {
      try {
        // Any UnsatisfiedLinkError is dropped, so failures show up only when a native method is
        // first called.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }

  // Runs the given cleanup once obj becomes unreachable.
  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = CombineSegmentModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 203312).a) {
      // Each call creates its own Cleaner, so registering the same object twice runs both
      // runnables when it becomes unreachable.
      Cleaner.create(obj, runnable);
    }
  }
}
