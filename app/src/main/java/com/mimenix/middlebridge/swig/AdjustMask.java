/*
 * Holds a pointer to a native AdjustMask created through AdapterParamModuleJNI. An owning instance
 * builds a CustomCleanupWrapper and passes it to setupCleanup alongside itself; a borrowed one
 * gets none and never frees the pointer. The wrapper's run() deletes through deleteInner once,
 * then zeroes its pointer so later runs do nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AdjustMask {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   private transient AdjustMask.CustomCleanupWrapper cleanupWrap;
   protected transient boolean swigCMemOwn;

   /**
    * Takes only the raw pointer, which lets the wrapper free the struct without holding the
    * AdjustMask.
    */
   public static void deleteInner(long ptr) {
      if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 187891).a) {
         AdapterParamModuleJNI.delete_AdjustMask(ptr);
      }
   }

   public AdjustMask() {
      // new_AdjustMask's result is owned, so this path always attaches a wrapper.
      this(AdapterParamModuleJNI.new_AdjustMask(), true);
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 187883).a) {
       }
   }

   public AdjustMask(long ptr, boolean own) {
      if (changeQuickRedirect == null || !PatchProxy.a(ptr, own, this, changeQuickRedirect, false, 187911).a) {
         this.swigCPtr = ptr;
         this.swigCMemOwn = own;
         // The wrapper copies ptr and own at construction; it does not follow later changes to
         // this object's fields.
         if (own) {
            this.cleanupWrap = new AdjustMask.CustomCleanupWrapper(ptr, own);
            AdapterParamModuleJNI.setupCleanup(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

       }
   }

   /**
    * Being static, it has no hidden reference back to the AdjustMask.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      @Override
      public final void run() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 187859).a) {
            if (this.swigCPtr != 0L) {
               if (this.swigCMemOwn) {
                  // Dropped before the native delete, so running twice frees once.
                  this.swigCMemOwn = false;
                  AdjustMask.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long ptr, boolean own) {
         if (changeQuickRedirect == null || !PatchProxy.a(ptr, own, this, changeQuickRedirect, false, 187858).a) {
            this.swigCMemOwn = own;
            this.swigCPtr = ptr;
         }
      }
   }
}
