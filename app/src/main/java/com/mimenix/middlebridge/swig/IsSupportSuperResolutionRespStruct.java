/*
 * Wraps one native super-resolution response struct and controls when its memory is released. An
 * owning wrapper registers a static CustomCleanupWrapper, holding only the pointer and flag, with
 * sun.misc.Cleaner through the module's register method. Explicit delete and that cleaner both
 * free through the wrapper's run method, which clears its state on the first call, so the struct
 * is freed at most once. A borrowing wrapper frees nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class IsSupportSuperResolutionRespStruct extends RespStruct {
   // Hotfix hook; when a patch handles a call, the original body is skipped.
   public static ChangeQuickRedirect patchRedirect;
   private transient long cPtr;
   private transient boolean ownsCMemory;
   private transient IsSupportSuperResolutionRespStruct.CustomCleanupWrapper cleanup;

   public IsSupportSuperResolutionRespStruct(long cPtr, boolean cMemoryOwn) {
      // The superclass receives the upcast pointer, while this class keeps the original.
      super(IsSupportSuperResolutionModuleJNI.IsSupportSuperResolutionRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 225503);
         if(result.a) {
            return;
         }
      }

      // A patched constructor skips these lines, leaving cPtr at 0 and no cleaner.
      this.cPtr = cPtr;
      this.ownsCMemory = cMemoryOwn;
      if(this.ownsCMemory) {
         // The wrapper must not reference this object, or the Cleaner would never run.
         this.cleanup = new IsSupportSuperResolutionRespStruct.CustomCleanupWrapper(cPtr, this.ownsCMemory);
         IsSupportSuperResolutionModuleJNI.register(this, this.cleanup);
      } else {
         this.cleanup = null;
      }

   }

   /**
    * Deletes unconditionally; the zero and ownership checks are in the wrapper's run.
    */
   public static void deleteNative(long cPtr) {
      ChangeQuickRedirect redirect = patchRedirect;
      if(redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 225507).a) {
         IsSupportSuperResolutionModuleJNI.delete_IsSupportSuperResolutionRespStruct(cPtr);
      }
   }

   public IsSupportSuperResolutionRespStruct() {
      // Creates a fresh native response and owns it, so cleanup is registered.
      this(IsSupportSuperResolutionModuleJNI.new_IsSupportSuperResolutionRespStruct(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 225509);
         if(result.a) {
            return;
         }
      }

   }

   /**
    * Synchronized against concurrent callers. After the first call cPtr is 0, so repeated calls
    * only reach super.delete().
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = patchRedirect;
      if(redirect == null || !PatchProxy.a(this, redirect, false, 225505).a) {
         if(this.cPtr != 0L) {
            if(this.ownsCMemory) {
               if(this.cleanup != null) {
                  // Running the wrapper here zeroes its pointer, so the Cleaner's later run frees
                  // nothing.
                  this.cleanup.run();
               }

               this.ownsCMemory = false;
            }

            this.cPtr = 0L;
         }

         super.delete();
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean ownsMemory;
      public transient long cPtr;

      public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
         ChangeQuickRedirect redirect = patchRedirect;
         if(redirect != null) {
            PatchProxyResult result = PatchProxy.a(cPtr, ownsMemory, this, redirect, false, 225500);
            if(result.a) {
               return;
            }
         }

         this.ownsMemory = ownsMemory;
         this.cPtr = cPtr;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if(redirect == null || !PatchProxy.a(this, redirect, false, 225501).a) {
            if(this.cPtr != 0L) {
               if(this.ownsMemory) {
                  // Cleared before the native delete, so even if that call throws, a later run
                  // does not free twice.
                  this.ownsMemory = false;
                  IsSupportSuperResolutionRespStruct.deleteNative(this.cPtr);
               }

               // The pointer is zeroed whether or not memory was owned.
               this.cPtr = 0L;
            }

         }
      }
   }
}
