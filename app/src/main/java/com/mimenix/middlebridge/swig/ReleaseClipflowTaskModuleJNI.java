/*
 * Declares the native accessors, constructors, destructors and upcast helpers for the
 * release-clipflow-task request and response structs, plus a cleaner hook that the wrappers use to
 * free owned structs. The shared library is loaded once in the static initializer. Every field
 * accessor takes both the raw address and the Java wrapper, and reads or writes one string field
 * of the native request.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ReleaseClipflowTaskModuleJNI {

  public static ChangeQuickRedirect patchRedirect;

  static {
    // Errors from a missing library are swallowed, so failures appear only when a native method is
    // first called.
    if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 242578).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {

      }
    }
  }

  public ReleaseClipflowTaskModuleJNI() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 242579).a) {
      return;
    }
  }

  /**
   * sun.misc.Cleaner runs obj after javaObject becomes phantom reachable; the call does nothing
   * when the hook reports it as handled.
   */
  public static void registerCleaner(Object javaObject, Runnable obj) {
    if (patchRedirect != null && PatchProxy.a(javaObject, obj, null, patchRedirect, true, 242577).a) {
      return;
    }
    Cleaner.create(javaObject, obj);
  }

  public final static native String kReleaseClipflowTask_get();
  /**
   * Each field has a set/get pair that takes the raw address and the wrapper; the task_id pair
   * below follows the same shape.
   */
  public final static native void ReleaseClipflowTaskReqStruct_scene_id_set(long idThis, ReleaseClipflowTaskReqStruct idSelf, String value);
  public final static native String ReleaseClipflowTaskReqStruct_scene_id_get(long idThis, ReleaseClipflowTaskReqStruct idSelf);
  public final static native void ReleaseClipflowTaskReqStruct_task_id_set(long idThis, ReleaseClipflowTaskReqStruct idSelf, String value);
  public final static native String ReleaseClipflowTaskReqStruct_task_id_get(long idThis, ReleaseClipflowTaskReqStruct idSelf);

  /**
   * Allocates a native request struct and returns its address, which must later be freed through
   * the matching delete method.
   */
  public final static native long new_ReleaseClipflowTaskReqStruct();

  public final static native long new_ReleaseClipflowTaskRespStruct();

  public final static native void delete_ReleaseClipflowTaskReqStruct(long idThis);

  public final static native void delete_ReleaseClipflowTaskRespStruct(long idThis);

  /**
   * Gives the base-type address that the request's superclass wrapper is built with.
   */
  public final static native long ReleaseClipflowTaskReqStruct_SWIGSmartPtrUpcast(long idThis);

  public final static native long ReleaseClipflowTaskRespStruct_SWIGSmartPtrUpcast(long idThis);

}
