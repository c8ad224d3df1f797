/*
 * Declares the JNI entry points that create, delete, upcast and access the native request and
 * response structs for updating a cover text template's text effect, plus a getter for a native
 * string constant. The static initializer loads the native library that these methods bind to, and
 * registerCleaner lets struct wrappers attach a Runnable that frees native memory after garbage
 * collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateCoverTextTemplateTextEffectModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   /**
    * The request struct's constructor calls this before storing anything, so the base class
    * wrapper gets the converted pointer.
    */
   public static final native long UpdateCoverTextTemplateTextEffectReqStruct_SWIGSmartPtrUpcast(long ptr);

   /**
    * UpdateCoverTextTemplateTextEffectReqStruct.getParams turns a zero result into null.
    */
   public static final native long UpdateCoverTextTemplateTextEffectReqStruct_params_get(long structPtr, UpdateCoverTextTemplateTextEffectReqStruct struct);

   public static final native void UpdateCoverTextTemplateTextEffectReqStruct_params_set(long structPtr, UpdateCoverTextTemplateTextEffectReqStruct struct, long paramPtr, UpdateTextTemplateTextEffectParam param);

   public static final native long UpdateCoverTextTemplateTextEffectRespStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native void delete_UpdateCoverTextTemplateTextEffectReqStruct(long ptr);

   public static final native void delete_UpdateCoverTextTemplateTextEffectRespStruct(long ptr);

   public static final native String kUpdateCoverTextTemplateTextEffect_get();

   public static final native long new_UpdateCoverTextTemplateTextEffectReqStruct();

   public static final native long new_UpdateCoverTextTemplateTextEffectRespStruct();

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // Loading is skipped when the redirect takes over this initializer; without the library,
      // each native method throws UnsatisfiedLinkError when it is first called.
      if (redirect == null || !PatchProxy.a(null, redirect, true, 269604).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // a failed load is ignored here
         }

      }
   }

   public UpdateCoverTextTemplateTextEffectModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 269605).a) {
      }

   }

   /**
    * sun.misc.Cleaner runs cleanup once referent becomes phantom reachable; cleanup must not hold
    * referent, or that point is never reached.
    */
   public static void registerCleaner(Object referent, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(referent, cleanup, null, redirect, true, 269603).a) {
         Cleaner.create(referent, cleanup);
      }
   }
}
