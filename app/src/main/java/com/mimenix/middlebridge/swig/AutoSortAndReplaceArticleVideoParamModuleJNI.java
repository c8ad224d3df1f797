/*
 * Declares the native entry points for the video parameter record: a getter and setter for each of
 * its fields, plus allocation and deletion. Each accessor takes the raw record pointer and the
 * Java wrapper. The static initializer loads the middle-bridge library when the class is first
 * initialized. register ties a cleanup Runnable to an owner through sun.misc.Cleaner, which is how
 * owning wrappers arrange for their records to be freed.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AutoSortAndReplaceArticleVideoParamModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   /**
    * Passing the wrapper as well as its pointer keeps the wrapper reachable for the length of the
    * call, so its cleaner cannot free the record in mid-call.
    */
   public static final native String AutoSortAndReplaceArticleVideoParam_mediaId_get(long ptr, AutoSortAndReplaceArticleVideoParam self);

   public static final native void AutoSortAndReplaceArticleVideoParam_mediaId_set(long ptr, AutoSortAndReplaceArticleVideoParam self, String value);

   public static final native String AutoSortAndReplaceArticleVideoParam_filePath_get(long ptr, AutoSortAndReplaceArticleVideoParam self);

   public static final native void AutoSortAndReplaceArticleVideoParam_filePath_set(long ptr, AutoSortAndReplaceArticleVideoParam self, String value);

   /**
    * start and duration cross as Java long, score, width and height as double, and metaType as
    * int.
    */
   public static final native long AutoSortAndReplaceArticleVideoParam_start_get(long ptr, AutoSortAndReplaceArticleVideoParam self);

   public static final native void AutoSortAndReplaceArticleVideoParam_start_set(long ptr, AutoSortAndReplaceArticleVideoParam self, long value);

   public static final native long AutoSortAndReplaceArticleVideoParam_duration_get(long ptr, AutoSortAndReplaceArticleVideoParam self);

   public static final native void AutoSortAndReplaceArticleVideoParam_duration_set(long ptr, AutoSortAndReplaceArticleVideoParam self, long value);

   public static final native double AutoSortAndReplaceArticleVideoParam_score_get(long ptr, AutoSortAndReplaceArticleVideoParam self);

   public static final native void AutoSortAndReplaceArticleVideoParam_score_set(long ptr, AutoSortAndReplaceArticleVideoParam self, double value);

   public static final native int AutoSortAndReplaceArticleVideoParam_metaType_get(long ptr, AutoSortAndReplaceArticleVideoParam self);

   public static final native void AutoSortAndReplaceArticleVideoParam_metaType_set(long ptr, AutoSortAndReplaceArticleVideoParam self, int value);

   public static final native double AutoSortAndReplaceArticleVideoParam_width_get(long ptr, AutoSortAndReplaceArticleVideoParam self);

   public static final native void AutoSortAndReplaceArticleVideoParam_width_set(long ptr, AutoSortAndReplaceArticleVideoParam self, double value);

   public static final native double AutoSortAndReplaceArticleVideoParam_height_get(long ptr, AutoSortAndReplaceArticleVideoParam self);

   public static final native void AutoSortAndReplaceArticleVideoParam_height_set(long ptr, AutoSortAndReplaceArticleVideoParam self, double value);

   public static final native boolean AutoSortAndReplaceArticleVideoParam_isRecommendMaterial_get(long ptr, AutoSortAndReplaceArticleVideoParam self);

   public static final native void AutoSortAndReplaceArticleVideoParam_isRecommendMaterial_set(long ptr, AutoSortAndReplaceArticleVideoParam self, boolean value);

   /**
    * Returns the address of a new record. The no-arg Java constructor takes ownership of it.
    */
   public static final native long new_AutoSortAndReplaceArticleVideoParam();

   /**
    * Reached through deleteInner. The pointer must not be freed anywhere else as well.
    */
   public static final native void delete_AutoSortAndReplaceArticleVideoParam(long ptr);

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // The library is loaded unless a redirect is set and reports the initializer as handled.
      if (redirect == null || !PatchProxy.a(null, redirect, true, 197819).a) {
         try {
            // Other module classes load the same library name. Repeat loads of an already loaded
            // library in the same class loader are ignored.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            ;
         }

      }
   }

   public AutoSortAndReplaceArticleVideoParamModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 197820);
         if (result.a) {
            return;
         }
      }

   }

   /**
    * Cleaner.create runs cleanup once, on the reference handler thread, after owner becomes
    * phantom reachable. cleanup must not refer to owner, or it never runs.
    */
   public static void register(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(owner, cleanup, null, redirect, true, 197818);
         if (result.a) {
            return;
         }
      }

      Cleaner.create(owner, cleanup);
   }
}
