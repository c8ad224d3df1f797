/*
 * Java handle for one native score record, which its module gives a segment id and a vector of
 * video parameters. The no-arg constructor allocates and owns a record. The two-argument
 * constructor adopts a pointer and, when owning, registers a CustomCleanupWrapper so deleteInner
 * frees the record after this object is unreachable. getCPtr turns a handle, or null, into the
 * address that native calls expect.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AutoSortAndReplaceArticleVideoScoreParam {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   protected transient boolean swigCMemOwn;
   private transient AutoSortAndReplaceArticleVideoScoreParam.CustomCleanupWrapper cleanupWrap;

   public AutoSortAndReplaceArticleVideoScoreParam() {
      // The chained constructor allocates and registers cleanup before the redirect check runs.
      this(AutoSortAndReplaceArticleVideoScoreParamModuleJNI.new_AutoSortAndReplaceArticleVideoScoreParam(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 197833);
         if (result.a) {
            return;
         }
      }

   }

   /**
    * Null gives 0. An owned handle reports the wrapper's pointer, which run() sets to 0, so a
    * freed record reports 0.
    */
   public static long getCPtr(AutoSortAndReplaceArticleVideoScoreParam param) {
      long pointer;
      if (param == null) {
         pointer = 0L;
      } else if (param.cleanupWrap != null) {
         pointer = param.cleanupWrap.swigCPtr;
      } else {
         pointer = param.swigCPtr;
      }

      return pointer;
   }

   public static void deleteInner(long pointer) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(pointer, null, redirect, true, 197830);
         if (result.a) {
            return;
         }
      }

      AutoSortAndReplaceArticleVideoScoreParamModuleJNI.delete_AutoSortAndReplaceArticleVideoScoreParam(pointer);
   }

   /**
    * A non-owning handle registers no cleanup and leaves cleanupWrap null, so getCPtr falls back
    * to swigCPtr.
    */
   public AutoSortAndReplaceArticleVideoScoreParam(long swigCPtr, boolean swigCMemOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(swigCPtr, swigCMemOwn, this, redirect, false, 197823);
         if (result.a) {
            return;
         }
      }

      this.swigCPtr = swigCPtr;
      this.swigCMemOwn = swigCMemOwn;
      if (swigCMemOwn) {
         AutoSortAndReplaceArticleVideoScoreParamModuleJNI.register(this, this.cleanupWrap = new AutoSortAndReplaceArticleVideoScoreParam.CustomCleanupWrapper(swigCPtr, swigCMemOwn));
      } else {
         this.cleanupWrap = null;
      }

   }

   /**
    * Static, so the Runnable handed to the cleaner holds no reference back to the handle.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean owned;
      public transient long swigCPtr;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 197822);
            if (result.a) {
               return;
            }
         }

         // owned is cleared before the free and the pointer is zeroed after it, so a second run
         // frees nothing.
         if (this.swigCPtr != 0L) {
            if (this.owned) {
               this.owned = false;
               AutoSortAndReplaceArticleVideoScoreParam.deleteInner(this.swigCPtr);
            }

            this.swigCPtr = 0L;
         }

      }

      public CustomCleanupWrapper(long swigCPtr, boolean owned) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(swigCPtr, owned, this, redirect, false, 197821);
            if (result.a) {
               return;
            }
         }

         this.owned = owned;
         this.swigCPtr = swigCPtr;
      }
   }
}
