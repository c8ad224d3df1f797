/*
 * Wraps a native GetStickerBoundingBoxRectangle request struct that is held as a raw pointer, and
 * tracks whether Java owns that memory. The owning constructor pairs the pointer with a
 * CustomCleanupWrapper passed to the module's registerCleaner. Both delete() and that wrapper free
 * the struct through deleteStruct. After freeing, the wrapper zeroes its pointer and clears its
 * owned flag, so the free happens at most once and getCPtr then reports 0. swigSetCMemOwn keeps
 * the struct's ownership flag and the wrapper's flag in step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetStickerBoundingBoxRectangleReqStruct extends ReqStruct {
   public static ChangeQuickRedirect quickRedirect;
   private transient boolean swigCMemOwn;
   private transient GetStickerBoundingBoxRectangleReqStruct.CustomCleanupWrapper cleanupWrapper;
   private transient long swigCPtr;

   public GetStickerBoundingBoxRectangleReqStruct(long cPtr, boolean cMemoryOwn) {
      // The superclass receives the upcast pointer for the base part, while swigCPtr keeps the
      // unconverted cPtr for this class's own calls.
      super(GetStickerBoundingBoxRectangleModuleJNI.GetStickerBoundingBoxRectangleReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      // Each body in this class runs only when quickRedirect is null or the flag on the PatchProxy
      // result is false; otherwise the body is skipped.
      if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 219933).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwn = cMemoryOwn;
         if (cMemoryOwn) {
            // The wrapper holds only the pointer and the flag, never this, so it can still run
            // after this struct becomes unreachable.
            GetStickerBoundingBoxRectangleModuleJNI.registerCleaner(this, this.cleanupWrapper = new GetStickerBoundingBoxRectangleReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   public GetStickerBoundingBoxRectangleReqStruct() {
      // Allocates a new native struct and makes this object its owner.
      this(GetStickerBoundingBoxRectangleModuleJNI.new_GetStickerBoundingBoxRectangleReqStruct(), true);
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 219940);
         if (result.a) {
            return;
         }
      }

   }

   public static long getCPtr(GetStickerBoundingBoxRectangleReqStruct struct) {
      long cPtr;
      if (struct == null) {
         cPtr = 0L;
      } else {
         // The wrapper's pointer is preferred because run() zeroes it after freeing. For example,
         // an owned struct at address P returns P before delete() and 0 after it.
         GetStickerBoundingBoxRectangleReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrapper;
         if (wrapper != null) {
            cPtr = wrapper.pointer;
         } else {
            cPtr = struct.swigCPtr;
         }
      }

      return cPtr;
   }

   @Override
   public synchronized void delete() {
      if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 219934).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               GetStickerBoundingBoxRectangleReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
               if (wrapper != null) {
                  wrapper.run();
               }

               // Clearing ownership after the free makes any later delete() skip it, so the struct
               // is never freed twice.
               this.swigCMemOwn = false;
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   public static void deleteStruct(long cPtr) {
      if (quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 219937).a) {
         GetStickerBoundingBoxRectangleModuleJNI.delete_GetStickerBoundingBoxRectangleReqStruct(cPtr);
      }
   }

   @Override
   public long getObjPointer() {
      if (quickRedirect == null) {
         return getCPtr(this);
      } else {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 219939);
         return result.a ? result.h : getCPtr(this);
      }
   }

   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      if (quickRedirect == null || !PatchProxy.a(cMemoryOwn, this, quickRedirect, false, 219931).a) {
         this.swigCMemOwn = cMemoryOwn;
         GetStickerBoundingBoxRectangleReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
         if (wrapper != null) {
            // With cMemoryOwn false, the cleanup wrapper stops freeing memory whose ownership has
            // passed elsewhere.
            wrapper.owned = cMemoryOwn;
         }

         super.swigSetCMemOwn(cMemoryOwn);
      }
   }

   /**
    * Being static, the wrapper keeps no hidden reference to the outer struct.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean owned;
      public transient long pointer;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 219929).a) {
            this.owned = cMemoryOwn;
            this.pointer = cPtr;
         }
      }

      // Frees the native struct at most once, and only while it is owned.
      @Override
      public final void run() {
         if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 219930).a) {
            long cPtr = this.pointer;
            if (cPtr != 0L) {
               if (this.owned) {
                  this.owned = false;
                  GetStickerBoundingBoxRectangleReqStruct.deleteStruct(cPtr);
               }

               // The pointer is zeroed even when the memory was not owned, so getCPtr reports 0
               // after cleanup.
               this.pointer = 0L;
            }

         }
      }
   }
}
