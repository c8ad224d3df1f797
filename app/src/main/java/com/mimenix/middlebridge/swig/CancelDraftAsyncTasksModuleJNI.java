/*
 * Declares the native entry points for the draft-cancel request and response structs held in the
 * middle-bridge library: create, free and upcast calls, get and set calls for the request's string
 * draft_id and the response's int ret, and the command name constant. The static block loads the
 * library before any native method can run. registerCleaner ties a struct's native free to its
 * Java wrapper becoming unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CancelDraftAsyncTasksModuleJNI
{
  public static ChangeQuickRedirect patchRedirect;

  static {
    // A hotfix patch may take over loading of the native library.
    if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 199456).a) {
      try{
        // A failed load is swallowed here, so a missing library shows up only as an
        // UnsatisfiedLinkError on the first native call.
        System.loadLibrary("middle-bridge");
      }
      catch(UnsatisfiedLinkError e){}
    }
  }

  public final static native long CancelDraftAsyncTasksReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_CancelDraftAsyncTasksReqStruct();
  public final static native void delete_CancelDraftAsyncTasksReqStruct(long jarg1);
  /**
   * Field accessors take the raw struct address and also the wrapper object that holds it.
   */
  public final static native String CancelDraftAsyncTasksReqStruct_draft_id_get(long jarg1, CancelDraftAsyncTasksReqStruct jarg1_);
  public final static native void CancelDraftAsyncTasksReqStruct_draft_id_set(long jarg1, CancelDraftAsyncTasksReqStruct jarg1_, String jarg2);
  public final static native long CancelDraftAsyncTasksRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_CancelDraftAsyncTasksRespStruct();
  public final static native void delete_CancelDraftAsyncTasksRespStruct(long jarg1);
  public final static native int CancelDraftAsyncTasksRespStruct_ret_get(long jarg1, CancelDraftAsyncTasksRespStruct jarg1_);
  public final static native void CancelDraftAsyncTasksRespStruct_ret_set(long jarg1, CancelDraftAsyncTasksRespStruct jarg1_, int jarg2);
  public final static native String kCancelDraftAsyncTasks_get();

  public static void registerCleaner(Object target, Runnable cleanup) {
    if (patchRedirect != null && PatchProxy.a(target, cleanup, null, patchRedirect, true, 199455).a) {
      return;
    }
    // Cleaner runs cleanup once target becomes phantom-reachable, so cleanup must not hold a
    // reference to target or it would never run.
    Cleaner.create(target, cleanup);
  }

  public CancelDraftAsyncTasksModuleJNI() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 199457).a) {
      return;
    }
  }
}
