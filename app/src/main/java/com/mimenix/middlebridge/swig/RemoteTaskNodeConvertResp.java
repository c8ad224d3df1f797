/*
 * Wraps a native conversion response as a Java ClipflowNodeResp by holding its raw pointer as a
 * long and an ownership flag. The constructor hands the upcast pointer to the superclass. If the
 * instance owns the memory, the constructor registers a CustomCleanupWrapper through
 * RemoteTaskNodeConvertDataModuleJNI.registerCleaner. That wrapper's run() calls deleteNative once
 * the Java object becomes phantom reachable. The no-argument constructor allocates a new native
 * response and takes ownership.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoteTaskNodeConvertResp extends ClipflowNodeResp {
   public static ChangeQuickRedirect patchRedirect;
   private transient long swigPointer;
   private transient boolean ownsCMemory;
   private transient RemoteTaskNodeConvertResp.CustomCleanupWrapper cleanupWrapper;

   public RemoteTaskNodeConvertResp(long cPtr, boolean cMemoryOwn) {
      // The superclass receives the upcast pointer, while swigPointer keeps the original cPtr.
      super(RemoteTaskNodeConvertDataModuleJNI.RemoteTaskNodeConvertResp_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 242776).a) {
         this.swigPointer = cPtr;
         this.ownsCMemory = cMemoryOwn;
         // Only an owning instance registers cleanup; a borrowed pointer is never freed from here.
         if (cMemoryOwn) {
            this.cleanupWrapper = new RemoteTaskNodeConvertResp.CustomCleanupWrapper(cPtr, cMemoryOwn);
            // The cleaner holds the wrapper and not this object, so this object can still become
            // unreachable and trigger the delete.
            RemoteTaskNodeConvertDataModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   public static void deleteNative(long token) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(token, null, redirect, true, 242778).a) {
         // Frees the native response; the wrapper's owned flag keeps this to one call per pointer.
         RemoteTaskNodeConvertDataModuleJNI.delete_RemoteTaskNodeConvertResp(token);
      }
   }

   public RemoteTaskNodeConvertResp() {
      this(RemoteTaskNodeConvertDataModuleJNI.new_RemoteTaskNodeConvertResp(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 242781);
      }
   }

   /**
    * Static, so the wrapper holds no reference back to the response it cleans up.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean owned;
      public transient long pointer;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 242773).a) {
            this.owned = cMemoryOwn;
            this.pointer = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 242774).a) {
            if (this.pointer != 0L) {
               if (this.owned) {
                  // Cleared before deleting, so a repeated run() leaves the native object alone.
                  this.owned = false;
                  RemoteTaskNodeConvertResp.deleteNative(this.pointer);
               }

               // Zeroed whether or not it was owned, so every later run() does nothing.
               this.pointer = 0L;
            }

         }
      }
   }
}
