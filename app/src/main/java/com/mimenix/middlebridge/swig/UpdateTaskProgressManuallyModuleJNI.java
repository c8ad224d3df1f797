/*
 * Declares the JNI entry points for the manual task-progress update structs, and loads the native
 * library when the class initializes. The request struct has four fields with get and set:
 * draft_id and local_task_id as Java strings, progress as a double and status as an int. The
 * response struct exposes a single int field, ret. Each accessor takes the struct's pointer
 * together with its Java object. The remaining calls allocate, delete and upcast both structs,
 * read a string constant, and register a cleanup Runnable against an object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateTaskProgressManuallyModuleJNI {
  public static ChangeQuickRedirect patchRedirect;
  
  public UpdateTaskProgressManuallyModuleJNI() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 272943).a) {}
  }
  
  public static final native long UpdateTaskProgressManuallyReqStruct_SWIGSmartPtrUpcast(long cPtr);
  
  /**
   * String fields cross the boundary as Java String values rather than native pointers, unlike the
   * pointer-typed fields of the task-params struct.
   */
  public static final native String UpdateTaskProgressManuallyReqStruct_draft_id_get(long cPtr, UpdateTaskProgressManuallyReqStruct struct);
  
  public static final native void UpdateTaskProgressManuallyReqStruct_draft_id_set(long cPtr, UpdateTaskProgressManuallyReqStruct struct, String value);
  
  public static final native String UpdateTaskProgressManuallyReqStruct_local_task_id_get(long cPtr, UpdateTaskProgressManuallyReqStruct struct);
  
  public static final native void UpdateTaskProgressManuallyReqStruct_local_task_id_set(long cPtr, UpdateTaskProgressManuallyReqStruct struct, String value);
  
  /**
   * progress is exchanged as a double, and nothing on the Java side checks its range.
   */
  public static final native double UpdateTaskProgressManuallyReqStruct_progress_get(long cPtr, UpdateTaskProgressManuallyReqStruct struct);
  
  public static final native void UpdateTaskProgressManuallyReqStruct_progress_set(long cPtr, UpdateTaskProgressManuallyReqStruct struct, double value);
  
  public static final native int UpdateTaskProgressManuallyReqStruct_status_get(long cPtr, UpdateTaskProgressManuallyReqStruct struct);
  
  public static final native void UpdateTaskProgressManuallyReqStruct_status_set(long cPtr, UpdateTaskProgressManuallyReqStruct struct, int value);
  
  public static final native long UpdateTaskProgressManuallyRespStruct_SWIGSmartPtrUpcast(long cPtr);
  
  /**
   * The response carries only the int ret, read and written through its own struct pointer.
   */
  public static final native int UpdateTaskProgressManuallyRespStruct_ret_get(long cPtr, UpdateTaskProgressManuallyRespStruct struct);
  
  public static final native void UpdateTaskProgressManuallyRespStruct_ret_set(long cPtr, UpdateTaskProgressManuallyRespStruct struct, int value);
  
  public static final native void delete_UpdateTaskProgressManuallyReqStruct(long cPtr);
  
  public static final native void delete_UpdateTaskProgressManuallyRespStruct(long cPtr);
  
  public static final native String kUpdateTaskProgressManually_get();
  
  public static final native long new_UpdateTaskProgressManuallyReqStruct();
  
  public static final native long new_UpdateTaskProgressManuallyRespStruct();
  
  static {
    if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 272942).a) {
      try {
        // A failed load is swallowed, so any missing library surfaces later as an
        // UnsatisfiedLinkError on the first native call.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {}
    } 
  }
  
  public static void registerCleaner(Object referent, Runnable cleanup) {
    if (patchRedirect != null && PatchProxy.a(referent, cleanup, null, patchRedirect, true, 272941).a)
      return; 
    // The cleanup runs once, on the cleaner's thread, after referent becomes phantom reachable.
    Cleaner.create(referent, cleanup);
  }
}
