/*
 * Declares the native entry points for global video effect request and response objects and loads
 * the implementing library when the class initializes. Wrappers call these with raw pointers, and
 * registerCleaner ties a cleanup runnable to an owner's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddGlobalVideoEffectModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 185099).a) {
         try {
            // A failed load is swallowed, so class setup succeeds, but the first native call then
            // throws UnsatisfiedLinkError.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }

   }

   public AddGlobalVideoEffectModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 185100);
      }

   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 185098).a) {
         // sun.misc.Cleaner runs cleanup once owner becomes phantom reachable; if cleanup
         // referenced owner, that would never happen.
         Cleaner.create(owner, cleanup);
      }

   }

   public static final native String kAddGlobalVideoEffect_get();

   public static final native long new_AddGlobalVideoEffectReqStruct();

   public static final native void delete_AddGlobalVideoEffectReqStruct(long ptr);

   /**
    * Its result is what the request constructor hands to its superclass.
    */
   public static final native long AddGlobalVideoEffectReqStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native long new_AddGlobalVideoEffectRespStruct();

   public static final native void delete_AddGlobalVideoEffectRespStruct(long ptr);

   public static final native long AddGlobalVideoEffectRespStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native void AddGlobalVideoEffectReqStruct_params_set(long ptr, AddGlobalVideoEffectReqStruct self, long paramPtr, GlobalVideoEffectParam param);

   /**
    * Returns 0 when the request has no params, which getParams turns into null.
    */
   public static final native long AddGlobalVideoEffectReqStruct_params_get(long ptr, AddGlobalVideoEffectReqStruct self);
}
