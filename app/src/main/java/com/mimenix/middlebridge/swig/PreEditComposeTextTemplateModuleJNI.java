/*
 * Declares the native entry points for the compose-text template request and response structs:
 * allocation, deletion, smart-pointer upcast, the input string accessors and a native string
 * constant. The static initializer loads middle-bridge before any of these can be called.
 * registerCleaner lets the struct wrappers tie native cleanup to an object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class PreEditComposeTextTemplateModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   /**
    * Each accessor takes the raw pointer together with the Java wrapper that owns it.
    */
   public static final native String PreEditComposeTextTemplateReqStruct_input_get(long cPtr, PreEditComposeTextTemplateReqStruct self);

   public static final native void PreEditComposeTextTemplateReqStruct_input_set(long cPtr, PreEditComposeTextTemplateReqStruct self, String value);

   public static final native long PreEditComposeTextTemplateReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long PreEditComposeTextTemplateRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_PreEditComposeTextTemplateReqStruct(long cPtr);

   public static final native void delete_PreEditComposeTextTemplateRespStruct(long cPtr);

   public static final native String kPreEditComposeTextTemplate_get();

   public static final native long new_PreEditComposeTextTemplateReqStruct();

   public static final native long new_PreEditComposeTextTemplateRespStruct();

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 239176).a) {
         // The cleanup runs once owner is only phantom-reachable, so cleanup must not refer back
         // to owner.
         Cleaner.create(owner, cleanup);
      }
   }

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 239177).a) {
         try {
            // A load failure is caught and ignored, so the class still initializes, and the first
            // native call then throws UnsatisfiedLinkError.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }
   }

   public PreEditComposeTextTemplateModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 239178).a) {
      }
   }
}
