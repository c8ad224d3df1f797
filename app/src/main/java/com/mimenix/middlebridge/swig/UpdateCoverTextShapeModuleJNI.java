/*
 * Declares the native entry points for the update-cover-text-shape request and response structs,
 * covering allocation, upcast, deletion, the request's params getter and setter, and a constant
 * getter. The static block loads the middle-bridge library, which these native methods need before
 * they can be called.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateCoverTextShapeModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 269579).a) {
         // An UnsatisfiedLinkError is swallowed, leaving class initialization to finish.
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }

   public UpdateCoverTextShapeModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 269580).a) {
      }

   }

   // Frees the native memory through the runnable once the owner is collected.
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 269578).a) {
         Cleaner.create(owner, cleanup);
      }

   }

   public static final native String kUpdateCoverTextShape_get();

   public static final native long new_UpdateCoverTextShapeReqStruct();

   /**
    * Given a request pointer, returns the upcast pointer that a base-class wrapper is built from.
    */
   public static final native long UpdateCoverTextShapeReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_UpdateCoverTextShapeReqStruct(long cPtr);

   /**
    * Takes the Java struct alongside its pointer, in the same way as the material module's params
    * accessor.
    */
   public static final native long UpdateCoverTextShapeReqStruct_params_get(long cPtr, UpdateCoverTextShapeReqStruct struct);

   public static final native void UpdateCoverTextShapeReqStruct_params_set(long cPtr, UpdateCoverTextShapeReqStruct struct, long paramCPtr, UpdateTextShapeParam param);

   public static final native long new_UpdateCoverTextShapeRespStruct();

   public static final native long UpdateCoverTextShapeRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_UpdateCoverTextShapeRespStruct(long cPtr);
}
