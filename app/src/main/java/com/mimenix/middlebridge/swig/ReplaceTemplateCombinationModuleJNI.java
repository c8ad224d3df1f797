/*
 * Declares the native entry points for the replace-template-combination request and response
 * structs, and loads the middle-bridge library when the class initializes. Besides constructors,
 * destructors, upcasts and the params accessors, it offers addCleaner, which the request struct
 * uses to have its native memory freed after the Java object is collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ReplaceTemplateCombinationModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native String kReplaceTemplateCombination_get();

   public static final native long ReplaceTemplateCombinationReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long new_ReplaceTemplateCombinationReqStruct();

   public static final native void delete_ReplaceTemplateCombinationReqStruct(long cPtr);

   public static final native void ReplaceTemplateCombinationReqStruct_params_set(long cPtr, ReplaceTemplateCombinationReqStruct struct, long paramPtr, SegmentCombinationParam param);

   public static final native long ReplaceTemplateCombinationReqStruct_params_get(long cPtr, ReplaceTemplateCombinationReqStruct struct);

   public static final native long ReplaceTemplateCombinationRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long new_ReplaceTemplateCombinationRespStruct();

   public static final native void delete_ReplaceTemplateCombinationRespStruct(long cPtr);

   /**
    * sun.misc.Cleaner runs cleanup once after referent becomes phantom reachable; cleanup must not
    * refer back to referent, or the referent never becomes collectable.
    */
   public static void addCleaner(Object referent, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(referent, cleanup, null, redirect, true, 246286).a) {
         Cleaner.create(referent, cleanup);
      }
   }

   public ReplaceTemplateCombinationModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 246288);
      }

   }

   static {
      // The library is loaded before any native method here can be called; a failed load is
      // caught, so initializing this class does not throw.
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 246287).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }
}
