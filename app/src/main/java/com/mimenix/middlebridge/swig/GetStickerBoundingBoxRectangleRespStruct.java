/*
 * Wraps a native GetStickerBoundingBoxRectangle response struct by raw pointer and frees it at
 * most once. An owning constructor hands a CustomCleanupWrapper holding the pointer to the
 * module's registerCleaner, and delete() runs that same wrapper early. Whichever path runs first
 * frees the struct through deleteStruct, and the other finds either a zeroed pointer or a cleared
 * flag.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetStickerBoundingBoxRectangleRespStruct extends RespStruct {
   public static ChangeQuickRedirect quickRedirect;
   private transient boolean swigCMemOwn;
   private transient GetStickerBoundingBoxRectangleRespStruct.CustomCleanupWrapper cleanupWrapper;
   private transient long swigCPtr;

   public GetStickerBoundingBoxRectangleRespStruct(long cPtr, boolean cMemoryOwn) {
      // The base class receives the upcast pointer, while swigCPtr keeps the unconverted one.
      super(GetStickerBoundingBoxRectangleModuleJNI.GetStickerBoundingBoxRectangleRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      // The body runs only when quickRedirect is null or the flag on the PatchProxy result is
      // false.
      if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 219945).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwn = cMemoryOwn;
         if (cMemoryOwn) {
            GetStickerBoundingBoxRectangleModuleJNI.registerCleaner(this, this.cleanupWrapper = new GetStickerBoundingBoxRectangleRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            // A non-owning wrapper gets no cleanup action, so freeing that memory is left to
            // whoever owns it.
            this.cleanupWrapper = null;
         }

      }
   }

   public GetStickerBoundingBoxRectangleRespStruct() {
      // Allocates a new native response struct owned by this object.
      this(GetStickerBoundingBoxRectangleModuleJNI.new_GetStickerBoundingBoxRectangleRespStruct(), true);
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 219952);
         if (result.a) {
            return;
         }
      }

   }

   @Override
   public synchronized void delete() {
      if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 219947).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               GetStickerBoundingBoxRectangleRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
               if (wrapper != null) {
                  wrapper.run();
               }

               // Clearing the flag means repeated delete() calls do not free the struct again.
               this.swigCMemOwn = false;
            }

            this.swigCPtr = 0L;
         }

         // super.delete() is reached on every unpatched call, even when the pointer is already
         // zero.
         super.delete();
      }
   }

   public static void deleteStruct(long cPtr) {
      if (quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 219949).a) {
         GetStickerBoundingBoxRectangleModuleJNI.delete_GetStickerBoundingBoxRectangleRespStruct(cPtr);
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean owned;
      public transient long pointer;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 219942).a) {
            this.owned = cMemoryOwn;
            this.pointer = cPtr;
         }
      }

      // Frees the native struct at most once, and only while it is owned.
      @Override
      public final void run() {
         if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 219943).a) {
            long cPtr = this.pointer;
            if (cPtr != 0L) {
               if (this.owned) {
                  // The flag is cleared before the native delete, so a repeated run() finds
                  // nothing owned and skips the free.
                  this.owned = false;
                  GetStickerBoundingBoxRectangleRespStruct.deleteStruct(cPtr);
               }

               this.pointer = 0L;
            }

         }
      }
   }
}
