/*
 * Wraps a native volume-adjustment response and holds only ownership bookkeeping of its own. The
 * constructor hands a smart-pointer upcast to DraftRespStruct and, when owning, registers a
 * pointer-only cleanup action with a Cleaner. delete() frees through that action before delegating
 * to super.delete(). It defines no getCPtr of its own.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AdjustVolumeRespStruct extends DraftRespStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   private transient AdjustVolumeRespStruct.CustomCleanupWrapper cleanupWrap;

   public AdjustVolumeRespStruct() {
      this(AdjustVolumeModuleJNI.new_AdjustVolumeRespStruct(), true);
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 188142).a) {
      }
   }

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 188138).a) {
         // Native release happens only through cleanupWrap.run(), which clears its own flag before
         // freeing, so a later Cleaner run cannot free the same response again.
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               if (this.cleanupWrap != null) {
                  this.cleanupWrap.run();
               }
               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   /**
    * Takes only the raw pointer because the cleanup action calls it when the handle may already be
    * unreachable.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 188140).a) {
         AdjustVolumeModuleJNI.delete_AdjustVolumeRespStruct(cPtr);
      }
   }

   public AdjustVolumeRespStruct(long cPtr) {
      // Defaults to ownership true, so this handle frees the given pointer.
      this(cPtr, true);
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 188139).a) {
      }
   }

   public AdjustVolumeRespStruct(long cPtr, boolean cMemoryOwn) {
      // The upcast runs before the hook check because Java requires super first; if the hook takes
      // over, swigCPtr stays 0 and no Cleaner is registered.
      super(AdjustVolumeModuleJNI.AdjustVolumeRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 188137).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         if (cMemoryOwn) {
            this.cleanupWrap = new AdjustVolumeRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            AdjustVolumeModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   /**
    * Holds only the pointer and flag, not the handle, so registering it with a Cleaner does not
    * keep the handle reachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;
      public static ChangeQuickRedirect changeQuickRedirect;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 188134).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 188135).a) {
            // Zeroing the pointer after any run makes a second invocation do nothing.
            if (this.swigCPtr != 0L) {
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  AdjustVolumeRespStruct.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }
   }
}
