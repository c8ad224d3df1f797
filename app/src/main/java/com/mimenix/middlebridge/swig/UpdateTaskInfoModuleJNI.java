/*
 * Declares the native entry points for the task-info update request and response structs:
 * creation, deletion, upcasting to the base pointer, and a name constant. It also declares get and
 * set calls for the request's extra_info, save_immediatly, task_desc and tracing_info fields.
 * Loading the class loads the middle-bridge library, and registerCleaner ties a runnable to an
 * object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateTaskInfoModuleJNI {
  public static final native long UpdateTaskInfoReqStruct_SWIGSmartPtrUpcast(long cPtr);
  /**
   * Field accessors take the struct's raw pointer together with its Java wrapper. Object-valued
   * fields such as extra_info, task_desc and tracing_info travel as raw pointers, with the Java
   * object passed alongside on set.
   */
  public static final native long UpdateTaskInfoReqStruct_extra_info_get(long jarg1, UpdateTaskInfoReqStruct jarg1_);
  public static final native void UpdateTaskInfoReqStruct_extra_info_set(long jarg1, UpdateTaskInfoReqStruct jarg1_, long jarg2, MapOfStringString jarg2_);
  /**
   * save_immediatly is a plain boolean, passed by value rather than by pointer.
   */
  public static final native boolean UpdateTaskInfoReqStruct_save_immediatly_get(long jarg1, UpdateTaskInfoReqStruct jarg1_);
  public static final native void UpdateTaskInfoReqStruct_save_immediatly_set(long jarg1, UpdateTaskInfoReqStruct jarg1_, boolean jarg2);
  public static final native long UpdateTaskInfoReqStruct_task_desc_get(long jarg1, UpdateTaskInfoReqStruct jarg1_);
  public static final native void UpdateTaskInfoReqStruct_task_desc_set(long jarg1, UpdateTaskInfoReqStruct jarg1_, long jarg2, ClipflowTaskDesc jarg2_);
  public static final native long UpdateTaskInfoReqStruct_tracing_info_get(long jarg1, UpdateTaskInfoReqStruct jarg1_);
  public static final native void UpdateTaskInfoReqStruct_tracing_info_set(long jarg1, UpdateTaskInfoReqStruct jarg1_, long jarg2, MapOfStringString jarg2_);
  public static final native long new_UpdateTaskInfoReqStruct();
  public static final native void delete_UpdateTaskInfoReqStruct(long jarg1);
  public static final native String kUpdateTaskInfo_get();
  public static final native long new_UpdateTaskInfoRespStruct();
  public static final native long UpdateTaskInfoRespStruct_SWIGSmartPtrUpcast(long cPtr);
  public static final native void delete_UpdateTaskInfoRespStruct(long jarg1);
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(obj, runnable, null, redirect, true, 272883).a) {
            // The runnable runs once obj is phantom reachable, so it must not reference obj.
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 272884).a) {
            try {
                // A missing library is ignored here; the native methods throw UnsatisfiedLinkError
                // when first called instead.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public UpdateTaskInfoModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 272885).a) {
        }
    }
}
