/*
 * Native entry points for the text-composition request and response structs: allocation, deletion,
 * the smart-pointer upcast and the request's params getter and setter. The static initializer
 * loads the middle-bridge library, and createCleaner ties native cleanup to a Java owner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateTextCompositionModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   /**
    * Returns the base-class pointer that UpdateTextCompositionReqStruct passes to its
    * DraftReqStruct constructor.
    */
   public static final native long UpdateTextCompositionReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long UpdateTextCompositionReqStruct_params_get(long cPtr, UpdateTextCompositionReqStruct self);

   public static final native void UpdateTextCompositionReqStruct_params_set(long cPtr, UpdateTextCompositionReqStruct self, long paramPtr, UpdateTextCompositionParam param);

   public static final native long UpdateTextCompositionRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native String kUpdateTextComposition_get();

   public static final native void delete_UpdateTextCompositionReqStruct(long cPtr);

   public static final native void delete_UpdateTextCompositionRespStruct(long cPtr);

   public static final native long new_UpdateTextCompositionReqStruct();

   public static final native long new_UpdateTextCompositionRespStruct();

   static {
      // A failed library load is caught, so class initialization still completes.
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 273216).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }

   public UpdateTextCompositionModuleJNI() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 273217).a) {
      }

   }

   public static void createCleaner(Object owner, Runnable cleanup) {
      if (changeQuickRedirect == null || !PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 273215).a) {
         // Cleaner.create runs cleanup once owner becomes phantom reachable; if cleanup held a
         // strong reference to owner, that would never happen.
         Cleaner.create(owner, cleanup);
      }

   }
}
