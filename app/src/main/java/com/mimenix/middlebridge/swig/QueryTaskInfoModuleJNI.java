/*
 * Declares the native functions behind the task-info query. They cover a string constant,
 * creating, upcasting and deleting the request and response structs, the request's task_desc field
 * of type ClipflowTaskDesc, and the response's extra_info and tracing_info fields of type
 * MapOfStringString. Field accessors take the struct's raw pointer and its proxy, and setters also
 * take the value's pointer and proxy. The static block loads middle-bridge, and registerCleaner
 * attaches a cleanup Runnable to a proxy.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class QueryTaskInfoModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   public static final native String kQueryTaskInfo_get();

   public static final native long new_QueryTaskInfoReqStruct();

   public static final native long QueryTaskInfoReqStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native void delete_QueryTaskInfoReqStruct(long ptr);

   public static final native long QueryTaskInfoReqStruct_task_desc_get(long selfPtr, QueryTaskInfoReqStruct self);

   public static final native void QueryTaskInfoReqStruct_task_desc_set(long selfPtr, QueryTaskInfoReqStruct self, long valuePtr, ClipflowTaskDesc value);

   public static final native long new_QueryTaskInfoRespStruct();

   public static final native long QueryTaskInfoRespStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native void delete_QueryTaskInfoRespStruct(long ptr);

   public static final native long QueryTaskInfoRespStruct_extra_info_get(long selfPtr, QueryTaskInfoRespStruct self);

   public static final native void QueryTaskInfoRespStruct_extra_info_set(long selfPtr, QueryTaskInfoRespStruct self, long valuePtr, MapOfStringString value);

   public static final native long QueryTaskInfoRespStruct_tracing_info_get(long selfPtr, QueryTaskInfoRespStruct self);

   public static final native void QueryTaskInfoRespStruct_tracing_info_set(long selfPtr, QueryTaskInfoRespStruct self, long valuePtr, MapOfStringString value);

   /**
    * The cleanup runs once after target becomes phantom-reachable, so it must not reference
    * target.
    */
   public static void registerCleaner(Object target, Runnable cleanup) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(target, cleanup, null, redirect, true, 240610).a) {
         Cleaner.create(target, cleanup);
      }
   }

   static {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 240611).a) {
         try {
            // Load failures are ignored here and show up later as an UnsatisfiedLinkError from the
            // first native call.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }

   public QueryTaskInfoModuleJNI() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 240612).a) {
      }
   }
}
