/*
 * Wraps a native script-draft response object behind a handle, an ownership flag and a cleanup
 * runnable. When it owns the memory, construction registers that runnable through registerCleaner.
 * The native object is then freed once, either by delete() or by the cleaner after this struct
 * becomes unreachable. Both paths go through the wrapper's run, which calls freeNative.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CreateEditDraftByAdScriptDraftRespStruct extends RespStruct {
   public static ChangeQuickRedirect patchRedirect;
   private transient long nativeHandle;
   private transient boolean ownsNative;
   private transient CreateEditDraftByAdScriptDraftRespStruct.CustomCleanupWrapper cleanupWrapper;

   public CreateEditDraftByAdScriptDraftRespStruct() {
      // The no-argument form allocates a new native object and always takes ownership of it.
      this(CreateEditDraftByAdScriptDraftModuleJNI.new_CreateEditDraftByAdScriptDraftRespStruct(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      // By this point this(...) has already run, and the result is ignored, so this check has no
      // effect on the object built.
      if (redirect != null && PatchProxy.a(this, redirect, false, 205456).a) {
      }

   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 205450).a) {
      } else {
         // Repeated delete() calls are harmless: the second finds a 0 handle and only calls
         // super.delete().
         if (this.nativeHandle != 0L) {
            if (this.ownsNative) {
               CreateEditDraftByAdScriptDraftRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
               if (wrapper != null) {
                  // run zeroes the wrapper's pointer, so the registered cleaner later frees
                  // nothing.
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
      if (redirect != null && PatchProxy.a(pointer, (Object)null, redirect, true, 205452).a) {
      } else {
         CreateEditDraftByAdScriptDraftModuleJNI.delete_CreateEditDraftByAdScriptDraftRespStruct(pointer);
      }
   }

   public CreateEditDraftByAdScriptDraftRespStruct(long cPtr, boolean cMemoryOwn) {
      // The superclass is handed the upcast value, while nativeHandle keeps cPtr unchanged.
      super(CreateEditDraftByAdScriptDraftModuleJNI.CreateEditDraftByAdScriptDraftRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 205448).a) {
         this.nativeHandle = cPtr;
         this.ownsNative = cMemoryOwn;
         // For a borrowed handle the wrapper stays null and nothing is registered, so this struct
         // never frees the native object.
         if (cMemoryOwn) {
            this.cleanupWrapper = new CreateEditDraftByAdScriptDraftRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            CreateEditDraftByAdScriptDraftModuleJNI.registerCleaner(this, this.cleanupWrapper);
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
         if (redirect == null || !PatchProxy.a(pointer, owned, this, redirect, false, 205445).a) {
            this.owned = owned;
            this.pointer = pointer;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 205446).a) {
            long current = this.pointer;
            if (current != 0L) {
               // owned turns false before freeNative, guarding against a double free if run is
               // called again.
               if (this.owned) {
                  this.owned = false;
                  CreateEditDraftByAdScriptDraftRespStruct.freeNative(current);
               }

               this.pointer = 0L;
            }

         }
      }
   }
}
