/*
 * Declares the native bindings for a remote task response struct and for a node request/response
 * pair, passing each native object as a long pointer. Accessor pairs read and write
 * RemoteTaskResponse fields: status and err_code as ints, duration as a long, and several strings
 * such as err_msg, log ids, result_payload and server_task_id. The node response's task_response
 * accessors move a RemoteTaskResponse by pointer. Constructors, destructors and upcasts manage
 * lifetimes. registerCleaner ties a native release to a Java object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoteTaskNodeDataModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   public static final native String kRemoteTaskNode_get();

   /**
    * Every accessor takes the raw pointer and the wrapper object, which stays reachable for the
    * duration of the native call.
    */
   public static final native void RemoteTaskResponse_status_set(long selfPtr, RemoteTaskResponse self, int value);

   public static final native int RemoteTaskResponse_status_get(long selfPtr, RemoteTaskResponse self);

   public static final native void RemoteTaskResponse_err_code_set(long selfPtr, RemoteTaskResponse self, int value);

   public static final native int RemoteTaskResponse_err_code_get(long selfPtr, RemoteTaskResponse self);

   /**
    * Duration crosses JNI as a Java long, so it keeps the full 64-bit range.
    */
   public static final native void RemoteTaskResponse_duration_set(long selfPtr, RemoteTaskResponse self, long value);

   public static final native long RemoteTaskResponse_duration_get(long selfPtr, RemoteTaskResponse self);

   public static final native void RemoteTaskResponse_err_msg_set(long selfPtr, RemoteTaskResponse self, String value);

   public static final native String RemoteTaskResponse_err_msg_get(long selfPtr, RemoteTaskResponse self);

   public static final native void RemoteTaskResponse_query_log_id_set(long selfPtr, RemoteTaskResponse self, String value);

   public static final native String RemoteTaskResponse_query_log_id_get(long selfPtr, RemoteTaskResponse self);

   public static final native void RemoteTaskResponse_submit_new_log_id_set(long selfPtr, RemoteTaskResponse self, String value);

   public static final native String RemoteTaskResponse_submit_new_log_id_get(long selfPtr, RemoteTaskResponse self);

   public static final native void RemoteTaskResponse_result_payload_set(long selfPtr, RemoteTaskResponse self, String value);

   public static final native String RemoteTaskResponse_result_payload_get(long selfPtr, RemoteTaskResponse self);

   public static final native void RemoteTaskResponse_server_task_id_set(long selfPtr, RemoteTaskResponse self, String value);

   public static final native String RemoteTaskResponse_server_task_id_get(long selfPtr, RemoteTaskResponse self);

   public static final native void RemoteTaskResponse_detail_info_set(long selfPtr, RemoteTaskResponse self, String value);

   public static final native String RemoteTaskResponse_detail_info_get(long selfPtr, RemoteTaskResponse self);

   /**
    * Returns a raw pointer to a new response; the wrapper that receives it decides ownership.
    */
   public static final native long new_RemoteTaskResponse();

   public static final native void delete_RemoteTaskResponse(long ptr);

   public static final native long new_RemoteTaskNodeReq();

   public static final native void delete_RemoteTaskNodeReq(long ptr);

   /**
    * The value arrives both as a pointer and as its wrapper, so the RemoteTaskResponse stays
    * reachable while the native setter runs.
    */
   public static final native void RemoteTaskNodeResp_task_response_set(long selfPtr, RemoteTaskNodeResp self, long valuePtr, RemoteTaskResponse value);

   /**
    * Returns only a raw pointer; a caller must wrap it and choose whether Java owns it.
    */
   public static final native long RemoteTaskNodeResp_task_response_get(long selfPtr, RemoteTaskNodeResp self);

   public static final native long RemoteTaskNodeReq_SWIGSmartPtrUpcast(long ptr);

   public static final native long new_RemoteTaskNodeResp();

   public static final native void delete_RemoteTaskNodeResp(long ptr);

   /**
    * Gives the pointer that a base-class wrapper needs when a node response is wrapped.
    */
   public static final native long RemoteTaskNodeResp_SWIGSmartPtrUpcast(long ptr);

   public RemoteTaskNodeDataModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 242787);
      }
   }

   /**
    * Cleaner.create runs thunk once ref becomes phantom reachable, and it keeps the Cleaner alive
    * until then, so discarding the return value is fine. thunk must not reference ref, or ref
    * never becomes unreachable and the native delete never happens.
    */
   public static void registerCleaner(Object ref, Runnable thunk) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(ref, thunk, (Object)null, redirect, true, 242786).a) {
         Cleaner.create(ref, thunk);
      }
   }
}
