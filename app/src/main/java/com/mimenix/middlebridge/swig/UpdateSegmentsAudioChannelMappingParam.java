/*
 * Wraps a native ActionParam object that the request structs carry as their params field.
 * Construction either allocates a new native object or adopts a pointer. Only an owning instance
 * gets a CustomCleanupWrapper registered with the cleaner, and delete() runs that wrapper early.
 * getCPtr is what a request's setParams uses to pass this object's pointer to native code, with
 * null becoming 0. getParams uses the two-argument constructor with cMemOwn false.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateSegmentsAudioChannelMappingParam extends ActionParam {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Set only for owning instances; getCPtr reads the pointer through it so that a freed object
    * reports 0.
    */
   private transient UpdateSegmentsAudioChannelMappingParam.CustomCleanupWrapper cleanupWrap;
   /**
    * Raw pointer used for this type's own native calls; the base class is given the upcast value
    * instead.
    */
   private transient long swigCPtr;

   public UpdateSegmentsAudioChannelMappingParam(long cPtr, boolean cMemOwn) {
      // Unlike the request structs, this class keeps no ownership flag of its own; delete() reads
      // the inherited swigCMemOwn.
      super(UpdateSegmentsAudioChannelMappingParamModuleJNI.UpdateSegmentsAudioChannelMappingParam_SWIGUpcast(cPtr), cMemOwn, false);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 272199).a) {
         this.swigCPtr = cPtr;
         if (cMemOwn) {
            UpdateSegmentsAudioChannelMappingParamModuleJNI.registerCleaner(this, this.cleanupWrap = new UpdateSegmentsAudioChannelMappingParam.CustomCleanupWrapper(cPtr, cMemOwn));
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   public UpdateSegmentsAudioChannelMappingParam() {
      // Allocates a fresh native param and owns it.
      this(UpdateSegmentsAudioChannelMappingParamModuleJNI.new_UpdateSegmentsAudioChannelMappingParam(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 272209).a) {
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 272203).a) {
         if (this.swigCPtr != 0L) {
            // A param from getParams has no wrapper, so even when this block runs nothing is
            // freed.
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               UpdateSegmentsAudioChannelMappingParam.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  wrapper.run();
               }
            }

            // Zeroed so that a second delete() goes straight to super.delete().
            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   public static long getCPtr(UpdateSegmentsAudioChannelMappingParam param) {
      long cPtr;
      if (param == null) {
         cPtr = 0L;
      } else {
         UpdateSegmentsAudioChannelMappingParam.CustomCleanupWrapper wrapper = param.cleanupWrap;
         if (wrapper != null) {
            // An owned param returns 0 here after delete(), since run() zeroed the wrapper's
            // pointer; a borrowed param returns its own field.
            cPtr = wrapper.swigCPtr;
         } else {
            cPtr = param.swigCPtr;
         }
      }

      return cPtr;
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 272205).a) {
         // Reached from the wrapper only while it still owns the memory.
         UpdateSegmentsAudioChannelMappingParamModuleJNI.delete_UpdateSegmentsAudioChannelMappingParam(cPtr);
      }
   }

   // Frees the native object once, when run by the cleaner or by delete().
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean ownsMemory;
      public transient long swigCPtr;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 272198).a) {
            long cPtr = this.swigCPtr;
            if (cPtr != 0L) {
               if (this.ownsMemory) {
                  // Cleared before the native free, so the cleaner's later run cannot free the
                  // memory twice.
                  this.ownsMemory = false;
                  UpdateSegmentsAudioChannelMappingParam.deleteInner(cPtr);
               }

               // Zeroed whether or not memory was freed, so getCPtr then sees 0.
               this.swigCPtr = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, ownsMemory, this, redirect, false, 272197).a) {
            this.ownsMemory = ownsMemory;
            this.swigCPtr = cPtr;
         }
      }
   }
}
