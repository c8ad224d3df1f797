/*
 * Declares static native entry points for a request and response struct pair: allocate, free,
 * upcast each pointer to its base type, and fetch a String from native code. Calling any of them
 * first initializes the class, whose static block loads the middle-bridge library.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DeleteDefaultHintTextModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native long DeleteDefaultHintTextReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long DeleteDefaultHintTextRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_DeleteDefaultHintTextReqStruct(long cPtr);

   public static final native void delete_DeleteDefaultHintTextRespStruct(long cPtr);

   public static final native String kDeleteDefaultHintText_get();

   public static final native long new_DeleteDefaultHintTextReqStruct();

   public static final native long new_DeleteDefaultHintTextRespStruct();

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 206621).a) {
         try {
            // A load failure is caught here, so this call never makes class initialization throw
            // UnsatisfiedLinkError.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            ;
         }

      }
   }

   public DeleteDefaultHintTextModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 206622).a) {
         ;
      }
   }
}
