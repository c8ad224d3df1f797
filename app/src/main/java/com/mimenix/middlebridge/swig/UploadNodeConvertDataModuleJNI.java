/*
 * Declares the static native entry points for the UploadNodeConvert request and response structs:
 * allocation, deletion, smart-pointer upcasts, a string constant, and field getters and setters on
 * the response. Each accessor takes the raw pointer together with its Java wrapper. Wrappers such
 * as UploadNodeConvertResp pair registerCleaner with their own delete calls to tie native lifetime
 * to garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UploadNodeConvertDataModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   /**
    * Only the static members carry behaviour; the instance constructor does nothing beyond the
    * redirect check.
    */
   public UploadNodeConvertDataModuleJNI() {
      if (changeQuickRedirect != null) {
         PatchProxy.a(this, changeQuickRedirect, false, 275083);
      }
   }

   public static final native long UploadNodeConvertReq_SWIGSmartPtrUpcast(long cPtr);

   public static final native long UploadNodeConvertResp_SWIGSmartPtrUpcast(long cPtr);

   public static final native int UploadNodeConvertResp_cache_time_get(long cPtr, UploadNodeConvertResp self);

   public static final native void UploadNodeConvertResp_cache_time_set(long cPtr, UploadNodeConvertResp self, int value);

   public static final native String UploadNodeConvertResp_path_get(long cPtr, UploadNodeConvertResp self);

   public static final native void UploadNodeConvertResp_path_set(long cPtr, UploadNodeConvertResp self, String value);

   /**
    * Returns the report map as a raw pointer, not as a MapOfStringString object.
    */
   public static final native long UploadNodeConvertResp_report_params_get(long cPtr, UploadNodeConvertResp self);

   /**
    * Takes the map both as its pointer and as its Java wrapper.
    */
   public static final native void UploadNodeConvertResp_report_params_set(long cPtr, UploadNodeConvertResp self, long valueCPtr, MapOfStringString value);

   public static final native String UploadNodeConvertResp_scene_get(long cPtr, UploadNodeConvertResp self);

   public static final native void UploadNodeConvertResp_scene_set(long cPtr, UploadNodeConvertResp self, String value);

   public static final native String UploadNodeConvertResp_upload_func_get(long cPtr, UploadNodeConvertResp self);

   public static final native void UploadNodeConvertResp_upload_func_set(long cPtr, UploadNodeConvertResp self, String value);

   public static final native int UploadNodeConvertResp_upload_type_get(long cPtr, UploadNodeConvertResp self);

   public static final native void UploadNodeConvertResp_upload_type_set(long cPtr, UploadNodeConvertResp self, int value);

   public static final native boolean UploadNodeConvertResp_use_vid_get(long cPtr, UploadNodeConvertResp self);

   public static final native void UploadNodeConvertResp_use_vid_set(long cPtr, UploadNodeConvertResp self, boolean value);

   public static final native String UploadNodeConvertResp_version_get(long cPtr, UploadNodeConvertResp self);

   public static final native void UploadNodeConvertResp_version_set(long cPtr, UploadNodeConvertResp self, String value);

   /**
    * Frees by raw pointer with no check of its own, so each owned pointer must be passed exactly
    * once.
    */
   public static final native void delete_UploadNodeConvertReq(long cPtr);

   public static final native void delete_UploadNodeConvertResp(long cPtr);

   public static final native String kUploadNodeConvert_get();

   public static final native long new_UploadNodeConvertReq();

   public static final native long new_UploadNodeConvertResp();

   // Runs the cleanup when the owner becomes unreachable.
   public static void registerCleaner(Object owner, Runnable cleanup) {
      // If the redirect result's a flag is true, no Cleaner is created and the cleanup will not
      // run on collection.
      if (changeQuickRedirect == null || !PatchProxy.a(owner, cleanup, (Object) null, changeQuickRedirect, true, 275082).a) {
         // The Cleaner watches owner through a phantom reference, so cleanup must not reference
         // owner or owner would stay reachable; the wrappers passed here hold only a pointer and a
         // flag.
         Cleaner.create(owner, cleanup);
      }
   }
}
