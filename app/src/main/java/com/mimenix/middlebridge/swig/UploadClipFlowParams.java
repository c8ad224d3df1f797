/*
 * Wraps the native UploadClipFlowParams object, passing the upcast pointer to
 * ClipflowNodeBaseParam and keeping the original pointer for itself. When the object owns its
 * memory, the constructor registers a CustomCleanupWrapper with
 * ClipflowUploadParamModuleJNI.registerCleaner. The wrapper's run deletes the native object
 * through deleteInner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UploadClipFlowParams extends ClipflowNodeBaseParam {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   private transient UploadClipFlowParams.CustomCleanupWrapper cleanupWrap;

   public UploadClipFlowParams(long cPtr, boolean cMemoryOwn) {
      super(ClipflowUploadParamModuleJNI.UploadClipFlowParams_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 275025).a) {
         return;
      }
      this.swigCPtr = cPtr;
      this.swigCMemOwnDerived = cMemoryOwn;
      // A borrowed pointer (cMemoryOwn false) gets no wrapper, so this class never frees that
      // native memory.
      if (cMemoryOwn) {
         UploadClipFlowParams.CustomCleanupWrapper wrapper = new UploadClipFlowParams.CustomCleanupWrapper(cPtr, cMemoryOwn);
         this.cleanupWrap = wrapper;
         ClipflowUploadParamModuleJNI.registerCleaner(this, wrapper);
      } else {
         this.cleanupWrap = null;
      }
   }

   public UploadClipFlowParams() {
      // Allocates a new native object and takes ownership of it, so a cleaner is registered.
      this(ClipflowUploadParamModuleJNI.new_UploadClipFlowParams(), true);
      if (changeQuickRedirect != null) {
         PatchProxy.a(this, changeQuickRedirect, false, 275039);
      }
   }

   public static void deleteInner(long cPtr) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, (Object) null, changeQuickRedirect, true, 275027).a) {
         return;
      }
      // Frees by raw pointer alone, so the pointer passed must still be live and not yet deleted.
      ClipflowUploadParamModuleJNI.delete_UploadClipFlowParams(cPtr);
   }

   // Frees the native object at most once when the owner is collected.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 275023).a) {
            return;
         }
         this.swigCMemOwn = cMemoryOwn;
         this.swigCPtr = cPtr;
      }

      @Override
      public final void run() {
         if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 275024).a) {
            return;
         }
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               // The flag is cleared before the delete, so a repeated run skips the native call;
               // zeroing the pointer afterwards makes later runs no-ops.
               this.swigCMemOwn = false;
               UploadClipFlowParams.deleteInner(this.swigCPtr);
            }

            this.swigCPtr = 0L;
         }
      }
   }
}
