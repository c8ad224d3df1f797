/*
 * Wraps a native error record held by pointer. The constructors store the pointer and the
 * ownership flag. When the wrapper owns the record, they register a CustomCleanupWrapper with
 * SdkErrorInfoModuleJNI.registerCleaner, so the record is freed through deleteInner once the
 * wrapper is unreachable. getCPtr reads the cleanup wrapper's nativePtr in preference to swigCPtr,
 * and run zeroes nativePtr after freeing. A method skips its body when changeQuickRedirect is set
 * and the PatchProxy.a result has its a flag set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SdkErrorInfo {
   public static ChangeQuickRedirect changeQuickRedirect;

   /**
    * Static nested, so it holds no reference to the SdkErrorInfo it cleans up; a reference would
    * keep the cleaner's referent reachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean ownsMemory;
      public transient long nativePtr;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 251041).a) {
            long nativePtr = this.nativePtr;
            if (nativePtr != 0) {
               // Clearing ownsMemory first and zeroing nativePtr afterwards means the native
               // delete runs at most once for each wrapper.
               if (this.ownsMemory) {
                  this.ownsMemory = false;
                  SdkErrorInfo.deleteInner(nativePtr);
               }
               this.nativePtr = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 251040).a) {
            this.ownsMemory = cMemoryOwn;
            this.nativePtr = cPtr;
         }
      }
   }

   /**
    * A null argument yields 0. For an owning object built on pointer p, it returns p until the
    * cleaner runs and 0 after that. A non-owning object has no wrapper, so swigCPtr is returned.
    */
   public static long getCPtr(SdkErrorInfo sdkErrorInfo) {
      if (sdkErrorInfo == null) {
         return 0L;
      }
      CustomCleanupWrapper customCleanupWrapper = sdkErrorInfo.cleanupWrap;
      return customCleanupWrapper != null ? customCleanupWrapper.nativePtr : sdkErrorInfo.swigCPtr;
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 251045).a) {
         SdkErrorInfoModuleJNI.delete_SdkErrorInfo(cPtr);
      }
   }

   private transient CustomCleanupWrapper cleanupWrap;
   private transient long swigCPtr;
   protected transient boolean swigCMemOwn;

   public SdkErrorInfo(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 251042).a) {
         this.swigCMemOwn = cMemoryOwn;
         this.swigCPtr = cPtr;
         if (cMemoryOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrap = customCleanupWrapper;
            SdkErrorInfoModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
         }
         this.cleanupWrap = null;
      }
   }

   public SdkErrorInfo() {
      // The new native record is wrapped with ownership true, so a cleaner is registered for it.
      this(SdkErrorInfoModuleJNI.new_SdkErrorInfo(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 251061).a) {
      }
   }
}
