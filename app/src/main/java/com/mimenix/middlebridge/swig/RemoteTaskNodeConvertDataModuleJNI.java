/*
 * Declares the native bindings for a remote task request struct and for a conversion
 * request/response pair, passing each native object as a long pointer. Getter/setter pairs read
 * and write RemoteTaskRequest fields: two ints for type and algo type, and several strings. The
 * response's task_request accessors move a RemoteTaskRequest by pointer. Constructors, destructors
 * and upcasts manage lifetimes. registerCleaner ties a Runnable to a Java object, so the wrappers
 * in this package can free native memory once that object is unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoteTaskNodeConvertDataModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   public static final native String kRemoteTaskNodeConvert_get();

   /**
    * Each accessor takes the raw pointer plus the wrapper object; SWIG passes the object so it
    * stays reachable during the native call.
    */
   public static final native void RemoteTaskRequest_type_set(long selfPtr, RemoteTaskRequest self, int value);

   public static final native int RemoteTaskRequest_type_get(long selfPtr, RemoteTaskRequest self);

   public static final native void RemoteTaskRequest_request_payload_set(long selfPtr, RemoteTaskRequest self, String value);

   public static final native String RemoteTaskRequest_request_payload_get(long selfPtr, RemoteTaskRequest self);

   public static final native void RemoteTaskRequest_algo_type_set(long selfPtr, RemoteTaskRequest self, int value);

   public static final native int RemoteTaskRequest_algo_type_get(long selfPtr, RemoteTaskRequest self);

   public static final native void RemoteTaskRequest_local_task_id_set(long selfPtr, RemoteTaskRequest self, String value);

   public static final native String RemoteTaskRequest_local_task_id_get(long selfPtr, RemoteTaskRequest self);

   public static final native void RemoteTaskRequest_detail_info_set(long selfPtr, RemoteTaskRequest self, String value);

   public static final native String RemoteTaskRequest_detail_info_get(long selfPtr, RemoteTaskRequest self);

   public static final native void RemoteTaskRequest_attachment_params_set(long selfPtr, RemoteTaskRequest self, String value);

   public static final native String RemoteTaskRequest_attachment_params_get(long selfPtr, RemoteTaskRequest self);

   public static final native void RemoteTaskRequest_request_extra_set(long selfPtr, RemoteTaskRequest self, String value);

   public static final native String RemoteTaskRequest_request_extra_get(long selfPtr, RemoteTaskRequest self);

   /**
    * Returns a raw pointer to a new request; the wrapper built around it decides ownership.
    */
   public static final native long new_RemoteTaskRequest();

   public static final native void delete_RemoteTaskRequest(long ptr);

   public static final native long new_RemoteTaskNodeConvertReq();

   public static final native void delete_RemoteTaskNodeConvertReq(long ptr);

   /**
    * The value is passed both as a raw pointer and as its wrapper, so the RemoteTaskRequest stays
    * reachable while the native setter runs.
    */
   public static final native void RemoteTaskNodeConvertResp_task_request_set(long selfPtr, RemoteTaskNodeConvertResp self, long valuePtr, RemoteTaskRequest value);

   /**
    * Returns only a raw pointer; the caller must wrap it and decide whether Java owns it.
    */
   public static final native long RemoteTaskNodeConvertResp_task_request_get(long selfPtr, RemoteTaskNodeConvertResp self);

   /**
    * An upcast gives the pointer for a base-class wrapper, as the RemoteTaskNodeConvertResp
    * constructor uses for its superclass.
    */
   public static final native long RemoteTaskNodeConvertReq_SWIGSmartPtrUpcast(long ptr);

   public static final native long new_RemoteTaskNodeConvertResp();

   public static final native void delete_RemoteTaskNodeConvertResp(long ptr);

   public static final native long RemoteTaskNodeConvertResp_SWIGSmartPtrUpcast(long ptr);

   public RemoteTaskNodeConvertDataModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 242763);
      }
   }

   /**
    * Cleaner.create runs thunk once ref becomes phantom reachable, and it keeps the Cleaner in its
    * own list until then, so dropping the return value is fine. thunk must not refer to ref, or
    * ref stays reachable and thunk never runs.
    */
   public static void registerCleaner(Object ref, Runnable thunk) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(ref, thunk, (Object)null, redirect, true, 242762).a) {
         Cleaner.create(ref, thunk);
      }
   }
}
