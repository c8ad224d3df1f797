/*
 * Declares the native entry points for the cancel-lyric-effect request and response structs,
 * including the task_id accessors on the request. The static initializer asks for the
 * middle-bridge library before any of these methods is called. Wrappers pass raw native pointers
 * as longs, and registerCleaner attaches a Cleaner to owning wrappers so their native memory is
 * freed after they become unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CancelLyricEffectModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Reads task_id from the native request at cPtr; the Java wrapper is passed alongside the
   * pointer.
   */
  public static final native String CancelLyricEffectReqStruct_task_id_get(long cPtr, CancelLyricEffectReqStruct struct);

  public static final native void CancelLyricEffectReqStruct_task_id_set(long cPtr, CancelLyricEffectReqStruct struct, String value);

  /**
   * Yields the pointer the DraftReqStruct base constructor receives for a request at cPtr.
   */
  public static final native long CancelLyricEffectReqStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native long CancelLyricEffectRespStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native void delete_CancelLyricEffectReqStruct(long cPtr);

  public static final native void delete_CancelLyricEffectRespStruct(long cPtr);

  public static final native String kCancelLyricEffect_get();

  public static final native long new_CancelLyricEffectReqStruct();

  public static final native long new_CancelLyricEffectRespStruct();

  // Loads the native bridge unless a patch takes over; a missing library is ignored.
  static {
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 199583).a)
      try
      {
        // Runs as part of class initialization, ahead of the first native call through this class.
        System.loadLibrary("middle-bridge");
      }
      catch (UnsatisfiedLinkError unsatisfiedLinkError)
      {
      }
  }

  public CancelLyricEffectModuleJNI() {
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 199584);
    }
  }

  /**
   * The cleanup runs after the referent becomes phantom reachable; a cleanup holding the referent
   * would keep it reachable.
   */
  public static void registerCleaner(Object referent, Runnable cleanup) {
    if (changeQuickRedirect != null && PatchProxy.a(referent, cleanup, null, changeQuickRedirect, true, 199582).a) {
      return;
    }
    Cleaner.create(referent, cleanup);
  }
}
