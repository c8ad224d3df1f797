/*
 * Declares the native functions in the middle-bridge library that create, free and access the
 * update-composition-text-template-text request and response structs, with native objects passed
 * as raw addresses in longs. The params accessors take the request address and its proxy, and
 * registerCleaner ties an owning proxy's native free to its collection. Besides the patch redirect
 * field, the class holds no state.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateCompositionTextTemplateTextModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // This initializer runs before the redirect field can be assigned, so the library load is
      // tried. A failed load is ignored here and reported as UnsatisfiedLinkError on the first
      // native call.
      if(redirect == null || !PatchProxy.a(null, redirect, true, 269353).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // loading failures are ignored
         }
      }
   }

   /**
    * Turns a request-struct address into the address of its DraftReqStruct base, for use by the
    * base-class proxy.
    */
   public static final native long UpdateCompositionTextTemplateTextReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long UpdateCompositionTextTemplateTextReqStruct_params_get(long cPtr, UpdateCompositionTextTemplateTextReqStruct struct);

   public static final native void UpdateCompositionTextTemplateTextReqStruct_params_set(long cPtr, UpdateCompositionTextTemplateTextReqStruct struct, long paramsPtr, UpdateTextTemplateTextParam params);

   public static final native long UpdateCompositionTextTemplateTextRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_UpdateCompositionTextTemplateTextReqStruct(long cPtr);

   public static final native void delete_UpdateCompositionTextTemplateTextRespStruct(long cPtr);

   /**
    * Returns a string constant from the native library. Like every native method here, it fails
    * with UnsatisfiedLinkError if the library did not load.
    */
   public static final native String kUpdateCompositionTextTemplateText_get();

   public static final native long new_UpdateCompositionTextTemplateTextReqStruct();

   public static final native long new_UpdateCompositionTextTemplateTextRespStruct();

   // Runs the cleanup once the owner becomes unreachable.
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 269352).a) {
         // The Runnable must not capture owner, or owner never becomes unreachable and the cleanup
         // never runs.
         Cleaner.create(owner, cleanup);
      }
   }

   public UpdateCompositionTextTemplateTextModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         PatchProxy.a(this, redirect, false, 269354);
      }
   }
}
