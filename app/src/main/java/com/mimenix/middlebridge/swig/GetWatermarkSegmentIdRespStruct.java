package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

/**
 * Proxy for a native segment id response. This class frees the native memory only when it owns it.
 */
public class GetWatermarkSegmentIdRespStruct extends RespStruct {
   public static ChangeQuickRedirect quickRedirect;
   private transient long ptr;
   private transient GetWatermarkSegmentIdRespStruct.CustomCleanupWrapper cleanupWrapper;
   private transient boolean swigCMemOwn;

   /**
    * Releases the native struct at once. It must run no more than once per owned pointer.
    */
   public static void releaseNative(long cPtr) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 221491).a) {
         ;
      } else {
         GetWatermarkSegmentIdModuleJNI.delete_GetWatermarkSegmentIdRespStruct(cPtr);
      }
   }

   public GetWatermarkSegmentIdRespStruct(long cPtr, boolean cMemoryOwn) {
      // The superclass stores the upcast pointer, while ptr keeps the pointer as passed in.
      super(GetWatermarkSegmentIdModuleJNI.GetWatermarkSegmentIdRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 221486).a) {
            // A redirected constructor leaves ptr at 0 and registers no cleaner.
            return;
         }
      }

      this.ptr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
      if (cMemoryOwn) {
         // The wrapper stores just the pointer, never this object, so that garbage collection can
         // still run it.
         GetWatermarkSegmentIdRespStruct.CustomCleanupWrapper wrapper = new GetWatermarkSegmentIdRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
         this.cleanupWrapper = wrapper;
         GetWatermarkSegmentIdModuleJNI.registerCleaner(this, wrapper);
      } else {
         this.cleanupWrapper = null;
      }

   }

   /**
    * Runs the wrapper now so the memory is freed before the Cleaner would. After the first call,
    * ptr is 0 and further calls only reach super.delete().
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 221489).a) {
         ;
      } else {
         if (this.ptr != 0L) {
            if (this.swigCMemOwn) {
               GetWatermarkSegmentIdRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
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

   public GetWatermarkSegmentIdRespStruct() {
      // Allocates a new native struct and marks it owned.
      this(GetWatermarkSegmentIdModuleJNI.new_GetWatermarkSegmentIdRespStruct(), true);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 221493).a) {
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
            if (PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 221483).a) {
               return;
            }
         }

         this.owned = cMemoryOwn;
         this.ptr = cPtr;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect != null && PatchProxy.a(this, redirect, false, 221484).a) {
            ;
         } else {
            long cPtr = this.ptr;
            if (cPtr != 0L) {
               // delete() and the Cleaner can both call this. Clearing owned and zeroing ptr
               // ensures the pointer is freed at most once.
               if (this.owned) {
                  this.owned = false;
                  GetWatermarkSegmentIdRespStruct.releaseNative(cPtr);
               }

               this.ptr = 0L;
            }

         }
      }
   }
}
