package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

/**
 * Java proxy for a native response struct. This class frees the native memory only when it was
 * built with cMemoryOwn set.
 */
public class GetWatermarkBoundingBoxRectAsyncRespStruct extends RespStruct {
   public static ChangeQuickRedirect quickRedirect;
   private transient long ptr;
   private transient GetWatermarkBoundingBoxRectAsyncRespStruct.CustomCleanupWrapper cleanupWrapper;
   private transient boolean swigCMemOwn;

   /**
    * Frees the native struct immediately. Call it at most once per owned pointer; the wrapper
    * guards this.
    */
   public static void releaseNative(long cPtr) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 221438).a) {
         ;
      } else {
         GetWatermarkBoundingBoxRectAsyncModuleJNI.delete_GetWatermarkBoundingBoxRectAsyncRespStruct(cPtr);
      }
   }

   public GetWatermarkBoundingBoxRectAsyncRespStruct(long cPtr, boolean cMemoryOwn) {
      // The superclass receives the pointer upcast to its own type, while ptr keeps the pointer as
      // passed in.
      super(GetWatermarkBoundingBoxRectAsyncModuleJNI.GetWatermarkBoundingBoxRectAsyncRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 221434).a) {
            // When the redirect handles construction, ptr stays 0 and no cleaner is registered.
            return;
         }
      }

      this.ptr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
      if (cMemoryOwn) {
         // The wrapper holds only a copy of the pointer, not this object, so the Cleaner can still
         // fire.
         GetWatermarkBoundingBoxRectAsyncRespStruct.CustomCleanupWrapper wrapper = new GetWatermarkBoundingBoxRectAsyncRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
         this.cleanupWrapper = wrapper;
         GetWatermarkBoundingBoxRectAsyncModuleJNI.registerCleaner(this, wrapper);
      } else {
         this.cleanupWrapper = null;
      }

   }

   /**
    * Running the wrapper here frees the memory now and turns the later Cleaner run into a no-op.
    * Zeroing ptr makes repeated delete() calls skip straight to super.delete().
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 221436).a) {
         ;
      } else {
         if (this.ptr != 0L) {
            if (this.swigCMemOwn) {
               GetWatermarkBoundingBoxRectAsyncRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
               if (wrapper != null) {
                  wrapper.run();
               }

               this.swigCMemOwn = false;
            }

            this.ptr = 0L;
         }

         super.delete();
      }
   }

   public GetWatermarkBoundingBoxRectAsyncRespStruct() {
      // Allocates a fresh native struct and takes ownership of it.
      this(GetWatermarkBoundingBoxRectAsyncModuleJNI.new_GetWatermarkBoundingBoxRectAsyncRespStruct(), true);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 221441).a) {
         ;
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean owned;
      public transient long ptr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect != null) {
            if (PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 221431).a) {
               return;
            }
         }

         this.owned = cMemoryOwn;
         this.ptr = cPtr;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect != null && PatchProxy.a(this, redirect, false, 221432).a) {
            ;
         } else {
            long cPtr = this.ptr;
            if (cPtr != 0L) {
               // This may run from delete() or from the Cleaner. The cleared flag and the zeroed
               // ptr make every run after the first do nothing.
               if (this.owned) {
                  this.owned = false;
                  GetWatermarkBoundingBoxRectAsyncRespStruct.releaseNative(cPtr);
               }

               this.ptr = 0L;
            }

         }
      }
   }
}
