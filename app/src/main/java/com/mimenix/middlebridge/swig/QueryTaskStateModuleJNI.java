/*
 * Declares the native entry points for the task-state request and response structs, each addressed
 * by a raw pointer. For each struct these cover creation, deletion, upcast to the base struct
 * type, and field getters and setters. registerCleaner ties a free action to a Java object's
 * reachability, and the wrapper classes use it for every struct they own. The static initializer
 * loads the middle-bridge library, which supplies every native method here.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class QueryTaskStateModuleJNI {
  /**
   * When a patch redirect is installed and PatchProxy.a reports the call as handled, the method or
   * initializer skips its own body.
   */
  public static ChangeQuickRedirect patchRedirect;

  public QueryTaskStateModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 240641).a) {
      return;
    }
  }

  /**
   * Cleaner.create runs the action once the object becomes phantom reachable; the action must not
   * refer to the object, or the object would never become unreachable.
   */
  public static void registerCleaner(Object paramObject, Runnable paramRunnable) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null
            && PatchProxy.a(paramObject, paramRunnable, null, changeQuickRedirect, true, 240639).a) {
      return;
    }
    Cleaner.create(paramObject, paramRunnable);
  }

  public static final native long QueryTaskStateReqStruct_SWIGSmartPtrUpcast(long paramLong);

  public static final native void delete_QueryTaskStateReqStruct(long paramLong);

  public static final native long new_QueryTaskStateReqStruct();

  /**
   * Returns the address of the nested task descriptor, not a Java object. The Java wrapper is
   * passed next to its pointer, so it stays reachable during the native call.
   */
  public static final native long QueryTaskStateReqStruct_task_desc_get(long paramLong, QueryTaskStateReqStruct paramQueryTaskStateReqStruct);

  public static final native void QueryTaskStateReqStruct_task_desc_set(long paramLong1, QueryTaskStateReqStruct paramQueryTaskStateReqStruct, long paramLong2, ClipflowTaskDesc paramClipflowTaskDesc);

  public static final native long QueryTaskStateRespStruct_SWIGSmartPtrUpcast(long paramLong);

  public static final native void delete_QueryTaskStateRespStruct(long paramLong);

  public static final native long new_QueryTaskStateRespStruct();

  /**
   * The task state crosses the boundary as a plain int, and success as a separate boolean.
   */
  public static final native int QueryTaskStateRespStruct_state_get(long paramLong, QueryTaskStateRespStruct paramQueryTaskStateRespStruct);

  public static final native void QueryTaskStateRespStruct_state_set(long paramLong, QueryTaskStateRespStruct paramQueryTaskStateRespStruct, int paramInt);

  public static final native boolean QueryTaskStateRespStruct_success_get(long paramLong, QueryTaskStateRespStruct paramQueryTaskStateRespStruct);

  public static final native void QueryTaskStateRespStruct_success_set(long paramLong, QueryTaskStateRespStruct paramQueryTaskStateRespStruct, boolean paramBoolean);

  /**
   * Returns a string constant defined on the native side.
   */
  public static final native String kQueryTaskState_get();

  static {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    // If the hook handles the initializer, the library is not loaded here.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 240640).a)
      try {
        // A load failure is swallowed, so the problem shows up later as an UnsatisfiedLinkError on
        // the first native call.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {}
  }
}
