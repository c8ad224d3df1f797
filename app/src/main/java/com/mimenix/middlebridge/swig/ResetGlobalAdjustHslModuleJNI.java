/*
 * Declares the native entry points for the reset-global-HSL request and response structs:
 * allocation, smart-pointer upcast, deletion, and get/set of the request's SegmentIdParam params.
 * The native library is loaded when the class initializes, and registerCleaner ties a cleanup
 * Runnable to an owner's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ResetGlobalAdjustHslModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native String kResetGlobalAdjustHsl_get();

   public static final native long new_ResetGlobalAdjustHslReqStruct();

   public static final native long ResetGlobalAdjustHslReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_ResetGlobalAdjustHslReqStruct(long cPtr);

   public static final native long ResetGlobalAdjustHslReqStruct_params_get(long cPtr, ResetGlobalAdjustHslReqStruct self);

   public static final native void ResetGlobalAdjustHslReqStruct_params_set(long cPtr, ResetGlobalAdjustHslReqStruct self, long paramsPtr, SegmentIdParam params);

   public static final native long new_ResetGlobalAdjustHslRespStruct();

   public static final native long ResetGlobalAdjustHslRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_ResetGlobalAdjustHslRespStruct(long cPtr);

   public ResetGlobalAdjustHslModuleJNI() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 246970).a) {
      }
   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      if (changeQuickRedirect != null && PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 246968).a) {
         return;
      }

      // The cleanup runs once the owner becomes phantom reachable, so the Runnable must not refer
      // to the owner, or it never fires.
      Cleaner.create(owner, cleanup);
   }

   static {
      if (changeQuickRedirect == null || !PatchProxy.a((Object)null, changeQuickRedirect, true, 246969).a) {
         try {
            // A load failure is caught and ignored, so a missing library surfaces only as an
            // UnsatisfiedLinkError on the first native call.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }
}
