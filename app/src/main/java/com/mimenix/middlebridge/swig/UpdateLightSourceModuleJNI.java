/*
 * Declares the native accessors for a light-source update request struct: its segment id, light
 * id, light parameters and modify flag. It also declares allocation, upcast and deletion for the
 * request and response structs and the command-name constant. The static initializer loads the
 * library that binds these methods, and registerCleaner ties native cleanup to an object's
 * collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateLightSourceModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native long new_UpdateLightSourceReqStruct();

   public static final native long UpdateLightSourceReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_UpdateLightSourceReqStruct(long cPtr);

   /**
    * String fields cross the boundary as Java strings rather than as pointers.
    */
   public static final native String UpdateLightSourceReqStruct_seg_id_get(long cPtr, UpdateLightSourceReqStruct self);

   public static final native void UpdateLightSourceReqStruct_seg_id_set(long cPtr, UpdateLightSourceReqStruct self, String segId);

   public static final native String UpdateLightSourceReqStruct_light_id_get(long cPtr, UpdateLightSourceReqStruct self);

   public static final native void UpdateLightSourceReqStruct_light_id_set(long cPtr, UpdateLightSourceReqStruct self, String lightId);

   /**
    * The light parameters come back as a raw pointer, not as a LightSource object.
    */
   public static final native long UpdateLightSourceReqStruct_light_params_get(long cPtr, UpdateLightSourceReqStruct self);

   /**
    * The struct-valued setter takes the LightSource's pointer together with the object.
    */
   public static final native void UpdateLightSourceReqStruct_light_params_set(long cPtr, UpdateLightSourceReqStruct self, long lightParamsCPtr, LightSource lightParams);

   public static final native int UpdateLightSourceReqStruct_modify_flag_get(long cPtr, UpdateLightSourceReqStruct self);

   /**
    * The modify flag is passed as a plain int.
    */
   public static final native void UpdateLightSourceReqStruct_modify_flag_set(long cPtr, UpdateLightSourceReqStruct self, int modifyFlag);

   public static final native long new_UpdateLightSourceRespStruct();

   public static final native long UpdateLightSourceRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_UpdateLightSourceRespStruct(long cPtr);

   public static final native String kUpdateLightSource_get();

   static {
      // A failed load leaves every native declaration here unbound, so the first such call throws
      // UnsatisfiedLinkError.
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 270704).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // Load failure is ignored.
         }

      }
   }

   public static void registerCleaner(Object obj, Runnable cleaner) {
      if (changeQuickRedirect == null || !PatchProxy.a(obj, cleaner, null, changeQuickRedirect, true, 270703).a) {
         // The runnable runs at most once, after obj becomes phantom reachable, and it must not
         // hold obj.
         Cleaner.create(obj, cleaner);
      }
   }

   public UpdateLightSourceModuleJNI() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 270705).a) {
      }
   }
}
