/*
 * Represents native tracking initialisation parameters as a long pointer whose deletion goes
 * through VideoTrackingUtilsModuleJNI. The no-argument constructor allocates a new native object
 * and takes ownership. The pointer constructor registers a CustomCleanupWrapper with
 * registerCleaner only for owned pointers. When run, the wrapper frees the object through
 * deleteNative and then forgets the pointer so that it is never freed twice.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VETrackingInitParam {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient CustomCleanupWrapper cleanupWrapper;
   protected transient boolean swigCMemOwn;
   private transient long swigCPtr;

   public VETrackingInitParam() {
      this(VideoTrackingUtilsModuleJNI.new_VETrackingInitParam(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // This check is reached only after this(...) has allocated and registered the native object.
      if(redirect != null && PatchProxy.a(this, redirect, false, 275602).a) {
         return;
      }
   }

   public VETrackingInitParam(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 275585).a) {
         return;
      }
      this.swigCPtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
      // With cMemoryOwn false the instance only borrows the pointer. No cleanup is registered and
      // cleanupWrapper is null.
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
      if(redirect != null && PatchProxy.a(cPtr, null, redirect, true, 275590).a) {
         return;
      }
      VideoTrackingUtilsModuleJNI.delete_VETrackingInitParam(cPtr);
   }

   /**
    * A static nested Runnable, so it references only its own pointer and flag and never the outer
    * VETrackingInitParam instance.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if(redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 275583).a) {
            return;
         }
         this.swigCMemOwn = cMemoryOwn;
         this.swigCPtr = cPtr;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if(redirect != null && PatchProxy.a(this, redirect, false, 275584).a) {
            return;
         }
         long cPtr = this.swigCPtr;
         if(cPtr != 0L) {
            // The flag is reset before deleteNative and the pointer after it. A second run sees a
            // zero pointer and returns without deleting again.
            if(this.swigCMemOwn) {
               this.swigCMemOwn = false;
               VETrackingInitParam.deleteNative(cPtr);
            }

            this.swigCPtr = 0L;
         }

      }
   }
}
