/*
 * Wraps a native text-template command-executor response struct, storing its raw address and
 * whether Java owns that memory. When owning, the two-argument constructor builds a
 * CustomCleanupWrapper and registers it via
 * SetGetCmdExecutorTextTemplateModuleJNI.registerCleaner. delete runs that same wrapper. run
 * clears its ownership flag and zeroes its address before returning, so the native struct is
 * deleted once, whether delete or the cleaner gets there first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetGetCmdExecutorTextTemplateRespStruct extends RespStruct {
   public static ChangeQuickRedirect patchRedirect;
   /**
    * Raw address, separate from the upcast pointer held by the superclass; delete sets it to 0.
    */
   private transient long nativeAddress;
   private transient boolean memOwned;
   /**
    * Assigned only when the object owns its memory; null otherwise.
    */
   private transient SetGetCmdExecutorTextTemplateRespStruct.CustomCleanupWrapper cleanupWrapper;

   public SetGetCmdExecutorTextTemplateRespStruct() {
      // Allocates a fresh native struct and takes ownership by passing true.
      this(SetGetCmdExecutorTextTemplateModuleJNI.new_SetGetCmdExecutorTextTemplateRespStruct(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 255145).a) {
         // the patch result is not used here
         ;
      }
   }

   /**
    * Deletes the struct at the given address; CustomCleanupWrapper.run calls it.
    */
   public static void releaseNative(long address) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(address, null, redirect, true, 255138).a) {
         SetGetCmdExecutorTextTemplateModuleJNI.delete_SetGetCmdExecutorTextTemplateRespStruct(address);
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 255144).a) {
         return;
      }
      // Example: calling delete twice releases on the first call; the second sees 0 here and only
      // reaches super.delete.
      if (this.nativeAddress != 0L) {
         if (this.memOwned) {
            SetGetCmdExecutorTextTemplateRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
            if (wrapper != null) {
               // Releases the struct and zeroes the wrapper's address, leaving the cleaner nothing
               // to do later.
               wrapper.run();
            }

            this.memOwned = false;
         }

         this.nativeAddress = 0L;
      }

      super.delete();
   }

   public SetGetCmdExecutorTextTemplateRespStruct(long address, boolean memoryOwn) {
      // The superclass is given the upcast pointer, not the raw one.
      super(SetGetCmdExecutorTextTemplateModuleJNI.SetGetCmdExecutorTextTemplateRespStruct_SWIGSmartPtrUpcast(address), memoryOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(address, memoryOwn, this, redirect, false, 255135).a) {
         this.nativeAddress = address;
         this.memOwned = memoryOwn;
         // A borrowed address registers no cleaner, so collection never frees it.
         if (memoryOwn) {
            this.cleanupWrapper = new SetGetCmdExecutorTextTemplateRespStruct.CustomCleanupWrapper(address, memoryOwn);
            SetGetCmdExecutorTextTemplateModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   /**
    * Keeps only an address and a flag, so it does not hold the outer object reachable and the
    * cleaner can run.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean ownsMemory;
      public transient long address;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 255134).a) {
            if (this.address != 0L) {
               if (this.ownsMemory) {
                  // Cleared before freeing, so a repeated run cannot free the same struct twice.
                  this.ownsMemory = false;
                  SetGetCmdExecutorTextTemplateRespStruct.releaseNative(this.address);
               }

               this.address = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long address, boolean ownsMemory) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(address, ownsMemory, this, redirect, false, 255133).a) {
            this.ownsMemory = ownsMemory;
            this.address = address;
         }
      }
   }
}
