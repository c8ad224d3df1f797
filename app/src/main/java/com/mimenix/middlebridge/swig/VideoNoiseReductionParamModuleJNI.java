/*
 * Declares the native entry points for the noise reduction parameter and loads the library that
 * implements them. Besides create, delete and the upcast that VideoNoiseReductionParam hands to
 * its ActionParam base, it exposes an int level and a String segment id. Each is read and written
 * with the raw pointer plus the owning object. registerCleanup attaches a Runnable to an object
 * through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VideoNoiseReductionParamModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // A load failure is swallowed here, so a missing library shows up only when a native method
      // below is first called.
      if (redirect == null || !PatchProxy.a(null, redirect, true, 288944).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
         }
      }

   }

   public VideoNoiseReductionParamModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(this, redirect, false, 288945).a) {
            ;
         }
      }

   }

   public static final native long VideoNoiseReductionParam_SWIGUpcast(long cPtr);

   public static final native int VideoNoiseReductionParam_level_get(long cPtr, VideoNoiseReductionParam self);

   public static final native void VideoNoiseReductionParam_level_set(long cPtr, VideoNoiseReductionParam self, int value);

   public static final native String VideoNoiseReductionParam_segment_id_get(long cPtr, VideoNoiseReductionParam self);

   public static final native void VideoNoiseReductionParam_segment_id_set(long cPtr, VideoNoiseReductionParam self, String value);

   public static final native void delete_VideoNoiseReductionParam(long cPtr);

   public static final native long new_VideoNoiseReductionParam();

   public static void registerCleanup(Object target, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(target, cleanup, null, redirect, true, 288943).a) {
            return;
         }
      }

      Cleaner.create(target, cleanup);
   }
}
