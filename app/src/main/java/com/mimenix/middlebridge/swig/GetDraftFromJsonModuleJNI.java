/*
 * Declares the native entry points for the JSON draft request and response: allocation, deletion,
 * smart-pointer upcast, and accessors for the request's json string and the response's draft
 * pointer. The struct wrappers call these with their raw pointer. registerCleaner links each
 * owning wrapper's cleanup action to that wrapper's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetDraftFromJsonModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   public static final native String kGetDraftFromJson_get();

   public static final native long GetDraftFromJsonReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long new_GetDraftFromJsonReqStruct();

   public static final native void delete_GetDraftFromJsonReqStruct(long cPtr);

   public static final native void GetDraftFromJsonReqStruct_json_set(long cPtr, GetDraftFromJsonReqStruct self, String json);

   public static final native String GetDraftFromJsonReqStruct_json_get(long cPtr, GetDraftFromJsonReqStruct self);

   public static final native long GetDraftFromJsonRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long new_GetDraftFromJsonRespStruct();

   public static final native void delete_GetDraftFromJsonRespStruct(long cPtr);

   /**
    * Takes both the raw draft pointer and its Java wrapper object.
    */
   public static final native void GetDraftFromJsonRespStruct_draft_set(long cPtr, GetDraftFromJsonRespStruct self, long draftPtr, Draft draft);

   public static final native long GetDraftFromJsonRespStruct_draft_get(long cPtr, GetDraftFromJsonRespStruct self);

   /**
    * Cleaner.create runs the action once the referent becomes phantom reachable. The action must
    * not hold the referent, or the referent would never be collected; the cleanup wrappers keep
    * only the raw pointer.
    */
   public static void registerCleaner(Object referent, Runnable action) {
      if (quickRedirect == null || !PatchProxy.a(referent, action, null, quickRedirect, true, 215904).a) {
         Cleaner.create(referent, action);
      }
   }

   public GetDraftFromJsonModuleJNI() {
      // hotfix hook only; nothing else to do here
      if (quickRedirect == null
         || !PatchProxy.a(this, quickRedirect, false, 215905).a) {
      }
   }
}
