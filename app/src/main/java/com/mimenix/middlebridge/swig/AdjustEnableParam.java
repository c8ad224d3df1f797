/*
 * Wraps a native enable-toggle parameter object by pointer. The no-arg constructor allocates it,
 * and it is freed through delete() or, for owned instances, a cleaner registered via
 * AdjustEnableParamModuleJNI.registerCleaner. The CustomCleanupWrapper holds the shared pointer
 * and ownership flag, so whichever of delete() and the cleaner runs first frees the object and the
 * other finds nothing left.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AdjustEnableParam extends ActionParam {
   private transient long swigCPtr;
   private transient AdjustEnableParam.CustomCleanupWrapper cleanupWrap;
   public static ChangeQuickRedirect changeQuickRedirect;

   public AdjustEnableParam(long cPtr, boolean cMemoryOwn) {
      // ActionParam gets the upcast base pointer, while swigCPtr keeps the derived one.
      super(AdjustEnableParamModuleJNI.AdjustEnableParam_SWIGUpcast(cPtr), cMemoryOwn, false);
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 187743).a) {
         this.swigCPtr = cPtr;
         if (cMemoryOwn) {
            // Only owned instances register a cleaner, so an unowned pointer is never freed here.
            AdjustEnableParamModuleJNI.registerCleaner(this, this.cleanupWrap = new AdjustEnableParam.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   public static long getCPtr(AdjustEnableParam param) {
      // A null argument gives 0, and so does an owned object already freed by run(), whose wrapper
      // pointer is then 0.
      return param == null ? 0L : (param.cleanupWrap != null ? param.cleanupWrap.swigCPtr : param.swigCPtr);
   }

   public static void deleteInner(long cPtr) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 187748).a) {
         AdjustEnableParamModuleJNI.delete_AdjustEnableParam(cPtr);
      }
   }

   public AdjustEnableParam() {
      this(AdjustEnableParamModuleJNI.new_AdjustEnableParam(), true);
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 187752).a) {
      }
   }

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 187746).a) {
         if (this.swigCPtr != 0L) {
            // Uses the inherited swigCMemOwn flag and clears it before the wrapper frees, so a
            // repeated delete() cannot free again.
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               if (this.cleanupWrap != null) {
                  this.cleanupWrap.run();
               }
            }

            // With the pointer at 0, any later delete() goes straight to super.delete().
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
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 187742).a) {
            if (this.swigCPtr != 0L) {
               // Clearing the flag first means a second run() only zeroes the pointer.
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  AdjustEnableParam.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }

      /**
       * Holds copies of the pointer and flag and no reference to the outer object, which would
       * otherwise keep it reachable.
       */
      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 187741).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }
   }
}
