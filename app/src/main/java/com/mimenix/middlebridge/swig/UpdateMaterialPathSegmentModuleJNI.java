/*
 * Declares the native entry points for the update-material-path-segment request and response
 * structs. It also loads the middle-bridge library they live in when the class is first
 * initialized. Besides constructors, destructors and the params accessors, it exposes upcast
 * helpers and a getter for the kUpdateMaterialPathSegment string. registerCleaner ties a cleanup
 * action to an owner object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateMaterialPathSegmentModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 271001).a) {
         // A load failure is caught, so class initialization still completes and the problem
         // appears only as an UnsatisfiedLinkError on the first native call.
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }

   }

   public UpdateMaterialPathSegmentModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 271002);
      }

   }

   /**
    * sun.misc.Cleaner.create runs cleanup once owner becomes phantom reachable. cleanup must not
    * reference owner, or owner never becomes unreachable.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 271000).a) {
         Cleaner.create(owner, cleanup);
      }

   }

   public static final native long UpdateMaterialPathSegmentReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long UpdateMaterialPathSegmentReqStruct_params_get(long cPtr, UpdateMaterialPathSegmentReqStruct self);

   public static final native void UpdateMaterialPathSegmentReqStruct_params_set(long cPtr, UpdateMaterialPathSegmentReqStruct self, long paramPtr, SegmentUpdateMaterialPathParam param);

   public static final native long UpdateMaterialPathSegmentRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_UpdateMaterialPathSegmentReqStruct(long cPtr);

   public static final native void delete_UpdateMaterialPathSegmentRespStruct(long cPtr);

   public static final native String kUpdateMaterialPathSegment_get();

   public static final native long new_UpdateMaterialPathSegmentReqStruct();

   public static final native long new_UpdateMaterialPathSegmentRespStruct();
}
