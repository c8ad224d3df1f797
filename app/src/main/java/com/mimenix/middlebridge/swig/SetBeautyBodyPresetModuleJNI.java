/*
 * Declares the native entry points for the beauty body preset request and response structures, and
 * loads the middle-bridge library when the class is first initialized. The request's face_id,
 * preset_id and seg_id string fields each have a get/set pair that takes the raw native pointer
 * and its Java wrapper. Both structs have create, delete and upcast functions.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetBeautyBodyPresetModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native String kSetBeautyBodyPreset_get();

   public static final native long new_SetBeautyBodyPresetReqStruct();

   public static final native void delete_SetBeautyBodyPresetReqStruct(long cPtr);

   public static final native String SetBeautyBodyPresetReqStruct_face_id_get(long cPtr, SetBeautyBodyPresetReqStruct self);

   public static final native void SetBeautyBodyPresetReqStruct_face_id_set(long cPtr, SetBeautyBodyPresetReqStruct self, String value);

   public static final native String SetBeautyBodyPresetReqStruct_preset_id_get(long cPtr, SetBeautyBodyPresetReqStruct self);

   public static final native void SetBeautyBodyPresetReqStruct_preset_id_set(long cPtr, SetBeautyBodyPresetReqStruct self, String value);

   public static final native String SetBeautyBodyPresetReqStruct_seg_id_get(long cPtr, SetBeautyBodyPresetReqStruct self);

   public static final native void SetBeautyBodyPresetReqStruct_seg_id_set(long cPtr, SetBeautyBodyPresetReqStruct self, String value);

   /**
    * Maps a request pointer to the pointer that the DraftReqStruct base class stores.
    */
   public static final native long SetBeautyBodyPresetReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long new_SetBeautyBodyPresetRespStruct();

   public static final native void delete_SetBeautyBodyPresetRespStruct(long cPtr);

   public static final native long SetBeautyBodyPresetRespStruct_SWIGSmartPtrUpcast(long cPtr);

   static {
      // The load is skipped when a redirect is installed and PatchProxy.a reports through its
      // result's a flag that it handled the call.
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 253456).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }

   public SetBeautyBodyPresetModuleJNI() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 253457).a) {
         ;
      }
   }

   /**
    * sun.misc.Cleaner runs cleanup once object becomes phantom reachable, so cleanup must not
    * reference object, or object is never collected.
    */
   public static void registerCleaner(Object object, Runnable cleanup) {
      if (changeQuickRedirect == null || !PatchProxy.a(object, cleanup, null, changeQuickRedirect, true, 253455).a) {
         Cleaner.create(object, cleanup);
      }
   }
}
