/*
 * Keeps a native tracker position alive behind a long pointer and frees it through
 * VideoTrackingUtilsModuleJNI. An owning instance pairs itself with a CustomCleanupWrapper and
 * passes both to registerCleaner. That wrapper carries its own copy of the pointer and ownership
 * flag and calls deleteNative when run. A borrowed pointer is stored without any cleanup path.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VETrackerPosition {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient CustomCleanupWrapper cleanupWrapper;
   protected transient boolean swigCMemOwn;
   private transient long swigCPtr;

   public VETrackerPosition() {
      this(VideoTrackingUtilsModuleJNI.new_VETrackerPosition(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // Because this check follows the this(...) call, the native allocation and cleanup
      // registration have already happened by the time it can return early.
      if(redirect != null && PatchProxy.a(this, redirect, false, 275559).a) {
         return;
      }
   }

   public VETrackerPosition(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 275544).a) {
         return;
      }
      this.swigCPtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
      if(cMemoryOwn) {
         CustomCleanupWrapper wrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
         this.cleanupWrapper = wrapper;
         // The wrapper is built before registration so that registerCleaner receives the exact
         // Runnable that owns the deletion.
         VideoTrackingUtilsModuleJNI.registerCleaner(this, wrapper);
      } else {
         this.cleanupWrapper = null;
      }

   }

   public static void deleteNative(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null && PatchProxy.a(cPtr, null, redirect, true, 275545).a) {
         return;
      }
      VideoTrackingUtilsModuleJNI.delete_VETrackerPosition(cPtr);
   }

   /**
    * As a static nested class it holds no reference to the outer VETrackerPosition, only the
    * pointer and the flag passed to its constructor.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if(redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 275541).a) {
            return;
         }
         this.swigCMemOwn = cMemoryOwn;
         this.swigCPtr = cPtr;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if(redirect != null && PatchProxy.a(this, redirect, false, 275542).a) {
            return;
         }
         long cPtr = this.swigCPtr;
         if(cPtr != 0L) {
            // Clearing the flag first and zeroing the pointer afterwards makes repeated runs
            // no-ops: only the first call with a nonzero owned pointer reaches deleteNative.
            if(this.swigCMemOwn) {
               this.swigCMemOwn = false;
               VETrackerPosition.deleteNative(cPtr);
            }

            this.swigCPtr = 0L;
         }

      }
   }
}
