/*
 * Declares the native entry points for the noise reduction request and response structures and
 * loads the library behind them. The request struct exposes one params field, read and set as a
 * pointer plus a VideoNoiseReductionParam object. Both structs have create and delete natives and
 * a smart-pointer upcast, and registerCleanup attaches a Runnable to an object through
 * sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VideoNoiseReductionModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // A load failure is swallowed, so a missing library shows up only when a native method below
      // is first called.
      if (redirect == null || !PatchProxy.a(null, redirect, true, 288928).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
         }
      }

   }

   public VideoNoiseReductionModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(this, redirect, false, 288929).a) {
            ;
         }
      }

   }

   public static final native long VideoNoiseReductionReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long VideoNoiseReductionReqStruct_params_get(long cPtr, VideoNoiseReductionReqStruct self);

   /**
    * The value comes in as both its pointer and its Java object, which keeps the parameter object
    * reachable for the length of the call.
    */
   public static final native void VideoNoiseReductionReqStruct_params_set(long cPtr, VideoNoiseReductionReqStruct self, long valueCPtr, VideoNoiseReductionParam value);

   public static final native long VideoNoiseReductionRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_VideoNoiseReductionReqStruct(long cPtr);

   public static final native void delete_VideoNoiseReductionRespStruct(long cPtr);

   public static final native String kVideoNoiseReduction_get();

   public static final native long new_VideoNoiseReductionReqStruct();

   public static final native long new_VideoNoiseReductionRespStruct();

   public static void registerCleanup(Object target, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(target, cleanup, null, redirect, true, 288927).a) {
            return;
         }
      }

      Cleaner.create(target, cleanup);
   }
}
