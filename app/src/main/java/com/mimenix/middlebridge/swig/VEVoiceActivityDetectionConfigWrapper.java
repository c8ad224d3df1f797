/*
 * Wraps a native voice-activity-detection configuration behind a long pointer, with allocation and
 * deletion through RecordProcessUtilsModuleJNI. The no-argument constructor creates a native
 * config and takes ownership. The pointer constructor attaches a CustomCleanupWrapper through
 * setupCleanup only for owned pointers. That wrapper is the sole caller of deleteNative here. It
 * frees the native config once, then zeroes its pointer so that later runs do nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VEVoiceActivityDetectionConfigWrapper {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient CustomCleanupWrapper cleanupWrapper;
   protected transient boolean swigCMemOwn;
   private transient long swigCPtr;

   public VEVoiceActivityDetectionConfigWrapper() {
      this(RecordProcessUtilsModuleJNI.new_VEVoiceActivityDetectionConfigWrapper(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // Reached only after this(...) has allocated the native config and set up its cleanup, so
      // returning here skips neither.
      if(redirect != null && PatchProxy.a(this, redirect, false, 275728).a) {
         return;
      }
   }

   public VEVoiceActivityDetectionConfigWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 275712).a) {
         return;
      }
      this.swigCPtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
      // When the pointer is borrowed, no cleanup is registered and cleanupWrapper is null, leaving
      // deletion to the owner.
      if(cMemoryOwn) {
         CustomCleanupWrapper wrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
         this.cleanupWrapper = wrapper;
         RecordProcessUtilsModuleJNI.setupCleanup(this, wrapper);
      } else {
         this.cleanupWrapper = null;
      }

   }

   public static void deleteNative(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null && PatchProxy.a(cPtr, null, redirect, true, 275714).a) {
         return;
      }
      RecordProcessUtilsModuleJNI.delete_VEVoiceActivityDetectionConfigWrapper(cPtr);
   }

   /**
    * Being static, this Runnable does not keep the outer config object reachable. It carries only
    * the pointer and the ownership flag.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if(redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 275710).a) {
            return;
         }
         this.swigCMemOwn = cMemoryOwn;
         this.swigCPtr = cPtr;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if(redirect != null && PatchProxy.a(this, redirect, false, 275711).a) {
            return;
         }
         long cPtr = this.swigCPtr;
         if(cPtr != 0L) {
            // Dropping ownership before deleteNative and zeroing the pointer after it guarantees
            // at most one native delete per wrapper.
            if(this.swigCMemOwn) {
               this.swigCMemOwn = false;
               VEVoiceActivityDetectionConfigWrapper.deleteNative(cPtr);
            }

            this.swigCPtr = 0L;
         }

      }
   }
}
