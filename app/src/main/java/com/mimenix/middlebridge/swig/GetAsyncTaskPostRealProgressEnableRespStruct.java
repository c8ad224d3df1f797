/*
 * Wraps a native response object behind a Java handle that owns or borrows it. An owning handle
 * builds a CustomCleanupWrapper and registers it through registerCleaner. The native object is
 * then freed either by an explicit delete() or after the handle becomes unreachable, whichever
 * runs first. The wrapper zeroes its pointer and drops ownership as it frees, so the other path
 * later finds nothing to delete.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetAsyncTaskPostRealProgressEnableRespStruct extends RespStruct {
   // Hotfix redirect; a handled dispatch skips the original method body.
   public static ChangeQuickRedirect quickRedirect;
   private transient long cPointer;
   private transient GetAsyncTaskPostRealProgressEnableRespStruct.CustomCleanupWrapper cleanupWrapper;
   private transient boolean memOwned;

   public GetAsyncTaskPostRealProgressEnableRespStruct(long cPointer, boolean memOwned) {
      // The upcast pointer goes to the base; cPointer keeps the pointer as given.
      super(GetAsyncTaskPostRealProgressEnableModuleJNI.GetAsyncTaskPostRealProgressEnableRespStruct_SWIGSmartPtrUpcast(cPointer), memOwned);
      ChangeQuickRedirect redirect = quickRedirect;
      if ((redirect == null || !PatchProxy.a(cPointer, memOwned, this, redirect, false, 214464).a)) {
         this.cPointer = cPointer;
         this.memOwned = memOwned;
         if (memOwned) {
            this.cleanupWrapper = new GetAsyncTaskPostRealProgressEnableRespStruct.CustomCleanupWrapper(cPointer, memOwned);
            // registerCleaner passes the wrapper to sun.misc.Cleaner, which calls run() once this
            // struct is no longer reachable.
            GetAsyncTaskPostRealProgressEnableModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }
      }
   }

   public static void deleteNative(long pointer) {
      ChangeQuickRedirect redirect = quickRedirect;
      if ((redirect == null || !PatchProxy.a(pointer, null, redirect, true, 214467).a)) {
         GetAsyncTaskPostRealProgressEnableModuleJNI.delete_GetAsyncTaskPostRealProgressEnableRespStruct(pointer);
      }
   }

   public GetAsyncTaskPostRealProgressEnableRespStruct() {
      // The newly allocated native object is owned by this handle, so it is freed by delete() or
      // by the cleaner.
      this(GetAsyncTaskPostRealProgressEnableModuleJNI.new_GetAsyncTaskPostRealProgressEnableRespStruct(), true);
      ChangeQuickRedirect redirect = quickRedirect;
      if ((redirect == null || !PatchProxy.a(this, redirect, false, 214471).a)) {
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = quickRedirect;
      if ((redirect == null || !PatchProxy.a(this, redirect, false, 214465).a)) {
         // Repeat calls find cPointer at 0 and go straight to the base delete.
         if (this.cPointer != 0L) {
            if (this.memOwned) {
               GetAsyncTaskPostRealProgressEnableRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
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

   /**
    * Being static and holding only a pointer and a flag, it keeps no reference to the struct;
    * without that, the struct could never become unreachable for the cleaner.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean owned;
      public transient long pointer;

      public CustomCleanupWrapper(long pointer, boolean owned) {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(pointer, owned, this, redirect, false, 214461).a) {
            this.owned = owned;
            this.pointer = pointer;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 214462).a) {
            long currentPointer = this.pointer;
            if (currentPointer != 0L) {
               if (this.owned) {
                  // Dropping ownership before the native delete stops a second run(), such as
                  // delete() followed by the cleaner, from freeing again.
                  this.owned = false;
                  GetAsyncTaskPostRealProgressEnableRespStruct.deleteNative(currentPointer);
               }

               this.pointer = 0L;
            }
         }

      }
   }
}
