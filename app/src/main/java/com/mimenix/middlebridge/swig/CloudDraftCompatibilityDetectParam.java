/*
 * Wraps a native compatibility-detect parameter object by pointer, as a subtype of the
 * action-param base. When it owns the memory, the constructor registers a cleanup wrapper with the
 * param module's cleaner. deleteInner then frees the native object either on delete() or after
 * this object is collected. Unlike the request struct, this class uses the inherited swigCMemOwn
 * flag rather than a flag of its own. getCPtr reads the pointer through the wrapper and returns 0
 * after the object has been freed.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CloudDraftCompatibilityDetectParam extends ActionParam {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   private transient CloudDraftCompatibilityDetectParam.CustomCleanupWrapper cleanupWrap;

   public static long getCPtr(CloudDraftCompatibilityDetectParam param) {
      // Example: an owned param after delete() has a wrapper cPtr of 0, so getCPtr gives 0. An
      // unowned param has no wrapper and gives swigCPtr.
      return param == null ? 0L : (param.cleanupWrap != null ? param.cleanupWrap.cPtr : param.swigCPtr);
   }

   public static void deleteInner(long ptr) {
      if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 202714).a) {
         CloudDraftCompatibilityDetectParamModuleJNI.delete_CloudDraftCompatibilityDetectParam(ptr);
      }
   }

   public CloudDraftCompatibilityDetectParam(long cPtr, boolean cMemoryOwn) {
      // The base receives the upcast pointer, while this class keeps the derived cPtr.
      super(CloudDraftCompatibilityDetectParamModuleJNI.CloudDraftCompatibilityDetectParam_SWIGUpcast(cPtr), cMemoryOwn, false);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 202710).a) {
         this.swigCPtr = cPtr;
         if (cMemoryOwn) {
            this.cleanupWrap = new CloudDraftCompatibilityDetectParam.CustomCleanupWrapper(cPtr, cMemoryOwn);
            // The wrapper is a static nested class and does not reference this object, so
            // registering it does not keep this object reachable.
            CloudDraftCompatibilityDetectParamModuleJNI.registerCleanup(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   public CloudDraftCompatibilityDetectParam() {
      this(CloudDraftCompatibilityDetectParamModuleJNI.new_CloudDraftCompatibilityDetectParam(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 202718).a) {
         ;
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 202712).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               // The flag is cleared before the wrapper frees the memory and swigCPtr is zeroed
               // after, so a repeated delete() skips straight to the base delete.
               this.swigCMemOwn = false;
               if (this.cleanupWrap != null) {
                  this.cleanupWrap.run();
               }
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean ownsMemory;
      public transient long cPtr;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 202709).a) {
            long ptr = this.cPtr;
            if (ptr != 0L) {
               // ownsMemory is cleared before freeing and cPtr is zeroed after, so the cleaner's
               // later run on an already-deleted param does nothing.
               if (this.ownsMemory) {
                  this.ownsMemory = false;
                  CloudDraftCompatibilityDetectParam.deleteInner(ptr);
               }

               this.cPtr = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, ownsMemory, this, redirect, false, 202708).a) {
            this.ownsMemory = ownsMemory;
            this.cPtr = cPtr;
         }
      }
   }
}
