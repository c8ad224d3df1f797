/*
 * Declares the native bindings for a request with a boolean to_minimal field and a response with a
 * json_str string, plus new_ and delete_ functions for each struct. This class loads no library
 * itself, so its natives resolve only after other code has loaded a library that provides them.
 * The two wrapper classes allocate through new_, free through delete_, and register their release
 * runnables via registerCleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetCurrentDraftJsonStringModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   public static final native long GetCurrentDraftJsonStringReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native boolean GetCurrentDraftJsonStringReqStruct_to_minimal_get(long cPtr, GetCurrentDraftJsonStringReqStruct self);

   public static final native void GetCurrentDraftJsonStringReqStruct_to_minimal_set(long cPtr, GetCurrentDraftJsonStringReqStruct self, boolean value);

   public static final native String kGetCurrentDraftJsonString_get();

   public static final native long new_GetCurrentDraftJsonStringReqStruct();

   public static final native void delete_GetCurrentDraftJsonStringReqStruct(long cPtr);

   public static final native long GetCurrentDraftJsonStringRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native String GetCurrentDraftJsonStringRespStruct_json_str_get(long cPtr, GetCurrentDraftJsonStringRespStruct self);

   public static final native void GetCurrentDraftJsonStringRespStruct_json_str_set(long cPtr, GetCurrentDraftJsonStringRespStruct self, String value);

   public static final native long new_GetCurrentDraftJsonStringRespStruct();

   public static final native void delete_GetCurrentDraftJsonStringRespStruct(long cPtr);

   public GetCurrentDraftJsonStringModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 215377);
         if (result.a) {
            return;
         }
      }
   }

   /**
    * The cleanup runnable must not reference owner; otherwise owner stays reachable and Cleaner
    * never runs it. Cleanup runs at most once, on the Cleaner's thread.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 215376).a) {
         Cleaner.create(owner, cleanup);
      }
   }
}
