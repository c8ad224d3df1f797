/*
 * Declares the native entry points for the matting stroke parameter and loads the library that
 * implements them. Each field getter and setter takes the raw pointer plus the owning Java object.
 * The create and delete natives make and free the native object, and registerCleanup ties a
 * Runnable to an object's lifetime through sun.misc.Cleaner. VideoMattingStrokeParam passes its
 * pointer to these methods and registers its cleanup wrapper here.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VideoMattingStrokeParamModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // Loading in the static initializer makes the library available before any native method
      // below is first called. A load failure is swallowed, so a missing library shows up only as
      // an UnsatisfiedLinkError from the first native call.
      if (redirect == null || !PatchProxy.a(null, redirect, true, 288905).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
         }
      }

   }

   public VideoMattingStrokeParamModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(this, redirect, false, 288906).a) {
            ;
         }
      }

   }

   /**
    * Converts a stroke parameter pointer to the pointer the ActionParam base expects; the wrapper
    * constructor passes the result to its super call.
    */
   public static final native long VideoMattingStrokeParam_SWIGUpcast(long cPtr);

   public static final native long VideoMattingStrokeParam_adjust_params_get(long cPtr, VideoMattingStrokeParam self);

   public static final native void VideoMattingStrokeParam_adjust_params_set(long cPtr, VideoMattingStrokeParam self, long valueCPtr, VectorOfAdjustSingleParam value);

   public static final native long VideoMattingStrokeParam_color_get(long cPtr, VideoMattingStrokeParam self);

   public static final native void VideoMattingStrokeParam_color_set(long cPtr, VideoMattingStrokeParam self, long valueCPtr, VectorOfDouble value);

   public static final native String VideoMattingStrokeParam_path_get(long cPtr, VideoMattingStrokeParam self);

   public static final native void VideoMattingStrokeParam_path_set(long cPtr, VideoMattingStrokeParam self, String value);

   public static final native String VideoMattingStrokeParam_resource_id_get(long cPtr, VideoMattingStrokeParam self);

   public static final native void VideoMattingStrokeParam_resource_id_set(long cPtr, VideoMattingStrokeParam self, String value);

   public static final native String VideoMattingStrokeParam_resource_name_get(long cPtr, VideoMattingStrokeParam self);

   public static final native void VideoMattingStrokeParam_resource_name_set(long cPtr, VideoMattingStrokeParam self, String value);

   public static final native int VideoMattingStrokeParam_source_platform_get(long cPtr, VideoMattingStrokeParam self);

   public static final native void VideoMattingStrokeParam_source_platform_set(long cPtr, VideoMattingStrokeParam self, int value);

   public static final native String VideoMattingStrokeParam_third_resource_id_get(long cPtr, VideoMattingStrokeParam self);

   public static final native void VideoMattingStrokeParam_third_resource_id_set(long cPtr, VideoMattingStrokeParam self, String value);

   public static final native void delete_VideoMattingStrokeParam(long cPtr);

   public static final native long new_VideoMattingStrokeParam();

   public static void registerCleanup(Object target, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(target, cleanup, null, redirect, true, 288904).a) {
            return;
         }
      }

      // The Cleaner runs cleanup once, after target becomes phantom-reachable. The Runnable must
      // not refer to target, or target never becomes unreachable.
      Cleaner.create(target, cleanup);
   }
}
