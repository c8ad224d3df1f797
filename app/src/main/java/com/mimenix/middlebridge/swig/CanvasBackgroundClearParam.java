/*
 * Gives Java code a handle on a native parameter object and frees that object exactly once. An
 * owning handle creates a CustomCleanupWrapper that holds a copy of the pointer and registers it
 * through CanvasBackgroundClearParamModuleJNI.registerCleaner. delete() runs the same wrapper
 * early, and getCPtr reads the wrapper's pointer, so the two stay in agreement.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CanvasBackgroundClearParam extends ActionParam {
   public static ChangeQuickRedirect quickRedirect;
   private transient long swigCPtr;
   private transient CanvasBackgroundClearParam.CustomCleanupWrapper cleanupWrapper;

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = quickRedirect;
      // PatchProxy.a is consulted whenever quickRedirect is set, and a true a flag in its result
      // skips the release entirely.
      if (redirect == null || !PatchProxy.a(this, redirect, false, 200306).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               // The inherited ownership flag is dropped before the wrapper runs, and a non-owning
               // handle never touches the wrapper.
               this.swigCMemOwn = false;
               CanvasBackgroundClearParam.CustomCleanupWrapper wrapper = this.cleanupWrapper;
               if (wrapper != null) {
                  wrapper.run();
               }
            }

            // Zeroing the field makes a second delete() skip straight to super.delete().
            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   /**
    * For a handle built with pointer P and ownership true, this returns P until the wrapper has
    * run and 0 afterwards. Without a wrapper it returns the handle's own field, and for null it
    * returns 0.
    */
   public static long getCPtr(CanvasBackgroundClearParam param) {
      long cPtr;
      if (param == null) {
         cPtr = 0L;
      } else {
         CanvasBackgroundClearParam.CustomCleanupWrapper wrapper = param.cleanupWrapper;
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
      // Static variant of the PatchProxy check: null stands in for the instance and true marks the
      // call as static.
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 200309).a) {
         CanvasBackgroundClearParamModuleJNI.delete_CanvasBackgroundClearParam(cPtr);
      }
   }

   public CanvasBackgroundClearParam() {
      // Creates a new native object and passes true, so this handle owns it.
      this(CanvasBackgroundClearParamModuleJNI.new_CanvasBackgroundClearParam(), true);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 200313).a) {
      }

   }

   public CanvasBackgroundClearParam(long cPtr, boolean cMemoryOwn) {
      // The base class stores the upcast pointer with the same ownership flag, and this class
      // keeps the unconverted cPtr.
      super(CanvasBackgroundClearParamModuleJNI.CanvasBackgroundClearParam_SWIGUpcast(cPtr), cMemoryOwn, false);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 200305).a) {
         this.swigCPtr = cPtr;
         if (cMemoryOwn) {
            CanvasBackgroundClearParam.CustomCleanupWrapper wrapper;
            // The static nested wrapper holds no reference to this handle, which lets the Cleaner
            // fire after the handle is collected.
            this.cleanupWrapper = wrapper = new CanvasBackgroundClearParam.CustomCleanupWrapper(cPtr, cMemoryOwn);
            CanvasBackgroundClearParamModuleJNI.registerCleaner(this, wrapper);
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
         if (redirect == null || !PatchProxy.a(this, redirect, false, 200304).a) {
            long cPtr = this.swigCPtr;
            if (cPtr != 0L) {
               if (this.ownsMemory) {
                  // Clearing ownsMemory before calling deleteNative turns any later run into a
                  // no-op apart from zeroing the pointer.
                  this.ownsMemory = false;
                  CanvasBackgroundClearParam.deleteNative(cPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, ownsMemory, this, redirect, false, 200303).a) {
            this.ownsMemory = ownsMemory;
            this.swigCPtr = cPtr;
         }
      }
   }
}
