/*
 * Wraps one native rough-cut response struct and controls when its memory is freed. An owning
 * wrapper creates a static CustomCleanupWrapper holding only the pointer and flag, and registers
 * it with sun.misc.Cleaner through the module's register method. Memory is then released after
 * this object becomes unreachable, even if delete is never called. Explicit delete and the cleaner
 * share the wrapper's run method, which frees at most once; a borrowing wrapper frees nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class IsSupportRoughCutRespStruct extends RespStruct {
   // Hotfix hook; when a patch handles a call, the original body is skipped.
   public static ChangeQuickRedirect patchRedirect;
   private transient long cPtr;
   private transient boolean ownsCMemory;
   private transient IsSupportRoughCutRespStruct.CustomCleanupWrapper cleanup;

   public IsSupportRoughCutRespStruct(long cPtr, boolean cMemoryOwn) {
      // The superclass receives the upcast pointer, while cPtr keeps the original one.
      super(IsSupportRoughCutModuleJNI.IsSupportRoughCutRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 225466);
         if(result.a) {
            return;
         }
      }

      // A patched constructor skips these lines, leaving cPtr at 0 and no cleanup wrapper.
      this.cPtr = cPtr;
      this.ownsCMemory = cMemoryOwn;
      if(this.ownsCMemory) {
         // The wrapper must not reference this object, or the Cleaner would never see it become
         // unreachable.
         this.cleanup = new IsSupportRoughCutRespStruct.CustomCleanupWrapper(cPtr, this.ownsCMemory);
         IsSupportRoughCutModuleJNI.register(this, this.cleanup);
      } else {
         this.cleanup = null;
      }

   }

   /**
    * Deletes without any check; ownership and zero checks are done in the wrapper's run.
    */
   public static void deleteNative(long cPtr) {
      ChangeQuickRedirect redirect = patchRedirect;
      if(redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 225471).a) {
         IsSupportRoughCutModuleJNI.delete_IsSupportRoughCutRespStruct(cPtr);
      }
   }

   public IsSupportRoughCutRespStruct() {
      // Allocates a new native response and owns it, so a Cleaner is registered.
      this(IsSupportRoughCutModuleJNI.new_IsSupportRoughCutRespStruct(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 225480);
         if(result.a) {
            return;
         }
      }

   }

   /**
    * Synchronized so concurrent calls do not both free. After the first call cPtr is 0, so later
    * calls only reach super.delete().
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = patchRedirect;
      if(redirect == null || !PatchProxy.a(this, redirect, false, 225476).a) {
         if(this.cPtr != 0L) {
            if(this.ownsCMemory) {
               if(this.cleanup != null) {
                  // Going through the wrapper zeroes its pointer, so the Cleaner's later run frees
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
            PatchProxyResult result = PatchProxy.a(cPtr, ownsMemory, this, redirect, false, 225464);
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
         if(redirect == null || !PatchProxy.a(this, redirect, false, 225465).a) {
            if(this.cPtr != 0L) {
               if(this.ownsMemory) {
                  // Cleared before the native call, so even if the delete throws, a later run will
                  // not free again.
                  this.ownsMemory = false;
                  IsSupportRoughCutRespStruct.deleteNative(this.cPtr);
               }

               // The pointer is zeroed whether or not the memory was owned.
               this.cPtr = 0L;
            }

         }
      }
   }
}
