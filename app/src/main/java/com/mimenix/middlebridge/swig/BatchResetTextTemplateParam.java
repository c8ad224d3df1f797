/*
 * Wraps a native batch reset-text-template parameter struct under ActionParam and frees its native
 * memory either on an explicit delete or through garbage collection. Owning instances hand a
 * cleanup wrapper to the cleaner. Non-owning ones, such as those returned by the request's
 * getParams, have none. getCPtr resolves the address native calls should receive and prefers the
 * wrapper's copy, which drops to zero once the struct has been freed.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class BatchResetTextTemplateParam extends ActionParam {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Null for non-owning instances; when present, its address takes precedence because freeing
    * zeroes it.
    */
   private transient BatchResetTextTemplateParam.CustomCleanupWrapper cleanupWrap;
   private transient long swigCPtr;

   public BatchResetTextTemplateParam() {
      this(BatchResetTextTemplateParamModuleJNI.new_BatchResetTextTemplateParam(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 198179);
         if (result.a) {
            ;
         }

      }
   }

   /**
    * For example, an owning param that has been deleted returns 0 here because its wrapper's
    * address was zeroed, even though the Java object still exists; a null argument also yields 0.
    */
   public static long getCPtr(BatchResetTextTemplateParam param) {
      long cPtr;
      if (param == null) {
         cPtr = 0L;
      } else {
         BatchResetTextTemplateParam.CustomCleanupWrapper wrapper = param.cleanupWrap;
         if (wrapper != null) {
            cPtr = wrapper.swigCPtr;
         } else {
            cPtr = param.swigCPtr;
         }
      }

      return cPtr;
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 198165).a) {
         BatchResetTextTemplateParamModuleJNI.delete_BatchResetTextTemplateParam(cPtr);
      }
   }

   public BatchResetTextTemplateParam(long cPtr, boolean cMemoryOwn) {
      // ActionParam receives the upcast address, while this class stores the original one for
      // deleting.
      super(BatchResetTextTemplateParamModuleJNI.BatchResetTextTemplateParam_SWIGUpcast(cPtr), cMemoryOwn, false);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 198159).a) {
         this.swigCPtr = cPtr;
         // Only ownership creates a wrapper and registers the cleaner, so a view over memory held
         // by a request struct is never freed through this object.
         if (cMemoryOwn) {
            BatchResetTextTemplateParam.CustomCleanupWrapper wrapper = new BatchResetTextTemplateParam.CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrap = wrapper;
            BatchResetTextTemplateParamModuleJNI.registerCleaner(this, wrapper);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   /**
    * This uses the inherited swigCMemOwn flag, not a separate field. The flag is cleared before
    * the wrapper runs, and the wrapper checks its own flag, so freeing still happens.
    * super.delete() runs on every call, after the address is zeroed.
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 198173).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               BatchResetTextTemplateParam.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  wrapper.run();
               }
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   /**
    * Static and holding only an address and a flag, so the cleaner does not keep the param
    * reachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 198157).a) {
            long cPtr = this.swigCPtr;
            if (cPtr != 0L) {
               // Cleared first, so a cleaner run after delete, or a second delete, cannot free the
               // same address again.
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  BatchResetTextTemplateParam.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 198156).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }
   }
}
