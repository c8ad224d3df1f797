/*
 * Declares the static native entry points for one node type and loads the middle-bridge library
 * when the class initializes. Wrapper classes reach the natives through these statics, so the
 * first such call triggers class initialization and the load before any native is bound. Each
 * accessor takes the raw pointer plus the Java wrapper as self; passing the wrapper keeps it
 * reachable for the whole call, so its cleanup cannot run mid-call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ArticleVideoRecommendInfoModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   public ArticleVideoRecommendInfoModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 190126).a) {
      }
   }

   /**
    * Maps a pointer of this type to the pointer handed to the Node base class.
    */
   public static final native long ArticleVideoRecommendInfo_SWIGSmartPtrUpcast(long cPtr);

   public static final native String ArticleVideoRecommendInfo_getCustomTitle(long cPtr, ArticleVideoRecommendInfo self);

   public static final native long ArticleVideoRecommendInfo_getEventId(long cPtr, ArticleVideoRecommendInfo self);

   public static final native String ArticleVideoRecommendInfo_getLink(long cPtr, ArticleVideoRecommendInfo self);

   public static final native String ArticleVideoRecommendInfo_getNodeName(long cPtr, ArticleVideoRecommendInfo self);

   public static final native long ArticleVideoRecommendInfo_getSectionSegmentRelationship(long cPtr, ArticleVideoRecommendInfo self);

   public static final native String ArticleVideoRecommendInfo_getTitle(long cPtr, ArticleVideoRecommendInfo self);

   public static final native void ArticleVideoRecommendInfo_resetIsDirty(long cPtr, ArticleVideoRecommendInfo self);

   public static final native void ArticleVideoRecommendInfo_restoreByDiff(long cPtr, ArticleVideoRecommendInfo self, long diffArg1, long diffArg2, long diffArg3, long diffArg4, long diffArg5, long diffArg6);

   public static final native void delete_ArticleVideoRecommendInfo(long cPtr);

   static {
      ChangeQuickRedirect redirect = patchRedirect;
      // The load is skipped only when patchRedirect is set and PatchProxy reports the call
      // handled; if the library is missing, the first native call here throws UnsatisfiedLinkError
      // instead.
      if (redirect == null || !PatchProxy.a(null, redirect, true, 190125).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
            // a failed load is ignored here
         }
      }
   }
}
