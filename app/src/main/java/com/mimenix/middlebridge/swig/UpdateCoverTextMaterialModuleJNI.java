/*
 * Declares the native entry points for the update-cover-text-material request and response
 * structs: allocation, upcast, deletion and the request's params accessors, plus a constant
 * getter. The static block loads the middle-bridge library, which must happen before any of these
 * native methods can be called, and registerCleaner ties native cleanup to a Java owner's
 * collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateCoverTextMaterialModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 269554).a) {
         // A failed load is caught, so class initialization still completes.
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }

   public UpdateCoverTextMaterialModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 269555).a) {
      }

   }

   // Frees the native memory through the runnable once the owner is collected.
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 269553).a) {
         Cleaner.create(owner, cleanup);
      }

   }

   public static final native String kUpdateCoverTextMaterial_get();

   /**
    * Returns a pointer to a newly allocated request struct; the request wrapper's no-argument
    * constructor takes ownership of it.
    */
   public static final native long new_UpdateCoverTextMaterialReqStruct();

   public static final native long UpdateCoverTextMaterialReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_UpdateCoverTextMaterialReqStruct(long cPtr);

   /**
    * A 0 result is mapped to null by the request wrapper.
    */
   public static final native long UpdateCoverTextMaterialReqStruct_params_get(long cPtr, UpdateCoverTextMaterialReqStruct struct);

   public static final native void UpdateCoverTextMaterialReqStruct_params_set(long cPtr, UpdateCoverTextMaterialReqStruct struct, long paramCPtr, UpdateTextMaterialParam param);

   public static final native long new_UpdateCoverTextMaterialRespStruct();

   public static final native long UpdateCoverTextMaterialRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_UpdateCoverTextMaterialRespStruct(long cPtr);
}
