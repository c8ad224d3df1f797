/*
 * Wraps a native speech-tracking result, held as a long pointer, and ties its release to a
 * Runnable that deletes it through RecordProcessUtilsModuleJNI at most once. The no-argument
 * constructor gets a fresh pointer from the JNI module and claims ownership. The two-argument
 * constructor stores a given pointer. Only when it owns that pointer does it build a cleanup
 * wrapper and hand it, with this object, to setupCleanup. getCPtr reads the pointer back, and
 * deleteNative is the one call that frees the native side.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VESpeechTrackingResultWrapper {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient CustomCleanupWrapper cleanupWrapper;
   protected transient boolean swigCMemOwn;
   private transient long swigCPtr;

   public VESpeechTrackingResultWrapper() {
      this(RecordProcessUtilsModuleJNI.new_VESpeechTrackingResultWrapper(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // This redirect check runs after the delegated constructor has already allocated and
      // registered the native object, so returning here does not undo that work.
      if(redirect != null && PatchProxy.a(this, redirect, false, 275539).a) {
         return;
      }
   }

   public VESpeechTrackingResultWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 275531).a) {
         return;
      }
      this.swigCPtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
      // A borrowed pointer (cMemoryOwn false) gets no cleanup wrapper, so this class never
      // schedules its deletion.
      if(cMemoryOwn) {
         CustomCleanupWrapper wrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
         this.cleanupWrapper = wrapper;
         RecordProcessUtilsModuleJNI.setupCleanup(this, wrapper);
      } else {
         this.cleanupWrapper = null;
      }

   }

   public static long getCPtr(VESpeechTrackingResultWrapper wrapper) {
      if(wrapper == null) {
         return 0L;
      }
      // The cleanup wrapper's pointer is cleared once the native object is released.
      CustomCleanupWrapper cleanup = wrapper.cleanupWrapper;
      // Example: an owned object at pointer p yields p until the wrapper has run, and 0 after
      // that. A non-owning wrapper always yields its own swigCPtr field.
      return cleanup != null ? cleanup.swigCPtr : wrapper.swigCPtr;
   }

   public static void deleteNative(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null && PatchProxy.a(cPtr, null, redirect, true, 275536).a) {
         return;
      }
      RecordProcessUtilsModuleJNI.delete_VESpeechTrackingResultWrapper(cPtr);
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if(redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 275528).a) {
            return;
         }
         this.swigCMemOwn = cMemoryOwn;
         this.swigCPtr = cPtr;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if(redirect != null && PatchProxy.a(this, redirect, false, 275529).a) {
            return;
         }
         long cPtr = this.swigCPtr;
         if(cPtr != 0L) {
            // The ownership flag is cleared before deleting and the pointer is zeroed afterwards.
            // A second run therefore sees 0 and deletes nothing. A non-owning wrapper only has its
            // pointer zeroed.
            if(this.swigCMemOwn) {
               this.swigCMemOwn = false;
               VESpeechTrackingResultWrapper.deleteNative(cPtr);
            }

            this.swigCPtr = 0L;
         }

      }
   }
}
