/*
 * Holds a native tracking word behind a long pointer and routes its allocation and deletion
 * through RecordProcessUtilsModuleJNI. For owned pointers, the constructor creates a
 * CustomCleanupWrapper and registers it with setupCleanup. That wrapper alone calls deleteNative
 * and then zeroes its pointer. getCPtr reads through the wrapper when there is one, so it reports
 * 0 after release.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VETrackingWordWrapper {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient CustomCleanupWrapper cleanupWrapper;
   protected transient boolean swigCMemOwn;
   private transient long swigCPtr;

   public VETrackingWordWrapper() {
      this(RecordProcessUtilsModuleJNI.new_VETrackingWordWrapper(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // The redirect is checked only after this(...) has already created and registered the native
      // word.
      if(redirect != null && PatchProxy.a(this, redirect, false, 275657).a) {
         return;
      }
   }

   public VETrackingWordWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 275637).a) {
         return;
      }
      this.swigCPtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
      // A false cMemoryOwn means the pointer is borrowed. cleanupWrapper stays null and nothing
      // here deletes the native object.
      if(cMemoryOwn) {
         CustomCleanupWrapper wrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
         this.cleanupWrapper = wrapper;
         RecordProcessUtilsModuleJNI.setupCleanup(this, wrapper);
      } else {
         this.cleanupWrapper = null;
      }

   }

   public static long getCPtr(VETrackingWordWrapper wrapper) {
      if(wrapper == null) {
         return 0L;
      }
      // The cleanup wrapper's pointer is cleared once the native object is released.
      CustomCleanupWrapper cleanup = wrapper.cleanupWrapper;
      // Example: ownership of pointer p gives p from getCPtr until cleanup runs, then 0. A
      // borrowed pointer q always gives q.
      return cleanup != null ? cleanup.swigCPtr : wrapper.swigCPtr;
   }

   public static void deleteNative(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null && PatchProxy.a(cPtr, null, redirect, true, 275641).a) {
         return;
      }
      RecordProcessUtilsModuleJNI.delete_VETrackingWordWrapper(cPtr);
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if(redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 275635).a) {
            return;
         }
         this.swigCMemOwn = cMemoryOwn;
         this.swigCPtr = cPtr;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if(redirect != null && PatchProxy.a(this, redirect, false, 275636).a) {
            return;
         }
         long cPtr = this.swigCPtr;
         if(cPtr != 0L) {
            // Only the first run with an owned nonzero pointer deletes it. Zeroing the pointer
            // afterwards turns any repeat call into a no-op.
            if(this.swigCMemOwn) {
               this.swigCMemOwn = false;
               VETrackingWordWrapper.deleteNative(cPtr);
            }

            this.swigCPtr = 0L;
         }

      }
   }
}
