/*
 * Wraps a native global-adjust parameter object, the value carried in a global-adjust request's
 * params field. An instance either owns its native object or borrows it. An owned instance
 * registers a CustomCleanupWrapper, so the object is freed on delete() or after collection. A
 * borrowed one, like the view getParams returns, has nothing freed from Java at this level.
 * delete() and the cleaner share the wrapper's run(), which clears its flag and pointer so the
 * native delete happens at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateGlobalAdjustParam extends ActionParam {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient UpdateGlobalAdjustParam.CustomCleanupWrapper cleanupWrap;
   private transient long swigCPtr;

   public UpdateGlobalAdjustParam() {
      this(UpdateGlobalAdjustParamModuleJNI.new_UpdateGlobalAdjustParam(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         PatchProxy.a(this, redirect, false, 270137);
      }

   }

   public UpdateGlobalAdjustParam(long cPtr, boolean cMemOwn) {
      // The base constructor gets the upcast pointer; this class keeps cPtr unconverted for its
      // own native calls.
      super(UpdateGlobalAdjustParamModuleJNI.UpdateGlobalAdjustParam_SWIGUpcast(cPtr), cMemOwn, false);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         if(PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 270118).a) {
            return;
         }
      }

      this.swigCPtr = cPtr;
      // Borrowed pointers, such as the one getParams wraps, get no cleaner, so collecting that
      // view never frees memory the request still holds.
      if(cMemOwn) {
         UpdateGlobalAdjustParam.CustomCleanupWrapper wrapper = new UpdateGlobalAdjustParam.CustomCleanupWrapper(cPtr, cMemOwn);
         this.cleanupWrap = wrapper;
         UpdateGlobalAdjustParamModuleJNI.registerCleaner(this, wrapper);
      } else {
         this.cleanupWrap = null;
      }

   }

   /**
    * Yields 0 for null; otherwise prefers the wrapper's pointer, which run() zeroes, so a freed
    * param reports 0.
    */
   public static long getCPtr(UpdateGlobalAdjustParam param) {
      Object cPtr;
      if(param == null) {
         cPtr = Long.valueOf(0L);
      } else {
         UpdateGlobalAdjustParam.CustomCleanupWrapper wrapper = param.cleanupWrap;
         if(wrapper != null) {
            cPtr = Long.valueOf(wrapper.swigCPtr);
         } else {
            cPtr = Long.valueOf(param.swigCPtr);
         }
      }

      return ((Long)cPtr).longValue();
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         if(PatchProxy.a(cPtr, null, redirect, true, 270120).a) {
            return;
         }
      }

      UpdateGlobalAdjustParamModuleJNI.delete_UpdateGlobalAdjustParam(cPtr);
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         if(PatchProxy.a(this, redirect, false, 270132).a) {
            return;
         }
      }

      // Zero means nothing left to free here, so repeated delete() calls only reach
      // super.delete().
      if(this.swigCPtr != 0L) {
         if(this.swigCMemOwn) {
            // Ownership is dropped before the wrapper runs; the wrapper checks its own flag, so
            // clearing this one first does not stop the free.
            this.swigCMemOwn = false;
            UpdateGlobalAdjustParam.CustomCleanupWrapper wrapper = this.cleanupWrap;
            if(wrapper != null) {
               wrapper.run();
            }
         }

         this.swigCPtr = 0L;
      }

      super.delete();
   }

   /**
    * Kept apart from the param so the registered cleanup holds no reference to it and the param
    * can still be collected.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if(redirect != null) {
            if(PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 270116).a) {
               return;
            }
         }

         this.swigCMemOwn = cMemOwn;
         this.swigCPtr = cPtr;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if(redirect != null) {
            if(PatchProxy.a(this, redirect, false, 270117).a) {
               return;
            }
         }

         if(this.swigCPtr != 0L) {
            if(this.swigCMemOwn) {
               // Cleared before the native call so a later cleaner run finds nothing to free.
               this.swigCMemOwn = false;
               UpdateGlobalAdjustParam.deleteInner(this.swigCPtr);
            }

            // Zeroed in every case so getCPtr returns 0 from here on.
            this.swigCPtr = 0L;
         }

      }
   }
}
