/*
 * Wraps a native response object behind a Java handle that owns or borrows it. The RespStruct base
 * receives an upcast pointer. An owning handle pairs its raw pointer with a CustomCleanupWrapper
 * passed to GetAsyncTaskModuleJNI.register. delete() frees through that wrapper only when owned,
 * then zeroes its own pointer and calls the base delete. The wrapper clears its flag and pointer
 * as it frees, so a repeated delete() or run() finds nothing left to free.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetAsyncTaskRespStruct extends RespStruct {
   // Hotfix redirect; a handled dispatch skips the original method body.
   public static ChangeQuickRedirect quickRedirect;
   /**
    * Stays 0 when a hotfix redirect handles the constructor.
    */
   private transient long cPointer;
   private transient GetAsyncTaskRespStruct.CustomCleanupWrapper cleanupWrapper;
   private transient boolean memOwned;

   public GetAsyncTaskRespStruct(long cPointer, boolean memOwned) {
      super(GetAsyncTaskModuleJNI.GetAsyncTaskRespStruct_SWIGSmartPtrUpcast(cPointer), memOwned);
      ChangeQuickRedirect redirect = quickRedirect;
      if ((redirect == null || !PatchProxy.a(cPointer, memOwned, this, redirect, false, 214488).a)) {
         this.cPointer = cPointer;
         this.memOwned = memOwned;
         if (memOwned) {
            // Only an owning handle registers a wrapper, so delete() never frees a borrowed
            // pointer.
            this.cleanupWrapper = new GetAsyncTaskRespStruct.CustomCleanupWrapper(cPointer, memOwned);
            GetAsyncTaskModuleJNI.register(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }
      }
   }

   public static void deleteNative(long pointer) {
      ChangeQuickRedirect redirect = quickRedirect;
      if ((redirect == null || !PatchProxy.a(pointer, null, redirect, true, 214491).a)) {
         GetAsyncTaskModuleJNI.delete_GetAsyncTaskRespStruct(pointer);
      }
   }

   public GetAsyncTaskRespStruct() {
      // The new native object is owned by this handle, so construction registers a wrapper for it.
      this(GetAsyncTaskModuleJNI.new_GetAsyncTaskRespStruct(), true);
      ChangeQuickRedirect redirect = quickRedirect;
      if ((redirect == null || !PatchProxy.a(this, redirect, false, 214495).a)) {
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = quickRedirect;
      if ((redirect == null || !PatchProxy.a(this, redirect, false, 214489).a)) {
         // A zero pointer means the object was already deleted; repeat calls fall through to the
         // base delete.
         if (this.cPointer != 0L) {
            if (this.memOwned) {
               GetAsyncTaskRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
               if (wrapper != null) {
                  wrapper.run();
               }

               this.memOwned = false;
            }

            this.cPointer = 0L;
         }

         super.delete();
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean owned;
      public transient long pointer;

      public CustomCleanupWrapper(long pointer, boolean owned) {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(pointer, owned, this, redirect, false, 214485).a) {
            this.owned = owned;
            this.pointer = pointer;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 214486).a) {
            long currentPointer = this.pointer;
            if (currentPointer != 0L) {
               if (this.owned) {
                  this.owned = false;
                  GetAsyncTaskRespStruct.deleteNative(currentPointer);
               }

               // Zeroed even when not owned, leaving the wrapper inert for any later run().
               this.pointer = 0L;
            }
         }

      }
   }
}
