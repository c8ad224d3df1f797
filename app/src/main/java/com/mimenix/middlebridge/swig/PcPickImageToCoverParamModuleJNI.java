/*
 * Binds the Java side of the pick-image-to-cover parameter module to the middle-bridge native
 * library and registers native cleanup. The class loads the library when it is initialized and
 * swallows UnsatisfiedLinkError, which leaves the native methods to fail when first called. The
 * native functions allocate and free the parameter, upcast its pointer to the base type, and read
 * or write its crop, video and sub_type fields. registerCleaner links a Java owner to a cleanup
 * Runnable through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class PcPickImageToCoverParamModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   static {
      ChangeQuickRedirect redirect = quickRedirect;
      // The load is skipped only when the hook is set and its result's a flag is true.
      if (redirect == null || !PatchProxy.a(null, redirect, true, 238458).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }
   }

   public PcPickImageToCoverParamModuleJNI() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 238459).a) {
      }
   }

   public static final native long PcPickImageToCoverParam_SWIGUpcast(long cPtr);

   /**
    * Returns a pointer to the native crop value, which the caller wraps in Java.
    */
   public static final native long PcPickImageToCoverParam_crop_get(long cPtr, PcPickImageToCoverParam owner);

   /**
    * Takes both the raw pointer of the new crop value and its Java VideoCropParam object.
    */
   public static final native void PcPickImageToCoverParam_crop_set(long cPtr, PcPickImageToCoverParam owner, long cropPtr, VideoCropParam crop);

   /**
    * sub_type crosses the boundary as a plain int.
    */
   public static final native int PcPickImageToCoverParam_sub_type_get(long cPtr, PcPickImageToCoverParam owner);

   public static final native void PcPickImageToCoverParam_sub_type_set(long cPtr, PcPickImageToCoverParam owner, int value);

   public static final native long PcPickImageToCoverParam_video_get(long cPtr, PcPickImageToCoverParam owner);

   /**
    * Like the crop setter, takes the raw pointer and the Java VideoParam object together.
    */
   public static final native void PcPickImageToCoverParam_video_set(long cPtr, PcPickImageToCoverParam owner, long videoPtr, VideoParam video);

   public static final native void delete_PcPickImageToCoverParam(long cPtr);

   public static final native long new_PcPickImageToCoverParam();

   public static void registerCleaner(Object owner, Runnable cleanup) {
      // The cleanup runs once the owner becomes phantom-reachable; a Runnable that referenced the
      // owner would stop that from happening.
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 238457).a) {
         Cleaner.create(owner, cleanup);
      }
   }
}
