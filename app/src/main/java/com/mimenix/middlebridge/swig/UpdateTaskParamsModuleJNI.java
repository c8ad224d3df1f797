/*
 * Declares the JNI entry points for the update-task-params request and response structs. They
 * cover allocation and deletion of both structs, upcasting a struct pointer to its base, get and
 * set for the request's task_desc and task_params fields, and a string constant getter. The field
 * getters return native pointers, and the setters take the value's pointer together with its Java
 * object. The static block loads the native library before any of these calls can run.
 * registerCleaner ties a cleanup Runnable to the reachability of an object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateTaskParamsModuleJNI {
  public static ChangeQuickRedirect patchRedirect;
  
  public UpdateTaskParamsModuleJNI() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 272916).a) {}
  }
  
  public static final native long UpdateTaskParamsReqStruct_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native long UpdateTaskParamsReqStruct_task_desc_get(long cPtr, UpdateTaskParamsReqStruct struct);
  
  public static final native void UpdateTaskParamsReqStruct_task_desc_set(long cPtr, UpdateTaskParamsReqStruct struct, long valuePtr, ClipflowTaskDesc value);
  
  public static final native long UpdateTaskParamsReqStruct_task_params_get(long cPtr, UpdateTaskParamsReqStruct struct);
  
  public static final native void UpdateTaskParamsReqStruct_task_params_set(long cPtr, UpdateTaskParamsReqStruct struct, long valuePtr, ClipflowTaskBaseParam value);
  
  public static final native long UpdateTaskParamsRespStruct_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native void delete_UpdateTaskParamsReqStruct(long cPtr);
  
  public static final native void delete_UpdateTaskParamsRespStruct(long cPtr);
  
  public static final native String kUpdateTaskParams_get();
  
  public static final native long new_UpdateTaskParamsReqStruct();
  
  public static final native long new_UpdateTaskParamsRespStruct();
  
  static {
    // A load failure is swallowed here, so the problem shows up later as an UnsatisfiedLinkError
    // at the first native call.
    if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 272915).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {}
    } 
  }
  
  public static void registerCleaner(Object referent, Runnable cleanup) {
    if (patchRedirect != null && PatchProxy.a(referent, cleanup, null, patchRedirect, true, 272914).a)
      return; 
    // The cleaner runs cleanup once, after referent becomes phantom reachable. cleanup must not
    // reference referent, or referent can never be collected.
    Cleaner.create(referent, cleanup);
  }
}
