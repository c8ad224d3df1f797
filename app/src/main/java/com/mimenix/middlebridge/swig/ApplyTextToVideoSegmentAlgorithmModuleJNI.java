/*
 * Declares the native entry points for a request that applies a text-to-video segment algorithm
 * and for its response, and loads the middle-bridge library when the class initializes. The
 * request carries a video param and an algorithm wrapper, both passed as a pointer plus their
 * wrapper object, as well as two strings: a segment id and a server context. The two
 * SmartPtrUpcast methods turn a derived struct pointer into the pointer that its base class
 * expects, the kind a wrapper constructor passes to super, as ApplyTextSmartSplitReqStruct does
 * with its own module. registerCleaner and the static block work the same way as in the other
 * module classes.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ApplyTextToVideoSegmentAlgorithmModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Reads a string constant from the native side on every call.
   */
  public final static native String kApplyTextToVideoSegmentAlgorithm_get();

  public final static native long new_ApplyTextToVideoSegmentAlgorithmReqStruct();

  public final static native void delete_ApplyTextToVideoSegmentAlgorithmReqStruct(long cPtr);

  /**
   * Struct-typed fields cross the boundary as the native pointer plus the wrapper object.
   */
  public final static native void ApplyTextToVideoSegmentAlgorithmReqStruct_video_set(long cPtr, ApplyTextToVideoSegmentAlgorithmReqStruct applyTextToVideoSegmentAlgorithmReqStruct, long videoPtr, VideoParam videoParam);

  public final static native long ApplyTextToVideoSegmentAlgorithmReqStruct_video_get(long cPtr, ApplyTextToVideoSegmentAlgorithmReqStruct applyTextToVideoSegmentAlgorithmReqStruct);

  public final static native void ApplyTextToVideoSegmentAlgorithmReqStruct_algorithm_set(long cPtr, ApplyTextToVideoSegmentAlgorithmReqStruct applyTextToVideoSegmentAlgorithmReqStruct, long algorithmPtr, AlgorithmWrap algorithmWrap);

  public final static native long ApplyTextToVideoSegmentAlgorithmReqStruct_algorithm_get(long cPtr, ApplyTextToVideoSegmentAlgorithmReqStruct applyTextToVideoSegmentAlgorithmReqStruct);

  public final static native void ApplyTextToVideoSegmentAlgorithmReqStruct_segment_id_set(long cPtr, ApplyTextToVideoSegmentAlgorithmReqStruct applyTextToVideoSegmentAlgorithmReqStruct, String value);

  public final static native String ApplyTextToVideoSegmentAlgorithmReqStruct_segment_id_get(long cPtr, ApplyTextToVideoSegmentAlgorithmReqStruct applyTextToVideoSegmentAlgorithmReqStruct);

  public final static native void ApplyTextToVideoSegmentAlgorithmReqStruct_server_context_set(long cPtr, ApplyTextToVideoSegmentAlgorithmReqStruct applyTextToVideoSegmentAlgorithmReqStruct, String value);

  public final static native String ApplyTextToVideoSegmentAlgorithmReqStruct_server_context_get(long cPtr, ApplyTextToVideoSegmentAlgorithmReqStruct applyTextToVideoSegmentAlgorithmReqStruct);

  public final static native long new_ApplyTextToVideoSegmentAlgorithmRespStruct();

  public final static native void delete_ApplyTextToVideoSegmentAlgorithmRespStruct(long cPtr);

  /**
   * These return a pointer suited to the base struct type and must be applied before that pointer
   * is handed to a base constructor.
   */
  public final static native long ApplyTextToVideoSegmentAlgorithmReqStruct_SWIGSmartPtrUpcast(long cPtr);

  public final static native long ApplyTextToVideoSegmentAlgorithmRespStruct_SWIGSmartPtrUpcast(long cPtr);

  static {
    // An UnsatisfiedLinkError is caught, so initialization completes even if the library is
    // missing, and the native calls then fail when they are made.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 190004).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError ex) {
      }
    }
  }

  public static void registerCleaner(Object obj, Runnable action) {
    if (changeQuickRedirect != null && PatchProxy.a(obj, action, null, changeQuickRedirect, true, 190003).a) {
      return;
    }
    // The action runs once obj is phantom reachable, and it must not refer to obj itself.
    Cleaner.create(obj, action);
  }

  public ApplyTextToVideoSegmentAlgorithmModuleJNI() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 190005).a) {
      return;
    }
  }
}
