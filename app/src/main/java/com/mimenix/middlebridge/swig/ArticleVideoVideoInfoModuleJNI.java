/*
 * Gives Java the native calls for the video info node: caption, VIP flag, query, source, URL, node
 * name, restore and delete. The middle-bridge library loads when the class initializes.
 * registerCleaner schedules an owned wrapper's release with Cleaner, which runs the Runnable once
 * the target is phantom reachable; the Runnable must not refer to the target.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ArticleVideoVideoInfoModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   public ArticleVideoVideoInfoModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 190174).a) {
      }
   }

   public static void registerCleaner(Object target, Runnable cleanup) {
      ChangeQuickRedirect redirect = patchRedirect;
      // Skipped when a patch reports this call handled, in which case garbage collection frees
      // nothing native for this object.
      if (redirect == null || !PatchProxy.a(target, cleanup, null, redirect, true, 190172).a) {
         Cleaner.create(target, cleanup);
      }
   }

   public static final native long ArticleVideoVideoInfo_SWIGSmartPtrUpcast(long cPtr);

   public static final native String ArticleVideoVideoInfo_getCaption(long cPtr, ArticleVideoVideoInfo self);

   /**
    * Each getter also receives the wrapper, so the wrapper stays reachable until the native call
    * returns.
    */
   public static final native boolean ArticleVideoVideoInfo_getIsVip(long cPtr, ArticleVideoVideoInfo self);

   public static final native String ArticleVideoVideoInfo_getNodeName(long cPtr, ArticleVideoVideoInfo self);

   public static final native String ArticleVideoVideoInfo_getQuery(long cPtr, ArticleVideoVideoInfo self);

   public static final native int ArticleVideoVideoInfo_getSource(long cPtr, ArticleVideoVideoInfo self);

   public static final native String ArticleVideoVideoInfo_getUrl(long cPtr, ArticleVideoVideoInfo self);

   public static final native void ArticleVideoVideoInfo_restoreByDiff(long cPtr, ArticleVideoVideoInfo self, long diffArg1, long diffArg2, long diffArg3, long diffArg4, long diffArg5, long diffArg6);

   public static final native void delete_ArticleVideoVideoInfo(long cPtr);

   static {
      ChangeQuickRedirect redirect = patchRedirect;
      // An UnsatisfiedLinkError is caught, so a missing library shows up only when a native is
      // first invoked.
      if (redirect == null || !PatchProxy.a(null, redirect, true, 190173).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
            // a failed load is ignored here
         }
      }
   }
}
