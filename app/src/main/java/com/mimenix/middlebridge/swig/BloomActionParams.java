/*
 * Java wrapper for a native bloom action parameter object that derives from ActionParam.
 * Construction upcasts the pointer for the base class. When the instance owns the memory,
 * construction also registers a CustomCleanupWrapper through
 * BloomActionParamsModuleJNI.registerCleaner, so the object is freed either by delete() or once
 * this object becomes unreachable. Ownership is read from the inherited swigCMemOwn field rather
 * than a field of its own.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class BloomActionParams extends ActionParam {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   private transient BloomActionParams.CustomCleanupWrapper cleanupWrap;

   public BloomActionParams(long cPtr, boolean cMemoryOwn) {
      // ActionParam receives the upcast pointer, while this class keeps cPtr for its own use.
      super(BloomActionParamsModuleJNI.BloomActionParams_SWIGUpcast(cPtr), cMemoryOwn, false);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 198768).a) {
         this.swigCPtr = cPtr;
         if (cMemoryOwn) {
            // The wrapper stores only copies of the pointer and flag, so the cleaner action does
            // not keep this object reachable.
            BloomActionParams.CustomCleanupWrapper wrapper = new BloomActionParams.CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrap = wrapper;
            BloomActionParamsModuleJNI.registerCleaner(this, wrapper);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 198771).a) {
         BloomActionParamsModuleJNI.delete_BloomActionParams(cPtr);
      }
   }

   public BloomActionParams() {
      // A freshly allocated native object is always owned by the new instance.
      this(BloomActionParamsModuleJNI.new_BloomActionParams(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 198784).a) {
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 198779).a) {
         if (this.swigCPtr != 0L) {
            // The inherited flag is cleared before the wrapper runs. The wrapper keeps its own
            // flag, which is still true, so the wrapper frees the object exactly once.
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               BloomActionParams.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  wrapper.run();
               }
            }

            // After this, a repeated delete() skips straight to super.delete().
            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   // Frees the native object at most once, and only while it is owned.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 198766).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 198767).a) {
            long ptr = this.swigCPtr;
            if (ptr != 0L) {
               // Ownership is cleared before freeing, so a later run from the cleaner does
               // nothing.
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  BloomActionParams.deleteInner(ptr);
               }

               // The pointer is zeroed even for an unowned object, so run is idempotent.
               this.swigCPtr = 0L;
            }
         }
      }
   }
}
