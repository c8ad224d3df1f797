/*
 * Wraps a native gameplay-path request struct, keeping its raw address and whether Java owns that
 * memory. When the two-argument constructor is given ownership, it pairs the address with a
 * CustomCleanupWrapper and registers that wrapper through
 * SetGameplayPathModuleJNI.registerCleaner. Explicit delete runs the same wrapper. Because run
 * clears its flag and zeroes its address, the native struct is released at most once, whether
 * delete or the cleaner comes first. Each method except getCPtr first checks the static patch
 * redirect and skips its own body when the patch reports it handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetGameplayPathReqStruct extends ReqStruct {
   public static ChangeQuickRedirect patchRedirect;
   /**
    * Raw address as passed in, kept apart from the upcast address given to the superclass; delete
    * sets it to 0.
    */
   private transient long nativeAddress;
   private transient boolean memOwned;
   /**
    * Set only when the object was built owning its memory; null for borrowed addresses.
    */
   private transient SetGameplayPathReqStruct.CustomCleanupWrapper cleanupWrapper;

   public SetGameplayPathReqStruct() {
      // Allocates a new native struct and takes ownership, so a cleaner is registered for it.
      this(SetGameplayPathModuleJNI.new_SetGameplayPathReqStruct(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 255054).a) {
         // the patch result is not used here
         ;
      }
   }

   /**
    * Returns 0 for null. Otherwise it prefers the wrapper's address, which run zeroes after
    * release, and falls back to nativeAddress when no wrapper exists.
    */
   public static long getCPtr(SetGameplayPathReqStruct obj) {
      long ptr;
      if (obj == null) {
         ptr = 0L;
      } else {
         SetGameplayPathReqStruct.CustomCleanupWrapper wrapper = obj.cleanupWrapper;
         if (wrapper != null) {
            ptr = wrapper.address;
         } else {
            ptr = obj.nativeAddress;
         }
      }

      return ptr;
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 255047);
         if (result.a) {
            // The patch supplies the pointer in place of getCPtr.
            return result.h;
         }
      }
      return getCPtr(this);
   }

   public static void releaseNative(long address) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(address, null, redirect, true, 255045).a) {
         SetGameplayPathModuleJNI.delete_SetGameplayPathReqStruct(address);
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 255053).a) {
         return;
      }
      // Calling delete twice is harmless: the second call finds 0 here and goes straight to
      // super.delete.
      if (this.nativeAddress != 0L) {
         if (this.memOwned) {
            SetGameplayPathReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
            if (wrapper != null) {
               // Frees the struct and zeroes the wrapper's address, so the registered cleaner
               // later does nothing.
               wrapper.run();
            }

            this.memOwned = false;
         }

         this.nativeAddress = 0L;
      }

      super.delete();
   }

   @Override
   public void swigSetCMemOwn(boolean own) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(own, this, redirect, false, 255050).a) {
         this.memOwned = own;
         SetGameplayPathReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
         if (wrapper != null) {
            // Keeps the cleaner in step, so disowning before collection stops the release.
            wrapper.ownsMemory = own;
         }

         super.swigSetCMemOwn(own);
      }
   }

   public SetGameplayPathReqStruct(long address, boolean memoryOwn) {
      // The superclass receives the upcast pointer, not the raw address.
      super(SetGameplayPathModuleJNI.SetGameplayPathReqStruct_SWIGSmartPtrUpcast(address), memoryOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(address, memoryOwn, this, redirect, false, 255041).a) {
         this.nativeAddress = address;
         this.memOwned = memoryOwn;
         if (memoryOwn) {
            this.cleanupWrapper = new SetGameplayPathReqStruct.CustomCleanupWrapper(address, memoryOwn);
            SetGameplayPathModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   /**
    * Static and holding only the address and flag, so it keeps no reference to the outer object; a
    * reference would keep that object reachable and the cleaner would never run.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean ownsMemory;
      public transient long address;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 255040).a) {
            if (this.address != 0L) {
               if (this.ownsMemory) {
                  // Cleared before freeing, so a repeated run cannot free the same address twice.
                  this.ownsMemory = false;
                  SetGameplayPathReqStruct.releaseNative(this.address);
               }

               this.address = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long address, boolean ownsMemory) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(address, ownsMemory, this, redirect, false, 255039).a) {
            this.ownsMemory = ownsMemory;
            this.address = address;
         }
      }
   }
}
