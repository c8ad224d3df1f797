/*
 * Declares the native entry points in the middle-bridge library for a request struct with two
 * string fields and a response struct holding an AttachmentAsyncTaskEntity, together with a native
 * string-constant getter. The static initializer loads the library, and register binds a cleanup
 * Runnable to an object through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetAsyncTaskModuleJNI {

    public static ChangeQuickRedirect changeQuickRedirect;

    static {
      // A patch can skip loading; a failed load is swallowed, so the UnsatisfiedLinkError appears
      // when a native method is first called.
      if (changeQuickRedirect == null
          || !PatchProxy.a(null, changeQuickRedirect, true, 214418).a) {
          try {
              System.loadLibrary("middle-bridge");
          } catch (UnsatisfiedLinkError localUnsatisfiedLinkError) {
              // load failures are ignored
          }
      }
    }

    public GetAsyncTaskModuleJNI() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 214419).a) {
          return;
      }
    }

    /**
     * Cleaner.create runs cleaner once, after referent becomes phantom reachable. The Runnable
     * must not reference referent, or referent stays reachable and the Cleaner never runs.
     */
    public static void register(java.lang.Object referent,Runnable cleaner) {
      if (changeQuickRedirect == null
          || !PatchProxy.a(referent, cleaner, null, changeQuickRedirect, true, 214417).a) {
          Cleaner.create(referent, cleaner);
      }
    }

    public final static native long new_GetAsyncTaskReqStruct();

    public final static native long GetAsyncTaskReqStruct_SWIGSmartPtrUpcast(long jarg1);

    public final static native void delete_GetAsyncTaskReqStruct(long jarg1);

    /**
     * Both request fields, draft_id and local_task_id, are strings passed by value with the
     * struct's address and Java object.
     */
    public final static native void GetAsyncTaskReqStruct_draft_id_set(long jarg1, com.mimenix.middlebridge.swig.GetAsyncTaskReqStruct jarg1_, String jarg2);

    public final static native String GetAsyncTaskReqStruct_draft_id_get(long jarg1, com.mimenix.middlebridge.swig.GetAsyncTaskReqStruct jarg1_);

    public final static native void GetAsyncTaskReqStruct_local_task_id_set(long jarg1, com.mimenix.middlebridge.swig.GetAsyncTaskReqStruct jarg1_, String jarg2);

    public final static native String GetAsyncTaskReqStruct_local_task_id_get(long jarg1, com.mimenix.middlebridge.swig.GetAsyncTaskReqStruct jarg1_);

    public final static native long new_GetAsyncTaskRespStruct();

    public final static native long GetAsyncTaskRespStruct_SWIGSmartPtrUpcast(long jarg1);

    public final static native void delete_GetAsyncTaskRespStruct(long jarg1);

    /**
     * The task setter takes the entity's address and object; the getter returns only an address.
     */
    public final static native void GetAsyncTaskRespStruct_task_set(long jarg1, com.mimenix.middlebridge.swig.GetAsyncTaskRespStruct jarg1_, long jarg2, AttachmentAsyncTaskEntity jarg2_);

    public final static native long GetAsyncTaskRespStruct_task_get(long jarg1, com.mimenix.middlebridge.swig.GetAsyncTaskRespStruct jarg1_);

    public final static native String kGetAsyncTask_get();
}
