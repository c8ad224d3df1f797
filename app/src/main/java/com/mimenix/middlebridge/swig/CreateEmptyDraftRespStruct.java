/*
 * Wraps a native empty-draft response object. The long constructor records the handle and
 * ownership. When owned, it attaches a CustomCleanupWrapper registered through the module's
 * registerCleaner, so the native memory is freed by either delete() or the cleaner, and only once.
 * delete() runs the wrapper directly and then clears its own handle and flag.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CreateEmptyDraftRespStruct extends RespStruct {
   public static ChangeQuickRedirect patchRedirect;
   private transient long nativeHandle;
   private transient boolean ownsNative;
   private transient CreateEmptyDraftRespStruct.CustomCleanupWrapper cleanupWrapper;

   public CreateEmptyDraftRespStruct() {
      // A freshly allocated native object is always owned by the new wrapper.
      this(CreateEmptyDraftModuleJNI.new_CreateEmptyDraftRespStruct(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 205482).a) {
      }

   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 205477).a) {
      } else {
         // Once the handle is 0, further delete() calls skip straight to super.delete().
         if (this.nativeHandle != 0L) {
            if (this.ownsNative) {
               CreateEmptyDraftRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
               if (wrapper != null) {
                  // The wrapper's pointer is now 0, so a later cleaner run is a no-op.
                  wrapper.run();
               }
               this.ownsNative = false;
            }

            this.nativeHandle = 0L;
         }

         super.delete();
      }
   }

   public static void freeNative(long pointer) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(pointer, (Object)null, redirect, true, 205479).a) {
      } else {
         CreateEmptyDraftModuleJNI.delete_CreateEmptyDraftRespStruct(pointer);
      }
   }

   public CreateEmptyDraftRespStruct(long cPtr, boolean cMemoryOwn) {
      // The superclass receives the upcast pointer; nativeHandle stores cPtr itself.
      super(CreateEmptyDraftModuleJNI.CreateEmptyDraftRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 205475).a) {
         this.nativeHandle = cPtr;
         this.ownsNative = cMemoryOwn;
         // Non-owning instances keep a null wrapper and register nothing, so delete() only zeroes
         // the handle.
         if (cMemoryOwn) {
            this.cleanupWrapper = new CreateEmptyDraftRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            CreateEmptyDraftModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }
      }
   }

   // Frees the native object at most once, whether run by delete() or by the cleaner.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean owned;
      public transient long pointer;

      public CustomCleanupWrapper(long pointer, boolean owned) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(pointer, owned, this, redirect, false, 205472).a) {
            this.owned = owned;
            this.pointer = pointer;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 205473).a) {
            long current = this.pointer;
            if (current != 0L) {
               // Clearing owned before the free means a repeated run cannot reach freeNative.
               if (this.owned) {
                  this.owned = false;
                  CreateEmptyDraftRespStruct.freeNative(current);
               }

               // The pointer is zeroed whether or not it was freed, so every later run exits at
               // the zero check.
               this.pointer = 0L;
            }

         }
      }
   }
}
