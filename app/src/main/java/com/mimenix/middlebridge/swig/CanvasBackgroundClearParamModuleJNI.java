/*
 * Declares the native constructor, destructor, upcast and String field accessors for one parameter
 * type, and loads the middle-bridge library in its static initialiser. registerCleaner passes an
 * owner and a cleanup task to sun.misc.Cleaner, which runs the task after the owner is no longer
 * reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CanvasBackgroundClearParamModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 200314).a) {
         Cleaner.create(owner, cleanup);
      }
   }

   public static final native long CanvasBackgroundClearParam_SWIGUpcast(long cPtr);

   /**
    * Accessors receive the native pointer along with the owning Java object.
    */
   public static final native String CanvasBackgroundClearParam_seg_id_get(long cPtr, CanvasBackgroundClearParam param);

   public static final native void CanvasBackgroundClearParam_seg_id_set(long cPtr, CanvasBackgroundClearParam param, String value);

   public static final native void delete_CanvasBackgroundClearParam(long cPtr);

   public static final native long new_CanvasBackgroundClearParam();

   public CanvasBackgroundClearParamModuleJNI() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 200316).a) {
      }

   }

   static {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 200315).a) {
         try {
            // A failed load is caught as UnsatisfiedLinkError, so initialisation of this class
            // does not fail.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }
}
