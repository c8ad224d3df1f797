/*
 * Declares the JNI functions for native composition-replace request and response structs:
 * allocation, deletion, smart-pointer upcasts to their base addresses, access to the request's
 * CompositionReplaceParam field, and a native string constant. It also holds the shared Cleaner
 * registration and loads middle-bridge once when the class initializes.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ReplaceCompositionModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public ReplaceCompositionModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.dispatch(this, redirect, false, 245728).isSupported) {
      }
   }

   public static final native long ReplaceCompositionReqStruct_SWIGSmartPtrUpcast(long jarg1);

   /**
    * Returns the params field as a raw address; ReplaceCompositionReqStruct.getParams wraps it
    * without ownership.
    */
   public static final native long ReplaceCompositionReqStruct_params_get(long jarg1, ReplaceCompositionReqStruct jarg1_);

   public static final native void ReplaceCompositionReqStruct_params_set(long jarg1, ReplaceCompositionReqStruct jarg1_, long jarg2, CompositionReplaceParam jarg2_);

   public static final native long ReplaceCompositionRespStruct_SWIGSmartPtrUpcast(long jarg1);

   public static final native void delete_ReplaceCompositionReqStruct(long jarg1);

   public static final native void delete_ReplaceCompositionRespStruct(long jarg1);

   public static final native String kReplaceComposition_get();

   public static final native long new_ReplaceCompositionReqStruct();

   public static final native long new_ReplaceCompositionRespStruct();

   public static void registerCleaner(Object obj, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.dispatch(obj, cleanup, null, redirect, true, 245726).isSupported) {
         // The cleanup runs once, after obj is phantom-reachable, and must not reference obj
         // itself.
         Cleaner.create(obj, cleanup);
      }
   }

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.dispatch(null, redirect, true, 245727).isSupported) {
         try {
            // A missing library is ignored here; the first native call then throws
            // UnsatisfiedLinkError.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }
}
