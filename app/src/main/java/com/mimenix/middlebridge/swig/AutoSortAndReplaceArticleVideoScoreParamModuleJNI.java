/*
 * Declares the native entry points for the score record and for the vector of video parameter
 * records used as its videos field. The record has segment id and videos accessors plus allocation
 * and deletion. The vector has allocation, sizing and capacity, clear, add, get, set, remove and
 * deletion. Calls take the raw pointer and the Java wrapper. The static initializer loads the
 * middle-bridge library, and register attaches cleanup to an owner through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AutoSortAndReplaceArticleVideoScoreParamModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native String AutoSortAndReplaceArticleVideoScoreParam_segmentId_get(long ptr, AutoSortAndReplaceArticleVideoScoreParam self);

   public static final native void AutoSortAndReplaceArticleVideoScoreParam_segmentId_set(long ptr, AutoSortAndReplaceArticleVideoScoreParam self, String value);

   /**
    * The videos getter returns an address, not an object, and the caller wraps it. The setter
    * takes the vector's address and the vector object.
    */
   public static final native long AutoSortAndReplaceArticleVideoScoreParam_videos_get(long ptr, AutoSortAndReplaceArticleVideoScoreParam self);

   public static final native void AutoSortAndReplaceArticleVideoScoreParam_videos_set(long ptr, AutoSortAndReplaceArticleVideoScoreParam self, long videosPtr, VectorOfAutoSortAndReplaceArticleVideoParam videos);

   public static final native long new_AutoSortAndReplaceArticleVideoScoreParam();

   public static final native void delete_AutoSortAndReplaceArticleVideoScoreParam(long ptr);

   public static final native long new_VectorOfAutoSortAndReplaceArticleVideoParam();

   public static final native long VectorOfAutoSortAndReplaceArticleVideoParam_capacity(long ptr, VectorOfAutoSortAndReplaceArticleVideoParam self);

   /**
    * capacity and reserve use Java long counts, while indices and doSize use int.
    */
   public static final native void VectorOfAutoSortAndReplaceArticleVideoParam_reserve(long ptr, VectorOfAutoSortAndReplaceArticleVideoParam self, long count);

   public static final native boolean VectorOfAutoSortAndReplaceArticleVideoParam_isEmpty(long ptr, VectorOfAutoSortAndReplaceArticleVideoParam self);

   public static final native void VectorOfAutoSortAndReplaceArticleVideoParam_clear(long ptr, VectorOfAutoSortAndReplaceArticleVideoParam self);

   /**
    * Two add forms: __SWIG_0 appends, and __SWIG_1 inserts at an int index. The element crosses as
    * its address plus its wrapper.
    */
   public static final native void VectorOfAutoSortAndReplaceArticleVideoParam_doAdd__SWIG_0(long ptr, VectorOfAutoSortAndReplaceArticleVideoParam self, long elementPtr, AutoSortAndReplaceArticleVideoParam element);

   public static final native void VectorOfAutoSortAndReplaceArticleVideoParam_doAdd__SWIG_1(long ptr, VectorOfAutoSortAndReplaceArticleVideoParam self, int index, long elementPtr, AutoSortAndReplaceArticleVideoParam element);

   /**
    * doGet, doSet and doRemove return element addresses, which the caller must wrap.
    */
   public static final native long VectorOfAutoSortAndReplaceArticleVideoParam_doGet(long ptr, VectorOfAutoSortAndReplaceArticleVideoParam self, int index);

   public static final native long VectorOfAutoSortAndReplaceArticleVideoParam_doSet(long ptr, VectorOfAutoSortAndReplaceArticleVideoParam self, int index, long elementPtr, AutoSortAndReplaceArticleVideoParam element);

   public static final native long VectorOfAutoSortAndReplaceArticleVideoParam_doRemove(long ptr, VectorOfAutoSortAndReplaceArticleVideoParam self, int index);

   public static final native void VectorOfAutoSortAndReplaceArticleVideoParam_doRemoveRange(long ptr, VectorOfAutoSortAndReplaceArticleVideoParam self, int fromIndex, int toIndex);

   public static final native int VectorOfAutoSortAndReplaceArticleVideoParam_doSize(long ptr, VectorOfAutoSortAndReplaceArticleVideoParam self);

   /**
    * Frees a vector allocated by new_VectorOfAutoSortAndReplaceArticleVideoParam.
    */
   public static final native void delete_VectorOfAutoSortAndReplaceArticleVideoParam(long ptr);

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // Skips loading only when a redirect is set and its result flag is true.
      if (redirect == null || !PatchProxy.a(null, redirect, true, 197836).a) {
         try {
            // The library is the same one loaded by the other module classes. Repeat loads of a
            // loaded library in one class loader are ignored.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // A link error is swallowed here, so the first native call is where a missing library
            // surfaces.
            ;
         }

      }
   }

   public AutoSortAndReplaceArticleVideoScoreParamModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 197837);
         if (result.a) {
            return;
         }
      }

   }

   /**
    * The cleanup Runnable runs once after owner becomes phantom reachable, so it must not hold
    * owner.
    */
   public static void register(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(owner, cleanup, null, redirect, true, 197835);
         if (result.a) {
            return;
         }
      }

      Cleaner.create(owner, cleanup);
   }
}
