/*
 * Declares JNI entry points for the smart color adjust reset request and response structs:
 * allocation, upcast, deletion and the request's params field. It loads the native library at
 * class initialization and offers registerCleaner, which request wrappers use to tie native frees
 * to Java reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ResetSmartColorAdjustModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   static {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 247505).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // a failed load is ignored
         }
      }

   }

   public ResetSmartColorAdjustModuleJNI() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 247506).a) {
      }
   }

   /**
    * Cleaner.create runs cleanup once after owner becomes phantom reachable. The runnable
    * therefore must not reference owner, or owner never becomes unreachable.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 247504).a) {
         Cleaner.create(owner, cleanup);
      }
   }

   public static final native long ResetSmartColorAdjustReqStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Takes the raw struct pointer along with its Java wrapper and returns the params pointer,
    * which may be 0.
    */
   public static final native long ResetSmartColorAdjustReqStruct_params_get(long cPtr, ResetSmartColorAdjustReqStruct self);

   public static final native void ResetSmartColorAdjustReqStruct_params_set(long cPtr, ResetSmartColorAdjustReqStruct self, long paramsPtr, SegmentIdWithValueParam params);

   public static final native long ResetSmartColorAdjustRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_ResetSmartColorAdjustReqStruct(long cPtr);

   public static final native void delete_ResetSmartColorAdjustRespStruct(long cPtr);

   public static final native String kResetSmartColorAdjust_get();

   public static final native long new_ResetSmartColorAdjustReqStruct();

   public static final native long new_ResetSmartColorAdjustRespStruct();
}
