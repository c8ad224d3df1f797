/*
 * Manages the lifetime of a native parameter object behind a Java handle. When the handle owns the
 * native memory, the long constructor creates a CustomCleanupWrapper with a copy of the pointer
 * and registers it through CanvasBackgroundColorParamModuleJNI.registerCleaner. Either delete() or
 * the Cleaner then runs that wrapper, and its ownsMemory flag lets only the first run call
 * deleteNative.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CanvasBackgroundColorParam extends ActionParam {
   public static ChangeQuickRedirect quickRedirect;
   private transient long swigCPtr;
   private transient CanvasBackgroundColorParam.CustomCleanupWrapper cleanupWrapper;

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = quickRedirect;
      // Skipped entirely when quickRedirect is set and PatchProxy.a returns a result whose a flag
      // is true.
      if (redirect == null || !PatchProxy.a(this, redirect, false, 200320).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               // Ownership lives in the base class's swigCMemOwn, and it is cleared here before
               // the wrapper frees the native object.
               this.swigCMemOwn = false;
               CanvasBackgroundColorParam.CustomCleanupWrapper wrapper = this.cleanupWrapper;
               if (wrapper != null) {
                  wrapper.run();
               }
            }

            // With the pointer at zero, repeated delete() calls only reach super.delete().
            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   /**
    * Prefers the wrapper's pointer, which run() sets to 0. An owning handle with pointer P reports
    * P before delete() and 0 after it, and null reports 0.
    */
   public static long getCPtr(CanvasBackgroundColorParam param) {
      long cPtr;
      if (param == null) {
         cPtr = 0L;
      } else {
         CanvasBackgroundColorParam.CustomCleanupWrapper wrapper = param.cleanupWrapper;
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
      // Static methods call PatchProxy.a with null and true instead of this and false.
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 200323).a) {
         CanvasBackgroundColorParamModuleJNI.delete_CanvasBackgroundColorParam(cPtr);
      }
   }

   public CanvasBackgroundColorParam() {
      // Allocates a new native object and claims ownership of it, so a cleaner is registered.
      this(CanvasBackgroundColorParamModuleJNI.new_CanvasBackgroundColorParam(), true);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 200327).a) {
      }

   }

   public CanvasBackgroundColorParam(long cPtr, boolean cMemoryOwn) {
      // The upcast pointer, the ownership flag and false go to the base class, while the original
      // cPtr is kept here.
      super(CanvasBackgroundColorParamModuleJNI.CanvasBackgroundColorParam_SWIGUpcast(cPtr), cMemoryOwn, false);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 200319).a) {
         this.swigCPtr = cPtr;
         if (cMemoryOwn) {
            CanvasBackgroundColorParam.CustomCleanupWrapper wrapper;
            // The wrapper is a static nested class holding only the pointer, so registering it
            // does not keep this handle alive.
            this.cleanupWrapper = wrapper = new CanvasBackgroundColorParam.CustomCleanupWrapper(cPtr, cMemoryOwn);
            CanvasBackgroundColorParamModuleJNI.registerCleaner(this, wrapper);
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
         if (redirect == null || !PatchProxy.a(this, redirect, false, 200318).a) {
            long cPtr = this.swigCPtr;
            if (cPtr != 0L) {
               if (this.ownsMemory) {
                  // The ownership flag is cleared before the native call, so the object is freed
                  // at most once between delete() and the Cleaner.
                  this.ownsMemory = false;
                  CanvasBackgroundColorParam.deleteNative(cPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, ownsMemory, this, redirect, false, 200317).a) {
            this.ownsMemory = ownsMemory;
            this.swigCPtr = cPtr;
         }
      }
   }
}
