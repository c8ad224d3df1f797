/*
 * Static JNI bindings for the cover text template text update request and response structs:
 * allocation, deletion, the upcast to the base struct pointer, params get and set, and a native
 * string getter. The static initializer loads the native library so these methods are bound before
 * first use. registerCleaner ties a cleanup runnable to an owning Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateCoverTextTemplateTextModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public UpdateCoverTextTemplateTextModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 269655);
      }
   }

   /**
    * Cleaner.create runs cleanup once after owner becomes phantom reachable; cleanup must not
    * refer to owner, or owner is never collected.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 269653).a) {
         Cleaner.create(owner, cleanup);
      }
   }

   public static final native long UpdateCoverTextTemplateTextReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long UpdateCoverTextTemplateTextReqStruct_params_get(long cPtr, UpdateCoverTextTemplateTextReqStruct struct);

   public static final native void UpdateCoverTextTemplateTextReqStruct_params_set(long cPtr, UpdateCoverTextTemplateTextReqStruct struct, long paramPtr, UpdateTextTemplateTextParam param);

   public static final native long UpdateCoverTextTemplateTextRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_UpdateCoverTextTemplateTextReqStruct(long cPtr);

   public static final native void delete_UpdateCoverTextTemplateTextRespStruct(long cPtr);

   public static final native String kUpdateCoverTextTemplateText_get();

   public static final native long new_UpdateCoverTextTemplateTextReqStruct();

   public static final native long new_UpdateCoverTextTemplateTextRespStruct();

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 269654).a) {
         try {
            // A failed load is caught here, so it surfaces only as an UnsatisfiedLinkError when a
            // native method is first called.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }
}
