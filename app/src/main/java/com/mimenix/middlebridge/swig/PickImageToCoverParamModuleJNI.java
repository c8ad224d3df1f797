/*
 * Static native accessors for a native image-to-cover param: create, delete, upcast to its base,
 * and get or set its cover type, crop and video fields. Each accessor takes the object's pointer
 * plus its Java wrapper, and object-valued fields travel as a pointer paired with their own Java
 * wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class PickImageToCoverParamModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   public static final native long PickImageToCoverParam_SWIGUpcast(long cPtr);

   /**
    * The cover type crosses the boundary as a plain int.
    */
   public static final native int PickImageToCoverParam_cover_type_get(long cPtr, PickImageToCoverParam self);

   public static final native void PickImageToCoverParam_cover_type_set(long cPtr, PickImageToCoverParam self, int coverType);

   /**
    * Returns a raw pointer, which the caller must wrap itself.
    */
   public static final native long PickImageToCoverParam_crop_get(long cPtr, PickImageToCoverParam self);

   public static final native void PickImageToCoverParam_crop_set(long cPtr, PickImageToCoverParam self, long cropCPtr, VideoCropParam crop);

   public static final native long PickImageToCoverParam_video_get(long cPtr, PickImageToCoverParam self);

   public static final native void PickImageToCoverParam_video_set(long cPtr, PickImageToCoverParam self, long videoCPtr, VideoParam video);

   public static final native void delete_PickImageToCoverParam(long cPtr);

   public static final native long new_PickImageToCoverParam();

   /**
    * Cleaner.create ties the runnable to obj, so it runs once after obj becomes phantom reachable.
    * PickImageToCoverParam passes a wrapper that holds no reference to obj.
    */
   public static void registerCleaner(Object obj, Runnable runnable) {
      if (quickRedirect == null || !PatchProxy.a(obj, runnable, null, quickRedirect, true, 238585).a) {
         Cleaner.create(obj, runnable);
      }

   }

   static {
      // Loads the shared native library on first use of the class. A load failure surfaces later
      // as UnsatisfiedLinkError from the first native call.
      if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 238586).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // load failures are ignored
         }
      }

   }

   public PickImageToCoverParamModuleJNI() {
      if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 238587).a) {
         ;
      }
   }
}
