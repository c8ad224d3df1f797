/*
 * Java handle for a native template response, freed either by delete or by a Cleaner once the
 * object is unreachable. An owning instance registers a CustomCleanupWrapper holding the pointer
 * and ownership flag. delete runs that wrapper early, and its zeroed pointer and cleared flag make
 * any later run do nothing. The base class receives the upcast pointer and the same ownership
 * flag.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddMultiTextTemplateRespStruct extends DraftRespStruct {
   /**
    * Pointer typed as the response itself. delete sets it to zero, and the zero marks the handle
    * as released.
    */
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   /**
    * Present only for owning instances; without it, nothing in this class frees the native object.
    */
   private transient AddMultiTextTemplateRespStruct.CustomCleanupWrapper cleanupWrap;
   public static ChangeQuickRedirect changeQuickRedirect;

   public AddMultiTextTemplateRespStruct() {
      // The freshly allocated native object belongs to this handle, so a cleaner is registered for
      // it.
      this(AddMultiTextTemplateModuleJNI.new_AddMultiTextTemplateRespStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 185657).a) {
         ;
      }
   }

   /**
    * Synchronized so that concurrent delete calls are serialised. Once swigCPtr is zero, later
    * calls only forward to the base delete.
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 185653).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               AddMultiTextTemplateRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  // Freeing goes through the wrapper rather than deleteInner directly, so the
                  // Cleaner's copy of the state also records the release.
                  wrapper.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   /**
    * Static so that the wrapper can free the native object without a reference to the handle.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 185655).a) {
         AddMultiTextTemplateModuleJNI.delete_AddMultiTextTemplateRespStruct(cPtr);
      }
   }

   public AddMultiTextTemplateRespStruct(long swigCPtr, boolean swigCMemOwnDerived) {
      // The base constructor gets the pointer upcast to its own type, along with the same
      // ownership flag.
      super(AddMultiTextTemplateModuleJNI.AddMultiTextTemplateRespStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, redirect, false, 185652).a) {
         this.swigCPtr = swigCPtr;
         this.swigCMemOwnDerived = swigCMemOwnDerived;
         if (swigCMemOwnDerived) {
            // The wrapper holds only primitives, so the Cleaner does not keep this handle alive.
            AddMultiTextTemplateModuleJNI.registerCleaner(this, this.cleanupWrap = new AddMultiTextTemplateRespStruct.CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived));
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
         if (redirect == null || !PatchProxy.a(this, redirect, false, 185650).a) {
            long ptr = this.swigCPtr;
            if (ptr != 0L) {
               if (this.swigCMemOwn) {
                  // Set to false first, so a second run, for example delete followed by the
                  // Cleaner, skips the free.
                  this.swigCMemOwn = false;
                  AddMultiTextTemplateRespStruct.deleteInner(ptr);
               }

               // Zeroed even when not owned, so run becomes a no-op.
               this.swigCPtr = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, redirect, false, 185649).a) {
            this.swigCMemOwn = swigCMemOwn;
            this.swigCPtr = swigCPtr;
         }
      }
   }
}
