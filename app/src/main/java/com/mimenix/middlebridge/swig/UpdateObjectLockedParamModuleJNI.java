/*
 * Declares the native entry points for the object-lock update parameter and loads the shared
 * library that implements them. Beyond new, delete and a plain upcast, it exposes get/set pairs
 * for the segment id, the locked keyframe result, the blur, fit, size and updated-keyframe flags,
 * and the rotation value. Each accessor takes the raw pointer followed by the Java wrapper.
 * register ties a cleanup runnable to an object through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateObjectLockedParamModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   public UpdateObjectLockedParamModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 271403).a) {
      }
   }

   /**
    * The runnable runs once the object becomes phantom reachable, so it must not hold a reference
    * to that object.
    */
   public static void register(Object object, Runnable runnable) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(object, runnable, null, redirect, true, 271401).a) {
         return;
      }
      Cleaner.create(object, runnable);
   }

   public static final native long new_UpdateObjectLockedParam();

   public static final native void delete_UpdateObjectLockedParam(long cPtr);

   /**
    * Unlike the smart-pointer upcast used by request structures, this upcast converts the pointer
    * for the ActionParam base.
    */
   public static final native long UpdateObjectLockedParam_SWIGUpcast(long cPtr);

   public static final native String UpdateObjectLockedParam_segment_id_get(long cPtr, UpdateObjectLockedParam self);

   public static final native void UpdateObjectLockedParam_segment_id_set(long cPtr, UpdateObjectLockedParam self, String value);

   /**
    * Returns the keyframe vector as a raw native pointer; the setter takes both that pointer and
    * its Java wrapper.
    */
   public static final native long UpdateObjectLockedParam_locked_result_get(long cPtr, UpdateObjectLockedParam self);

   public static final native void UpdateObjectLockedParam_locked_result_set(long cPtr, UpdateObjectLockedParam self, long valuePtr, VectorOfTimeKeyframe value);

   public static final native boolean UpdateObjectLockedParam_adjust_blur_get(long cPtr, UpdateObjectLockedParam self);

   public static final native void UpdateObjectLockedParam_adjust_blur_set(long cPtr, UpdateObjectLockedParam self, boolean value);

   public static final native boolean UpdateObjectLockedParam_adjust_fit_get(long cPtr, UpdateObjectLockedParam self);

   public static final native void UpdateObjectLockedParam_adjust_fit_set(long cPtr, UpdateObjectLockedParam self, boolean value);

   public static final native boolean UpdateObjectLockedParam_has_updated_keyframe_get(long cPtr, UpdateObjectLockedParam self);

   public static final native void UpdateObjectLockedParam_has_updated_keyframe_set(long cPtr, UpdateObjectLockedParam self, boolean value);

   public static final native double UpdateObjectLockedParam_adjust_rotate_get(long cPtr, UpdateObjectLockedParam self);

   public static final native void UpdateObjectLockedParam_adjust_rotate_set(long cPtr, UpdateObjectLockedParam self, double value);

   public static final native boolean UpdateObjectLockedParam_adjust_size_get(long cPtr, UpdateObjectLockedParam self);

   public static final native void UpdateObjectLockedParam_adjust_size_set(long cPtr, UpdateObjectLockedParam self, boolean value);

   static {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 271402).a) {
         try {
            // Runs at class initialization, before any native method here can be called. After a
            // failed load, each native call throws UnsatisfiedLinkError when invoked.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // Load failures are ignored.
         }

      }
   }
}
