/*
 * Wraps a native parameter object so that it is freed once, either by an explicit delete() or by a
 * Cleaner after the handle is collected. An owning handle builds a CustomCleanupWrapper with a
 * copy of the pointer and registers it through
 * CanvasBackgroundImageParamModuleJNI.registerCleaner. The two release paths meet in that wrapper,
 * whose ownsMemory flag guards deleteNative and whose pointer getCPtr reports.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CanvasBackgroundImageParam extends ActionParam {
   public static ChangeQuickRedirect quickRedirect;
   private transient long swigCPtr;
   private transient CanvasBackgroundImageParam.CustomCleanupWrapper cleanupWrapper;

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = quickRedirect;
      // When quickRedirect is set, PatchProxy.a is asked first, and a result with its a flag set
      // makes the method do nothing.
      if (redirect == null || !PatchProxy.a(this, redirect, false, 200349).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               // swigCMemOwn belongs to the base class, and only a handle that owns the memory
               // runs the wrapper.
               this.swigCMemOwn = false;
               CanvasBackgroundImageParam.CustomCleanupWrapper wrapper = this.cleanupWrapper;
               if (wrapper != null) {
                  wrapper.run();
               }
            }

            // After this the pointer is zero, so a further delete() only calls super.delete().
            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   /**
    * Uses the wrapper's pointer when there is one, so an owning handle built with pointer P
    * returns P until the wrapper has run, then 0. A handle without a wrapper returns its own
    * field, and null returns 0.
    */
   public static long getCPtr(CanvasBackgroundImageParam param) {
      long cPtr;
      if (param == null) {
         cPtr = 0L;
      } else {
         CanvasBackgroundImageParam.CustomCleanupWrapper wrapper = param.cleanupWrapper;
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
      // Being static, this passes null for the instance and true to PatchProxy.a.
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 200340).a) {
         CanvasBackgroundImageParamModuleJNI.delete_CanvasBackgroundImageParam(cPtr);
      }
   }

   public CanvasBackgroundImageParam() {
      // Creates a native object and passes true, so this handle becomes its owner and a cleaner is
      // registered.
      this(CanvasBackgroundImageParamModuleJNI.new_CanvasBackgroundImageParam(), true);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 200354).a) {
      }

   }

   public CanvasBackgroundImageParam(long cPtr, boolean cMemoryOwn) {
      // The base class keeps the upcast pointer and ownership flag, while this class keeps the
      // original cPtr.
      super(CanvasBackgroundImageParamModuleJNI.CanvasBackgroundImageParam_SWIGUpcast(cPtr), cMemoryOwn, false);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 200335).a) {
         this.swigCPtr = cPtr;
         if (cMemoryOwn) {
            CanvasBackgroundImageParam.CustomCleanupWrapper wrapper;
            // Since the static nested wrapper captures only the pointer and not this handle, the
            // Cleaner can still fire after the handle becomes unreachable.
            this.cleanupWrapper = wrapper = new CanvasBackgroundImageParam.CustomCleanupWrapper(cPtr, cMemoryOwn);
            CanvasBackgroundImageParamModuleJNI.registerCleaner(this, wrapper);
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
         if (redirect == null || !PatchProxy.a(this, redirect, false, 200334).a) {
            long cPtr = this.swigCPtr;
            if (cPtr != 0L) {
               if (this.ownsMemory) {
                  // Dropping ownership before the native delete means that whichever of delete()
                  // and the Cleaner runs second does not free the object again.
                  this.ownsMemory = false;
                  CanvasBackgroundImageParam.deleteNative(cPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, ownsMemory, this, redirect, false, 200333).a) {
            this.ownsMemory = ownsMemory;
            this.swigCPtr = cPtr;
         }
      }
   }
}
