/*
 * Declares the native entry points for the beauty face preset request and response structures, and
 * loads the middle-bridge library when the class is first initialized. The request's face_id,
 * preset_id and seg_id string fields each have a get/set pair that takes the raw native pointer
 * and its Java wrapper. Both structs have create, delete and upcast functions.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetBeautyFacePresetModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native String kSetBeautyFacePreset_get();

   public static final native long new_SetBeautyFacePresetReqStruct();

   public static final native void delete_SetBeautyFacePresetReqStruct(long cPtr);

   public static final native String SetBeautyFacePresetReqStruct_face_id_get(long cPtr, SetBeautyFacePresetReqStruct self);

   public static final native void SetBeautyFacePresetReqStruct_face_id_set(long cPtr, SetBeautyFacePresetReqStruct self, String value);

   public static final native String SetBeautyFacePresetReqStruct_preset_id_get(long cPtr, SetBeautyFacePresetReqStruct self);

   public static final native void SetBeautyFacePresetReqStruct_preset_id_set(long cPtr, SetBeautyFacePresetReqStruct self, String value);

   public static final native String SetBeautyFacePresetReqStruct_seg_id_get(long cPtr, SetBeautyFacePresetReqStruct self);

   public static final native void SetBeautyFacePresetReqStruct_seg_id_set(long cPtr, SetBeautyFacePresetReqStruct self, String value);

   /**
    * Maps a request pointer to the pointer that the request wrapper hands to its base class.
    */
   public static final native long SetBeautyFacePresetReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long new_SetBeautyFacePresetRespStruct();

   public static final native void delete_SetBeautyFacePresetRespStruct(long cPtr);

   public static final native long SetBeautyFacePresetRespStruct_SWIGSmartPtrUpcast(long cPtr);

   static {
      // The load is skipped when a redirect is installed and PatchProxy.a reports through its
      // result's a flag that it handled the call.
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 253485).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }

   public SetBeautyFacePresetModuleJNI() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 253486).a) {
         ;
      }
   }

   /**
    * sun.misc.Cleaner runs cleanup once object becomes phantom reachable, so cleanup must not
    * reference object, or object is never collected.
    */
   public static void registerCleaner(Object object, Runnable cleanup) {
      if (changeQuickRedirect == null || !PatchProxy.a(object, cleanup, null, changeQuickRedirect, true, 253484).a) {
         Cleaner.create(object, cleanup);
      }
   }
}
