/*
 * Java proxy for the native export-cover response on DraftRespStruct. It keeps the raw pointer
 * next to the base's upcast one, and when it owns the memory it frees it through a
 * CustomCleanupWrapper, either in delete() or when the Cleaner fires. It has no pointer getter and
 * no ownership override, so its own ownership state is fixed at construction and cleared only by
 * delete(). Method bodies are skipped when changeQuickRedirect is set and the PatchProxy guard
 * returns true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class PrepareExportCoverRespStruct extends DraftRespStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   private transient PrepareExportCoverRespStruct.CustomCleanupWrapper cleanupWrap;

   public PrepareExportCoverRespStruct(long cPtr, boolean cMemoryOwn) {
      // The base gets the pointer after the native upcast, and this class stores cPtr unchanged.
      super(PrepareExportCoverModuleJNI.PrepareExportCoverRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 239218).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         // An owning instance registers the wrapper with the Cleaner. A non-owning one never frees
         // the response.
         if (cMemoryOwn) {
            this.cleanupWrap = new PrepareExportCoverRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            PrepareExportCoverModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 239221).a) {
         PrepareExportCoverModuleJNI.delete_PrepareExportCoverRespStruct(cPtr);
      }
   }

   /**
    * Takes ownership of an existing native response pointer.
    */
   public PrepareExportCoverRespStruct(long cPtr) {
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, this, redirect, false, 239220).a) {
      }
   }

   public PrepareExportCoverRespStruct() {
      // Allocates a new native response owned by this object.
      this(PrepareExportCoverModuleJNI.new_PrepareExportCoverRespStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 239223).a) {
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 239219).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               if (this.cleanupWrap != null) {
                  this.cleanupWrap.run();
               }
               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   /**
    * Static nested and holding only the pointer and a flag, so the Cleaner's reference to it does
    * not keep the response reachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 239215).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 239216).a) {
            long cPtr = this.swigCPtr;
            if (cPtr != 0L) {
               if (this.swigCMemOwn) {
                  // Cleared before deleting, so a repeat run leaves the native memory alone.
                  this.swigCMemOwn = false;
                  PrepareExportCoverRespStruct.deleteInner(cPtr);
               }

               this.swigCPtr = 0L;
            }
         }
      }
   }
}
