/*
 * Java handle for a native text-animation value parameter object, tracked by a raw pointer. When
 * the handle owns the memory, the constructor creates a static cleanup runnable holding a copy of
 * the pointer and registers it with a Cleaner. Explicit delete() and collection of the handle both
 * release the native object through that same runnable, which zeroes its pointer after the first
 * free. Each method first offers the call to PatchProxy and skips its body when that reports it
 * handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateTextAnimValueParam extends ActionParam {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Null for non-owning handles, such as ones built around a pointer that some other object owns.
    */
   private transient CustomCleanupWrapper cleanupWrap;
   private transient long swigCPtr;

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect changeQuickRedirect = UpdateTextAnimValueParam.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 273184).a) {
         if (swigCPtr != 0L) {
            // The inherited ActionParam ownership flag decides whether this delete() frees
            // anything; it is cleared before the wrapper runs.
            if (swigCMemOwn) {
               swigCMemOwn = false;
               CustomCleanupWrapper customCleanupWrapper = cleanupWrap;
               if (customCleanupWrapper != null) {
                  // The wrapper still checks its own flag before calling deleteInner, then zeroes
                  // its pointer.
                  customCleanupWrapper.run();
               }
            }

            // Cleared even when nothing was freed, so this handle no longer refers to the native
            // object.
            swigCPtr = 0L;
         }

         // The base class then releases the state it built from the upcast pointer.
         super.delete();
      }
   }

   public UpdateTextAnimValueParam() {
      // Allocates a new native object and takes ownership, so a cleaner is registered.
      this(UpdateTextAnimValueParamModuleJNI.new_UpdateTextAnimValueParam(), true);
      ChangeQuickRedirect changeQuickRedirect = UpdateTextAnimValueParam.changeQuickRedirect;
      if (changeQuickRedirect != null) {
         PatchProxy.a(this, changeQuickRedirect, false, 273189);
      }
   }

   /**
    * A wrapper, when present, supplies the pointer, so getCPtr tracks cleanup. Example: an owning
    * param built at pointer p reports p, then 0 after delete() or the Cleaner runs. A non-owning
    * param reports its stored field, and null gives 0.
    */
   public static long getCPtr(UpdateTextAnimValueParam param) {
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
      ChangeQuickRedirect changeQuickRedirect = UpdateTextAnimValueParam.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 273173).a) {
         UpdateTextAnimValueParamModuleJNI.delete_UpdateTextAnimValueParam(cPtr);
      }
   }

   public UpdateTextAnimValueParam(long cPtr, boolean cMemOwn) {
      // The base class gets the result of UpdateTextAnimValueParam_SWIGUpcast, while this class
      // keeps cPtr itself for deleteInner.
      super(UpdateTextAnimValueParamModuleJNI.UpdateTextAnimValueParam_SWIGUpcast(cPtr), cMemOwn, false);
      ChangeQuickRedirect changeQuickRedirect = UpdateTextAnimValueParam.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 273170).a) {
         swigCPtr = cPtr;
         // Only with cMemOwn true does anything here ever free the native object.
         if (cMemOwn) {
            CustomCleanupWrapper wrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
            cleanupWrap = wrapper;
            UpdateTextAnimValueParamModuleJNI.registerCleaner(this, wrapper);
         } else {
            cleanupWrap = null;
         }
      }
   }

   /**
    * Static and holding only the pointer and flag, never the outer handle, so the Cleaner can run
    * once the handle is unreachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      @Override
      public final void run() {
         ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 273169).a) {
            long cPtr = swigCPtr;
            // A zeroed pointer or a cleared flag makes a repeated run a no-op, so delete()
            // followed by the Cleaner frees the object only once.
            if (cPtr != 0L) {
               if (swigCMemOwn) {
                  swigCMemOwn = false;
                  UpdateTextAnimValueParam.deleteInner(cPtr);
               }

               swigCPtr = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
         ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
         if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 273168).a) {
            swigCMemOwn = cMemOwn;
            swigCPtr = cPtr;
         }
      }
   }
}
