/*
 * Declares the native entry points for the GetBeautyBodyPreset request and response objects:
 * allocation, deletion, pointer upcasts, the request's segment_id accessors and the response's
 * preset accessors. The static block loads the middle-bridge library on class initialization.
 * registerCleaner attaches a cleanup Runnable that runs once its target object becomes phantom
 * reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetBeautyBodyPresetModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   static {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 214777).a) {
         // When loading fails, initialization continues, and the first native call below throws
         // UnsatisfiedLinkError.
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // a missing native library is tolerated here
         }
      }
   }

   public GetBeautyBodyPresetModuleJNI() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 214778).a) {
      }
   }

   /**
    * The cleanup Runnable must not refer to target, or target never becomes unreachable and the
    * cleanup never runs.
    */
   public static void registerCleaner(Object target, Runnable cleanup) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(target, cleanup, null, changeQuickRedirect, true, 214776).a) {
         Cleaner.create(target, cleanup);
      }
   }

   public static final native long GetBeautyBodyPresetReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native String GetBeautyBodyPresetReqStruct_segment_id_get(long cPtr, GetBeautyBodyPresetReqStruct self);

   public static final native void GetBeautyBodyPresetReqStruct_segment_id_set(long cPtr, GetBeautyBodyPresetReqStruct self, String value);

   /**
    * The preset travels as a raw native pointer. The setter takes both that pointer and its
    * BeautyBodyPreset wrapper.
    */
   public static final native long GetBeautyBodyPresetRespStruct_preset_get(long cPtr, GetBeautyBodyPresetRespStruct self);

   public static final native void GetBeautyBodyPresetRespStruct_preset_set(long cPtr, GetBeautyBodyPresetRespStruct self, long presetPtr, BeautyBodyPreset preset);

   public static final native long GetBeautyBodyPresetRespStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Reads a native constant string and needs no object pointer.
    */
   public static final native String kGetBeautyBodyPreset_get();

   public static final native void delete_GetBeautyBodyPresetReqStruct(long cPtr);

   public static final native void delete_GetBeautyBodyPresetRespStruct(long cPtr);

   public static final native long new_GetBeautyBodyPresetReqStruct();

   public static final native long new_GetBeautyBodyPresetRespStruct();
}
