/*
 * Declares the JNI entry points for the watermark request. These cover field getters and setters
 * on a native WatermarkInitInfo, constructors and destructors for it and for the request and
 * response structs, upcasts of those structs to a base pointer, and a string constant. Each
 * accessor takes the raw pointer together with the Java wrapper it belongs to. The static
 * initializer loads the middle-bridge library, and registerCleaner ties a free routine to a
 * wrapper's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateAIGCWatermarkModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   public static final native double WatermarkInitInfo_watermark_offset_x_get(long ptr, WatermarkInitInfo obj);

   public static final native void WatermarkInitInfo_watermark_offset_x_set(long ptr, WatermarkInitInfo obj, double value);

   public static final native double WatermarkInitInfo_watermark_offset_y_get(long ptr, WatermarkInitInfo obj);

   public static final native void WatermarkInitInfo_watermark_offset_y_set(long ptr, WatermarkInitInfo obj, double value);

   public static final native double WatermarkInitInfo_watermark_img_scale_get(long ptr, WatermarkInitInfo obj);

   public static final native void WatermarkInitInfo_watermark_img_scale_set(long ptr, WatermarkInitInfo obj, double value);

   public static final native String WatermarkInitInfo_watermark_img_path_get(long ptr, WatermarkInitInfo obj);

   public static final native void WatermarkInitInfo_watermark_img_path_set(long ptr, WatermarkInitInfo obj, String value);

   /**
    * Returns a raw pointer to the native int vector, not a Java list. The setter likewise takes
    * the vector's pointer alongside its wrapper.
    */
   public static final native long WatermarkInitInfo_enabelList_get(long ptr, WatermarkInitInfo obj);

   public static final native void WatermarkInitInfo_enabelList_set(long ptr, WatermarkInitInfo obj, long valuePtr, VectorOfInt value);

   public static final native boolean WatermarkInitInfo_is_remove_watermark_get(long ptr, WatermarkInitInfo obj);

   public static final native void WatermarkInitInfo_is_remove_watermark_set(long ptr, WatermarkInitInfo obj, boolean value);

   public static final native String WatermarkInitInfo_draft_path_get(long ptr, WatermarkInitInfo obj);

   public static final native void WatermarkInitInfo_draft_path_set(long ptr, WatermarkInitInfo obj, String value);

   public static final native long new_WatermarkInitInfo();

   public static final native void delete_WatermarkInitInfo(long ptr);

   /**
    * Returns the nested WatermarkInitInfo as a raw pointer, which a caller must wrap itself.
    */
   public static final native long UpdateAIGCWatermarkReqStruct_watermark_info_get(long ptr, UpdateAIGCWatermarkReqStruct obj);

   public static final native void UpdateAIGCWatermarkReqStruct_watermark_info_set(long ptr, UpdateAIGCWatermarkReqStruct obj, long valuePtr, WatermarkInitInfo value);

   public static final native long new_UpdateAIGCWatermarkReqStruct();

   public static final native void delete_UpdateAIGCWatermarkReqStruct(long ptr);

   public static final native long new_UpdateAIGCWatermarkRespStruct();

   public static final native void delete_UpdateAIGCWatermarkRespStruct(long ptr);

   /**
    * Converts a request pointer into the base-struct pointer that UpdateAIGCWatermarkReqStruct
    * passes to the ReqStruct constructor.
    */
   public static final native long UpdateAIGCWatermarkReqStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native long UpdateAIGCWatermarkRespStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native String kUpdateAIGCWatermark_get();

   /**
    * Cleaner.create runs cleanup once owner becomes phantom reachable. The cleanup must not refer
    * to owner, or that point is never reached.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 268508).a) {
         Cleaner.create(owner, cleanup);
      }
   }

   /**
    * Holds no state. Whether or not the redirect handles the call, nothing further happens.
    */
   public UpdateAIGCWatermarkModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 268510).a) {
      }
   }

   static {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 268509).a) {
         try {
            // A failed load is swallowed and the class still initializes. Each native method here
            // then throws UnsatisfiedLinkError when first called.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
            // a missing library is ignored here
         }

      }
   }
}
