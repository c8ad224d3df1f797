/*
 * Owns or borrows a native request struct through a raw pointer, pairing explicit delete() with
 * cleanup on garbage collection. When constructed as an owner, it builds a CustomCleanupWrapper
 * and registers it through DeleteEditableMaterialKeyFrameTrackTargetModuleJNI.registerCleaner,
 * which hands it to Cleaner.create. Both delete() and that cleanup call the wrapper's run(), which
 * frees through deleteInner only once. swigSetCMemOwn keeps this object's flag and the wrapper's
 * flag in agreement.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DeleteEditableMaterialKeyFrameTrackTargetReqStruct extends ReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   private transient boolean swigCMemOwn;
   private transient DeleteEditableMaterialKeyFrameTrackTargetReqStruct.CustomCleanupWrapper cleanupWrap;

   public DeleteEditableMaterialKeyFrameTrackTargetReqStruct() {
      // Allocates a new native struct and claims ownership by passing true.
      this(DeleteEditableMaterialKeyFrameTrackTargetModuleJNI.new_DeleteEditableMaterialKeyFrameTrackTargetReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 206679).a) {
         ;
      }
   }

   public static long getCPtr(DeleteEditableMaterialKeyFrameTrackTargetReqStruct struct) {
      long cPtr;
      if (struct == null) {
         cPtr = 0L;
      } else {
         DeleteEditableMaterialKeyFrameTrackTargetReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         // The wrapper's pointer is read first because run() zeroes it once the struct is freed. A
         // null struct gives 0, and a non-owner falls back to swigCPtr.
         if (wrapper != null) {
            cPtr = wrapper.swigCPtr;
         } else {
            cPtr = struct.swigCPtr;
         }
      }

      return cPtr;
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 206678);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 206677).a) {
         DeleteEditableMaterialKeyFrameTrackTargetModuleJNI.delete_DeleteEditableMaterialKeyFrameTrackTargetReqStruct(cPtr);
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 206675).a) {
         if (this.swigCPtr != 0L) {
            // Only an owner runs the wrapper; a non-owner just clears its pointer without freeing.
            if (this.swigCMemOwn) {
               CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  wrapper.run();
               }

               this.swigCMemOwn = false;
            }

            this.swigCPtr = 0L;
         }

         // This is reached on every path past the redirect check, whether or not this level freed
         // anything, so ReqStruct always gets its own delete().
         super.delete();
      }
   }

   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cMemoryOwn, this, redirect, false, 206671).a) {
         this.swigCMemOwn = cMemoryOwn;
         CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            // Because the flag is mirrored, swigSetCMemOwn(false) on an owner makes the later
            // Cleaner run zero the pointer and skip deleteInner.
            wrapper.swigCMemOwn = cMemoryOwn;
         }

         super.swigSetCMemOwn(cMemoryOwn);
      }
   }

   public DeleteEditableMaterialKeyFrameTrackTargetReqStruct(long cPtr, boolean cMemoryOwn) {
      // ReqStruct is given the upcast pointer, while swigCPtr keeps the original pointer for this
      // class.
      super(DeleteEditableMaterialKeyFrameTrackTargetModuleJNI.DeleteEditableMaterialKeyFrameTrackTargetReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 206672).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwn = cMemoryOwn;
         if (cMemoryOwn) {
            // The wrapper holds only the pointer and the flag, never this object, so the Cleaner
            // can still see this object become unreachable.
            DeleteEditableMaterialKeyFrameTrackTargetModuleJNI.registerCleaner(this, this.cleanupWrap = new DeleteEditableMaterialKeyFrameTrackTargetReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   // Frees the native object at most once, and only while it is owned.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 206669).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 206670).a) {
            long cPtr = this.swigCPtr;
            if (cPtr != 0L) {
               // The flag is cleared before deleteInner and the pointer is zeroed regardless, so
               // delete() followed by the Cleaner frees only once. For example, (p, true) becomes
               // (0, false) after the first run, and the second run returns at the 0 check.
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  DeleteEditableMaterialKeyFrameTrackTargetReqStruct.deleteInner(cPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }
   }
}
