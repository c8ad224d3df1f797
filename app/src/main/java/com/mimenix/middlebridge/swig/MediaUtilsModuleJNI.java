/*
 * Declares the native entry points behind MediaUtils and loads the middle-bridge library when the
 * class initializes. It also offers setupCleanup, which ties freeing a wrapper's native memory to
 * garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MediaUtilsModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   static {
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 233551).a) {
         // An UnsatisfiedLinkError is swallowed, so the class still initializes; any native method
         // called afterwards throws UnsatisfiedLinkError instead.
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // a failed load is ignored here
         }
      }

   }

   public MediaUtilsModuleJNI() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 233552).a);
   }

   public static final native long MediaUtils_create();

   /**
    * Each instance function takes the native address first and the Java wrapper second.
    */
   public static final native long MediaUtils_detectAudioSnr(long cPtr, MediaUtils self, String firstPath, String secondPath);

   public static final native double MediaUtils_estimateExportGIFSize(long cPtr, MediaUtils self, boolean flag, long duration, int width, int height, int frameRate);

   public static final native String MediaUtils_getInfoStickerData(long cPtr, MediaUtils self, String path);

   public static final native boolean MediaUtils_isCanTransCode(long cPtr, MediaUtils self, String path, int mode);

   public static final native boolean MediaUtils_setGifMetaData(long cPtr, MediaUtils self, String gifPath, String key, String value);

   public static final native void delete_MediaUtils(long cPtr);

   public static void setupCleanup(Object owner, Runnable cleanup) {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 233550);
         if (result.a) {
            return;
         }
      }

      // sun.misc.Cleaner keeps a phantom reference to owner and runs cleanup once after owner
      // becomes phantom reachable; cleanup must not refer to owner, or that point is never
      // reached.
      Cleaner.create(owner, cleanup);
   }
}
