package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

/**
 * Proxy for a native watermark info response. Native memory is released here only if the struct
 * was created as owned.
 */
public class GetWatermarkInfoRespStruct extends RespStruct {
   public static ChangeQuickRedirect quickRedirect;
   private transient long ptr;
   private transient GetWatermarkInfoRespStruct.CustomCleanupWrapper cleanupWrapper;
   private transient boolean swigCMemOwn;

   /**
    * Deletes the native struct right away. Each owned pointer must reach this only once.
    */
   public static void releaseNative(long cPtr) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 221465).a) {
         ;
      } else {
         GetWatermarkInfoModuleJNI.delete_GetWatermarkInfoRespStruct(cPtr);
      }
   }

   public GetWatermarkInfoRespStruct(long cPtr, boolean cMemoryOwn) {
      // The upcast pointer goes to the superclass, while ptr keeps the pointer as given.
      super(GetWatermarkInfoModuleJNI.GetWatermarkInfoRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 221459).a) {
            // If the redirect takes over, ptr stays 0 and no cleaner is attached.
            return;
         }
      }

      this.ptr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
      if (cMemoryOwn) {
         // Only the pointer is copied into the wrapper, so this object can still become
         // unreachable and trigger cleanup.
         GetWatermarkInfoRespStruct.CustomCleanupWrapper wrapper = new GetWatermarkInfoRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
         this.cleanupWrapper = wrapper;
         GetWatermarkInfoModuleJNI.registerCleaner(this, wrapper);
      } else {
         this.cleanupWrapper = null;
      }

   }

   /**
    * delete() frees owned memory immediately and leaves the Cleaner nothing to do. After the first
    * call, ptr is 0 and only super.delete() runs.
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 221462).a) {
         ;
      } else {
         if (this.ptr != 0L) {
            if (this.swigCMemOwn) {
               GetWatermarkInfoRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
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

   public GetWatermarkInfoRespStruct() {
      // Creates a new native struct owned by this proxy.
      this(GetWatermarkInfoModuleJNI.new_GetWatermarkInfoRespStruct(), true);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 221467).a) {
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
            if (PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 221456).a) {
               return;
            }
         }

         this.owned = cMemoryOwn;
         this.ptr = cPtr;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect != null && PatchProxy.a(this, redirect, false, 221457).a) {
            ;
         } else {
            long cPtr = this.ptr;
            if (cPtr != 0L) {
               // This is reached from delete() or from the Cleaner, whichever comes first. The
               // flag and ptr are reset so the other caller finds nothing to free.
               if (this.owned) {
                  this.owned = false;
                  GetWatermarkInfoRespStruct.releaseNative(cPtr);
               }

               this.ptr = 0L;
            }

         }
      }
   }
}
