/*
 * Declares the native entry points for the set-AI-translate-param request and response objects.
 * The class loads middle-bridge when it initialises, unless a redirect reports that it handled
 * that step. The request's params field is read back as a pointer and written as a pointer
 * together with its AiTranslateParam wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetAITranslateParamModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   static {
      if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 252929).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // a failed load is ignored here
         }
      }
   }

   public SetAITranslateParamModuleJNI() {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 252930);
         if (result.a) {
            return;
         }
      }

   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(owner, cleanup, null, quickRedirect, true, 252928);
         if (result.a) {
            return;
         }
      }

      // The cleanup Runnable is invoked once the owner becomes phantom reachable, so it must hold
      // no reference to the owner.
      Cleaner.create(owner, cleanup);
   }

   public static final native long SetAITranslateParamReqStruct_SWIGSmartPtrUpcast(long ptr);

   /**
    * Returns the address of the params field; getParams treats 0 as no params.
    */
   public static final native long SetAITranslateParamReqStruct_params_get(long ptr, SetAITranslateParamReqStruct self);

   /**
    * Takes both the pointer and the wrapper object, which keeps the wrapper reachable during the
    * call.
    */
   public static final native void SetAITranslateParamReqStruct_params_set(long ptr, SetAITranslateParamReqStruct self, long paramPtr, AiTranslateParam param);

   public static final native long SetAITranslateParamRespStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native void delete_SetAITranslateParamReqStruct(long ptr);

   public static final native void delete_SetAITranslateParamRespStruct(long ptr);

   /**
    * Reads the native string constant kSetAITranslateParam.
    */
   public static final native String kSetAITranslateParam_get();

   public static final native long new_SetAITranslateParamReqStruct();

   public static final native long new_SetAITranslateParamRespStruct();
}
