/*
 * Java handle for one native video parameter record. The no-arg constructor allocates a record and
 * owns it. The two-argument constructor adopts an existing pointer and, when owning, registers a
 * CustomCleanupWrapper through the module's register so deleteInner frees the record once this
 * object is unreachable. getCPtr resolves the address that other wrappers pass into native calls.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AutoSortAndReplaceArticleVideoParam {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   protected transient boolean swigCMemOwn;
   private transient AutoSortAndReplaceArticleVideoParam.CustomCleanupWrapper cleanupWrap;

   public AutoSortAndReplaceArticleVideoParam() {
      // Allocation and ownership happen in the chained constructor before the redirect check.
      this(AutoSortAndReplaceArticleVideoParamModuleJNI.new_AutoSortAndReplaceArticleVideoParam(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 197815);
         if (result.a) {
            return;
         }
      }

   }

   /**
    * Null gives 0. An owned handle reports the wrapper's pointer, which becomes 0 after cleanup,
    * so a freed record reports 0.
    */
   public static long getCPtr(AutoSortAndReplaceArticleVideoParam param) {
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
         PatchProxyResult result = PatchProxy.a(pointer, null, redirect, true, 197795);
         if (result.a) {
            return;
         }
      }

      AutoSortAndReplaceArticleVideoParamModuleJNI.delete_AutoSortAndReplaceArticleVideoParam(pointer);
   }

   /**
    * With swigCMemOwn false, no cleanup is registered and this object never frees the record.
    */
   public AutoSortAndReplaceArticleVideoParam(long swigCPtr, boolean swigCMemOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(swigCPtr, swigCMemOwn, this, redirect, false, 197802);
         if (result.a) {
            return;
         }
      }

      this.swigCPtr = swigCPtr;
      this.swigCMemOwn = swigCMemOwn;
      if (swigCMemOwn) {
         // The wrapper is assigned to the field and registered in one expression, so getCPtr sees
         // the same wrapper that the cleaner runs.
         AutoSortAndReplaceArticleVideoParamModuleJNI.register(this, this.cleanupWrap = new AutoSortAndReplaceArticleVideoParam.CustomCleanupWrapper(swigCPtr, swigCMemOwn));
      } else {
         this.cleanupWrap = null;
      }

   }

   /**
    * Static, so the registered Runnable keeps no reference to the outer handle.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean owned;
      public transient long swigCPtr;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 197791);
            if (result.a) {
               return;
            }
         }

         // Clears owned before freeing and zeroes the pointer afterwards, so a repeated run does
         // nothing.
         if (this.swigCPtr != 0L) {
            if (this.owned) {
               this.owned = false;
               AutoSortAndReplaceArticleVideoParam.deleteInner(this.swigCPtr);
            }

            this.swigCPtr = 0L;
         }

      }

      public CustomCleanupWrapper(long swigCPtr, boolean owned) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(swigCPtr, owned, this, redirect, false, 197790);
            if (result.a) {
               return;
            }
         }

         this.owned = owned;
         this.swigCPtr = swigCPtr;
      }
   }
}
