/*
 * Wraps a native effect-adjust parameter object by pointer. The no-arg constructor creates it
 * natively, and it is freed by delete() or, when owned, by a cleaner registered through
 * AdjustEffectParamsModuleJNI.registerCleaner. For owned instances the pointer is also kept in a
 * CustomCleanupWrapper whose run() does the actual free, and getCPtr prefers that wrapper's copy.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AdjustEffectParams extends ActionParam {
   private transient long swigCPtr;
   private transient AdjustEffectParams.CustomCleanupWrapper cleanupWrap;
   public static ChangeQuickRedirect changeQuickRedirect;

   public AdjustEffectParams(long cPtr, boolean cMemoryOwn) {
      // ActionParam receives the pointer converted by AdjustEffectParams_SWIGUpcast, while this
      // class keeps cPtr itself.
      super(AdjustEffectParamsModuleJNI.AdjustEffectParams_SWIGUpcast(cPtr), cMemoryOwn, false);
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 187716).a) {
         this.swigCPtr = cPtr;
         if (cMemoryOwn) {
            // The cleaner is tied to this object. Once the object is phantom reachable the wrapper
            // runs, and it frees only if it still owns the pointer.
            AdjustEffectParamsModuleJNI.registerCleaner(this, this.cleanupWrap = new AdjustEffectParams.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   public static long getCPtr(AdjustEffectParams params) {
      // Returns 0 for null, and also after an owned object has been freed, because run() zeroes
      // the wrapper's pointer.
      return params == null ? 0L : (params.cleanupWrap != null ? params.cleanupWrap.swigCPtr : params.swigCPtr);
   }

   public static void deleteInner(long cPtr) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 187710).a) {
         AdjustEffectParamsModuleJNI.delete_AdjustEffectParams(cPtr);
      }
   }

   public AdjustEffectParams() {
      this(AdjustEffectParamsModuleJNI.new_AdjustEffectParams(), true);
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 187731).a) {
      }
   }

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 187727).a) {
         if (this.swigCPtr != 0L) {
            // swigCMemOwn is not declared in this class, so this reads the inherited flag and
            // clears it before the wrapper frees.
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               if (this.cleanupWrap != null) {
                  this.cleanupWrap.run();
               }
            }

            // Zeroing makes a second delete() skip the free and go straight to super.delete().
            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   // Frees the native object at most once, and only when it is owned.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;

      @Override
      public final void run() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 187703).a) {
            if (this.swigCPtr != 0L) {
               if (this.swigCMemOwn) {
                  // Cleared before deleteInner, so no later run() from delete() or the cleaner can
                  // free again.
                  this.swigCMemOwn = false;
                  AdjustEffectParams.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }

      /**
       * As a static nested class holding only copied values, it keeps the owner collectable while
       * it is registered with the cleaner.
       */
      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 187702).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }
   }
}
