/*
 * Declares the JNI entry points for the video frame detection module and loads the native library
 * they resolve against when the class is first initialised. The declarations come in groups per
 * native type. Each group has a constructor returning a raw pointer, paired field getters and
 * setters that take that pointer along with its Java wrapper, and a delete taking the pointer. The
 * request and response structs also have an upcast that converts their pointer for the base
 * wrapper class. registerCleaner ties a cleanup runnable to a Java object's reachability, and the
 * request and response wrappers use it to free native memory they own.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class DetectVideoFrameModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // The library is loaded unless a patch redirect is installed and reports initialisation as
      // handled; the .a check runs only when redirect is non-null.
      if (redirect == null || !PatchProxy.a(null, redirect, true, 207226).a) {
         try {
            // Static initialisation runs before any native method here is first called, so the
            // declarations below can resolve against this library.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // A missing native library is ignored here.
         }
      }

   }

   public DetectVideoFrameModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 207227);
         if (result.a) {
            return;
         }
      }

   }

   /**
    * Cleaner.create runs CPtrRunnable once javaObject becomes phantom reachable. The runnable must
    * not hold a reference to javaObject, or the object never becomes unreachable and the runnable
    * never runs.
    */
   public static void registerCleaner(Object javaObject, Runnable CPtrRunnable) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(javaObject, CPtrRunnable, null, redirect, true, 207225);
         if (result.a) {
            return;
         }
      }

      Cleaner.create(javaObject, CPtrRunnable);
   }

   public static final native String kDetectVideoFrame_get();

   /**
    * Returns the new native object's address as a long for a Java wrapper to adopt.
    */
   public static final native long new_VideoDetectParam();

   /**
    * Setters and getters come in pairs per field, each taking the raw pointer along with the Java
    * wrapper it belongs to; path fields cross as Java strings.
    */
   public static final native void VideoDetectParam_material_path_set(long cPtr, VideoDetectParam self, String value);

   public static final native String VideoDetectParam_material_path_get(long cPtr, VideoDetectParam self);

   public static final native void VideoDetectParam_config_path_set(long cPtr, VideoDetectParam self, String value);

   public static final native String VideoDetectParam_config_path_get(long cPtr, VideoDetectParam self);

   public static final native void VideoDetectParam_model_dir_set(long cPtr, VideoDetectParam self, String value);

   public static final native String VideoDetectParam_model_dir_get(long cPtr, VideoDetectParam self);

   public static final native void VideoDetectParam_cache_dir_set(long cPtr, VideoDetectParam self, String value);

   public static final native String VideoDetectParam_cache_dir_get(long cPtr, VideoDetectParam self);

   /**
    * Frame type and frame rate cross as plain ints, with no range checking on the Java side.
    */
   public static final native void VideoDetectParam_extract_frame_type_set(long cPtr, VideoDetectParam self, int value);

   public static final native int VideoDetectParam_extract_frame_type_get(long cPtr, VideoDetectParam self);

   public static final native void VideoDetectParam_extract_frame_fps_set(long cPtr, VideoDetectParam self, int value);

   public static final native int VideoDetectParam_extract_frame_fps_get(long cPtr, VideoDetectParam self);

   /**
    * Start and duration cross as 64-bit longs; their unit is set by the native side.
    */
   public static final native void VideoDetectParam_start_set(long cPtr, VideoDetectParam self, long value);

   public static final native long VideoDetectParam_start_get(long cPtr, VideoDetectParam self);

   public static final native void VideoDetectParam_duration_set(long cPtr, VideoDetectParam self, long value);

   public static final native long VideoDetectParam_duration_get(long cPtr, VideoDetectParam self);

   /**
    * Frees the native parameter object; its pointer must not be used afterwards.
    */
   public static final native void delete_VideoDetectParam(long cPtr);

   public static final native long new_VideoDetectParamResult();

   public static final native void VideoDetectParamResult_alg_result_set(long cPtr, VideoDetectParamResult self, String value);

   public static final native String VideoDetectParamResult_alg_result_get(long cPtr, VideoDetectParamResult self);

   /**
    * Progress crosses as a double and the two status flags as booleans.
    */
   public static final native void VideoDetectParamResult_progress_set(long cPtr, VideoDetectParamResult self, double value);

   public static final native double VideoDetectParamResult_progress_get(long cPtr, VideoDetectParamResult self);

   public static final native void VideoDetectParamResult_is_progressing_set(long cPtr, VideoDetectParamResult self, boolean value);

   public static final native boolean VideoDetectParamResult_is_progressing_get(long cPtr, VideoDetectParamResult self);

   public static final native void VideoDetectParamResult_invalid_set(long cPtr, VideoDetectParamResult self, boolean value);

   public static final native boolean VideoDetectParamResult_invalid_get(long cPtr, VideoDetectParamResult self);

   /**
    * Struct-typed fields are set with both the value's raw pointer and its wrapper, and are read
    * back as a raw pointer that the caller wraps.
    */
   public static final native void VideoDetectParamResult_error_list_set(long cPtr, VideoDetectParamResult self, long valueCPtr, VectorOfInt value);

   public static final native long VideoDetectParamResult_error_list_get(long cPtr, VideoDetectParamResult self);

   public static final native void VideoDetectParamResult_error_code_set(long cPtr, VideoDetectParamResult self, int value);

   public static final native int VideoDetectParamResult_error_code_get(long cPtr, VideoDetectParamResult self);

   public static final native void delete_VideoDetectParamResult(long cPtr);

   public static final native long new_DetectVideoFrameReqStruct();

   /**
    * The request holds its detection parameters as a nested struct, passed in and out by raw
    * pointer.
    */
   public static final native void DetectVideoFrameReqStruct_detect_Param_set(long cPtr, DetectVideoFrameReqStruct self, long valueCPtr, VideoDetectParam value);

   public static final native long DetectVideoFrameReqStruct_detect_Param_get(long cPtr, DetectVideoFrameReqStruct self);

   public static final native void delete_DetectVideoFrameReqStruct(long cPtr);

   /**
    * Converts a request pointer into the pointer that the ReqStruct base constructor receives.
    */
   public static final native long DetectVideoFrameReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long new_DetectVideoFrameRespStruct();

   /**
    * The response carries the result struct and a separate success flag.
    */
   public static final native void DetectVideoFrameRespStruct_detect_result_set(long cPtr, DetectVideoFrameRespStruct self, long valueCPtr, VideoDetectParamResult value);

   public static final native long DetectVideoFrameRespStruct_detect_result_get(long cPtr, DetectVideoFrameRespStruct self);

   public static final native void DetectVideoFrameRespStruct_success_set(long cPtr, DetectVideoFrameRespStruct self, boolean value);

   public static final native boolean DetectVideoFrameRespStruct_success_get(long cPtr, DetectVideoFrameRespStruct self);

   public static final native void delete_DetectVideoFrameRespStruct(long cPtr);

   /**
    * The same conversion for responses, feeding the RespStruct base constructor.
    */
   public static final native long DetectVideoFrameRespStruct_SWIGSmartPtrUpcast(long cPtr);
}
