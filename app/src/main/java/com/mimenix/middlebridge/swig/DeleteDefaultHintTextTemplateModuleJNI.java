/*
 * Provides static native bindings that allocate, free and upcast a request/response struct pair,
 * plus a native getter that returns a String. The first call initializes the class, which loads
 * middle-bridge unless the PatchProxy check skips that step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DeleteDefaultHintTextTemplateModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native long DeleteDefaultHintTextTemplateReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long DeleteDefaultHintTextTemplateRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_DeleteDefaultHintTextTemplateReqStruct(long cPtr);

   public static final native void delete_DeleteDefaultHintTextTemplateRespStruct(long cPtr);

   public static final native String kDeleteDefaultHintTextTemplate_get();

   public static final native long new_DeleteDefaultHintTextTemplateReqStruct();

   public static final native long new_DeleteDefaultHintTextTemplateRespStruct();

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 206644).a) {
         try {
            // UnsatisfiedLinkError is swallowed, so class initialization completes even if this
            // load fails.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            ;
         }

      }
   }

   public DeleteDefaultHintTextTemplateModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 206645).a) {
         ;
      }
   }
}
