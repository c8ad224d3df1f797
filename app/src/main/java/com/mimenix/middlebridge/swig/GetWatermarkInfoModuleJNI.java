package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

/**
 * JNI entry points for the watermark info request and response structs. Native pointers cross JNI
 * as long values.
 */
public class GetWatermarkInfoModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   public static final native String kGetWatermarkInfo_get();

   public static final native long GetWatermarkInfoReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native String GetWatermarkInfoRespStruct_watermarkInfoJson_get(long cPtr, GetWatermarkInfoRespStruct self);

   public static final native void GetWatermarkInfoRespStruct_watermarkInfoJson_set(long cPtr, GetWatermarkInfoRespStruct self, String value);

   /**
    * info_get returns a raw pointer to the nested AttachmentWatermarkInfo. info_set passes both
    * the pointer and the object, keeping the object reachable during the call.
    */
   public static final native long GetWatermarkInfoRespStruct_info_get(long cPtr, GetWatermarkInfoRespStruct self);

   public static final native void GetWatermarkInfoRespStruct_info_set(long cPtr, GetWatermarkInfoRespStruct self, long infoPtr, AttachmentWatermarkInfo info);

   public static final native long GetWatermarkInfoRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long new_GetWatermarkInfoReqStruct();

   public static final native void delete_GetWatermarkInfoReqStruct(long cPtr);

   public static final native long new_GetWatermarkInfoRespStruct();

   public static final native void delete_GetWatermarkInfoRespStruct(long cPtr);

   static {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 221445).a) {
         try {
            // A load failure is swallowed; the first native call then throws UnsatisfiedLinkError.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }
   }

   public GetWatermarkInfoModuleJNI() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 221446).a) {
         ;
      }
   }

   // Runs the cleanup once the owner becomes unreachable.
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 221444).a) {
         // The cleanup must not capture the owner, otherwise it can never run.
         Cleaner.create(owner, cleanup);
      }
   }
}
