/*
 * Wraps a native FlipParam beneath ActionParam, keeping the derived pointer here while the
 * superclass gets the upcast pointer and holds the ownership flag. Ownership is enforced through a
 * CustomCleanupWrapper registered with a Cleaner, and delete() runs that same wrapper, so explicit
 * deletion and collection share one path to deleteInner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class FlipParam extends ActionParam {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient FlipParam.CustomCleanupWrapper cleanupWrap;
   private transient long swigCPtr;

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 212458).a) {
         if (this.swigCPtr != 0L) {
            // swigCMemOwn belongs to the superclass; clearing it here does not stop the run()
            // below, because the wrapper keeps its own copy of the flag.
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               FlipParam.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  wrapper.run();
               }
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   /**
    * When cMemoryOwn is false no wrapper is created, so nothing in this class ever frees cPtr.
    */
   public FlipParam(long cPtr, boolean cMemoryOwn) {
      super(FlipParamModuleJNI.FlipParam_SWIGUpcast(cPtr), cMemoryOwn, false);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (!(redirect != null) || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 212457).a) {
         this.swigCPtr = cPtr;
         if (cMemoryOwn) {
            this.cleanupWrap = new FlipParam.CustomCleanupWrapper(cPtr, cMemoryOwn);
            FlipParamModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   /**
    * Allocates a new native FlipParam and owns it.
    */
   public FlipParam() {
      this(FlipParamModuleJNI.new_FlipParam(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 212465).a) {
         ;
      }
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 212460).a) {
         FlipParamModuleJNI.delete_FlipParam(cPtr);
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;

      public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (!(redirect != null) || !PatchProxy.a(swigCPtr, swigCMemOwn, this, redirect, false, 212454).a) {
            this.swigCMemOwn = swigCMemOwn;
            this.swigCPtr = swigCPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 212455).a) {
            if (this.swigCPtr != 0L) {
               if (this.swigCMemOwn) {
                  // The flag is cleared before deleteInner, so a second run(), e.g. from the
                  // Cleaner after delete(), finds the flag false and the pointer 0 and does
                  // nothing.
                  this.swigCMemOwn = false;
                  FlipParam.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }
   }
}
