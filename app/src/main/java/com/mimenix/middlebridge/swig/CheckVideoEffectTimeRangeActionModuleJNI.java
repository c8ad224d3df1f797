/*
 * Declares the JNI entry points for the video-effect time-range check. They cover a native name
 * constant, access to the request's params field, and create, upcast and delete for both the
 * request and response structs. The static initializer loads the middle-bridge library on first
 * use. registerCleaner attaches a cleanup task to an object through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CheckVideoEffectTimeRangeActionModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   public static final native String kCheckVideoEffectTimeRangeAction_get();

   /**
    * Returns params as a raw native pointer rather than a Java object, so the caller wraps it.
    */
   public static final native long CheckVideoEffectTimeRangeActionReqStruct_params_get(long cPtr, CheckVideoEffectTimeRangeActionReqStruct self);

   /**
    * The SegmentIdsParam arrives both as its raw pointer and as its Java wrapper.
    */
   public static final native void CheckVideoEffectTimeRangeActionReqStruct_params_set(long cPtr, CheckVideoEffectTimeRangeActionReqStruct self, long paramsPtr, SegmentIdsParam params);

   public static final native long new_CheckVideoEffectTimeRangeActionReqStruct();

   public static final native long CheckVideoEffectTimeRangeActionReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_CheckVideoEffectTimeRangeActionReqStruct(long cPtr);

   /**
    * The response struct has only create, upcast and delete; no field accessors are declared for
    * it.
    */
   public static final native long new_CheckVideoEffectTimeRangeActionRespStruct();

   public static final native long CheckVideoEffectTimeRangeActionRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_CheckVideoEffectTimeRangeActionRespStruct(long cPtr);

   public CheckVideoEffectTimeRangeActionModuleJNI() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 201159).a) {
      }
   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 201157).a) {
         // The cleanup runs after owner is phantom-reachable, so it must not refer to owner.
         Cleaner.create(owner, cleanup);
      }
   }

   static {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 201158).a) {
         try {
            // Executed once when the class initializes; the native methods above need it.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // Load failure is ignored here; native calls fail later instead.
         }
      }

   }
}
