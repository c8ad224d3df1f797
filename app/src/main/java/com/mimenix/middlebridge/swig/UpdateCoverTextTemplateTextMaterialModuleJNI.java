/*
 * Declares the JNI entry points that create, delete, upcast and access the native request and
 * response structs for updating a cover text template's text material, plus a getter for a native
 * string constant. The static initializer loads the native library these methods bind to, and
 * registerCleaner lets struct wrappers attach a Runnable that frees native memory once the wrapper
 * object is collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateCoverTextTemplateTextMaterialModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   /**
    * The request struct wrapper calls this on its raw pointer to get the pointer its base class
    * stores.
    */
   public static final native long UpdateCoverTextTemplateTextMaterialReqStruct_SWIGSmartPtrUpcast(long ptr);

   /**
    * The Java struct is passed along with its raw pointer, so the native side receives both.
    */
   public static final native long UpdateCoverTextTemplateTextMaterialReqStruct_params_get(long structPtr, UpdateCoverTextTemplateTextMaterialReqStruct struct);

   public static final native void UpdateCoverTextTemplateTextMaterialReqStruct_params_set(long structPtr, UpdateCoverTextTemplateTextMaterialReqStruct struct, long paramPtr, UpdateTextTemplateTextMaterialParam param);

   public static final native long UpdateCoverTextTemplateTextMaterialRespStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native void delete_UpdateCoverTextTemplateTextMaterialReqStruct(long ptr);

   public static final native void delete_UpdateCoverTextTemplateTextMaterialRespStruct(long ptr);

   public static final native String kUpdateCoverTextTemplateTextMaterial_get();

   public static final native long new_UpdateCoverTextTemplateTextMaterialReqStruct();

   public static final native long new_UpdateCoverTextTemplateTextMaterialRespStruct();

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // Class initialization loads the library unless the redirect takes over; if loading fails,
      // native calls throw UnsatisfiedLinkError when first used.
      if (redirect == null || !PatchProxy.a(null, redirect, true, 269629).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // a failed load is ignored here
         }

      }
   }

   public UpdateCoverTextTemplateTextMaterialModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 269630).a) {
      }

   }

   /**
    * sun.misc.Cleaner runs cleanup after referent is phantom reachable, so cleanup must not
    * reference referent, or it would never run.
    */
   public static void registerCleaner(Object referent, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(referent, cleanup, null, redirect, true, 269628).a) {
         Cleaner.create(referent, cleanup);
      }
   }
}
