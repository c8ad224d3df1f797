/*
 * Static JNI bindings for the current-language update request and response structs: allocation,
 * deletion, the upcast pointer and a native string getter, with no params accessors. The native
 * library is loaded when the class initializes, and registerCleaner lets wrappers free native
 * memory once collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateCurrentLanguageModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public UpdateCurrentLanguageModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 269680);
      }
   }

   /**
    * Each call registers a new Cleaner whose runnable runs once, after owner becomes phantom
    * reachable.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 269678).a) {
         Cleaner.create(owner, cleanup);
      }
   }

   public static final native long UpdateCurrentLanguageReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long UpdateCurrentLanguageRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_UpdateCurrentLanguageReqStruct(long cPtr);

   public static final native void delete_UpdateCurrentLanguageRespStruct(long cPtr);

   public static final native String kUpdateCurrentLanguage_get();

   public static final native long new_UpdateCurrentLanguageReqStruct();

   public static final native long new_UpdateCurrentLanguageRespStruct();

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 269679).a) {
         try {
            // Load errors are swallowed here; a native method called later then throws
            // UnsatisfiedLinkError.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }
}
