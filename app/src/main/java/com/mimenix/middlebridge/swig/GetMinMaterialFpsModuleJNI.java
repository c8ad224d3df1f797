/*
 * Declares the native entry points for the minimum material fps request and response. These are a
 * constant string lookup, and create, upcast and delete for both structs. The request also gets
 * accessors for segmentID, originMaterial and draftPath, and the response for its double fps.
 * Every accessor takes the raw pointer followed by its Java wrapper object. When the class is
 * initialized, its static block loads the middle-bridge library, and registerCleaner ties a
 * release action to an object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetMinMaterialFpsModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   public static final native String kGetMinMaterialFps_get();

   public static final native long new_GetMinMaterialFpsReqStruct();

   public static final native long GetMinMaterialFpsReqStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Strings cross the boundary as Java String values, paired with the struct's pointer and
    * wrapper.
    */
   public static final native void GetMinMaterialFpsReqStruct_segmentID_set(long cPtr, GetMinMaterialFpsReqStruct struct, String value);

   public static final native String GetMinMaterialFpsReqStruct_segmentID_get(long cPtr, GetMinMaterialFpsReqStruct struct);

   public static final native void GetMinMaterialFpsReqStruct_originMaterial_set(long cPtr, GetMinMaterialFpsReqStruct struct, boolean value);

   public static final native boolean GetMinMaterialFpsReqStruct_originMaterial_get(long cPtr, GetMinMaterialFpsReqStruct struct);

   public static final native void GetMinMaterialFpsReqStruct_draftPath_set(long cPtr, GetMinMaterialFpsReqStruct struct, String value);

   public static final native String GetMinMaterialFpsReqStruct_draftPath_get(long cPtr, GetMinMaterialFpsReqStruct struct);

   public static final native void delete_GetMinMaterialFpsReqStruct(long cPtr);

   public static final native long new_GetMinMaterialFpsRespStruct();

   public static final native long GetMinMaterialFpsRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_GetMinMaterialFpsRespStruct(long cPtr);

   /**
    * fps is a double on both set and get.
    */
   public static final native void GetMinMaterialFpsRespStruct_fps_set(long cPtr, GetMinMaterialFpsRespStruct struct, double value);

   public static final native double GetMinMaterialFpsRespStruct_fps_get(long cPtr, GetMinMaterialFpsRespStruct struct);

   public GetMinMaterialFpsModuleJNI() {
      if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 217729).a) {
      }
   }

   static {
      if (quickRedirect == null || !PatchProxy.a((Object)null, quickRedirect, true, 217728).a) {
         try {
            // A failed load is swallowed, so the class still initializes and the failure shows up
            // as an UnsatisfiedLinkError on the first native call.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // load failure is ignored here
         }
      }
   }

   public static void registerCleaner(Object target, Runnable cleanupAction) {
      if (quickRedirect == null || !PatchProxy.a(target, cleanupAction, (Object)null, quickRedirect, true, 217727).a) {
         // Cleaner.create runs cleanupAction after target becomes phantom reachable, so
         // cleanupAction must not reference target or it would never run.
         Cleaner.create(target, cleanupAction);
      }
   }
}
