/*
 * Declares the native entry points for the set-AI-translate-production-path request and response
 * objects. The params accessors use the same pointer-plus-AiTranslateParam form as the
 * translate-param request. The middle-bridge library is loaded during class initialisation, unless
 * an installed redirect reports that it handled that step. registerCleaner ties a cleanup Runnable
 * to an owner through Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetAITranslateProductionPathModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   static {
      // A load failure is swallowed here, so a missing library shows up later as an
      // UnsatisfiedLinkError on the first native call.
      if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 252954).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // a failed load is ignored here
         }
      }
   }

   public SetAITranslateProductionPathModuleJNI() {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 252955);
         if (result.a) {
            return;
         }
      }

   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(owner, cleanup, null, quickRedirect, true, 252953);
         if (result.a) {
            return;
         }
      }

      // The Runnable fires after the owner becomes phantom reachable, so it must not capture the
      // owner.
      Cleaner.create(owner, cleanup);
   }

   public static final native long SetAITranslateProductionPathReqStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native long SetAITranslateProductionPathReqStruct_params_get(long ptr, SetAITranslateProductionPathReqStruct self);

   /**
    * The pointer and its wrapper object are sent together, and the wrapper argument keeps that
    * object reachable while native code uses the pointer.
    */
   public static final native void SetAITranslateProductionPathReqStruct_params_set(long ptr, SetAITranslateProductionPathReqStruct self, long paramPtr, AiTranslateParam param);

   public static final native long SetAITranslateProductionPathRespStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native void delete_SetAITranslateProductionPathReqStruct(long ptr);

   public static final native void delete_SetAITranslateProductionPathRespStruct(long ptr);

   /**
    * Reads the native string constant kSetAITranslateProductionPath.
    */
   public static final native String kSetAITranslateProductionPath_get();

   public static final native long new_SetAITranslateProductionPathReqStruct();

   public static final native long new_SetAITranslateProductionPathRespStruct();
}
