/*
 * Holds the native entry points for the global-adjust request and response structs, and loads the
 * middle-bridge library when the class is initialised. Wrapper classes allocate and free through
 * the new_ and delete_ functions. They read and write the request's params field through the
 * params accessors and convert pointers with the upcast functions before handing them to base
 * classes. registerCleaner attaches a cleanup action that the JVM runs once the owner becomes
 * phantom reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateGlobalAdjustModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(null, redirect, true, 270114).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError error) {
            ;
         }
      }

   }

   public UpdateGlobalAdjustModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         PatchProxy.a(this, redirect, false, 270115);
      }

   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         if(PatchProxy.a(owner, cleanup, null, redirect, true, 270113).a) {
            return;
         }
      }

      // The Runnable must not refer back to the owner, or the owner would never become phantom
      // reachable.
      Cleaner.create(owner, cleanup);
   }

   public static final native void delete_UpdateGlobalAdjustReqStruct(long ptr);

   public static final native void delete_UpdateGlobalAdjustRespStruct(long ptr);

   public static final native String kUpdateGlobalAdjust_get();

   public static final native long new_UpdateGlobalAdjustReqStruct();

   public static final native long new_UpdateGlobalAdjustRespStruct();

   public static final native long UpdateGlobalAdjustReqStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native long UpdateGlobalAdjustReqStruct_params_get(long ptr, UpdateGlobalAdjustReqStruct self);

   public static final native void UpdateGlobalAdjustReqStruct_params_set(long ptr, UpdateGlobalAdjustReqStruct self, long paramsPtr, UpdateGlobalAdjustParam params);

   public static final native long UpdateGlobalAdjustRespStruct_SWIGSmartPtrUpcast(long ptr);
}
