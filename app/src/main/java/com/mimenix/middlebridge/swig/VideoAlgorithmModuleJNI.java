/*
 * Declares the native entry points for the video algorithm node and loads the middle-bridge
 * library when the class is initialised. Instance calls take the raw node pointer together with
 * the VideoAlgorithm object it belongs to. registerCleaner attaches a cleanup Runnable to an owner
 * through sun.misc.Cleaner, which runs it once the owner is only phantom reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VideoAlgorithmModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   /**
    * Returns the pointer that VideoAlgorithm hands to the Node base constructor.
    */
   public static final native long VideoAlgorithm_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Getters typed long return native addresses that the caller wraps in a Java class. Passing
    * self keeps that Java object reachable during the call, so its cleaner cannot free the node in
    * the middle of it.
    */
   public static final native long VideoAlgorithm_getAiBackgroundConfigs(long cPtr, VideoAlgorithm self);

   public static final native long VideoAlgorithm_getAiExpressionDriven(long cPtr, VideoAlgorithm self);

   public static final native long VideoAlgorithm_getAiMotionDriven(long cPtr, VideoAlgorithm self);

   public static final native long VideoAlgorithm_getAigcGenerate(long cPtr, VideoAlgorithm self);

   public static final native long VideoAlgorithm_getAlgorithms(long cPtr, VideoAlgorithm self);

   public static final native long VideoAlgorithm_getComplementFrameConfig(long cPtr, VideoAlgorithm self);

   public static final native long VideoAlgorithm_getDeflicker(long cPtr, VideoAlgorithm self);

   public static final native long VideoAlgorithm_getGameplayConfigs(long cPtr, VideoAlgorithm self);

   public static final native long VideoAlgorithm_getImageInterpretation(long cPtr, VideoAlgorithm self);

   public static final native long VideoAlgorithm_getModifyAlgorithms(long cPtr, VideoAlgorithm self);

   public static final native long VideoAlgorithm_getMotionBlurConfig(long cPtr, VideoAlgorithm self);

   public static final native long VideoAlgorithm_getMouthShapeDriver(long cPtr, VideoAlgorithm self);

   /**
    * String getters hand back Java strings directly, with nothing to wrap or free.
    */
   public static final native String VideoAlgorithm_getNodeName(long cPtr, VideoAlgorithm self);

   public static final native long VideoAlgorithm_getNoiseReduction(long cPtr, VideoAlgorithm self);

   public static final native String VideoAlgorithm_getPath(long cPtr, VideoAlgorithm self);

   public static final native long VideoAlgorithm_getQualityEnhance(long cPtr, VideoAlgorithm self);

   public static final native long VideoAlgorithm_getSmartComplementFrame(long cPtr, VideoAlgorithm self);

   public static final native long VideoAlgorithm_getStoryVideoModifyVideoConfig(long cPtr, VideoAlgorithm self);

   public static final native long VideoAlgorithm_getSuperResolution(long cPtr, VideoAlgorithm self);

   public static final native long VideoAlgorithm_getTimeRange(long cPtr, VideoAlgorithm self);

   public static final native void VideoAlgorithm_resetIsDirty(long cPtr, VideoAlgorithm self);

   public static final native void VideoAlgorithm_restoreByDiff(long cPtr, VideoAlgorithm self, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7);

   /**
    * Called by VideoAlgorithm.deleteInner after the cleanup wrapper has checked ownership.
    */
   public static final native void delete_VideoAlgorithm(long cPtr);

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // The load is skipped only when the redirect handles the initialiser; the native methods
      // then stay unlinked unless the library is loaded elsewhere.
      if (redirect == null || !PatchProxy.a(null, redirect, true, 287994).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // the library may already be loaded by another module
         }
      }
   }

   public VideoAlgorithmModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 287995).a) {
      }
   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(owner, cleanup, null, redirect, true, 287993).a) {
         return;
      }
      // Cleaner keeps the created cleaner reachable itself, so the return value need not be
      // stored. The cleanup must not reference owner, or owner never becomes unreachable and the
      // cleanup never runs.
      Cleaner.create(owner, cleanup);
   }
}
