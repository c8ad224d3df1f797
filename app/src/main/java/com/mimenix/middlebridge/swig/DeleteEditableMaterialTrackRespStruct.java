/*
 * Wraps the native delete-editable-material-track response object for Java and follows the same
 * lifecycle as the request wrapper. Construction either creates a native object or adopts a
 * pointer. An owning proxy registers a CustomCleanupWrapper with the cleaner, and delete() runs
 * that wrapper early. Whichever comes first, delete() or the cleaner, frees the native object, and
 * the other then finds a zero pointer and does nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DeleteEditableMaterialTrackRespStruct extends RespStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   private transient DeleteEditableMaterialTrackRespStruct.CustomCleanupWrapper cleanupWrap;

   public DeleteEditableMaterialTrackRespStruct() {
      this(DeleteEditableMaterialTrackModuleJNI.new_DeleteEditableMaterialTrackRespStruct(), true);
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 206714).a) {
         return;
      }
   }

   public DeleteEditableMaterialTrackRespStruct(long cPtr, boolean cMemoryOwn) {
      // The base class receives the upcast pointer, while this class keeps cPtr as given.
      super(DeleteEditableMaterialTrackModuleJNI.DeleteEditableMaterialTrackRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 206708).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         if (this.swigCMemOwnDerived) {
            // The static wrapper holds no reference to this proxy, so the proxy can become
            // unreachable and trigger the cleaner.
            DeleteEditableMaterialTrackRespStruct.CustomCleanupWrapper wrapper = new DeleteEditableMaterialTrackRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrap = wrapper;
            DeleteEditableMaterialTrackModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   /**
    * The wrapper's run() calls this after clearing its own ownership flag, so a given wrapper
    * reaches it at most once.
    */
   public static void deleteInner(long cPtr) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 206711).a) {
         DeleteEditableMaterialTrackModuleJNI.delete_DeleteEditableMaterialTrackRespStruct(cPtr);
      }
   }

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 206709).a) {
         // A second delete() finds swigCPtr at 0 and goes straight to super.delete().
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               if (this.cleanupWrap != null) {
                  // After this run the wrapper's pointer is 0, so the cleaner's later run() frees
                  // nothing.
                  this.cleanupWrap.run();
               }
               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   // Frees the native object once, whether run by delete() or by the cleaner.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 206705).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 206706).a) {
            // A zero pointer is skipped; an unowned pointer is only zeroed, not freed.
            if (this.swigCPtr != 0L) {
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  DeleteEditableMaterialTrackRespStruct.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }
   }
}
