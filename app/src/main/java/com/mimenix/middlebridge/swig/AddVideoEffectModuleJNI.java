/*
 * Declares the native entry points for add-video-effect request and response objects and loads the
 * middle-bridge library when the class is first initialized. Wrapper classes pass raw addresses,
 * and usually their Java object, to these methods, and use registerCleaner to free owned objects.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddVideoEffectModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 187320).a) {
         // Swallowing the error means a missing library only shows up as an UnsatisfiedLinkError
         // on the first native call.
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // A failed load is ignored.
         }
      }
   }

   public AddVideoEffectModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // Patch hook; its result is not used here.
      if (redirect != null && PatchProxy.a(this, redirect, false, 187321).a) {
      }
   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 187319).a) {
         // The Cleaner runs cleanup once after owner becomes phantom reachable, so cleanup must
         // not refer back to owner.
         Cleaner.create(owner, cleanup);
      }
   }

   /**
    * Turns a request address into the base-class address that the Java superclass stores.
    */
   public static final native long AddVideoEffectReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long AddVideoEffectReqStruct_params_get(long cPtr, AddVideoEffectReqStruct struct);

   public static final native void AddVideoEffectReqStruct_params_set(long cPtr, AddVideoEffectReqStruct struct, long paramPtr, ApplyEffectParam param);

   public static final native long AddVideoEffectRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_AddVideoEffectReqStruct(long cPtr);

   public static final native void delete_AddVideoEffectRespStruct(long cPtr);

   public static final native String kAddVideoEffect_get();

   public static final native long new_AddVideoEffectReqStruct();

   public static final native long new_AddVideoEffectRespStruct();
}
