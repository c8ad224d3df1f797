/*
 * Declares native accessors for FlipParam's horizontal and vertical flags plus its allocation,
 * deletion and upcast, and loads the middle-bridge library when the class initializes.
 * registerCleaner is how FlipParam ties its cleanup runnable to the Java object's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class FlipParamModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native long FlipParam_SWIGUpcast(long cPtr);

   public static final native boolean FlipParam_horizontal_get(long cPtr, FlipParam param);

   public static final native void FlipParam_horizontal_set(long cPtr, FlipParam param, boolean horizontal);

   public static final native boolean FlipParam_vertical_get(long cPtr, FlipParam param);

   public static final native void FlipParam_vertical_set(long cPtr, FlipParam param, boolean vertical);

   public static final native void delete_FlipParam(long cPtr);

   public static final native long new_FlipParam();

   /**
    * Cleaner.create runs cleanup once after owner becomes phantom reachable; cleanup must not
    * reference owner, or owner would never become unreachable.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 212467).a) {
         Cleaner.create(owner, cleanup);
      }
   }

   public FlipParamModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 212469).a) {
         ;
      }
   }

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 212468).a) {
         try {
            // A missing library is swallowed here, so the failure shows up only when a native
            // method is first called.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            ;
         }

      }
   }
}
