/*
 * Native accessors for score records that pair a video with a score and group video entries under
 * a segment id. Each field has a _set/_get pair that takes the owning record's pointer and its
 * Java wrapper, and nested or list fields cross the boundary as raw long pointers. Object lifetime
 * runs through the new_/delete_ pairs and registerCleaner, which binds a cleanup Runnable to a
 * wrapper's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SmartEditDefineModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   /**
    * Takes both the raw VideoParam pointer and its Java wrapper. The getter below returns only a
    * pointer, which the caller must wrap itself.
    */
   public static final native void SETextToVideoScoreInfo_VideoInfo_video_set(long cPtr, SETextToVideoScoreInfo.VideoInfo self, long videoPtr, VideoParam video);

   public static final native long SETextToVideoScoreInfo_VideoInfo_video_get(long cPtr, SETextToVideoScoreInfo.VideoInfo self);

   public static final native void SETextToVideoScoreInfo_VideoInfo_score_set(long cPtr, SETextToVideoScoreInfo.VideoInfo self, double value);

   public static final native double SETextToVideoScoreInfo_VideoInfo_score_get(long cPtr, SETextToVideoScoreInfo.VideoInfo self);

   public static final native long new_SETextToVideoScoreInfo_VideoInfo();

   public static final native void delete_SETextToVideoScoreInfo_VideoInfo(long cPtr);

   public static final native long new_SETextToVideoScoreInfo();

   public static final native void delete_SETextToVideoScoreInfo(long cPtr);

   public static final native void SETextToVideoScoreInfo_segmentId_set(long cPtr, SETextToVideoScoreInfo self, String value);

   public static final native String SETextToVideoScoreInfo_segmentId_get(long cPtr, SETextToVideoScoreInfo self);

   /**
    * videoInfos crosses the boundary as a raw pointer to a native container, not as a Java
    * collection.
    */
   public static final native void SETextToVideoScoreInfo_videoInfos_set(long cPtr, SETextToVideoScoreInfo self, long value);

   public static final native long SETextToVideoScoreInfo_videoInfos_get(long cPtr, SETextToVideoScoreInfo self);

   public static void registerCleaner(Object obj, Runnable action) {
      ChangeQuickRedirect patchRedirect = SmartEditDefineModuleJNI.patchRedirect;
      if (patchRedirect == null || !PatchProxy.a(obj, action, null, patchRedirect, true, 259963).a) {
         // The action runs on the Cleaner's thread once obj becomes phantom reachable.
         Cleaner.create(obj, action);
      }
   }

   public SmartEditDefineModuleJNI() {
      ChangeQuickRedirect patchRedirect = SmartEditDefineModuleJNI.patchRedirect;
      if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 259965).a) {
      }
   }

   static {
      ChangeQuickRedirect patchRedirect = SmartEditDefineModuleJNI.patchRedirect;
      if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 259964).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
         }
      }
   }
}
