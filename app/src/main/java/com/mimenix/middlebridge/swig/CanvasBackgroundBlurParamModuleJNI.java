/*
 * Declares the native entry points for one parameter type: creation, deletion, upcast, and get/set
 * pairs for a double and a String field. The middle-bridge library is loaded when the class is
 * first initialised, so the first static call into this class triggers that load. registerCleaner
 * hands a cleanup task to sun.misc.Cleaner, which runs it once the owner is no longer reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CanvasBackgroundBlurParamModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 200300).a) {
         Cleaner.create(owner, cleanup);
      }
   }

   public static final native long CanvasBackgroundBlurParam_SWIGUpcast(long cPtr);

   /**
    * Each accessor takes the raw native pointer together with the Java object it came from.
    */
   public static final native double CanvasBackgroundBlurParam_blur_get(long cPtr, CanvasBackgroundBlurParam param);

   public static final native void CanvasBackgroundBlurParam_blur_set(long cPtr, CanvasBackgroundBlurParam param, double value);

   public static final native String CanvasBackgroundBlurParam_seg_id_get(long cPtr, CanvasBackgroundBlurParam param);

   public static final native void CanvasBackgroundBlurParam_seg_id_set(long cPtr, CanvasBackgroundBlurParam param, String value);

   public static final native void delete_CanvasBackgroundBlurParam(long cPtr);

   public static final native long new_CanvasBackgroundBlurParam();

   public CanvasBackgroundBlurParamModuleJNI() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 200302).a) {
      }

   }

   static {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 200301).a) {
         try {
            // An UnsatisfiedLinkError from the load is caught, so class initialisation still
            // completes.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }
}
