/*
 * Declares the JNI entry points for the forward-delete text template request and response structs
 * and loads their native library once, when the class is initialised. Wrappers pass raw pointers
 * in and get raw pointers back, and registerCleaner ties each owning wrapper's cleanup to its
 * collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ForwardDeleteTextTemplateModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 212650).a) {
         try {
            // A failed load is swallowed so class initialisation still succeeds; any native method
            // called afterwards then throws UnsatisfiedLinkError.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }

   public ForwardDeleteTextTemplateModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 212651).a) {
      }
   }

   public static final native long ForwardDeleteTextTemplateReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void ForwardDeleteTextTemplateReqStruct_params_set(long cPtr, ForwardDeleteTextTemplateReqStruct struct, long paramPtr, TextTemplateForwardDeleteCmdParam param);

   public static final native long ForwardDeleteTextTemplateReqStruct_params_get(long cPtr, ForwardDeleteTextTemplateReqStruct struct);

   public static final native void delete_ForwardDeleteTextTemplateReqStruct(long cPtr);

   public static final native long new_ForwardDeleteTextTemplateReqStruct();

   public static final native long ForwardDeleteTextTemplateRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_ForwardDeleteTextTemplateRespStruct(long cPtr);

   public static final native long new_ForwardDeleteTextTemplateRespStruct();

   public static final native String kForwardDeleteTextTemplate_get();

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 212649).a) {
         // Cleaner.create runs cleanup once after owner becomes phantom reachable, so cleanup must
         // not refer back to owner or owner is never collected.
         Cleaner.create(owner, cleanup);
      }
   }
}
