/*
 * Declares the native entry points for the gameplay-config request and response structs in the
 * middle-bridge library: create, delete, upcast to the parent type, params get and set, and a
 * string getter. The library loads once, in the static initializer. The request struct uses
 * registerCleaner to tie freeing its native memory to its own reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TemplateSetGameplayConfigModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native long TemplateSetGameplayConfigReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long TemplateSetGameplayConfigReqStruct_params_get(long cPtr, TemplateSetGameplayConfigReqStruct self);

   /**
    * Receives both the raw pointers and the Java objects they belong to.
    */
   public static final native void TemplateSetGameplayConfigReqStruct_params_set(long cPtr, TemplateSetGameplayConfigReqStruct self, long paramPtr, GameplayCommonParam param);

   public static final native long TemplateSetGameplayConfigRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native String kTemplateSetGameplayConfig_get();

   public static final native long new_TemplateSetGameplayConfigReqStruct();

   public static final native long new_TemplateSetGameplayConfigRespStruct();

   public static final native void delete_TemplateSetGameplayConfigReqStruct(long cPtr);

   public static final native void delete_TemplateSetGameplayConfigRespStruct(long cPtr);

   // Runs the cleanup action once the target object becomes unreachable.
   public static void registerCleaner(Object target, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(target, cleanup, null, redirect, true, 264626).a) {
         // The cleanup runnable must not refer to target, or target stays reachable and cleanup
         // never runs.
         Cleaner.create(target, cleanup);
      }
   }

   public TemplateSetGameplayConfigModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 264628).a) {
      }
   }

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 264627).a) {
         try {
            // A failed load is swallowed here, so the failure shows up instead as an
            // UnsatisfiedLinkError on the first native call.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
         }
      }
   }
}
