/*
 * Declares the JNI entry points into the middle-bridge library for the undo/redo-enable request
 * and response structs: allocation, deletion, smart-pointer upcast, field getters and setters, and
 * one string constant. The request carries the apply_type and segment_id strings. The response
 * carries undo_count, redo_count, result and stroke_size. The struct wrappers pass their raw
 * pointer to these methods and call registerCleaner to tie each native free to garbage collection.
 * The static initializer runs before any of these methods can be called, because calling a static
 * method triggers class initialization.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetManualBeautyUndoRedoEnableModuleJNI {
  public static ChangeQuickRedirect quickRedirect;

  public static final native long GetManualBeautyUndoRedoEnableReqStruct_SWIGSmartPtrUpcast(long cPtr);

  /**
   * Each accessor takes the raw pointer and the Java proxy. Under SWIG's convention, the proxy
   * argument keeps that object reachable for the length of the native call, so a Cleaner cannot
   * free the struct in the middle of the call.
   */
  public static final native String GetManualBeautyUndoRedoEnableReqStruct_apply_type_get(long cPtr, GetManualBeautyUndoRedoEnableReqStruct self);

  public static final native void GetManualBeautyUndoRedoEnableReqStruct_apply_type_set(long cPtr, GetManualBeautyUndoRedoEnableReqStruct self, String value);

  public static final native String GetManualBeautyUndoRedoEnableReqStruct_segment_id_get(long cPtr, GetManualBeautyUndoRedoEnableReqStruct self);

  public static final native void GetManualBeautyUndoRedoEnableReqStruct_segment_id_set(long cPtr, GetManualBeautyUndoRedoEnableReqStruct self, String value);

  public static final native long GetManualBeautyUndoRedoEnableRespStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native int GetManualBeautyUndoRedoEnableRespStruct_redo_count_get(long cPtr, GetManualBeautyUndoRedoEnableRespStruct self);

  public static final native void GetManualBeautyUndoRedoEnableRespStruct_redo_count_set(long cPtr, GetManualBeautyUndoRedoEnableRespStruct self, int value);

  public static final native boolean GetManualBeautyUndoRedoEnableRespStruct_result_get(long cPtr, GetManualBeautyUndoRedoEnableRespStruct self);

  public static final native void GetManualBeautyUndoRedoEnableRespStruct_result_set(long cPtr, GetManualBeautyUndoRedoEnableRespStruct self, boolean value);

  public static final native double GetManualBeautyUndoRedoEnableRespStruct_stroke_size_get(long cPtr, GetManualBeautyUndoRedoEnableRespStruct self);

  public static final native void GetManualBeautyUndoRedoEnableRespStruct_stroke_size_set(long cPtr, GetManualBeautyUndoRedoEnableRespStruct self, double value);

  public static final native int GetManualBeautyUndoRedoEnableRespStruct_undo_count_get(long cPtr, GetManualBeautyUndoRedoEnableRespStruct self);

  public static final native void GetManualBeautyUndoRedoEnableRespStruct_undo_count_set(long cPtr, GetManualBeautyUndoRedoEnableRespStruct self, int value);

  public static final native void delete_GetManualBeautyUndoRedoEnableReqStruct(long cPtr);

  public static final native void delete_GetManualBeautyUndoRedoEnableRespStruct(long cPtr);

  /**
   * The constant's value lives only on the native side and is fetched through JNI on every call.
   */
  public static final native String kGetManualBeautyUndoRedoEnable_get();

  public static final native long new_GetManualBeautyUndoRedoEnableReqStruct();

  public static final native long new_GetManualBeautyUndoRedoEnableRespStruct();

  public GetManualBeautyUndoRedoEnableModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 217499).a) {
    }
  }

  static {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 217498).a) {
      try {
        // An UnsatisfiedLinkError is caught and ignored, so class initialization still completes;
        // any native method that did not get linked then throws UnsatisfiedLinkError when it is
        // first called.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError ignored) {
      }
    }
  }

  public static void registerCleaner(Object cleanupReference, Runnable cleanupRunnable) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cleanupReference, cleanupRunnable, null, changeQuickRedirect, true, 217497).a) {
      // A sun.misc.Cleaner runs cleanupRunnable once cleanupReference becomes phantom reachable.
      // The runnable must therefore not refer back to cleanupReference, or the referent would
      // never become phantom reachable and the runnable would never run. The returned Cleaner is
      // not kept here, because Cleaner holds its own reference until it has run.
      Cleaner.create(cleanupReference, cleanupRunnable);
    }
  }
}
