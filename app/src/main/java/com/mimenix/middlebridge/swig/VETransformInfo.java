/*
 * Owns or borrows a native transform-info object addressed by a long pointer and frees it through
 * VideoTrackingUtilsModuleJNI. The no-argument constructor allocates and owns a new one. The
 * pointer constructor registers a CustomCleanupWrapper with registerCleaner only when given
 * ownership. That wrapper calls deleteNative at most once and then clears its copy of the pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VETransformInfo {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient CustomCleanupWrapper cleanupWrapper;
   protected transient boolean swigCMemOwn;
   private transient long swigCPtr;

   public VETransformInfo() {
      this(VideoTrackingUtilsModuleJNI.new_VETransformInfo(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // Because it follows this(...), this early return leaves the native allocation and cleanup
      // registration in place.
      if(redirect != null && PatchProxy.a(this, redirect, false, 275680).a) {
         return;
      }
   }

   public VETransformInfo(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 275660).a) {
         return;
      }
      this.swigCPtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
      // Borrowed pointers skip cleanup entirely, leaving cleanupWrapper null, so the native object
      // stays the owner's responsibility.
      if(cMemoryOwn) {
         CustomCleanupWrapper wrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
         this.cleanupWrapper = wrapper;
         VideoTrackingUtilsModuleJNI.registerCleaner(this, wrapper);
      } else {
         this.cleanupWrapper = null;
      }

   }

   public static void deleteNative(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null && PatchProxy.a(cPtr, null, redirect, true, 275664).a) {
         return;
      }
      VideoTrackingUtilsModuleJNI.delete_VETransformInfo(cPtr);
   }

   /**
    * The Runnable captures only the pointer and flag. As a static class it keeps no reference to
    * the outer VETransformInfo.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if(redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 275658).a) {
            return;
         }
         this.swigCMemOwn = cMemoryOwn;
         this.swigCPtr = cPtr;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if(redirect != null && PatchProxy.a(this, redirect, false, 275659).a) {
            return;
         }
         long cPtr = this.swigCPtr;
         if(cPtr != 0L) {
            // Resetting the flag before deleting and the pointer afterwards means a repeated run
            // finds 0 and frees nothing.
            if(this.swigCMemOwn) {
               this.swigCMemOwn = false;
               VETransformInfo.deleteNative(cPtr);
            }

            this.swigCPtr = 0L;
         }

      }
   }
}
