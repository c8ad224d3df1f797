/*
 * Declares the native entry points for the target-feature request and response objects, and loads
 * the middle-bridge library when the class is first initialised. GetTargetFeatureReqStruct uses
 * the new_, delete_ and _SWIGSmartPtrUpcast calls to create its native object, free it and hand
 * its pointer to the base class. The request's path, width and height fields are read and written
 * through paired get/set calls. registerCleaner ties a cleanup Runnable to an owner object's
 * reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetTargetFeatureModuleJNI {
   public static ChangeQuickRedirect redirector;

   public final static native String kGetTargetFeature_get();

   public final static native long new_GetTargetFeatureReqStruct();

   public final static native void delete_GetTargetFeatureReqStruct(long cPtr);

   public final static native long GetTargetFeatureReqStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Each accessor takes the raw native address together with the Java wrapper object. Width and
    * height travel as long in both directions.
    */
   public final static native String GetTargetFeatureReqStruct_image_path_get(long cPtr, GetTargetFeatureReqStruct struct);

   public final static native void GetTargetFeatureReqStruct_image_path_set(long cPtr, GetTargetFeatureReqStruct struct, String value);

   public final static native long GetTargetFeatureReqStruct_image_width_get(long cPtr, GetTargetFeatureReqStruct struct);

   public final static native void GetTargetFeatureReqStruct_image_width_set(long cPtr, GetTargetFeatureReqStruct struct, long value);

   public final static native long GetTargetFeatureReqStruct_image_height_get(long cPtr, GetTargetFeatureReqStruct struct);

   public final static native void GetTargetFeatureReqStruct_image_height_set(long cPtr, GetTargetFeatureReqStruct struct, long value);

   public final static native String GetTargetFeatureReqStruct_target_feature_resource_path_get(long cPtr, GetTargetFeatureReqStruct struct);

   public final static native void GetTargetFeatureReqStruct_target_feature_resource_path_set(long cPtr, GetTargetFeatureReqStruct struct, String value);

   public final static native String GetTargetFeatureReqStruct_effects_colormigration_target_path_get(long cPtr, GetTargetFeatureReqStruct struct);

   public final static native void GetTargetFeatureReqStruct_effects_colormigration_target_path_set(long cPtr, GetTargetFeatureReqStruct struct, String value);

   public final static native long new_GetTargetFeatureRespStruct();

   public final static native void delete_GetTargetFeatureRespStruct(long cPtr);

   public final static native long GetTargetFeatureRespStruct_SWIGSmartPtrUpcast(long cPtr);

   static {
      ChangeQuickRedirect redirect = redirector;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 220215).a) {
         try {
            // An UnsatisfiedLinkError is swallowed so that class initialisation still succeeds. If
            // the load failed, any native method in this class then throws UnsatisfiedLinkError at
            // its call site instead.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }

   }

   public GetTargetFeatureModuleJNI() {
      ChangeQuickRedirect redirect = redirector;
      if (redirect != null && PatchProxy.a(this, redirect, false, 220216).a) {
      }

   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = redirector;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 220214).a) {
         // sun.misc.Cleaner runs cleanup once owner becomes phantom reachable. The Runnable must
         // not reference owner, or owner never becomes unreachable and cleanup never runs.
         Cleaner.create(owner, cleanup);
      }
   }
}
