/*
 * Wraps a native GetStickerBoundingBoxSize response struct by raw pointer. When constructed as
 * owner, it registers a CustomCleanupWrapper through Cleaner.create so the struct is freed once
 * this object is unreachable. delete() can run that wrapper earlier, and the wrapper's zeroed
 * pointer and cleared flag keep the free to a single call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetStickerBoundingBoxSizeRespStruct extends RespStruct {
   public static ChangeQuickRedirect quickRedirect;
   private transient boolean swigCMemOwn;
   private transient GetStickerBoundingBoxSizeRespStruct.CustomCleanupWrapper cleanupWrapper;
   private transient long swigCPtr;

   public GetStickerBoundingBoxSizeRespStruct(long cPtr, boolean cMemoryOwn) {
      // The base class receives the upcast pointer, while swigCPtr keeps the unconverted one.
      super(GetStickerBoundingBoxSizeModuleJNI.GetStickerBoundingBoxSizeRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      // The body runs only when quickRedirect is null or the flag on the PatchProxy result is
      // false.
      if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 219974).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwn = cMemoryOwn;
         if (cMemoryOwn) {
            GetStickerBoundingBoxSizeModuleJNI.registerCleaner(this, this.cleanupWrapper = new GetStickerBoundingBoxSizeRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            // A non-owning wrapper registers no cleaner, so this object never frees that memory.
            this.cleanupWrapper = null;
         }

      }
   }

   public GetStickerBoundingBoxSizeRespStruct() {
      // Allocates a new native response struct owned by this object.
      this(GetStickerBoundingBoxSizeModuleJNI.new_GetStickerBoundingBoxSizeRespStruct(), true);
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 219981);
         if (result.a) {
            return;
         }
      }

   }

   @Override
   public synchronized void delete() {
      if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 219977).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               GetStickerBoundingBoxSizeRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
               if (wrapper != null) {
                  wrapper.run();
               }

               // Clearing the flag after the free means a second delete() call only resets
               // swigCPtr.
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
      if (quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 219979).a) {
         GetStickerBoundingBoxSizeModuleJNI.delete_GetStickerBoundingBoxSizeRespStruct(cPtr);
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean owned;
      public transient long pointer;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 219971).a) {
            this.owned = cMemoryOwn;
            this.pointer = cPtr;
         }
      }

      // Frees the native struct at most once, and only while it is owned.
      @Override
      public final void run() {
         if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 219972).a) {
            long cPtr = this.pointer;
            if (cPtr != 0L) {
               if (this.owned) {
                  // The flag is cleared before deleteStruct, so any later run() finds nothing
                  // owned and frees nothing.
                  this.owned = false;
                  GetStickerBoundingBoxSizeRespStruct.deleteStruct(cPtr);
               }

               this.pointer = 0L;
            }

         }
      }
   }
}
