/*
 * Declares the native accessors for SubtitleKeywordsInfoParam: an enable flag, a range handle,
 * construction, upcast and deletion. registerCleaner ties a cleanup task to a Java object through
 * sun.misc.Cleaner, and SubtitleKeywordsInfoParam calls it for every instance it owns. The
 * middle-bridge library is loaded in the static block before any native method is used.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SubtitleKeywordsInfoParamModuleJNI {
   public static ChangeQuickRedirect redirector;

   public static final native boolean SubtitleKeywordsInfoParam_enable_get(long nativeHandle, SubtitleKeywordsInfoParam self);

   public static final native void SubtitleKeywordsInfoParam_enable_set(long nativeHandle, SubtitleKeywordsInfoParam self, boolean value);

   public static final native long SubtitleKeywordsInfoParam_range_get(long nativeHandle, SubtitleKeywordsInfoParam self);

   /**
    * Takes the range both as a raw handle and as its VectorOfTextRangeParam wrapper, after the
    * param's own handle and wrapper.
    */
   public static final native void SubtitleKeywordsInfoParam_range_set(long nativeHandle, SubtitleKeywordsInfoParam self, long rangeHandle, VectorOfTextRangeParam range);

   public static final native long SubtitleKeywordsInfoParam_SWIGUpcast(long nativeHandle);

   public static final native void delete_SubtitleKeywordsInfoParam(long nativeHandle);

   /**
    * Returns the handle of a newly created native object; the no-argument
    * SubtitleKeywordsInfoParam constructor takes ownership of it.
    */
   public static final native long new_SubtitleKeywordsInfoParam();

   /**
    * Cleaner.create runs cleanup once owner becomes phantom reachable; cleanup must not refer to
    * owner, or owner would stay reachable and the task would never run.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect quickRedirect = redirector;
      if (quickRedirect == null || !PatchProxy.a(owner, cleanup, null, quickRedirect, true, 263287).a) {
         Cleaner.create(owner, cleanup);
      }
   }

   // Loads the native library unless a hotfix patch takes over; load failures are ignored.
   static {
      ChangeQuickRedirect quickRedirect = redirector;
      // With no redirector the load always runs; with one, it runs only when the proxy result's
      // flag a is false.
      if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 263288).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }

   public SubtitleKeywordsInfoParamModuleJNI() {
      ChangeQuickRedirect quickRedirect = redirector;
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 263289);
         if (result.a) {
            return;
         }
      }

   }
}
