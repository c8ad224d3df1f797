/*
 * Wraps a native response object through its address and frees it through a CustomCleanupWrapper
 * that either delete() or the module's cleaner can run. Construction obtains or accepts the
 * address, hands its upcast form to RespStruct, and registers the cleanup only when the wrapper
 * owns the memory. The wrapper clears its ownership flag before calling deleteNative, so only the
 * first run frees the native object. Each method consults the static redirector first and returns
 * early when PatchProxy reports the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CancelAsyncTasksRespStruct extends RespStruct {
   public static ChangeQuickRedirect redirector;
   private transient boolean swigCMemOwn;
   private transient long swigCPtr;
   private transient CancelAsyncTasksRespStruct.CustomCleanupWrapper cleanupWrapper;

   public CancelAsyncTasksRespStruct() {
      // A fresh native response object is created as owned by this wrapper.
      this(CancelAsyncTasksModuleJNI.new_CancelAsyncTasksRespStruct(), true);
      ChangeQuickRedirect redirect = redirector;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 199296);
         if (result.a) {
            return;
         }
      }

   }

   public CancelAsyncTasksRespStruct(long cPtr, boolean cMemoryOwn) {
      // RespStruct gets the upcast address; this class keeps the raw cPtr for deletion.
      super(CancelAsyncTasksModuleJNI.CancelAsyncTasksRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = redirector;
      if (redirect != null) {
         if (PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 199289).a) {
            return;
         }
      }

      this.swigCPtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
      // A borrowed address (cMemoryOwn false) gets no wrapper and is never freed here.
      if (cMemoryOwn) {
         this.cleanupWrapper = new CancelAsyncTasksRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
         // The wrapper is static and holds no reference to this object, so the object can still
         // become unreachable and trigger the cleanup.
         CancelAsyncTasksModuleJNI.registerCleaner(this, this.cleanupWrapper);
      } else {
         this.cleanupWrapper = null;
      }
   }

   public static void deleteNative(long cPtr) {
      ChangeQuickRedirect redirect = redirector;
      if (redirect != null) {
         if (PatchProxy.a(cPtr, null, redirect, true, 199292).a) {
            return;
         }
      }

      CancelAsyncTasksModuleJNI.delete_CancelAsyncTasksRespStruct(cPtr);
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = redirector;
      if (redirect != null && PatchProxy.a(this, redirect, false, 199290).a) {
         return;
      }

      // Once the address is zero, later delete() calls do nothing here beyond super.delete().
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwn) {
            CancelAsyncTasksRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
            if (wrapper != null) {
               wrapper.run();
            }

            this.swigCMemOwn = false;
         }

         this.swigCPtr = 0L;
      }

      super.delete();
   }

   /**
    * Freeing action shared by delete() and the cleaner; it touches only its own address and flag.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect redirector;
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = redirector;
         if (redirect != null && PatchProxy.a(this, redirect, false, 199287).a) {
            return;
         }

         long ptr = this.swigCPtr;
         if (ptr != 0L) {
            if (this.swigCMemOwn) {
               // Ownership is dropped before the native delete, so running twice frees once.
               this.swigCMemOwn = false;
               CancelAsyncTasksRespStruct.deleteNative(ptr);
            }

            this.swigCPtr = 0L;
         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = redirector;
         if (redirect != null) {
            if (PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 199286).a) {
               return;
            }
         }

         this.swigCMemOwn = cMemoryOwn;
         this.swigCPtr = cPtr;
      }
   }
}
