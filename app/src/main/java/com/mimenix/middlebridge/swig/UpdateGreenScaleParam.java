/*
 * Wraps a native update-green-scale param, a subtype of ActionParam, using the same ownership
 * scheme as the request structs. An owning instance registers a CustomCleanupWrapper whose run()
 * frees the native object once, either from delete() or when the Java object becomes unreachable.
 * The static getCPtr lets request structs pass an instance, or null, to their native setters.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateGreenScaleParam extends ActionParam {
   public static ChangeQuickRedirect changeQuickRedirect;

   private transient long nativePtr;
   private transient UpdateGreenScaleParam.CustomCleanupWrapper cleanupWrap;

   public UpdateGreenScaleParam(long nativePtr, boolean ownsMemory) {
      // ActionParam receives the upcast pointer and the ownership flag, while this class keeps the
      // original pointer for getCPtr and cleanup.
      super(UpdateGreenScaleParamModuleJNI.UpdateGreenScaleParam_SWIGUpcast(nativePtr), ownsMemory, false);
      if (changeQuickRedirect != null) {
         if (PatchProxy.a(nativePtr, ownsMemory, this, changeQuickRedirect, false, 270389).a) {
            return;
         }
      }

      this.nativePtr = nativePtr;
      // Non-owning instances, such as those a request struct's getParams returns, get no wrapper
      // and are not freed by this object.
      if (ownsMemory) {
         this.cleanupWrap = new UpdateGreenScaleParam.CustomCleanupWrapper(nativePtr, ownsMemory);
         UpdateGreenScaleParamModuleJNI.registerCleaner(this, this.cleanupWrap);
      } else {
         this.cleanupWrap = null;
      }
   }

   public UpdateGreenScaleParam() {
      // Allocates a new native param owned by this object.
      this(UpdateGreenScaleParamModuleJNI.new_UpdateGreenScaleParam(), true);
      if (changeQuickRedirect != null) {
         if (PatchProxy.a(this, changeQuickRedirect, false, 270401).a) {
            return;
         }
      }
   }

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect != null) {
         if (PatchProxy.a(this, changeQuickRedirect, false, 270399).a) {
            return;
         }
      }

      if (this.nativePtr != 0L) {
         // The inherited swigCMemOwn flag decides ownership here and is cleared before the wrapper
         // runs, so a repeated delete() skips the wrapper; the wrapper also zeroes its own
         // pointer, so a later cleaner run frees nothing.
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

   public static long getCPtr(UpdateGreenScaleParam obj) {
      long cPtr;
      // A null object maps to pointer 0, so setParams(null) on a request struct passes 0 to the
      // native setter.
      if (obj == null) {
         cPtr = 0L;
      } else {
         // The cleanup wrapper holds the live pointer while it exists
         UpdateGreenScaleParam.CustomCleanupWrapper wrap = obj.cleanupWrap;
         cPtr = wrap != null ? wrap.cPtr : obj.nativePtr;
      }

      return cPtr;
   }

   public static void deleteInner(long cPtr) {
      if (changeQuickRedirect != null) {
         if (PatchProxy.a(cPtr, null, changeQuickRedirect, true, 270395).a) {
            return;
         }
      }

      UpdateGreenScaleParamModuleJNI.delete_UpdateGreenScaleParam(cPtr);
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long cPtr;
      protected transient boolean ownsMemory;

      @Override
      public final void run() {
         if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 270388).a) {
               return;
            }
         }

         // Example: an owning wrapper run twice frees once, since the first run clears ownsMemory
         // and zeroes cPtr.
         if (this.cPtr != 0L) {
            if (this.ownsMemory) {
               this.ownsMemory = false;
               UpdateGreenScaleParam.deleteInner(this.cPtr);
            }

            this.cPtr = 0L;
         }
      }

      public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
         if (changeQuickRedirect != null) {
            if (PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 270387).a) {
               return;
            }
         }

         this.ownsMemory = ownsMemory;
         this.cPtr = cPtr;
      }
   }
}
