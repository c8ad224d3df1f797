/*
 * Binds a native video-frame-info object, held as a long pointer, to a deletion path through
 * FrameReaderModuleJNI. An owning instance builds a CustomCleanupWrapper with the same pointer and
 * passes it to setupCleanup. Running the wrapper calls deleteNative once and then zeroes the
 * pointer. A non-owning instance stores the pointer and never arranges deletion.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VEVideoFrameInfo {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient CustomCleanupWrapper cleanupWrapper;
   protected transient boolean swigCMemOwn;
   private transient long swigCPtr;

   public VEVideoFrameInfo() {
      this(FrameReaderModuleJNI.new_VEVideoFrameInfo(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // This check comes after this(...), which has already allocated the native object and set up
      // its cleanup.
      if(redirect != null && PatchProxy.a(this, redirect, false, 275708).a) {
         return;
      }
   }

   public VEVideoFrameInfo(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 275697).a) {
         return;
      }
      this.swigCPtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
      // Cleanup is attached only when the pointer is owned. With cMemoryOwn false, cleanupWrapper
      // remains null.
      if(cMemoryOwn) {
         CustomCleanupWrapper wrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
         this.cleanupWrapper = wrapper;
         FrameReaderModuleJNI.setupCleanup(this, wrapper);
      } else {
         this.cleanupWrapper = null;
      }

   }

   public static void deleteNative(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null && PatchProxy.a(cPtr, null, redirect, true, 275687).a) {
         return;
      }
      FrameReaderModuleJNI.delete_VEVideoFrameInfo(cPtr);
   }

   /**
    * A static nested Runnable holding its own pointer and flag, with no reference back to the
    * VEVideoFrameInfo that created it.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if(redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 275683).a) {
            return;
         }
         this.swigCMemOwn = cMemoryOwn;
         this.swigCPtr = cPtr;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if(redirect != null && PatchProxy.a(this, redirect, false, 275684).a) {
            return;
         }
         long cPtr = this.swigCPtr;
         if(cPtr != 0L) {
            // The first run with an owned nonzero pointer deletes it. The pointer is then set to
            // 0, so further runs skip straight past the check.
            if(this.swigCMemOwn) {
               this.swigCMemOwn = false;
               VEVideoFrameInfo.deleteNative(cPtr);
            }

            this.swigCPtr = 0L;
         }

      }
   }
}
