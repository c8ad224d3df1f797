/*
 * Owns or borrows a native record whose four string fields are declared in
 * GameplayBachInfoModuleJNI. The no-argument constructor allocates a fresh record and adopts it as
 * owner. The (pointer, owner) constructor adopts an existing pointer. An owner registers a
 * CustomCleanupWrapper, which frees the record through deleteInner once this wrapper is
 * unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GameplayBachInfo {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient CustomCleanupWrapper cleanupWrap;
   protected transient boolean swigCMemOwn;
   private transient long swigCPtr;

   public GameplayBachInfo() {
      // Ownership true makes this wrapper responsible for freeing the record it just allocated.
      this(GameplayBachInfoModuleJNI.new_GameplayBachInfo(), true);
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 213050).a) {
         return;
      }
   }

   public GameplayBachInfo(long swigCPtr, boolean swigCMemOwn) {
      if (changeQuickRedirect == null
              || !PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 213036).a) {
         this.swigCPtr = swigCPtr;
         this.swigCMemOwn = swigCMemOwn;
         // Only owners register cleanup; a borrowed pointer leaves cleanupWrap null and is never
         // freed from here.
         if (swigCMemOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(swigCPtr, swigCMemOwn);
            GameplayBachInfoModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   public static void deleteInner(long swigCPtr) {
      if (changeQuickRedirect == null
              || !PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 213042).a) {
         GameplayBachInfoModuleJNI.delete_GameplayBachInfo(swigCPtr);
      }
   }

   /**
    * Static, holding copies of the pointer and flag, so the Cleaner's runnable does not keep the
    * GameplayBachInfo reachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      @Override
      public final void run() {
         if (changeQuickRedirect == null
                 || !PatchProxy.a(this, changeQuickRedirect, false, 213035).a) {
            // Checking the pointer, then clearing the flag before deleting, means
            // delete_GameplayBachInfo runs at most once even if run() repeats.
            if (this.swigCPtr != 0L) {
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  GameplayBachInfo.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
         if (changeQuickRedirect == null
                 || !PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 213034).a) {
            this.swigCMemOwn = swigCMemOwn;
            this.swigCPtr = swigCPtr;
         }
      }
   }
}
