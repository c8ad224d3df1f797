/*
 * Declares the native entry points for the static-image cover request and response structs:
 * creation, deletion, the smart-pointer upcast, and the request's params accessors. The static
 * initializer loads the middle-bridge library when the class is first initialized, before any of
 * these natives can be linked. registerCleaner lets a wrapper attach a cleanup action to an
 * object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateRetouchCoverStaticImageModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   public static final native String kUpdateRetouchCoverStaticImage_get();

   public static final native long UpdateRetouchCoverStaticImageReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long new_UpdateRetouchCoverStaticImageReqStruct();

   public static final native void delete_UpdateRetouchCoverStaticImageReqStruct(long cPtr);

   public static final native long UpdateRetouchCoverStaticImageReqStruct_params_get(long cPtr, UpdateRetouchCoverStaticImageReqStruct self);

   public static final native void UpdateRetouchCoverStaticImageReqStruct_params_set(long cPtr, UpdateRetouchCoverStaticImageReqStruct self, long paramPtr, StringValueParam param);

   public static final native long UpdateRetouchCoverStaticImageRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long new_UpdateRetouchCoverStaticImageRespStruct();

   public static final native void delete_UpdateRetouchCoverStaticImageRespStruct(long cPtr);

   /**
    * The static-image request wrapper calls this for the pointers it owns; the action runs once
    * target becomes phantom-reachable.
    */
   public static void registerCleaner(Object target, Runnable cleanup) {
      if (patchRedirect == null || !PatchProxy.a(target, cleanup, null, patchRedirect, true, 271751).a) {
         Cleaner.create(target, cleanup);
      }
   }

   public UpdateRetouchCoverStaticImageModuleJNI() {
      if (patchRedirect != null) {
         PatchProxy.a(this, patchRedirect, false, 271753);
      }
   }

   static {
      if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 271752).a) {
         try {
            // A load failure is caught, so class initialization still completes.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }
   }
}
