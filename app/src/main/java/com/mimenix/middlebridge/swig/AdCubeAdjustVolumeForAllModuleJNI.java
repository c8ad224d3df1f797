/*
 * Declares the native entry points for creating, deleting and accessing the fields of a volume
 * request struct and its response struct, and loads the native library when the class is
 * initialised. The struct wrappers call these statics with a raw address and use registerCleaner
 * to tie native release to garbage collection of their Java objects.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AdCubeAdjustVolumeForAllModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   /**
    * Converts a request-struct address into the address its base-class wrapper is built with.
    */
   public static final native long AdCubeAdjustVolumeForAllReqStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * The accessors take the Java owner as well as the raw address, which keeps that owner
    * reachable, and its cleaner idle, while native code works on the address.
    */
   public static final native int AdCubeAdjustVolumeForAllReqStruct_metaType_get(long cPtr, AdCubeAdjustVolumeForAllReqStruct self);

   public static final native void AdCubeAdjustVolumeForAllReqStruct_metaType_set(long cPtr, AdCubeAdjustVolumeForAllReqStruct self, int value);

   public static final native int AdCubeAdjustVolumeForAllReqStruct_partIndex_get(long cPtr, AdCubeAdjustVolumeForAllReqStruct self);

   public static final native void AdCubeAdjustVolumeForAllReqStruct_partIndex_set(long cPtr, AdCubeAdjustVolumeForAllReqStruct self, int value);

   public static final native double AdCubeAdjustVolumeForAllReqStruct_volume_get(long cPtr, AdCubeAdjustVolumeForAllReqStruct self);

   public static final native void AdCubeAdjustVolumeForAllReqStruct_volume_set(long cPtr, AdCubeAdjustVolumeForAllReqStruct self, double value);

   public static final native long AdCubeAdjustVolumeForAllRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_AdCubeAdjustVolumeForAllReqStruct(long cPtr);

   public static final native void delete_AdCubeAdjustVolumeForAllRespStruct(long cPtr);

   public static final native String kAdCubeAdjustVolumeForAll_get();

   public static final native long new_AdCubeAdjustVolumeForAllReqStruct();

   public static final native long new_AdCubeAdjustVolumeForAllRespStruct();

   static {
      ChangeQuickRedirect changeQuickRedirect = AdCubeAdjustVolumeForAllModuleJNI.changeQuickRedirect;
      // Loading is skipped only when the patch hook is set and its result's a field is true.
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 183367).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // the native library may already be loaded elsewhere
         }
      }
   }

   public AdCubeAdjustVolumeForAllModuleJNI() {
      ChangeQuickRedirect changeQuickRedirect = AdCubeAdjustVolumeForAllModuleJNI.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 183368).a) {
      }
   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect changeQuickRedirect = AdCubeAdjustVolumeForAllModuleJNI.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 183366).a) {
         return;
      }
      // Cleaner.create runs cleanup once owner becomes phantom reachable; for that to happen,
      // cleanup must not reference owner.
      Cleaner.create(owner, cleanup);
   }
}
