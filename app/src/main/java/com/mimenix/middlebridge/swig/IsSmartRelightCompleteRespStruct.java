/*
 * Wraps one native response struct and controls when its memory is released. An owning wrapper
 * builds a static CustomCleanupWrapper holding only the pointer and ownership flag, and passes it
 * with this object to the module's registerCleaner. A borrowing wrapper keeps the pointer and
 * frees nothing. Explicit delete and the registered wrapper share the wrapper's run method, which
 * clears its state on the first call, so the struct is freed at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class IsSmartRelightCompleteRespStruct extends RespStruct {
   // Hotfix hook; when a patch handles a call, the original body is skipped.
   public static ChangeQuickRedirect patchRedirect;
   private transient long cPtr;
   private transient boolean ownsCMemory;
   private transient IsSmartRelightCompleteRespStruct.CustomCleanupWrapper cleanup;

   public IsSmartRelightCompleteRespStruct(long cPtr, boolean cMemoryOwn) {
      // The superclass is given the upcast pointer, while this class keeps the original one.
      super(IsSmartRelightCompleteModuleJNI.IsSmartRelightCompleteRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 225442);
         if(result.a) {
            return;
         }
      }

      // A patched constructor skips these lines, leaving cPtr at 0 and no cleanup wrapper.
      this.cPtr = cPtr;
      this.ownsCMemory = cMemoryOwn;
      if(this.ownsCMemory) {
         // The wrapper copies the pointer and flag so it can free the struct without reaching this
         // object.
         this.cleanup = new IsSmartRelightCompleteRespStruct.CustomCleanupWrapper(cPtr, this.ownsCMemory);
         IsSmartRelightCompleteModuleJNI.registerCleaner(this, this.cleanup);
      } else {
         this.cleanup = null;
      }

   }

   /**
    * Deletes unconditionally. The ownership and zero checks live in the wrapper's run.
    */
   public static void deleteNative(long cPtr) {
      ChangeQuickRedirect redirect = patchRedirect;
      if(redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 225447).a) {
         IsSmartRelightCompleteModuleJNI.delete_IsSmartRelightCompleteRespStruct(cPtr);
      }
   }

   public IsSmartRelightCompleteRespStruct() {
      // Allocates a fresh native response and owns it, so cleanup is registered.
      this(IsSmartRelightCompleteModuleJNI.new_IsSmartRelightCompleteRespStruct(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 225449);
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
      if(redirect == null || !PatchProxy.a(this, redirect, false, 225444).a) {
         if(this.cPtr != 0L) {
            if(this.ownsCMemory) {
               if(this.cleanup != null) {
                  // Running the wrapper clears its pointer as well, so a later registered run does
                  // not free the same struct again.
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
            PatchProxyResult result = PatchProxy.a(cPtr, ownsMemory, this, redirect, false, 225439);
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
         if(redirect == null || !PatchProxy.a(this, redirect, false, 225440).a) {
            if(this.cPtr != 0L) {
               if(this.ownsMemory) {
                  // Cleared before the native delete, so even if that call throws, no later run
                  // frees again.
                  this.ownsMemory = false;
                  IsSmartRelightCompleteRespStruct.deleteNative(this.cPtr);
               }

               // The pointer is zeroed whether or not memory was owned.
               this.cPtr = 0L;
            }

         }
      }
   }
}
