/*
 * Keeps a native parameter object behind a Java handle. An owning handle registers a
 * CustomCleanupWrapper with CanvasBackgroundBlurParamModuleJNI.registerCleaner, and the native
 * object is freed through deleteNative by whichever of delete() or the Cleaner reaches it first.
 * The wrapper's pointer and its ownsMemory flag are the state that both paths share.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CanvasBackgroundBlurParam extends ActionParam {
   public static ChangeQuickRedirect quickRedirect;
   private transient long swigCPtr;
   private transient CanvasBackgroundBlurParam.CustomCleanupWrapper cleanupWrapper;

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = quickRedirect;
      // Instance methods pass this and false to PatchProxy.a. When quickRedirect is set and the
      // result's a flag is true, the whole body is skipped.
      if (redirect == null || !PatchProxy.a(this, redirect, false, 200292).a) {
         if (this.swigCPtr != 0L) {
            // swigCMemOwn is a field of the base class, and only an owning handle hands the
            // release to the wrapper.
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               CanvasBackgroundBlurParam.CustomCleanupWrapper wrapper = this.cleanupWrapper;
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
    * Reads the wrapper's pointer when a wrapper exists, so after delete() has run it, an owning
    * handle reports 0. A null argument also gives 0.
    */
   public static long getCPtr(CanvasBackgroundBlurParam param) {
      long cPtr;
      if (param == null) {
         cPtr = 0L;
      } else {
         CanvasBackgroundBlurParam.CustomCleanupWrapper wrapper = param.cleanupWrapper;
         if (wrapper != null) {
            cPtr = wrapper.swigCPtr;
         } else {
            cPtr = param.swigCPtr;
         }
      }

      return cPtr;
   }

   public static void deleteNative(long cPtr) {
      ChangeQuickRedirect redirect = quickRedirect;
      // Static methods pass null and true to PatchProxy.a where instance methods pass this and
      // false.
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 200295).a) {
         CanvasBackgroundBlurParamModuleJNI.delete_CanvasBackgroundBlurParam(cPtr);
      }
   }

   public CanvasBackgroundBlurParam() {
      // Creates a new native object and takes ownership, so the long constructor registers a
      // cleaner for it.
      this(CanvasBackgroundBlurParamModuleJNI.new_CanvasBackgroundBlurParam(), true);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 200299).a) {
      }

   }

   public CanvasBackgroundBlurParam(long cPtr, boolean cMemoryOwn) {
      // The base receives the upcast pointer, the ownership flag and false, while this class
      // stores the original cPtr.
      super(CanvasBackgroundBlurParamModuleJNI.CanvasBackgroundBlurParam_SWIGUpcast(cPtr), cMemoryOwn, false);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 200289).a) {
         this.swigCPtr = cPtr;
         if (cMemoryOwn) {
            CanvasBackgroundBlurParam.CustomCleanupWrapper wrapper;
            // Only the pointer is captured by the static nested wrapper, so the Cleaner does not
            // keep this handle reachable.
            this.cleanupWrapper = wrapper = new CanvasBackgroundBlurParam.CustomCleanupWrapper(cPtr, cMemoryOwn);
            CanvasBackgroundBlurParamModuleJNI.registerCleaner(this, wrapper);
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   // Releases the native object once, if it is still owned.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean ownsMemory;
      public transient long swigCPtr;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 200288).a) {
            long cPtr = this.swigCPtr;
            if (cPtr != 0L) {
               if (this.ownsMemory) {
                  // The flag is cleared first, so the native object is deleted at most once across
                  // delete() and the Cleaner.
                  this.ownsMemory = false;
                  CanvasBackgroundBlurParam.deleteNative(cPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, ownsMemory, this, redirect, false, 200287).a) {
            this.ownsMemory = ownsMemory;
            this.swigCPtr = cPtr;
         }
      }
   }
}
