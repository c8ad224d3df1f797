/*
 * Wraps a native tracking sentence held as a long pointer, with creation and deletion done through
 * RecordProcessUtilsModuleJNI. An owning instance creates a CustomCleanupWrapper carrying the
 * pointer and passes it to setupCleanup. Running that wrapper deletes the native object once and
 * zeroes the wrapper's pointer. getCPtr prefers the wrapper's pointer, so callers see 0 once
 * release has happened, and deleteNative performs the actual free.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VETrackingSentenceWrapper {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient CustomCleanupWrapper cleanupWrapper;
   protected transient boolean swigCMemOwn;
   private transient long swigCPtr;

   public VETrackingSentenceWrapper() {
      this(RecordProcessUtilsModuleJNI.new_VETrackingSentenceWrapper(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // The early return here comes after the delegated constructor, which has already allocated
      // the native sentence and set up its cleanup.
      if(redirect != null && PatchProxy.a(this, redirect, false, 275632).a) {
         return;
      }
   }

   public VETrackingSentenceWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 275614).a) {
         return;
      }
      this.swigCPtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
      // Only owned pointers get a cleanup wrapper. A borrowed pointer leaves cleanupWrapper null,
      // which also makes getCPtr fall back to swigCPtr.
      if(cMemoryOwn) {
         CustomCleanupWrapper wrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
         this.cleanupWrapper = wrapper;
         RecordProcessUtilsModuleJNI.setupCleanup(this, wrapper);
      } else {
         this.cleanupWrapper = null;
      }

   }

   public static long getCPtr(VETrackingSentenceWrapper wrapper) {
      if(wrapper == null) {
         return 0L;
      }
      // The cleanup wrapper's pointer is cleared once the native object is released.
      CustomCleanupWrapper cleanup = wrapper.cleanupWrapper;
      // Example: an owned wrapper built with pointer p returns p before its cleanup runs and 0
      // afterwards, while swigCPtr itself still holds p.
      return cleanup != null ? cleanup.swigCPtr : wrapper.swigCPtr;
   }

   public static void deleteNative(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null && PatchProxy.a(cPtr, null, redirect, true, 275617).a) {
         return;
      }
      RecordProcessUtilsModuleJNI.delete_VETrackingSentenceWrapper(cPtr);
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if(redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 275612).a) {
            return;
         }
         this.swigCMemOwn = cMemoryOwn;
         this.swigCPtr = cPtr;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if(redirect != null && PatchProxy.a(this, redirect, false, 275613).a) {
            return;
         }
         long cPtr = this.swigCPtr;
         if(cPtr != 0L) {
            // Ownership is given up before deletion and the pointer is cleared after it, so any
            // later run finds 0 and does nothing.
            if(this.swigCMemOwn) {
               this.swigCMemOwn = false;
               VETrackingSentenceWrapper.deleteNative(cPtr);
            }

            this.swigCPtr = 0L;
         }

      }
   }
}
