package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

/**
 * JNI entry points for the watermark segment id structs. Native pointers cross JNI as long values.
 */
public class GetWatermarkSegmentIdModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   public static final native String kGetWatermarkSegmentId_get();

   public static final native long GetWatermarkSegmentIdReqStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * The struct is passed with its pointer so that it stays reachable while native code reads or
    * writes watermark_id.
    */
   public static final native String GetWatermarkSegmentIdRespStruct_watermark_id_get(long cPtr, GetWatermarkSegmentIdRespStruct self);

   public static final native void GetWatermarkSegmentIdRespStruct_watermark_id_set(long cPtr, GetWatermarkSegmentIdRespStruct self, String value);

   public static final native long GetWatermarkSegmentIdRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long new_GetWatermarkSegmentIdReqStruct();

   public static final native void delete_GetWatermarkSegmentIdReqStruct(long cPtr);

   public static final native long new_GetWatermarkSegmentIdRespStruct();

   public static final native void delete_GetWatermarkSegmentIdRespStruct(long cPtr);

   static {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 221472).a) {
         try {
            // A load error is ignored here. Native calls then fail with UnsatisfiedLinkError.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }
   }

   public GetWatermarkSegmentIdModuleJNI() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 221473).a) {
         ;
      }
   }

   // Runs the cleanup once the owner becomes unreachable.
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 221471).a) {
         // The cleanup must hold no reference to the owner, or it never fires.
         Cleaner.create(owner, cleanup);
      }
   }
}
