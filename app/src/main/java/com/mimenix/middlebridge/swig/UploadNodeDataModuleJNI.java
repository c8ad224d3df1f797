/*
 * Declares the static native entry points for the UploadNode request and response structs:
 * allocation, deletion, smart-pointer upcasts, a string constant, and field getters and setters on
 * both. Each accessor takes the raw pointer plus its Java wrapper. registerCleaner lets wrappers
 * free native memory once their Java owner is collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UploadNodeDataModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public UploadNodeDataModuleJNI() {
      if (changeQuickRedirect != null) {
         PatchProxy.a(this, changeQuickRedirect, false, 275121);
      }
   }

   /**
    * Converts a request pointer into the pointer its base class is built from.
    */
   public static final native long UploadNodeReq_SWIGSmartPtrUpcast(long cPtr);

   public static final native int UploadNodeReq_cache_time_get(long cPtr, UploadNodeReq self);

   public static final native void UploadNodeReq_cache_time_set(long cPtr, UploadNodeReq self, int value);

   public static final native String UploadNodeReq_path_get(long cPtr, UploadNodeReq self);

   public static final native void UploadNodeReq_path_set(long cPtr, UploadNodeReq self, String value);

   /**
    * Returns the report map as a raw pointer, not as a MapOfStringString.
    */
   public static final native long UploadNodeReq_report_params_get(long cPtr, UploadNodeReq self);

   /**
    * The map is passed both as pointer and as wrapper, which keeps the wrapper reachable through
    * the native call.
    */
   public static final native void UploadNodeReq_report_params_set(long cPtr, UploadNodeReq self, long valueCPtr, MapOfStringString value);

   public static final native String UploadNodeReq_scene_get(long cPtr, UploadNodeReq self);

   public static final native void UploadNodeReq_scene_set(long cPtr, UploadNodeReq self, String value);

   public static final native String UploadNodeReq_upload_func_get(long cPtr, UploadNodeReq self);

   public static final native void UploadNodeReq_upload_func_set(long cPtr, UploadNodeReq self, String value);

   public static final native int UploadNodeReq_upload_type_get(long cPtr, UploadNodeReq self);

   public static final native void UploadNodeReq_upload_type_set(long cPtr, UploadNodeReq self, int value);

   public static final native boolean UploadNodeReq_use_vid_get(long cPtr, UploadNodeReq self);

   public static final native void UploadNodeReq_use_vid_set(long cPtr, UploadNodeReq self, boolean value);

   public static final native String UploadNodeReq_version_get(long cPtr, UploadNodeReq self);

   public static final native void UploadNodeReq_version_set(long cPtr, UploadNodeReq self, String value);

   public static final native long UploadNodeResp_SWIGSmartPtrUpcast(long cPtr);

   /**
    * The expiry is carried as a Java long, unlike the int cache_time on the request.
    */
   public static final native long UploadNodeResp_expire_get(long cPtr, UploadNodeResp self);

   public static final native void UploadNodeResp_expire_set(long cPtr, UploadNodeResp self, long value);

   public static final native String UploadNodeResp_path_get(long cPtr, UploadNodeResp self);

   public static final native void UploadNodeResp_path_set(long cPtr, UploadNodeResp self, String value);

   public static final native String UploadNodeResp_tos_id_get(long cPtr, UploadNodeResp self);

   public static final native void UploadNodeResp_tos_id_set(long cPtr, UploadNodeResp self, String value);

   /**
    * Frees by raw pointer with no guard here, so callers must pass each owned pointer once.
    */
   public static final native void delete_UploadNodeReq(long cPtr);

   public static final native void delete_UploadNodeResp(long cPtr);

   public static final native String kUploadNode_get();

   public static final native long new_UploadNodeReq();

   public static final native long new_UploadNodeResp();

   // Runs the cleanup when the owner becomes unreachable.
   public static void registerCleaner(Object owner, Runnable cleanup) {
      // When the redirect result's a flag is true, registration is skipped entirely and the owner
      // gets no cleanup.
      if (changeQuickRedirect == null || !PatchProxy.a(owner, cleanup, (Object) null, changeQuickRedirect, true, 275120).a) {
         // Cleaner.create ties cleanup to owner's phantom reachability; a cleanup that held owner
         // would keep it alive, so it must carry only the pointer and flag.
         Cleaner.create(owner, cleanup);
      }
   }
}
