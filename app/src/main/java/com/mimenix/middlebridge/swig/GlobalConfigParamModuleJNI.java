/*
 * Declares the native functions for the global configuration record: create, destroy and upcast,
 * plus get/set pairs for color_space as an int and fps as a double. Each accessor takes the raw
 * pointer and the GlobalConfigParam wrapper. registerCleaner is what GlobalConfigParam uses for
 * owned records. The static initializer loads middle-bridge so these natives can bind.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GlobalConfigParamModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   public static final native long GlobalConfigParam_SWIGUpcast(long cPtr);

   public static final native int GlobalConfigParam_color_space_get(long cPtr, GlobalConfigParam self);

   public static final native void GlobalConfigParam_color_space_set(long cPtr, GlobalConfigParam self, int value);

   public static final native double GlobalConfigParam_fps_get(long cPtr, GlobalConfigParam self);

   public static final native void GlobalConfigParam_fps_set(long cPtr, GlobalConfigParam self, double value);

   public static final native void delete_GlobalConfigParam(long cPtr);

   public static final native long new_GlobalConfigParam();

   public GlobalConfigParamModuleJNI() {
      if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 221633).a) {
         ;
      }
   }

   public static void registerCleaner(Object obj, Runnable cleanup) {
      if (quickRedirect != null && PatchProxy.a(obj, cleanup, null, quickRedirect, true, 221631).a) {
         ;
      } else {
         Cleaner.create(obj, cleanup);
      }
   }

   static {
      // This is the same load as in the other ModuleJNI classes. A failure is only noticed at the
      // first native call.
      if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 221632).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // load failures are ignored here
         }
      }
   }
}
