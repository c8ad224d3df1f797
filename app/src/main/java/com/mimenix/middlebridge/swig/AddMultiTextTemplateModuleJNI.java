/*
 * Declares the native entry points for the multi-text template request and response types. These
 * cover allocation and release, upcasts to the base-class pointer, field getters and setters that
 * take the raw pointer together with its Java wrapper, and a constant-string getter. The static
 * block loads the native library when the class is first used, before any native method can be
 * called. registerCleaner lets wrapper classes schedule native release for when they are
 * collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddMultiTextTemplateModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   /**
    * Turns a response pointer into the pointer value passed on to the base-class constructor.
    */
   public static final native long AddMultiTextTemplateRespStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Returns a raw pointer for the caller to wrap, not a Java list.
    */
   public static final native long AddMultiTextTemplateRespStruct_add_new_seg_ids_get(long cPtr, AddMultiTextTemplateRespStruct self);

   public static final native void AddMultiTextTemplateRespStruct_add_new_seg_ids_set(long cPtr, AddMultiTextTemplateRespStruct self, long valuePtr, VectorOfString value);

   public static final native long AddMultiTextTemplateReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long AddMultiTextTemplateReqStruct_params_get(long cPtr, AddMultiTextTemplateReqStruct self);

   public static final native void AddMultiTextTemplateReqStruct_params_set(long cPtr, AddMultiTextTemplateReqStruct self, long valuePtr, AddMultiTextParam value);

   public static final native void delete_AddMultiTextTemplateReqStruct(long cPtr);

   public static final native void delete_AddMultiTextTemplateRespStruct(long cPtr);

   /**
    * Returns the constant as a Java string built on the native side.
    */
   public static final native String kAddMultiTextTemplate_get();

   public static final native long new_AddMultiTextTemplateReqStruct();

   public static final native long new_AddMultiTextTemplateRespStruct();

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 185636).a) {
         try {
            // A load failure is caught and ignored here, so it only shows up later as a link error
            // on the first native call.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            ;
         }
      }

   }

   /**
    * All members are static; creating an instance does nothing beyond the redirect check.
    */
   public AddMultiTextTemplateModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 185637).a) {
         ;
      }
   }

   // Runs the cleanup action once the object becomes unreachable.
   public static void registerCleaner(Object object, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(object, cleanup, null, redirect, true, 185635).a) {
         // The cleanup runnable must not refer to object. Otherwise the object stays reachable
         // through the Cleaner and the action never runs.
         Cleaner.create(object, cleanup);
      }

   }
}
