/*
 * Declares the native functions in the middle-bridge library for the watermark-location request
 * and response structs. These cover allocation, freeing, upcasting to the base struct, and reads
 * and writes of the request's x offset, y offset and scale values. registerCleaner ties a
 * wrapper's release routine to garbage collection, and the static initializer loads the library on
 * first use of the class, before any native call runs.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateAllWatermarkLocationModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public UpdateAllWatermarkLocationModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 268782).a) {
         // the patch result is not used here
      }
   }

   public static final native String kUpdateAllWatermarkLocation_get();

   public static final native long new_UpdateAllWatermarkLocationReqStruct();

   public static final native void delete_UpdateAllWatermarkLocationReqStruct(long cPtr);

   /**
    * The returned pointer goes to the ReqStruct base constructor, while the wrapper keeps the
    * original pointer separately.
    */
   public static final native long UpdateAllWatermarkLocationReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native double UpdateAllWatermarkLocationReqStruct_watermark_offset_x_get(long cPtr, UpdateAllWatermarkLocationReqStruct self);

   public static final native void UpdateAllWatermarkLocationReqStruct_watermark_offset_x_set(long cPtr, UpdateAllWatermarkLocationReqStruct self, double value);

   public static final native double UpdateAllWatermarkLocationReqStruct_watermark_offset_y_get(long cPtr, UpdateAllWatermarkLocationReqStruct self);

   public static final native void UpdateAllWatermarkLocationReqStruct_watermark_offset_y_set(long cPtr, UpdateAllWatermarkLocationReqStruct self, double value);

   public static final native double UpdateAllWatermarkLocationReqStruct_scale_get(long cPtr, UpdateAllWatermarkLocationReqStruct self);

   public static final native void UpdateAllWatermarkLocationReqStruct_scale_set(long cPtr, UpdateAllWatermarkLocationReqStruct self, double value);

   public static final native long new_UpdateAllWatermarkLocationRespStruct();

   public static final native void delete_UpdateAllWatermarkLocationRespStruct(long cPtr);

   public static final native long UpdateAllWatermarkLocationRespStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * sun.misc.Cleaner calls cleanup.run() once owner becomes phantom reachable; wrappers also run
    * it from delete(), so it must do nothing on a repeat call.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 268780).a) {
         Cleaner.create(owner, cleanup);
      }
   }

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 268781).a) {
         try {
            // An UnsatisfiedLinkError is swallowed, so a missing library shows up only when a
            // native method is first called.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }
}
