/*
 * Static JNI entry points for the draft-to-JSON request and response structs: allocation,
 * deletion, upcast to the base struct, field getters and setters, and a string constant getter.
 * The static initializer loads the native library before any of these methods can run.
 * registerCleaner ties a cleanup Runnable to a Java owner object, and the struct handles use it to
 * free native memory they own.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetJsonStrFromDraftModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   static {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 217120).a) {
         try {
            // A load failure is swallowed here, so the error shows up only later, as
            // UnsatisfiedLinkError from the first native method called.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
         }
      }
   }

   public GetJsonStrFromDraftModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 217121).a) {
         return;
      }
   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(owner, cleanup, null, redirect, true, 217119).a) {
         return;
      }
      // The cleaner runs cleanup after owner becomes phantom reachable. cleanup must not refer to
      // owner, or owner never becomes collectable.
      Cleaner.create(owner, cleanup);
   }

   public static final native long GetJsonStrFromDraftReqStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native long GetJsonStrFromDraftReqStruct_draft_get(long ptr, GetJsonStrFromDraftReqStruct struct);

   /**
    * Each struct is passed both as a raw pointer and as its Java handle. This is the usual SWIG
    * pattern that keeps the handle reachable while the native call runs.
    */
   public static final native void GetJsonStrFromDraftReqStruct_draft_set(long ptr, GetJsonStrFromDraftReqStruct struct, long draftPtr, Draft draft);

   public static final native long GetJsonStrFromDraftRespStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native String GetJsonStrFromDraftRespStruct_json_str_get(long ptr, GetJsonStrFromDraftRespStruct struct);

   public static final native void GetJsonStrFromDraftRespStruct_json_str_set(long ptr, GetJsonStrFromDraftRespStruct struct, String value);

   public static final native boolean GetJsonStrFromDraftRespStruct_success_get(long ptr, GetJsonStrFromDraftRespStruct struct);

   public static final native void GetJsonStrFromDraftRespStruct_success_set(long ptr, GetJsonStrFromDraftRespStruct struct, boolean value);

   public static final native void delete_GetJsonStrFromDraftReqStruct(long ptr);

   public static final native void delete_GetJsonStrFromDraftRespStruct(long ptr);

   public static final native String kGetJsonStrFromDraft_get();

   public static final native long new_GetJsonStrFromDraftReqStruct();

   public static final native long new_GetJsonStrFromDraftRespStruct();
}
