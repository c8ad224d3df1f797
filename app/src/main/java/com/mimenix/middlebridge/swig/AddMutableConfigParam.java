/*
 * Java handle for a native mutable-config parameter that keeps ownership in the inherited
 * swigCMemOwn flag rather than a field of its own. When the handle owns the native object,
 * construction registers a CustomCleanupWrapper with a Cleaner. delete clears the inherited flag
 * and runs that wrapper, which frees the object once and zeroes its own pointer, so the later
 * Cleaner run does nothing. The base class receives the upcast pointer and the ownership flag.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddMutableConfigParam extends ActionParam {
   /**
    * Pointer typed as this parameter; zero after delete.
    */
   private transient long swigCPtr;
   /**
    * Null when the handle was created without ownership.
    */
   private transient AddMutableConfigParam.CustomCleanupWrapper cleanupWrap;
   public static ChangeQuickRedirect changeQuickRedirect;

   public AddMutableConfigParam() {
      // Allocates a new native parameter owned by this handle.
      this(AddMutableConfigParamModuleJNI.new_AddMutableConfigParam(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 185671).a) {
         ;
      }
   }

   /**
    * The inherited flag is cleared before the wrapper runs, so a later delete does not try to free
    * the memory again. A second call finds swigCPtr at zero and only reaches super.delete.
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 185665).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               AddMutableConfigParam.CustomCleanupWrapper wrapper = this.cleanupWrap;
               // The wrapper checks its own flag as well, so it frees memory only if it still owns
               // it.
               if (wrapper != null) {
                  wrapper.run();
               }
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   /**
    * The only path here that frees the native parameter; it is reached through the wrapper's run.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 185667).a) {
         AddMutableConfigParamModuleJNI.delete_AddMutableConfigParam(cPtr);
      }
   }

   public AddMutableConfigParam(long swigCPtr, boolean cMemoryOwn) {
      // The upcast converts the pointer to the base type before the base class stores it.
      super(AddMutableConfigParamModuleJNI.AddMutableConfigParam_SWIGUpcast(swigCPtr), cMemoryOwn, false);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(swigCPtr, cMemoryOwn, this, redirect, false, 185663).a) {
         this.swigCPtr = swigCPtr;
         if (cMemoryOwn) {
            // The Cleaner holds the wrapper, which carries no reference back to this handle, so
            // collection of the handle can trigger it.
            AddMutableConfigParamModuleJNI.registerCleaner(this, this.cleanupWrap = new AddMutableConfigParam.CustomCleanupWrapper(swigCPtr, cMemoryOwn));
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   // Frees the native object at most once, when it is still owned.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 185661).a) {
            long ptr = this.swigCPtr;
            if (ptr != 0L) {
               if (this.swigCMemOwn) {
                  // Cleared before the free, so the native object is released at most once across
                  // delete and the Cleaner.
                  this.swigCMemOwn = false;
                  AddMutableConfigParam.deleteInner(ptr);
               }

               // Reset even when not owned, so a later run returns immediately.
               this.swigCPtr = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, redirect, false, 185660).a) {
            this.swigCMemOwn = swigCMemOwn;
            this.swigCPtr = swigCPtr;
         }
      }
   }
}
