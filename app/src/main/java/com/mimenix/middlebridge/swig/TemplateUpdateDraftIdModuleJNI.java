/*
 * Declares the native entry points for the draft-id update request and response structs and
 * provides a cleanup registration helper. The static initializer loads the middle-bridge library
 * unless a patch redirect handles class initialisation. It swallows UnsatisfiedLinkError, so a
 * missing library shows up only when a native method is first called.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TemplateUpdateDraftIdModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native long TemplateUpdateDraftIdReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long TemplateUpdateDraftIdRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native String kTemplateUpdateDraftId_get();

   public static final native long new_TemplateUpdateDraftIdReqStruct();

   public static final native long new_TemplateUpdateDraftIdRespStruct();

   public static final native void delete_TemplateUpdateDraftIdReqStruct(long cPtr);

   public static final native void delete_TemplateUpdateDraftIdRespStruct(long cPtr);

   /**
    * The accessors take the raw pointer together with the Java wrapper object, and the setter
    * takes the new params value in both forms as well.
    */
   public static final native long TemplateUpdateDraftIdReqStruct_params_get(long cPtr, TemplateUpdateDraftIdReqStruct self);

   public static final native void TemplateUpdateDraftIdReqStruct_params_set(long cPtr, TemplateUpdateDraftIdReqStruct self, long paramsPtr, TemplateUpdateDraftIdParams params);

   public TemplateUpdateDraftIdModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 264782);
      }

   }

   /**
    * Cleaner.create runs the cleanup once the owner becomes phantom reachable, so the runnable
    * must not refer to the owner itself.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(owner, cleanup, null, redirect, true, 264780);
         if (result.a) {
            return;
         }
      }

      Cleaner.create(owner, cleanup);
   }

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 264781).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // loading failures are ignored
         }
      }

   }
}
