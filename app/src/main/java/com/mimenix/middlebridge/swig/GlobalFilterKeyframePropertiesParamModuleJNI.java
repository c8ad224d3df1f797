/*
 * Declares the native functions for the filter keyframe property record: create, destroy, upcast,
 * and two fields, flags as a long and value as a double. Each accessor takes the raw record
 * pointer followed by its Java wrapper. registerCleaner is how owned wrappers hand their free to
 * garbage collection. The static initializer loads middle-bridge before any native here can bind.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GlobalFilterKeyframePropertiesParamModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   public static final native long GlobalFilterKeyframePropertiesParam_SWIGUpcast(long cPtr);

   /**
    * flags crosses as a long, and value below crosses as a double.
    */
   public static final native long GlobalFilterKeyframePropertiesParam_flags_get(long cPtr, GlobalFilterKeyframePropertiesParam self);

   public static final native void GlobalFilterKeyframePropertiesParam_flags_set(long cPtr, GlobalFilterKeyframePropertiesParam self, long value);

   public static final native double GlobalFilterKeyframePropertiesParam_value_get(long cPtr, GlobalFilterKeyframePropertiesParam self);

   public static final native void GlobalFilterKeyframePropertiesParam_value_set(long cPtr, GlobalFilterKeyframePropertiesParam self, double value);

   public static final native void delete_GlobalFilterKeyframePropertiesParam(long cPtr);

   public static final native long new_GlobalFilterKeyframePropertiesParam();

   public GlobalFilterKeyframePropertiesParamModuleJNI() {
      if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 221673).a) {
         ;
      }
   }

   public static void registerCleaner(Object obj, Runnable cleanup) {
      if (quickRedirect != null && PatchProxy.a(obj, cleanup, null, quickRedirect, true, 221671).a) {
         ;
      } else {
         Cleaner.create(obj, cleanup);
      }
   }

   static {
      // The library is loaded unless a redirect handles it. A failed load only shows up when a
      // native method is first called.
      if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 221672).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // load failures are ignored here
         }
      }
   }
}
