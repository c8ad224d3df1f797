/*
 * Owns or borrows a native adjustable-info record held as a long pointer. The no-argument
 * constructor allocates a fresh record with new_GameplayAdjustableInfo and adopts it as owner. The
 * (pointer, owner) constructor adopts an existing record. An owner registers a
 * CustomCleanupWrapper with a Cleaner, which frees the record through deleteInner once this
 * wrapper becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GameplayAdjustableInfo {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient CustomCleanupWrapper cleanupWrap;
   protected transient boolean swigCMemOwn;
   private transient long swigCPtr;

   public GameplayAdjustableInfo() {
      // Passing true makes this wrapper responsible for freeing the record it just allocated.
      this(GameplayAdjustableInfoModuleJNI.new_GameplayAdjustableInfo(), true);
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 213027).a) {
         return;
      }
   }

   public GameplayAdjustableInfo(long swigCPtr, boolean swigCMemOwn) {
      if (changeQuickRedirect == null
              || !PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 213017).a) {
         this.swigCPtr = swigCPtr;
         this.swigCMemOwn = swigCMemOwn;
         // Borrowed pointers get no cleanup, so freeing them is left to whoever owns them.
         if (swigCMemOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(swigCPtr, swigCMemOwn);
            GameplayAdjustableInfoModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   public static void deleteInner(long swigCPtr) {
      if (changeQuickRedirect == null
              || !PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 213019).a) {
         GameplayAdjustableInfoModuleJNI.delete_GameplayAdjustableInfo(swigCPtr);
      }
   }

   /**
    * Static, so the cleanup holds only the copied pointer and flag and not the wrapper; a
    * reference to the wrapper would keep it reachable, and the cleanup would never run.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      @Override
      public final void run() {
         if (changeQuickRedirect == null
                 || !PatchProxy.a(this, changeQuickRedirect, false, 213016).a) {
            // Resetting the flag and zeroing the pointer ensure delete_GameplayAdjustableInfo runs
            // at most once per pointer.
            if (this.swigCPtr != 0L) {
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  GameplayAdjustableInfo.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
         if (changeQuickRedirect == null
                 || !PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 213015).a) {
            this.swigCMemOwn = swigCMemOwn;
            this.swigCPtr = swigCPtr;
         }
      }
   }
}
