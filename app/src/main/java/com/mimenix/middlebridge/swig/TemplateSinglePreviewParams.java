/*
 * Wraps a native preview-parameter object by pointer as an ActionParam, passing the upcast pointer
 * to the base class. An owning wrapper registers a CustomCleanupWrapper with the cleaner. delete()
 * frees through that same wrapper, so the native object is released only once, whichever path runs
 * first. Each method defers to PatchProxy when changeQuickRedirect is set and the result's a flag
 * is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TemplateSinglePreviewParams extends ActionParam {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   /**
    * Null for a borrowed pointer; as a static nested class it holds no reference back to this
    * object.
    */
   private transient TemplateSinglePreviewParams.CustomCleanupWrapper cleanupWrap;

   public TemplateSinglePreviewParams(long cPtr, boolean ownsMemory) {
      // The third base argument is passed as false. If PatchProxy handles construction, swigCPtr
      // stays 0 and cleanupWrap stays null.
      super(TemplateSinglePreviewParamsModuleJNI.TemplateSinglePreviewParams_SWIGUpcast(cPtr), ownsMemory, false);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, ownsMemory, this, redirect, false, 264701).a) {
         this.swigCPtr = cPtr;
         if (ownsMemory) {
            // the native object is released when this wrapper becomes unreachable
            TemplateSinglePreviewParams.CustomCleanupWrapper wrapper = new TemplateSinglePreviewParams.CustomCleanupWrapper(cPtr, ownsMemory);
            this.cleanupWrap = wrapper;
            TemplateSinglePreviewParamsModuleJNI.registerCleaner(this, wrapper);
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   /**
    * Static so the wrapper can free the object from its pointer without an outer instance.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, (Object)null, redirect, true, 264704).a) {
         TemplateSinglePreviewParamsModuleJNI.delete_TemplateSinglePreviewParams(cPtr);
      }
   }

   public TemplateSinglePreviewParams() {
      // Allocates a native object and takes ownership of it.
      this(TemplateSinglePreviewParamsModuleJNI.new_TemplateSinglePreviewParams(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 264707).a) {
         return;
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 264702).a) {
         if (this.swigCPtr != 0L) {
            // Uses the ownership flag inherited from the base and clears it before running the
            // wrapper; a borrowed object is only zeroed here. A second call finds swigCPtr 0 and
            // goes straight to super.delete().
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               TemplateSinglePreviewParams.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  wrapper.run();
               }
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   // Frees the native object at most once, if it is owned.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, ownsMemory, this, redirect, false, 264699).a) {
            this.swigCMemOwn = ownsMemory;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 264700).a) {
            long cPtr = this.swigCPtr;
            if (cPtr != 0L) {
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  TemplateSinglePreviewParams.deleteInner(cPtr);
               }

               this.swigCPtr = 0L;
            }
         }
      }
   }
}
