package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

/**
 * JNI entry points for the watermark bounding-box request and response structs. Native pointers
 * cross JNI as long values.
 */
public class GetWatermarkBoundingBoxRectAsyncModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   public static final native String kGetWatermarkBoundingBoxRectAsync_get();

   public static final native long GetWatermarkBoundingBoxRectAsyncReqStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * The struct object is passed next to its pointer so that it stays reachable, and cannot be
    * cleaned up, while the native call runs.
    */
   public static final native long GetWatermarkBoundingBoxRectAsyncRespStruct_rect_get(long cPtr, GetWatermarkBoundingBoxRectAsyncRespStruct self);

   public static final native void GetWatermarkBoundingBoxRectAsyncRespStruct_rect_set(long cPtr, GetWatermarkBoundingBoxRectAsyncRespStruct self, long rectPtr, LVVERectF rect);

   public static final native long GetWatermarkBoundingBoxRectAsyncRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long new_GetWatermarkBoundingBoxRectAsyncReqStruct();

   public static final native void delete_GetWatermarkBoundingBoxRectAsyncReqStruct(long cPtr);

   public static final native long new_GetWatermarkBoundingBoxRectAsyncRespStruct();

   public static final native void delete_GetWatermarkBoundingBoxRectAsyncRespStruct(long cPtr);

   static {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 221420).a) {
         try {
            // A load failure is swallowed here. It then shows up as UnsatisfiedLinkError on the
            // first native call.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }
   }

   public GetWatermarkBoundingBoxRectAsyncModuleJNI() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 221421).a) {
         ;
      }
   }

   // Runs the cleanup once the owner becomes unreachable.
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 221419).a) {
         // The cleanup must not reference the owner, or the owner never becomes unreachable and
         // the cleanup never runs.
         Cleaner.create(owner, cleanup);
      }
   }
}
