/*
 * Java handle for a native text-animation parameter object, tracked by a raw pointer. When the
 * handle owns that memory, the constructor pairs it with a static nested runnable holding a copy
 * of the pointer and registers it with a Cleaner. The native object is then freed either by an
 * explicit delete() or once the handle becomes unreachable, and both paths go through the same
 * runnable. Each method first offers the call to PatchProxy through changeQuickRedirect and skips
 * its own body when that reports it handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateTextAnimParam extends ActionParam {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Set only for an owning handle; null means this object never frees the native memory.
    */
   private transient CustomCleanupWrapper cleanupWrap;
   private transient long swigCPtr;

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect changeQuickRedirect = UpdateTextAnimParam.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 273134).a) {
         // The ownership flag checked here is the one inherited from ActionParam, and it is
         // cleared before the wrapper runs.
         if (swigCPtr != 0L) {
            if (swigCMemOwn) {
               swigCMemOwn = false;
               CustomCleanupWrapper customCleanupWrapper = cleanupWrap;
               if (customCleanupWrapper != null) {
                  // The wrapper frees the native object through deleteInner only if its own flag
                  // is still set, then zeroes its pointer, which getCPtr reads afterwards.
                  customCleanupWrapper.run();
               }
            }

            // Zeroed for owning and non-owning handles alike, so no later call here sees the old
            // address.
            swigCPtr = 0L;
         }

         // The base class then releases its own state, which was built from the upcast pointer.
         super.delete();
      }
   }

   public UpdateTextAnimParam() {
      this(UpdateTextAnimParamModuleJNI.new_UpdateTextAnimParam(), true);
      ChangeQuickRedirect changeQuickRedirect = UpdateTextAnimParam.changeQuickRedirect;
      if (changeQuickRedirect != null) {
         PatchProxy.a(this, changeQuickRedirect, false, 273139);
      }
   }

   /**
    * The wrapper's pointer wins when a wrapper exists, so a deleted owning handle reports 0.
    * Example: an owning param built at pointer p returns p, then 0 after delete(); a null param
    * returns 0.
    */
   public static long getCPtr(UpdateTextAnimParam param) {
      long cPtr;
      if (param == null) {
         cPtr = 0L;
      } else {
         CustomCleanupWrapper wrapper = param.cleanupWrap;
         if (wrapper != null) {
            cPtr = wrapper.swigCPtr;
         } else {
            cPtr = param.swigCPtr;
         }
      }

      return cPtr;
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect changeQuickRedirect = UpdateTextAnimParam.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 273125).a) {
         UpdateTextAnimParamModuleJNI.delete_UpdateTextAnimParam(cPtr);
      }
   }

   public UpdateTextAnimParam(long cPtr, boolean cMemOwn) {
      // The base class receives the pointer converted by UpdateTextAnimParam_SWIGUpcast, while
      // swigCPtr keeps cPtr unchanged for deleteInner and this class's own calls.
      super(UpdateTextAnimParamModuleJNI.UpdateTextAnimParam_SWIGUpcast(cPtr), cMemOwn, false);
      ChangeQuickRedirect changeQuickRedirect = UpdateTextAnimParam.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 273120).a) {
         swigCPtr = cPtr;
         if (cMemOwn) {
            // Only an owning handle gets a cleaner; with cMemOwn false nothing here ever frees the
            // native object.
            CustomCleanupWrapper wrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
            cleanupWrap = wrapper;
            UpdateTextAnimParamModuleJNI.registerCleaner(this, wrapper);
         } else {
            cleanupWrap = null;
         }
      }
   }

   /**
    * Static and holding only the pointer and flag, never the outer handle, so the handle can
    * become unreachable and let the Cleaner fire.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      @Override
      public final void run() {
         ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 273119).a) {
            long cPtr = swigCPtr;
            // A second run, from delete() and later the Cleaner, finds the pointer zeroed and does
            // nothing.
            if (cPtr != 0L) {
               if (swigCMemOwn) {
                  swigCMemOwn = false;
                  UpdateTextAnimParam.deleteInner(cPtr);
               }

               swigCPtr = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
         ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
         if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 273118).a) {
            swigCMemOwn = cMemOwn;
            swigCPtr = cPtr;
         }
      }
   }
}
