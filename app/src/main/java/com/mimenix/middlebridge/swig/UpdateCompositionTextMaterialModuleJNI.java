/*
 * Binds Java to the middle-bridge native functions that create, read, write and free the
 * update-composition-text-material request and response structs, passing raw addresses as longs.
 * UpdateCompositionTextMaterialReqStruct allocates through new_, reads and writes params, frees
 * through delete_ and hands its cleanup to registerCleaner. The class keeps no state except the
 * patch redirect field.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateCompositionTextMaterialModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // The redirect field cannot be set before this initializer runs, so the library load is
      // attempted. A failed load is swallowed, and the first native call throws instead.
      if(redirect == null || !PatchProxy.a(null, redirect, true, 269328).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // loading failures are ignored
         }
      }
   }

   public static final native long UpdateCompositionTextMaterialReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long UpdateCompositionTextMaterialReqStruct_params_get(long cPtr, UpdateCompositionTextMaterialReqStruct struct);

   /**
    * Takes both the params address and its proxy object, so the proxy stays reachable while native
    * code uses the address.
    */
   public static final native void UpdateCompositionTextMaterialReqStruct_params_set(long cPtr, UpdateCompositionTextMaterialReqStruct struct, long paramsPtr, UpdateTextMaterialParam params);

   public static final native long UpdateCompositionTextMaterialRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_UpdateCompositionTextMaterialReqStruct(long cPtr);

   public static final native void delete_UpdateCompositionTextMaterialRespStruct(long cPtr);

   public static final native String kUpdateCompositionTextMaterial_get();

   public static final native long new_UpdateCompositionTextMaterialReqStruct();

   public static final native long new_UpdateCompositionTextMaterialRespStruct();

   // Runs the cleanup once the owner becomes unreachable.
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 269327).a) {
         // The Runnable must not capture owner, or owner never becomes unreachable and the cleanup
         // never runs.
         Cleaner.create(owner, cleanup);
      }
   }

   public UpdateCompositionTextMaterialModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         PatchProxy.a(this, redirect, false, 269329);
      }
   }
}
