/*
 * Wraps a native request struct for the live-photo sub-draft canvas-and-crop call and forwards
 * field access through LivePhotoHandleSubDraftCanvasAndCropModuleJNI. The constructor passes an
 * upcast address to DraftReqStruct and keeps the raw one here. When the instance owns the memory,
 * it builds a CustomCleanupWrapper that delete() runs and that is also passed to createCleaner.
 * Ownership is held in two places, swigCMemOwnDerived and the wrapper's owned flag, and
 * swigSetCMemOwn keeps them aligned. Every method guards its body with the same
 * changeQuickRedirect and PatchProxy check before doing native work.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class LivePhotoHandleSubDraftCanvasAndCropReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   private transient LivePhotoHandleSubDraftCanvasAndCropReqStruct.CustomCleanupWrapper cleanupWrap;

   public LivePhotoHandleSubDraftCanvasAndCropReqStruct(long cPtr, boolean cMemoryOwn) {
      // DraftReqStruct gets the address produced by the upcast call, not cPtr, while swigCPtr
      // below keeps the unconverted cPtr for this class's own accessors; the two are not
      // interchangeable.
      super(LivePhotoHandleSubDraftCanvasAndCropModuleJNI.LivePhotoHandleSubDraftCanvasAndCropReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 228642).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         // Only an owning instance gets a wrapper; a borrowed pointer leaves cleanupWrap null, and
         // this class then never calls deleteInner for it.
         if (cMemoryOwn) {
            this.cleanupWrap = new LivePhotoHandleSubDraftCanvasAndCropReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            LivePhotoHandleSubDraftCanvasAndCropModuleJNI.createCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   /**
    * Frees the native struct at most once: the wrapper clears its flag and pointer as it runs, and
    * swigCPtr is zeroed here, so a second call finds 0 and only reaches super.delete().
    * Synchronized so two threads calling delete() cannot both pass the zero check.
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 228643).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               LivePhotoHandleSubDraftCanvasAndCropReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  wrapper.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   /**
    * Prefers the wrapper's nativePtr over swigCPtr, so for an owned struct the result becomes 0
    * once the wrapper has run, for example after delete(); a borrowed struct has no wrapper and
    * returns swigCPtr, and null gives 0.
    */
   public static long getCPtr(LivePhotoHandleSubDraftCanvasAndCropReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else {
         LivePhotoHandleSubDraftCanvasAndCropReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if (wrapper != null) {
            ptr = wrapper.nativePtr;
         } else {
            ptr = struct.swigCPtr;
         }
      }

      return ptr;
   }

   /**
    * Setting false means a later wrapper run only zeroes nativePtr without deleting. Granting
    * ownership to an instance built without a wrapper creates none, so delete() here still frees
    * nothing for it.
    */
   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cMemoryOwn, this, redirect, false, 228641).a) {
         this.swigCMemOwnDerived = cMemoryOwn;
         LivePhotoHandleSubDraftCanvasAndCropReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            wrapper.owned = cMemoryOwn;
         }

         super.swigSetCMemOwn(cMemoryOwn);
      }
   }

   /**
    * Assumes ownership, so the native struct is freed through this object's wrapper.
    */
   public LivePhotoHandleSubDraftCanvasAndCropReqStruct(long cPtr) {
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(cPtr, this, redirect, false, 228644);
      }

   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 228647);
         if (result.a) {
            return result.h;
         }
      }

      // Same value as getCPtr(this) whenever the redirect branch does not return first.
      return getCPtr(this);
   }

   /**
    * Allocates a new native struct and takes ownership of it.
    */
   public LivePhotoHandleSubDraftCanvasAndCropReqStruct() {
      this(LivePhotoHandleSubDraftCanvasAndCropModuleJNI.new_LivePhotoHandleSubDraftCanvasAndCropReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 228648);
      }

   }

   /**
    * Static, so the wrapper can free memory from just an address; calling it twice on one address
    * would delete twice, which the wrapper's owned flag prevents.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, (Object)null, redirect, true, 228646).a) {
         LivePhotoHandleSubDraftCanvasAndCropModuleJNI.delete_LivePhotoHandleSubDraftCanvasAndCropReqStruct(cPtr);
      }
   }

   public void setSubDraftCanvasSize(LVVESizeF size) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(size, this, redirect, false, 228649).a) {
         // The native setter receives swigCPtr, not the upcast address, plus both the address and
         // the object of size.
         LivePhotoHandleSubDraftCanvasAndCropModuleJNI.LivePhotoHandleSubDraftCanvasAndCropReqStruct_subDraftCanvasSize_set(this.swigCPtr, this, LVVESizeF.getCPtr(size), size);
      }
   }

   public LVVESizeF getSubDraftCanvasSize() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      LVVESizeF size;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 228645);
         if (result.a) {
            return (LVVESizeF)result.b;
         }
      }

      // A 0 from native yields null; otherwise a new LVVESizeF wrapper with the ownership flag
      // false is built on every call.
      long sizePtr = LivePhotoHandleSubDraftCanvasAndCropModuleJNI.LivePhotoHandleSubDraftCanvasAndCropReqStruct_subDraftCanvasSize_get(this.swigCPtr, this);
      if (sizePtr == 0L) {
         size = null;
      } else {
         size = new LVVESizeF(sizePtr, false);
      }

      return size;
   }

   /**
    * Static, so it holds only the address and the flag and keeps no reference to the outer struct.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long nativePtr;
      protected transient boolean owned;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 228639).a) {
            this.owned = cMemoryOwn;
            this.nativePtr = cPtr;
         }

      }

      /**
       * Clears owned before deleting and then zeroes nativePtr, so repeated runs free the memory
       * at most once; a non-owned pointer is only forgotten.
       */
      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 228640).a) {
            long ptr = this.nativePtr;
            if (ptr != 0L) {
               if (this.owned) {
                  this.owned = false;
                  LivePhotoHandleSubDraftCanvasAndCropReqStruct.deleteInner(ptr);
               }

               this.nativePtr = 0L;
            }
         }

      }
   }
}
