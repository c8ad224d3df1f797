/*
 * Declares the native entry points for a manual-deformation parameter: construction, deletion, a
 * pointer upcast, and get/set pairs for its string paths and ids, its intensity and hardness
 * doubles, its int fields, and a vector of deformation parameter paths. Each accessor receives the
 * raw native pointer and the Java wrapper together. The static block loads the middle-bridge
 * library when the class initializes, and registerCleaner attaches a cleanup task to a Java
 * object's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VideoManualDeformationParamModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   /**
    * All members are static; the constructor does nothing beyond the redirect check.
    */
   public VideoManualDeformationParamModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 288781).a) {
      }

   }

   /**
    * VideoManualDeformationParam's constructor passes this result, not the original pointer, to
    * its superclass.
    */
   public static final native long VideoManualDeformationParam_SWIGUpcast(long cPtr);

   public static final native String VideoManualDeformationParam_face_recognition_algorithm_path_get(long cPtr, VideoManualDeformationParam self);

   public static final native void VideoManualDeformationParam_face_recognition_algorithm_path_set(long cPtr, VideoManualDeformationParam self, String value);

   public static final native double VideoManualDeformationParam_hardness_get(long cPtr, VideoManualDeformationParam self);

   public static final native void VideoManualDeformationParam_hardness_set(long cPtr, VideoManualDeformationParam self, double value);

   public static final native double VideoManualDeformationParam_intensity_get(long cPtr, VideoManualDeformationParam self);

   public static final native void VideoManualDeformationParam_intensity_set(long cPtr, VideoManualDeformationParam self, double value);

   /**
    * The vector field comes back as a native pointer rather than a Java value; its setter takes
    * that pointer plus the vector's Java object.
    */
   public static final native long VideoManualDeformationParam_manual_deformation_param_paths_get(long cPtr, VideoManualDeformationParam self);

   public static final native void VideoManualDeformationParam_manual_deformation_param_paths_set(long cPtr, VideoManualDeformationParam self, long valuePtr, VectorOfManualDeformationParamPath value);

   public static final native int VideoManualDeformationParam_needRecover_get(long cPtr, VideoManualDeformationParam self);

   public static final native void VideoManualDeformationParam_needRecover_set(long cPtr, VideoManualDeformationParam self, int value);

   public static final native int VideoManualDeformationParam_protection_get(long cPtr, VideoManualDeformationParam self);

   public static final native void VideoManualDeformationParam_protection_set(long cPtr, VideoManualDeformationParam self, int value);

   public static final native String VideoManualDeformationParam_resource_id_get(long cPtr, VideoManualDeformationParam self);

   public static final native void VideoManualDeformationParam_resource_id_set(long cPtr, VideoManualDeformationParam self, String value);

   public static final native String VideoManualDeformationParam_resource_path_get(long cPtr, VideoManualDeformationParam self);

   public static final native void VideoManualDeformationParam_resource_path_set(long cPtr, VideoManualDeformationParam self, String value);

   public static final native String VideoManualDeformationParam_segment_id_get(long cPtr, VideoManualDeformationParam self);

   public static final native void VideoManualDeformationParam_segment_id_set(long cPtr, VideoManualDeformationParam self, String value);

   public static final native int VideoManualDeformationParam_size_get(long cPtr, VideoManualDeformationParam self);

   public static final native void VideoManualDeformationParam_size_set(long cPtr, VideoManualDeformationParam self, int value);

   public static final native int VideoManualDeformationParam_source_platform_get(long cPtr, VideoManualDeformationParam self);

   public static final native void VideoManualDeformationParam_source_platform_set(long cPtr, VideoManualDeformationParam self, int value);

   public static final native String VideoManualDeformationParam_third_resource_id_get(long cPtr, VideoManualDeformationParam self);

   public static final native void VideoManualDeformationParam_third_resource_id_set(long cPtr, VideoManualDeformationParam self, String value);

   public static final native String VideoManualDeformationParam_vertex_list_path_get(long cPtr, VideoManualDeformationParam self);

   public static final native void VideoManualDeformationParam_vertex_list_path_set(long cPtr, VideoManualDeformationParam self, String value);

   /**
    * Frees the object at cPtr; the wrapper reaches it only through deleteInner, and the wrapper
    * zeroes its pointer so the same address isn't passed twice.
    */
   public static final native void delete_VideoManualDeformationParam(long cPtr);

   /**
    * The wrapper's no-argument constructor takes ownership of the object returned here.
    */
   public static final native long new_VideoManualDeformationParam();

   static {
      // If loading fails, each native here throws UnsatisfiedLinkError when called, unless the
      // library was loaded elsewhere.
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 288780).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // a failed load is ignored
         }
      }

   }

   /**
    * Cleaner.create schedules cleanup to run once obj is phantom reachable; cleanup must not refer
    * to obj, or obj stays reachable and cleanup never runs.
    */
   public static void registerCleaner(Object obj, Runnable cleanup) {
      if (changeQuickRedirect == null || !PatchProxy.a(obj, cleanup, null, changeQuickRedirect, true, 288779).a) {
         Cleaner.create(obj, cleanup);
      }

   }
}
