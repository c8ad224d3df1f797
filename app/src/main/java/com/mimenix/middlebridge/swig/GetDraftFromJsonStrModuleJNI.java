/*
 * Declares the native entry points for the JSON-string draft request and response: allocation,
 * deletion, upcast, and accessors for the json string and the draft pointer. Wrappers call these
 * with their raw pointer. registerCleaner ties each owning wrapper's cleanup to the wrapper's
 * reachability. Class initialisation loads the native library before any of these methods runs.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetDraftFromJsonStrModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   public static final native String kGetDraftFromJsonStr_get();

   public static final native long GetDraftFromJsonStrReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long new_GetDraftFromJsonStrReqStruct();

   public static final native void delete_GetDraftFromJsonStrReqStruct(long cPtr);

   public static final native void GetDraftFromJsonStrReqStruct_json_set(long cPtr, GetDraftFromJsonStrReqStruct self, String json);

   public static final native String GetDraftFromJsonStrReqStruct_json_get(long cPtr, GetDraftFromJsonStrReqStruct self);

   public static final native long GetDraftFromJsonStrRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long new_GetDraftFromJsonStrRespStruct();

   public static final native void delete_GetDraftFromJsonStrRespStruct(long cPtr);

   /**
    * Receives both the raw draft pointer and the Java Draft wrapper.
    */
   public static final native void GetDraftFromJsonStrRespStruct_draft_set(long cPtr, GetDraftFromJsonStrRespStruct self, long draftPtr, Draft draft);

   public static final native long GetDraftFromJsonStrRespStruct_draft_get(long cPtr, GetDraftFromJsonStrRespStruct self);

   /**
    * The Cleaner fires once the referent is phantom reachable. The action holds only a raw
    * pointer, never the referent, so the referent can still be collected.
    */
   public static void registerCleaner(Object referent, Runnable action) {
      if (quickRedirect == null || !PatchProxy.a(referent, action, null, quickRedirect, true, 215930).a) {
         Cleaner.create(referent, action);
      }
   }

   public GetDraftFromJsonStrModuleJNI() {
      // hotfix hook only; nothing else to do here
      if (quickRedirect == null
         || !PatchProxy.a(this, quickRedirect, false, 215932).a) {
      }
   }

   static {
      // Loads the native library once, during class initialisation. A failed load is swallowed
      // here; unless the library is loaded some other way, the first native call then throws
      // UnsatisfiedLinkError.
      if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 215931).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
            // a missing native library is tolerated here
         }
      }
   }
}
