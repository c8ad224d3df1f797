/*
 * Declares the native functions for the subtitle keyword style draft repair. They upcast, allocate
 * and free its request and response structs, and read a constant string. Unlike the other module
 * classes here, it has no registerCleaner and no field accessors.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RepairDraftForSubtitleKeywordStyleModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native long RepairDraftForSubtitleKeywordStyleReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long RepairDraftForSubtitleKeywordStyleRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_RepairDraftForSubtitleKeywordStyleReqStruct(long cPtr);

   public static final native void delete_RepairDraftForSubtitleKeywordStyleRespStruct(long cPtr);

   public static final native String kRepairDraftForSubtitleKeywordStyle_get();

   public static final native long new_RepairDraftForSubtitleKeywordStyleReqStruct();

   public static final native long new_RepairDraftForSubtitleKeywordStyleRespStruct();

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // Loading is skipped only when a redirect reports the initializer handled. An
      // UnsatisfiedLinkError is swallowed, so initialization completes.
      if (redirect == null || !PatchProxy.a(null, redirect, true, 245487).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }
   }

   public RepairDraftForSubtitleKeywordStyleModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 245488).a) {
      }
   }
}
