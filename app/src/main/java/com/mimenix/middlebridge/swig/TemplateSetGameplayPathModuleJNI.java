/*
 * Declares the native entry points for the gameplay-path request and response structs in the
 * middle-bridge library: create, delete, upcast, params get and set with a VideoReplaceParam, and
 * a string getter. The static initializer loads the library once. Through registerCleaner, a
 * request struct has its native memory freed once it becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TemplateSetGameplayPathModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native long TemplateSetGameplayPathReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long TemplateSetGameplayPathReqStruct_params_get(long cPtr, TemplateSetGameplayPathReqStruct self);

   /**
    * Receives each raw pointer together with the Java object it belongs to.
    */
   public static final native void TemplateSetGameplayPathReqStruct_params_set(long cPtr, TemplateSetGameplayPathReqStruct self, long paramPtr, VideoReplaceParam param);

   public static final native long TemplateSetGameplayPathRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native String kTemplateSetGameplayPath_get();

   public static final native long new_TemplateSetGameplayPathReqStruct();

   public static final native long new_TemplateSetGameplayPathRespStruct();

   public static final native void delete_TemplateSetGameplayPathReqStruct(long cPtr);

   public static final native void delete_TemplateSetGameplayPathRespStruct(long cPtr);

   // Runs the cleanup action once the target object becomes unreachable.
   public static void registerCleaner(Object target, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(target, cleanup, null, redirect, true, 264651).a) {
         // The cleanup runnable must not hold target, or target never becomes unreachable and
         // cleanup never runs.
         Cleaner.create(target, cleanup);
      }
   }

   public TemplateSetGameplayPathModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 264653).a) {
      }
   }

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 264652).a) {
         try {
            // The error from a failed load is swallowed, so it surfaces as an UnsatisfiedLinkError
            // when a native method is first called.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
         }
      }
   }
}
