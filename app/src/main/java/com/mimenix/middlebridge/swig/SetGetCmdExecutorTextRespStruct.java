/*
 * Wraps a native text command-executor response struct, keeping its raw address and an ownership
 * flag. When owning, the two-argument constructor creates a CustomCleanupWrapper and registers it
 * through SetGetCmdExecutorTextModuleJNI.registerCleaner. delete runs that same wrapper. run
 * clears its flag and zeroes its address, so the native struct is freed once, by whichever of
 * delete or the cleaner comes first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetGetCmdExecutorTextRespStruct extends RespStruct {
   public static ChangeQuickRedirect patchRedirect;
   /**
    * Raw address, distinct from the upcast pointer given to the superclass; delete resets it to 0.
    */
   private transient long nativeAddress;
   private transient boolean memOwned;
   /**
    * Exists only for owned memory; null when the address is borrowed.
    */
   private transient SetGetCmdExecutorTextRespStruct.CustomCleanupWrapper cleanupWrapper;

   public SetGetCmdExecutorTextRespStruct() {
      // Creates a new native struct and passes true, taking ownership.
      this(SetGetCmdExecutorTextModuleJNI.new_SetGetCmdExecutorTextRespStruct(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 255118).a) {
         // the patch result is not used here
         ;
      }
   }

   /**
    * Frees the native struct; CustomCleanupWrapper.run calls it.
    */
   public static void releaseNative(long address) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(address, null, redirect, true, 255109).a) {
         SetGetCmdExecutorTextModuleJNI.delete_SetGetCmdExecutorTextRespStruct(address);
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 255117).a) {
         return;
      }
      // Example: a second delete finds 0 here and skips straight to super.delete, with no second
      // free.
      if (this.nativeAddress != 0L) {
         if (this.memOwned) {
            SetGetCmdExecutorTextRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
            if (wrapper != null) {
               // Frees the struct and zeroes the wrapper's address, so the cleaner later finds
               // nothing to do.
               wrapper.run();
            }

            this.memOwned = false;
         }

         this.nativeAddress = 0L;
      }

      super.delete();
   }

   public SetGetCmdExecutorTextRespStruct(long address, boolean memoryOwn) {
      // The superclass is built from the upcast pointer rather than the raw address.
      super(SetGetCmdExecutorTextModuleJNI.SetGetCmdExecutorTextRespStruct_SWIGSmartPtrUpcast(address), memoryOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(address, memoryOwn, this, redirect, false, 255106).a) {
         this.nativeAddress = address;
         this.memOwned = memoryOwn;
         // Borrowed memory gets no cleaner, so collecting this object leaves the native struct
         // alone.
         if (memoryOwn) {
            this.cleanupWrapper = new SetGetCmdExecutorTextRespStruct.CustomCleanupWrapper(address, memoryOwn);
            SetGetCmdExecutorTextModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   /**
    * Static and holding only primitives, so it never keeps the outer object reachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean ownsMemory;
      public transient long address;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 255105).a) {
            if (this.address != 0L) {
               if (this.ownsMemory) {
                  // Flag cleared before freeing, so run is safe to call more than once.
                  this.ownsMemory = false;
                  SetGetCmdExecutorTextRespStruct.releaseNative(this.address);
               }

               this.address = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long address, boolean ownsMemory) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(address, ownsMemory, this, redirect, false, 255104).a) {
            this.ownsMemory = ownsMemory;
            this.address = address;
         }
      }
   }
}
