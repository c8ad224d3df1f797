/*
 * Declares the native entry points for the async-result notification: a string constant getter,
 * create, upcast and delete for the request and response structs, and get/set pairs for the
 * request's result, task_id, node_id and scene_id. The middle-bridge library must be loaded by the
 * static initializer before any of these is called. Request wrappers pass each new pointer through
 * the upcast and hand their cleanup Runnable to registerCleanup.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class NotifyAsyncResultModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native String kNotifyAsyncResult_get();
  public final static native long new_NotifyAsyncResultReqStruct();
  public final static native long NotifyAsyncResultReqStruct_SWIGSmartPtrUpcast(long jarg1);
  /**
   * Each accessor takes the raw pointer together with its Java wrapper, which keeps the wrapper
   * reachable for the length of the native call so its Cleaner cannot free the struct mid-call;
   * the result setter passes the ClipflowNodeResp the same way.
   */
  public final static native void NotifyAsyncResultReqStruct_result_set(long jarg1, NotifyAsyncResultReqStruct jarg1_, long jarg2, ClipflowNodeResp jarg2_);
  public final static native long NotifyAsyncResultReqStruct_result_get(long jarg1, NotifyAsyncResultReqStruct jarg1_);
  public final static native void NotifyAsyncResultReqStruct_task_id_set(long jarg1, NotifyAsyncResultReqStruct jarg1_, String jarg2);
  public final static native String NotifyAsyncResultReqStruct_task_id_get(long jarg1, NotifyAsyncResultReqStruct jarg1_);
  public final static native void NotifyAsyncResultReqStruct_node_id_set(long jarg1, NotifyAsyncResultReqStruct jarg1_, String jarg2);
  public final static native String NotifyAsyncResultReqStruct_node_id_get(long jarg1, NotifyAsyncResultReqStruct jarg1_);
  public final static native void NotifyAsyncResultReqStruct_scene_id_set(long jarg1, NotifyAsyncResultReqStruct jarg1_, String jarg2);
  public final static native String NotifyAsyncResultReqStruct_scene_id_get(long jarg1, NotifyAsyncResultReqStruct jarg1_);
  public final static native void delete_NotifyAsyncResultReqStruct(long jarg1);
  public final static native long new_NotifyAsyncResultRespStruct();
  public final static native long NotifyAsyncResultRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_NotifyAsyncResultRespStruct(long jarg1);

  static {
    // Runs once at class initialization unless the changeQuickRedirect check returns early; a
    // caught UnsatisfiedLinkError lets class loading finish, and the error then surfaces when a
    // native method here is first called.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 236865).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        /* Unable to load the library */
      }
    }
  }
  
  /**
   * Cleaner.create runs cleanup once javaObj becomes phantom reachable, so cleanup must not hold a
   * reference to javaObj or the object would never become unreachable.
   */
  public static void registerCleanup(Object javaObj, Runnable cleanup) {
    if (changeQuickRedirect != null && PatchProxy.a(javaObj, cleanup, null, changeQuickRedirect, true, 236864).a) return;
      /* Registers a cleanup action to delete the native object on finalization */ Cleaner.create(javaObj, cleanup);
  }

  public NotifyAsyncResultModuleJNI() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 236866).a) return;
  }
}
