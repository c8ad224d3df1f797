/*
 * Declares the native functions for the reset-video request and response structs, whose request
 * params are a TemplateResetVideoParam, and loads middle-bridge when the class initialises.
 * Request wrappers call these functions to allocate, upcast, access params and free, and call
 * registerCleaner to tie native cleanup to garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TemplateResetVideoModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public final static native String kTemplateResetVideo_get();
   public final static native long new_TemplateResetVideoReqStruct();
   public final static native long TemplateResetVideoReqStruct_SWIGSmartPtrUpcast(long cPtr);
   public final static native void delete_TemplateResetVideoReqStruct(long jarg1);
   public final static native long TemplateResetVideoReqStruct_params_get(long jarg1, TemplateResetVideoReqStruct jarg1_);
   public final static native void TemplateResetVideoReqStruct_params_set(long jarg1, TemplateResetVideoReqStruct jarg1_, long jarg2, TemplateResetVideoParam jarg2_);
   public final static native long new_TemplateResetVideoRespStruct();
   public final static native long TemplateResetVideoRespStruct_SWIGSmartPtrUpcast(long cPtr);
   public final static native void delete_TemplateResetVideoRespStruct(long jarg1);

   static
   {
       ChangeQuickRedirect changeQuickRedirect = TemplateResetVideoModuleJNI.changeQuickRedirect;
       // The load is skipped only when changeQuickRedirect is set and the PatchProxy.a result's
       // flag is true. Catching UnsatisfiedLinkError lets initialisation succeed; the failure
       // shows up at the first native call.
       if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 264453).a) {
           try {
               System.loadLibrary("middle-bridge");
           } catch (UnsatisfiedLinkError unused) {
           }
       }
   }

   public TemplateResetVideoModuleJNI() {
       ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
       if (changeQuickRedirect2 != null) {
           PatchProxy.a(this, changeQuickRedirect2, false, 264454);
       }
   }

   public static void registerCleaner(Object obj, Runnable runnable) {
       ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
       if (changeQuickRedirect2 == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect2, true, 264452).a) {
           // The runnable runs after obj is phantom reachable, so it must not reference obj.
           Cleaner.create(obj, runnable);
       }
   }
}
