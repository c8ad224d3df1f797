/*
 * Wraps one native response object in Java, keeping its raw handle, an ownership flag and a
 * cleanup runnable. The long constructor stores the handle. Only when the object owns the native
 * memory does it build a CustomCleanupWrapper and pass it to registerCleanup. An explicit delete()
 * and the registered cleanup both free through the same wrapper, which calls freeNative.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CreateEditDraftByAdMakerDraftRespStruct extends RespStruct {
   /**
    * When this is set and PatchProxy.a reports the call as handled, each method skips its own
    * body.
    */
   public static ChangeQuickRedirect patchRedirect;
   private transient long nativeHandle;
   private transient boolean ownsNative;
   private transient CreateEditDraftByAdMakerDraftRespStruct.CustomCleanupWrapper cleanupWrapper;

   public CreateEditDraftByAdMakerDraftRespStruct() {
      this(CreateEditDraftByAdMakerDraftModuleJNI.new_CreateEditDraftByAdMakerDraftRespStruct(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      // This check runs only after this(...) has already allocated and wrapped the native object,
      // and its result is unused, so it cannot stop construction.
      if (redirect != null && PatchProxy.a(this, redirect, false, 205427).a) {
      }

   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 205421).a) {
      } else {
         // A zero handle means delete() already ran or nothing was adopted, so a repeat call
         // reaches only super.delete().
         if (this.nativeHandle != 0L) {
            if (this.ownsNative) {
               CreateEditDraftByAdMakerDraftRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
               if (wrapper != null) {
                  // The wrapper zeroes its own pointer, so a later cleanup run finds 0 and frees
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
      if (redirect != null && PatchProxy.a(pointer, (Object)null, redirect, true, 205423).a) {
      } else {
         CreateEditDraftByAdMakerDraftModuleJNI.delete_CreateEditDraftByAdMakerDraftRespStruct(pointer);
      }
   }

   public CreateEditDraftByAdMakerDraftRespStruct(long cPtr, boolean cMemoryOwn) {
      // The superclass gets the result of the upcast call rather than cPtr itself, while
      // nativeHandle below keeps cPtr as passed.
      super(CreateEditDraftByAdMakerDraftModuleJNI.CreateEditDraftByAdMakerDraftRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 205419).a) {
         this.nativeHandle = cPtr;
         this.ownsNative = cMemoryOwn;
         // A borrowed pointer gets a null wrapper and no registration, so delete() on it only
         // zeroes the handle.
         if (cMemoryOwn) {
            this.cleanupWrapper = new CreateEditDraftByAdMakerDraftRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            CreateEditDraftByAdMakerDraftModuleJNI.registerCleanup(this, this.cleanupWrapper);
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
         if (redirect == null || !PatchProxy.a(pointer, owned, this, redirect, false, 205416).a) {
            this.owned = owned;
            this.pointer = pointer;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 205417).a) {
            long current = this.pointer;
            if (current != 0L) {
               // owned is cleared before freeNative, so a second run cannot free the same pointer
               // twice.
               if (this.owned) {
                  this.owned = false;
                  CreateEditDraftByAdMakerDraftRespStruct.freeNative(current);
               }

               this.pointer = 0L;
            }

         }
      }
   }
}
