/*
 * Declares the JNI entry points for the finish-quick-edit-state request and response native
 * objects, including accessors for the request's fetchResult, lyric_effect_suc, task_id and state
 * fields. Its static block loads the middle-bridge library when the class initializes.
 * registerCleaner attaches a cleanup action to an owner through a Cleaner, and the request wrapper
 * calls it for objects it owns.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class FinishQuickEditStateModuleJNI {
  public static ChangeQuickRedirect quickRedirect;

  public FinishQuickEditStateModuleJNI() {
    // hotfix hook only; the constructor has no further body
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 212280).a) {
    }
  }

  /**
   * The action runs once owner becomes phantom reachable, so it must not hold a reference to
   * owner.
   */
  public static void registerCleaner(Object owner, Runnable cleanup) {
    if (quickRedirect == null || !PatchProxy.a(owner, cleanup, null, quickRedirect, true, 212278).a) {
      Cleaner.create(owner, cleanup);
    }
  }

  public static final native String kFinishQuickEditState_get();

  public static final native long new_FinishQuickEditStateReqStruct();

  public static final native void delete_FinishQuickEditStateReqStruct(long cPtr);

  /**
   * fetchResult is read back as a raw native address, while the setter takes both the address and
   * its QuickEditResourceResult wrapper.
   */
  public static final native long FinishQuickEditStateReqStruct_fetchResult_get(long cPtr, FinishQuickEditStateReqStruct self);

  public static final native void FinishQuickEditStateReqStruct_fetchResult_set(long cPtr, FinishQuickEditStateReqStruct self, long valuePtr, QuickEditResourceResult value);

  public static final native boolean FinishQuickEditStateReqStruct_lyric_effect_suc_get(long cPtr, FinishQuickEditStateReqStruct self);

  public static final native void FinishQuickEditStateReqStruct_lyric_effect_suc_set(long cPtr, FinishQuickEditStateReqStruct self, boolean value);

  public static final native String FinishQuickEditStateReqStruct_task_id_get(long cPtr, FinishQuickEditStateReqStruct self);

  public static final native void FinishQuickEditStateReqStruct_task_id_set(long cPtr, FinishQuickEditStateReqStruct self, String value);

  /**
   * state crosses the boundary as a plain int.
   */
  public static final native int FinishQuickEditStateReqStruct_state_get(long cPtr, FinishQuickEditStateReqStruct self);

  public static final native void FinishQuickEditStateReqStruct_state_set(long cPtr, FinishQuickEditStateReqStruct self, int value);

  public static final native long FinishQuickEditStateReqStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native long new_FinishQuickEditStateRespStruct();

  public static final native void delete_FinishQuickEditStateRespStruct(long cPtr);

  public static final native long FinishQuickEditStateRespStruct_SWIGSmartPtrUpcast(long cPtr);

  static {
    if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 212279).a) {
      try {
        // If loading fails, calls to the native methods above throw UnsatisfiedLinkError instead.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        // a failed load is ignored here
      }
    }

  }
}
