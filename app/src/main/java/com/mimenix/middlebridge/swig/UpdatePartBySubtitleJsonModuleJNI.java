/*
 * Declares the native entry points for the subtitle-JSON part-update request and response structs.
 * These cover field getters and setters, allocation, upcast and delete, plus a constant getter.
 * The native library is loaded once, when the class is initialized. registerCleaner ties a
 * Runnable to an object's reachability, so the request wrapper's native memory is freed after the
 * wrapper becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdatePartBySubtitleJsonModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   /**
    * Each field accessor takes the struct's raw pointer together with its Java wrapper; the
    * wrapper argument keeps that object reachable for the length of the native call.
    */
   public static final native String UpdatePartBySubtitleJsonReqStruct_json_get(long cPtr, UpdatePartBySubtitleJsonReqStruct struct);

   public static final native void UpdatePartBySubtitleJsonReqStruct_json_set(long cPtr, UpdatePartBySubtitleJsonReqStruct struct, String value);

   public static final native String UpdatePartBySubtitleJsonReqStruct_part_id_get(long cPtr, UpdatePartBySubtitleJsonReqStruct struct);

   public static final native void UpdatePartBySubtitleJsonReqStruct_part_id_set(long cPtr, UpdatePartBySubtitleJsonReqStruct struct, String value);

   public static final native long UpdatePartBySubtitleJsonReqStruct_new_duration_get(long cPtr, UpdatePartBySubtitleJsonReqStruct struct);

   public static final native void UpdatePartBySubtitleJsonReqStruct_new_duration_set(long cPtr, UpdatePartBySubtitleJsonReqStruct struct, long value);

   public static final native long UpdatePartBySubtitleJsonReqStruct_origin_start_time_get(long cPtr, UpdatePartBySubtitleJsonReqStruct struct);

   public static final native void UpdatePartBySubtitleJsonReqStruct_origin_start_time_set(long cPtr, UpdatePartBySubtitleJsonReqStruct struct, long value);

   public static final native long UpdatePartBySubtitleJsonReqStruct_origin_duration_get(long cPtr, UpdatePartBySubtitleJsonReqStruct struct);

   public static final native void UpdatePartBySubtitleJsonReqStruct_origin_duration_set(long cPtr, UpdatePartBySubtitleJsonReqStruct struct, long value);

   public static final native boolean UpdatePartBySubtitleJsonRespStruct_isSuccess_get(long cPtr, UpdatePartBySubtitleJsonRespStruct struct);

   public static final native void UpdatePartBySubtitleJsonRespStruct_isSuccess_set(long cPtr, UpdatePartBySubtitleJsonRespStruct struct, boolean value);

   /**
    * Object-typed response members come back as raw long pointers that callers must wrap. Their
    * setters take both the value's pointer and its Java object.
    */
   public static final native long UpdatePartBySubtitleJsonRespStruct_add_ids_get(long cPtr, UpdatePartBySubtitleJsonRespStruct struct);

   public static final native void UpdatePartBySubtitleJsonRespStruct_add_ids_set(long cPtr, UpdatePartBySubtitleJsonRespStruct struct, long valuePtr, VectorOfString value);

   public static final native long UpdatePartBySubtitleJsonRespStruct_script_video_get(long cPtr, UpdatePartBySubtitleJsonRespStruct struct);

   public static final native void UpdatePartBySubtitleJsonRespStruct_script_video_set(long cPtr, UpdatePartBySubtitleJsonRespStruct struct, long valuePtr, AttachmentScriptVideo value);

   /**
    * Returns a raw pointer to a newly allocated request; the no-argument ReqStruct constructor
    * wraps it with ownership true.
    */
   public static final native long new_UpdatePartBySubtitleJsonReqStruct();

   /**
    * Converts a request pointer into the form the DraftReqStruct base constructor is given.
    */
   public static final native long UpdatePartBySubtitleJsonReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_UpdatePartBySubtitleJsonReqStruct(long cPtr);

   /**
    * Reads a string constant from the native side.
    */
   public static final native String kUpdatePartBySubtitleJson_get();

   public static final native long new_UpdatePartBySubtitleJsonRespStruct();

   public static final native long UpdatePartBySubtitleJsonRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_UpdatePartBySubtitleJsonRespStruct(long cPtr);

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(owner, cleanup, null, redirect, true, 271431).a) {
         return;
      }

      // Cleaner.create runs cleanup once owner becomes phantom reachable, which is at most once
      // per registration, on the cleaner's thread.
      Cleaner.create(owner, cleanup);
   }

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // The load is skipped only when the redirect reports it handled initialization.
      if (redirect == null || !PatchProxy.a(null, redirect, true, 271432).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            ;
         }

      }
   }

   public UpdatePartBySubtitleJsonModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 271433);
      }

   }
}
