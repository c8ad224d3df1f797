/*
 * Declares the native entry points for the layout request and response structs, along with the
 * command-name constant. The class initializer loads the library that implements them. The request
 * wrapper calls these methods with its raw pointer and registers its cleanup through
 * registerCleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateLayerSegmentLayoutModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native long new_UpdateLayerSegmentLayoutReqStruct();

   public static final native long UpdateLayerSegmentLayoutReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_UpdateLayerSegmentLayoutReqStruct(long cPtr);

   /**
    * Takes both the raw pointer and the Java object, for the struct and for the value.
    */
   public static final native void UpdateLayerSegmentLayoutReqStruct_params_set(long cPtr, UpdateLayerSegmentLayoutReqStruct self, long paramCPtr, UpdateSegmentLayoutParam param);

   public static final native long UpdateLayerSegmentLayoutReqStruct_params_get(long cPtr, UpdateLayerSegmentLayoutReqStruct self);

   public static final native long new_UpdateLayerSegmentLayoutRespStruct();

   public static final native long UpdateLayerSegmentLayoutRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_UpdateLayerSegmentLayoutRespStruct(long cPtr);

   public static final native String kUpdateLayerSegmentLayout_get();

   static {
      // When loading fails, the error is swallowed, and each native method here throws
      // UnsatisfiedLinkError on its first call.
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 270679).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // Load failure is ignored.
         }

      }
   }

   public static void registerCleaner(Object obj, Runnable cleaner) {
      if (changeQuickRedirect == null || !PatchProxy.a(obj, cleaner, null, changeQuickRedirect, true, 270678).a) {
         // The cleaner runs once obj becomes phantom reachable, so it must not reference obj
         // itself.
         Cleaner.create(obj, cleaner);
      }
   }

   public UpdateLayerSegmentLayoutModuleJNI() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 270680).a) {
      }
   }
}
