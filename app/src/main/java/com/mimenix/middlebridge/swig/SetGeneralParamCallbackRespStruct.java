/*
 * Wraps a native general-parameter callback response struct, tracking its raw address and whether
 * Java owns that memory. When owning, the two-argument constructor builds a CustomCleanupWrapper
 * and registers it with SetGeneralParamCallbackModuleJNI.registerCleaner. Explicit delete runs
 * that same wrapper. Because run clears its flag and zeroes its address, the native delete is
 * issued at most once, whichever path comes first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetGeneralParamCallbackRespStruct extends RespStruct {
   public static ChangeQuickRedirect patchRedirect;
   /**
    * Raw address; delete zeroes it, unlike the upcast address held by the superclass.
    */
   private transient long nativeAddress;
   private transient boolean memOwned;
   /**
    * Non-null only when the object was constructed owning its memory.
    */
   private transient SetGeneralParamCallbackRespStruct.CustomCleanupWrapper cleanupWrapper;

   public SetGeneralParamCallbackRespStruct() {
      // Allocates a fresh native struct and passes true, so this object owns and will free it.
      this(SetGeneralParamCallbackModuleJNI.new_SetGeneralParamCallbackRespStruct(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 255089).a) {
         // the patch result is not used here
         ;
      }
   }

   /**
    * Invoked by CustomCleanupWrapper.run to free the struct at the given address.
    */
   public static void releaseNative(long address) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(address, null, redirect, true, 255085).a) {
         SetGeneralParamCallbackModuleJNI.delete_SetGeneralParamCallbackRespStruct(address);
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 255083).a) {
         return;
      }
      // Example: calling delete twice frees and zeroes on the first call; the second sees 0 and
      // only reaches super.delete.
      if (this.nativeAddress != 0L) {
         if (this.memOwned) {
            SetGeneralParamCallbackRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
            if (wrapper != null) {
               wrapper.run();
            }

            this.memOwned = false;
         }

         this.nativeAddress = 0L;
      }

      super.delete();
   }

   public SetGeneralParamCallbackRespStruct(long address, boolean memoryOwn) {
      super(SetGeneralParamCallbackModuleJNI.SetGeneralParamCallbackRespStruct_SWIGSmartPtrUpcast(address), memoryOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(address, memoryOwn, this, redirect, false, 255082).a) {
         this.nativeAddress = address;
         this.memOwned = memoryOwn;
         // A borrowed address gets no cleaner, so collecting this object never frees it.
         if (memoryOwn) {
            this.cleanupWrapper = new SetGeneralParamCallbackRespStruct.CustomCleanupWrapper(address, memoryOwn);
            SetGeneralParamCallbackModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   /**
    * Holds no reference to the outer object, which lets that object become unreachable and trigger
    * the cleaner.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean ownsMemory;
      public transient long address;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 255080).a) {
            if (this.address != 0L) {
               if (this.ownsMemory) {
                  // Cleared before freeing, so a second run cannot release the struct again.
                  this.ownsMemory = false;
                  SetGeneralParamCallbackRespStruct.releaseNative(this.address);
               }

               this.address = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long address, boolean ownsMemory) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(address, ownsMemory, this, redirect, false, 255079).a) {
            this.ownsMemory = ownsMemory;
            this.address = address;
         }
      }
   }
}
