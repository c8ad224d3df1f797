/*
 * Declares the native entry points that create, delete and upcast the value request and response
 * objects, read and write the request's params, and read kUpdateTextTemplateTextAnimValue. The
 * static block loads the middle-bridge library when the class is initialised, before any of these
 * natives is called. registerCleaner is how owning request wrappers hand their
 * CustomCleanupWrapper to the JDK cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateTextTemplateTextAnimValueModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native long UpdateTextTemplateTextAnimValueRespStruct_SWIGSmartPtrUpcast(long cPtr);

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // Runs once at class initialisation unless the patch redirect reports it handled.
      if (redirect == null || !PatchProxy.a(null, redirect, true, 273711).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // A failed load is ignored here.
         }

      }
   }

   public static final native long UpdateTextTemplateTextAnimValueReqStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * The cleanup runs once after owner becomes phantom-reachable; if cleanup itself referenced
    * owner, owner would stay reachable and the cleanup would never run.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 273710).a) {
         Cleaner.create(owner, cleanup);
      }
   }

   public UpdateTextTemplateTextAnimValueModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 273712).a) {
      }
   }

   /**
    * Returns the params as a raw address, 0 when there are none, and creates no Java wrapper.
    */
   public static final native long UpdateTextTemplateTextAnimValueReqStruct_params_get(long cPtr, UpdateTextTemplateTextAnimValueReqStruct self);

   public static final native long new_UpdateTextTemplateTextAnimValueRespStruct();

   public static final native void delete_UpdateTextTemplateTextAnimValueReqStruct(long cPtr);

   public static final native void delete_UpdateTextTemplateTextAnimValueRespStruct(long cPtr);

   public static final native String kUpdateTextTemplateTextAnimValue_get();

   /**
    * Receives each object both as a raw pointer and as its Java wrapper; a null params arrives as
    * pointer 0.
    */
   public static final native void UpdateTextTemplateTextAnimValueReqStruct_params_set(long cPtr, UpdateTextTemplateTextAnimValueReqStruct self, long paramsPtr, UpdateTextTemplateTextAnimValueParam params);

   public static final native long new_UpdateTextTemplateTextAnimValueReqStruct();
}
