/*
 * Holds a pointer to a native AdjustIconInfo allocated through MuxerModuleJNI. When it owns that
 * memory, it pairs the pointer with a CustomCleanupWrapper that is handed to setupCleanup with
 * this object as the owner. The wrapper frees the struct through deleteInner at most once,
 * clearing its flag and pointer as it goes.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AdjustIconInfo {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   private transient AdjustIconInfo.CustomCleanupWrapper cleanupWrap;
   protected transient boolean swigCMemOwn;

   /**
    * Static and pointer-only, so the wrapper can release memory without referencing the Java
    * object.
    */
   public static void deleteInner(long ptr) {
      if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 187832).a) {
         MuxerModuleJNI.delete_AdjustIconInfo(ptr);
      }
   }

   public AdjustIconInfo() {
      // The fresh native allocation is owned, so a wrapper is always created on this path.
      this(MuxerModuleJNI.new_AdjustIconInfo(), true);
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 187857).a) {
       }
   }

   public AdjustIconInfo(long ptr, boolean own) {
      if (changeQuickRedirect == null || !PatchProxy.a(ptr, own, this, changeQuickRedirect, false, 187840).a) {
         this.swigCPtr = ptr;
         this.swigCMemOwn = own;
         // With own=false, cleanupWrap stays null and nothing in this class ever frees ptr.
         if (own) {
            this.cleanupWrap = new AdjustIconInfo.CustomCleanupWrapper(ptr, own);
            MuxerModuleJNI.setupCleanup(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

       }
   }

   /**
    * Static so it keeps no implicit link to the AdjustIconInfo that owns it.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      @Override
      public final void run() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 187828).a) {
            if (this.swigCPtr != 0L) {
               if (this.swigCMemOwn) {
                  // Cleared before deleting, so a second run does not free the same pointer.
                  this.swigCMemOwn = false;
                  AdjustIconInfo.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long ptr, boolean own) {
         if (changeQuickRedirect == null || !PatchProxy.a(ptr, own, this, changeQuickRedirect, false, 187827).a) {
            this.swigCMemOwn = own;
            this.swigCPtr = ptr;
         }
      }
   }
}
