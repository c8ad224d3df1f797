/*
 * Holds the native entry points for the segment relationship node, loads the middle-bridge library
 * on class initialization, and offers registerCleaner for the Java wrapper. Cleaner.create runs
 * the given Runnable once the target becomes phantom reachable. The Runnable must not reference
 * the target, or the target never becomes collectable and the cleanup never runs.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ArticleVideoSegmentRelationshipModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   public ArticleVideoSegmentRelationshipModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 190142).a) {
      }
   }

   public static void registerCleaner(Object target, Runnable cleanup) {
      ChangeQuickRedirect redirect = patchRedirect;
      // When a patch handles this call, no Cleaner is created, and owned native memory is not
      // released by garbage collection.
      if (redirect == null || !PatchProxy.a(target, cleanup, null, redirect, true, 190140).a) {
         Cleaner.create(target, cleanup);
      }
   }

   public static final native long ArticleVideoSegmentRelationship_SWIGSmartPtrUpcast(long cPtr);

   public static final native String ArticleVideoSegmentRelationship_getExtra(long cPtr, ArticleVideoSegmentRelationship self);

   /**
    * The wrapper passes itself as self, keeping it reachable while the native code reads through
    * its pointer.
    */
   public static final native String ArticleVideoSegmentRelationship_getNodeName(long cPtr, ArticleVideoSegmentRelationship self);

   public static final native String ArticleVideoSegmentRelationship_getRecommendSegmentId(long cPtr, ArticleVideoSegmentRelationship self);

   public static final native String ArticleVideoSegmentRelationship_getTextMaterialId(long cPtr, ArticleVideoSegmentRelationship self);

   public static final native void ArticleVideoSegmentRelationship_restoreByDiff(long cPtr, ArticleVideoSegmentRelationship self, long diffArg1, long diffArg2, long diffArg3, long diffArg4, long diffArg5, long diffArg6);

   public static final native void delete_ArticleVideoSegmentRelationship(long cPtr);

   static {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 190141).a) {
         try {
            // A missing library is not reported here; it surfaces as UnsatisfiedLinkError on the
            // first native call.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
            // a failed load is ignored here
         }
      }
   }
}
