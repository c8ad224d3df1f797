/*
 * Binds the native functions for one parameter type, with two String fields, creation, deletion
 * and upcast, and loads the middle-bridge library when the class initialises. registerCleaner
 * gives sun.misc.Cleaner an owner and a task, and the task runs once the owner can no longer be
 * reached. Any static call here, including registerCleaner, first triggers the library load.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CanvasBackgroundColorParamModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 200330).a) {
         Cleaner.create(owner, cleanup);
      }
   }

   public static final native long CanvasBackgroundColorParam_SWIGUpcast(long cPtr);

   /**
    * Every field accessor takes the native pointer and also the Java wrapper it belongs to.
    */
   public static final native String CanvasBackgroundColorParam_color_get(long cPtr, CanvasBackgroundColorParam param);

   public static final native void CanvasBackgroundColorParam_color_set(long cPtr, CanvasBackgroundColorParam param, String value);

   public static final native String CanvasBackgroundColorParam_seg_id_get(long cPtr, CanvasBackgroundColorParam param);

   public static final native void CanvasBackgroundColorParam_seg_id_set(long cPtr, CanvasBackgroundColorParam param, String value);

   public static final native void delete_CanvasBackgroundColorParam(long cPtr);

   public static final native long new_CanvasBackgroundColorParam();

   public CanvasBackgroundColorParamModuleJNI() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 200332).a) {
      }

   }

   static {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 200331).a) {
         try {
            // UnsatisfiedLinkError from the load is caught, so class initialisation finishes
            // either way.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }
}
