/*
 * Declares the native accessors for a video-tracking material: flags, paths, tracker ids and
 * types, a time range, a version, the dirty-flag reset, diff restore and deletion, each keyed by
 * the raw pointer plus the Java wrapper. The static initializer loads middle-bridge when the class
 * is first used, so every call here depends on that load having succeeded.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialVideoTrackingModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   public static final native long MaterialVideoTracking_SWIGSmartPtrUpcast(long nativePtr);

   /**
    * Returns a long whose meaning the caller decides; the call site that consumes this value is
    * not in this document.
    */
   public static final native long MaterialVideoTracking_getConfig(long nativePtr, MaterialVideoTracking self);

   public static final native boolean MaterialVideoTracking_getEnableRelativeDistance(long nativePtr, MaterialVideoTracking self);

   public static final native boolean MaterialVideoTracking_getEnableScale(long nativePtr, MaterialVideoTracking self);

   public static final native boolean MaterialVideoTracking_getEnableVideoTracking(long nativePtr, MaterialVideoTracking self);

   public static final native String MaterialVideoTracking_getMapPath(long nativePtr, MaterialVideoTracking self);

   public static final native String MaterialVideoTracking_getNodeName(long nativePtr, MaterialVideoTracking self);

   public static final native String MaterialVideoTracking_getResultPath(long nativePtr, MaterialVideoTracking self);

   public static final native int MaterialVideoTracking_getTrackerDataId(long nativePtr, MaterialVideoTracking self);

   public static final native int MaterialVideoTracking_getTrackerType(long nativePtr, MaterialVideoTracking self);

   public static final native long MaterialVideoTracking_getTrackers(long nativePtr, MaterialVideoTracking self);

   public static final native int MaterialVideoTracking_getTrackingTimeRange(long nativePtr, MaterialVideoTracking self);

   public static final native String MaterialVideoTracking_getVersion(long nativePtr, MaterialVideoTracking self);

   public static final native void MaterialVideoTracking_resetIsDirty(long nativePtr, MaterialVideoTracking self);

   /**
    * The six long arguments after self pass unchanged to native code in the declared order.
    */
   public static final native void MaterialVideoTracking_restoreByDiff(long nativePtr, MaterialVideoTracking self, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6);

   public static final native void delete_MaterialVideoTracking(long nativePtr);

   static {
      // A patch reporting that it handled initialization skips the library load entirely.
      if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 233014).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // A load failure is ignored, so the error appears later as an UnsatisfiedLinkError
            // from the first native call.
            ;
         }

      }
   }

   public MaterialVideoTrackingModuleJNI() {
      if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 233015).a) {
      }
   }
}
