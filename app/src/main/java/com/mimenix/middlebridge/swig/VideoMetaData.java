/*
 * Wraps a native video metadata object, addressed by a raw pointer, whose natives live in
 * CloudDraftModuleJNI. A constructor either allocates and owns the native object or adopts a given
 * pointer with the ownership flag passed in. An owning instance builds a CustomCleanupWrapper
 * holding just the pointer and hands it to CloudDraftModuleJNI.setupCleanup. The wrapper frees the
 * native object through deleteNative at most once, and getCPtr reads its pointer, which is 0 after
 * it has run.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoMetaData {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient boolean swigCMemOwn;
   private transient long swigCPtr;
   private transient VideoMetaData.CustomCleanupWrapper cleanupWrapper;

   public VideoMetaData() {
      this(CloudDraftModuleJNI.new_VideoMetaData(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(this, redirect, false, 288924).a) {
            ;
         }
      }

   }

   public VideoMetaData(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 288909).a) {
            return;
         }
      }

      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
      // A borrowed pointer (cMemoryOwn false) gets no wrapper and is not freed by this class.
      if (cMemoryOwn) {
         VideoMetaData.CustomCleanupWrapper wrapper = new VideoMetaData.CustomCleanupWrapper(cPtr, cMemoryOwn);
         this.cleanupWrapper = wrapper;
         CloudDraftModuleJNI.setupCleanup(this, wrapper);
      } else {
         this.cleanupWrapper = null;
      }

   }

   // Prefers the pointer held by the cleanup wrapper, which is reset once the native object is freed.
   public static long getCPtr(VideoMetaData data) {
      long cPtr;
      // Null gives 0; an instance built from pointer p with false has no wrapper and returns p.
      if (data == null) {
         cPtr = 0L;
      } else if (data.cleanupWrapper != null) {
         cPtr = data.cleanupWrapper.swigCPtr;
      } else {
         cPtr = data.swigCPtr;
      }

      return cPtr;
   }

   public static void deleteNative(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(cPtr, null, redirect, true, 288912).a) {
            return;
         }
      }

      CloudDraftModuleJNI.delete_VideoMetaData(cPtr);
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      /**
       * Holds the pointer rather than the outer object, so registering it does not keep that
       * object reachable.
       */
      protected transient boolean ownsMemory;
      public transient long swigCPtr;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null) {
            if (PatchProxy.a(this, redirect, false, 288908).a) {
               return;
            }
         }

         // Clearing ownsMemory before the delete and zeroing the pointer afterwards make any
         // repeat run do nothing.
         if (this.swigCPtr != 0L) {
            if (this.ownsMemory) {
               this.ownsMemory = false;
               VideoMetaData.deleteNative(this.swigCPtr);
            }

            this.swigCPtr = 0L;
         }

      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null) {
            if (PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 288907).a) {
               return;
            }
         }

         this.ownsMemory = cMemoryOwn;
         this.swigCPtr = cPtr;
      }
   }
}
