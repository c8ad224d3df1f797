/*
 * Wraps a native response object, extending RespStruct, and owns it when built by the no-argument
 * constructor. An owning instance registers a CustomCleanupWrapper with a Cleaner. Whichever comes
 * first, delete() or collection, runs the wrapper, which frees the native object and zeroes its
 * pointer so the other path does nothing. Each method is first offered to the patch redirect.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ClearSmartRelightCacheRespStruct extends RespStruct {
   private transient boolean swigCMemOwnDerived;
   /**
    * Null when the pointer is not owned; then neither delete() nor collection frees the native
    * object here.
    */
   private transient ClearSmartRelightCacheRespStruct.CustomCleanupWrapper cleanupWrap;
   private transient long swigCPtr;
   public static ChangeQuickRedirect changeQuickRedirect;

   public ClearSmartRelightCacheRespStruct(long cPtr, boolean cMemoryOwn) {
      // The base class takes the upcast pointer, while swigCPtr keeps the original.
      super(ClearSmartRelightCacheModuleJNI.ClearSmartRelightCacheRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 201801).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         if (cMemoryOwn) {
            // The native object is freed by the wrapper, either on delete() or once this object is collected.
            this.cleanupWrap = new ClearSmartRelightCacheRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            ClearSmartRelightCacheModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   public ClearSmartRelightCacheRespStruct() {
      // Allocates a native response object and takes ownership of it.
      this(ClearSmartRelightCacheModuleJNI.new_ClearSmartRelightCacheRespStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 201807).a) {
         ;
      }
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 201804).a) {
         ClearSmartRelightCacheModuleJNI.delete_ClearSmartRelightCacheRespStruct(cPtr);
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 201802).a) {
         // A repeated call finds swigCPtr at 0 and only calls super.delete(). A non-owning
         // instance just drops its pointer without freeing anything.
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               ClearSmartRelightCacheRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  wrapper.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   // Deletes the native object at most once.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      /**
       * Stores no reference to the struct, which lets the Cleaner's target be collected.
       */
      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 201798).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 201799).a) {
            long cPtr = this.swigCPtr;
            if (cPtr != 0L) {
               if (this.swigCMemOwn) {
                  // Cleared first, so the native delete happens once even if run() is reached from
                  // both delete() and the Cleaner.
                  this.swigCMemOwn = false;
                  ClearSmartRelightCacheRespStruct.deleteInner(cPtr);
               }

               this.swigCPtr = 0L;
            }
         }
      }
   }
}
