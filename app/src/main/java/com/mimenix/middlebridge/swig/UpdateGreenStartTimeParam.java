/*
 * Wraps a native update-green-start-time param, a subtype of ActionParam, and manages its native
 * lifetime. An owning instance registers a CustomCleanupWrapper with the module's cleaner.
 * delete() runs that wrapper at once, and the wrapper zeroes its pointer after the first run, so
 * the later cleaner run frees nothing again.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateGreenStartTimeParam extends ActionParam {
   public static ChangeQuickRedirect changeQuickRedirect;

   private transient long nativePtr;
   private transient UpdateGreenStartTimeParam.CustomCleanupWrapper cleanupWrap;

   public UpdateGreenStartTimeParam(long nativePtr, boolean ownsMemory) {
      // The base class is given the upcast pointer; nativePtr keeps the original for cleanup.
      super(UpdateGreenStartTimeParamModuleJNI.UpdateGreenStartTimeParam_SWIGUpcast(nativePtr), ownsMemory, false);
      if (changeQuickRedirect != null) {
         if (PatchProxy.a(nativePtr, ownsMemory, this, changeQuickRedirect, false, 270427).a) {
            return;
         }
      }

      this.nativePtr = nativePtr;
      // Borrowed pointers get no wrapper, so this object does not free them.
      if (ownsMemory) {
         this.cleanupWrap = new UpdateGreenStartTimeParam.CustomCleanupWrapper(nativePtr, ownsMemory);
         UpdateGreenStartTimeParamModuleJNI.registerCleaner(this, this.cleanupWrap);
      } else {
         this.cleanupWrap = null;
      }
   }

   public UpdateGreenStartTimeParam() {
      // Owns a freshly allocated native param.
      this(UpdateGreenStartTimeParamModuleJNI.new_UpdateGreenStartTimeParam(), true);
      if (changeQuickRedirect != null) {
         if (PatchProxy.a(this, changeQuickRedirect, false, 270436).a) {
            return;
         }
      }
   }

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect != null) {
         if (PatchProxy.a(this, changeQuickRedirect, false, 270429).a) {
            return;
         }
      }

      if (this.nativePtr != 0L) {
         // swigCMemOwn, inherited from ActionParam, is cleared before the wrapper runs, so only
         // the first delete() reaches the wrapper; super.delete() still runs on each call.
         if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            if (this.cleanupWrap != null) {
               this.cleanupWrap.run();
            }
         }

         this.nativePtr = 0L;
      }

      super.delete();
   }

   /**
    * Static, so the wrapper can free the native param from the pointer alone.
    */
   public static void deleteInner(long cPtr) {
      if (changeQuickRedirect != null) {
         if (PatchProxy.a(cPtr, null, changeQuickRedirect, true, 270432).a) {
            return;
         }
      }

      UpdateGreenStartTimeParamModuleJNI.delete_UpdateGreenStartTimeParam(cPtr);
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long cPtr;
      protected transient boolean ownsMemory;

      @Override
      public final void run() {
         if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 270426).a) {
               return;
            }
         }

         if (this.cPtr != 0L) {
            // Clearing ownsMemory before deleteInner and zeroing cPtr afterwards make run()
            // idempotent: a second call, for example from the cleaner after delete(), returns at
            // the 0 check.
            if (this.ownsMemory) {
               this.ownsMemory = false;
               UpdateGreenStartTimeParam.deleteInner(this.cPtr);
            }

            this.cPtr = 0L;
         }
      }

      public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
         if (changeQuickRedirect != null) {
            if (PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 270425).a) {
               return;
            }
         }

         this.ownsMemory = ownsMemory;
         this.cPtr = cPtr;
      }
   }
}
