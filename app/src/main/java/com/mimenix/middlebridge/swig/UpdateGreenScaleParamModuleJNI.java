/*
 * Declares the native accessors for the update-green-scale param: creation, upcast to the base
 * param type, deletion, and get/set pairs for a string seg_id and the double fields x and y. Each
 * accessor takes the native pointer and the Java object. registerCleaner ties a cleanup Runnable
 * to a Java object's reachability. The static initializer loads the middle-bridge library that
 * backs these methods.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateGreenScaleParamModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native long UpdateGreenScaleParam_SWIGUpcast(long cPtr);

   public static final native long new_UpdateGreenScaleParam();

   public static final native String UpdateGreenScaleParam_seg_id_get(long cPtr, UpdateGreenScaleParam self);

   public static final native void UpdateGreenScaleParam_seg_id_set(long cPtr, UpdateGreenScaleParam self, String value);

   public static final native double UpdateGreenScaleParam_x_get(long cPtr, UpdateGreenScaleParam self);

   public static final native void UpdateGreenScaleParam_x_set(long cPtr, UpdateGreenScaleParam self, double value);

   public static final native double UpdateGreenScaleParam_y_get(long cPtr, UpdateGreenScaleParam self);

   public static final native void UpdateGreenScaleParam_y_set(long cPtr, UpdateGreenScaleParam self, double value);

   public static final native void delete_UpdateGreenScaleParam(long cPtr);

   public static void registerCleaner(Object obj, Runnable cleaner) {
      if (changeQuickRedirect != null) {
         if (PatchProxy.a(obj, cleaner, null, changeQuickRedirect, true, 270402).a) {
            return;
         }
      }

      // The cleaner runs the Runnable after obj becomes phantom reachable; a Runnable that refers
      // back to obj would keep obj alive.
      Cleaner.create(obj, cleaner);
   }

   public UpdateGreenScaleParamModuleJNI() {
      if (changeQuickRedirect != null) {
         if (PatchProxy.a(this, changeQuickRedirect, false, 270404).a) {
            return;
         }
      }
   }

   // Loads the native bridge; a missing library is ignored
   static {
      // Loading is skipped only when a patch redirect is installed and reports the initializer
      // handled.
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 270403).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }
}
