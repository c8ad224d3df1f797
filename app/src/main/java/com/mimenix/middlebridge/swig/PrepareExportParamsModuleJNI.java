/*
 * Holds the JNI entry points for the native export-parameter object: allocation, deletion, the
 * base-class upcast and the cover field accessors. It also provides the Cleaner hook the wrapper
 * class uses, and loads the middle-bridge library when the class is initialised.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class PrepareExportParamsModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 239237).a) {
         try {
            // If loading fails, the class still initialises, and the first native call then throws
            // UnsatisfiedLinkError.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // load failures are ignored
         }
      }
   }

   public PrepareExportParamsModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(this, redirect, false, 239238).a) {
            ;
         }
      }
   }

   public static void registerCleaner(Object o, Runnable runnable) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(o, runnable, null, redirect, true, 239236).a) {
         // The Cleaner runs the action once, after o becomes phantom reachable, so the action must
         // not hold a reference to o.
         Cleaner.create(o, runnable);
      }
   }

   public static final native long PrepareExportParams_SWIGUpcast(long cPtr);

   public static final native long new_PrepareExportParams();

   public static final native long PrepareExportParams_cover_get(long cPtr, PrepareExportParams self);

   public static final native void PrepareExportParams_cover_set(long cPtr, PrepareExportParams self, long coverPtr, VideoParam cover);

   public static final native void delete_PrepareExportParams(long cPtr);
}
