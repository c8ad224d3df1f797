/*
 * Declares the native entry points for the crop-parameter node and loads the middle-bridge library
 * when the class initializes, so every native call here depends on that load. registerCleaner ties
 * a cleanup Runnable to the reachability of a wrapper object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SmartCropParamModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   /**
    * Converts a derived-class pointer into the pointer that the Node base class expects.
    */
   public static final native long SmartCropParam_SWIGSmartPtrUpcast(long cPtr);

   public static final native int SmartCropParam_getCropRatio(long cPtr, SmartCropParam self);

   public static final native String SmartCropParam_getCachePath(long cPtr, SmartCropParam self);

   public static final native int SmartCropParam_getStability(long cPtr, SmartCropParam self);

   public static final native void SmartCropParam_restoreByDiff(
      long cPtr, SmartCropParam self, long first, long second, long third, long fourth, long fifth, long sixth
   );

   public static final native String SmartCropParam_getNodeName(long cPtr, SmartCropParam self);

   public static final native int SmartCropParam_getTrackSpeed(long cPtr, SmartCropParam self);

   public static final native void delete_SmartCropParam(long cPtr);

   public static void registerCleaner(Object obj, Runnable action) {
      ChangeQuickRedirect patchRedirect = SmartCropParamModuleJNI.patchRedirect;
      if (patchRedirect == null || !PatchProxy.a(obj, action, null, patchRedirect, true, 259942).a) {
         // Cleaner runs the action once obj is only phantom reachable. The action must not
         // reference obj, or obj would stay reachable and the action would never run.
         Cleaner.create(obj, action);
      }
   }

   public SmartCropParamModuleJNI() {
      ChangeQuickRedirect patchRedirect = SmartCropParamModuleJNI.patchRedirect;
      if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 259944).a) {
      }
   }

   static {
      ChangeQuickRedirect patchRedirect = SmartCropParamModuleJNI.patchRedirect;
      if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 259943).a) {
         // A load failure is swallowed here and only surfaces as UnsatisfiedLinkError at the first
         // native call.
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
         }
      }
   }
}
