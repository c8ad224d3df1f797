/*
 * Wraps a native split-string response struct and frees it when Java owns it. The pointer and
 * ownership flag are recorded after the base class is built from the upcast pointer. Owned
 * instances get a CustomCleanupWrapper registered with SplitStringModuleJNI.registerCleaner.
 * delete() and the cleaner both call that wrapper's run(), which frees the struct through
 * releaseNative and zeroes its handle, so whichever comes second frees nothing. delete() then
 * calls super.delete().
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SplitStringRespStruct extends RespStruct {
   // Hotfix redirect; when an installed patch handles a call, the original body is skipped.
   public static ChangeQuickRedirect patchRedirect;
   private transient long nativePointer;
   private transient boolean ownsNative;
   private transient SplitStringRespStruct.CustomCleanupWrapper cleanupWrapper;

   public SplitStringRespStruct(long cPtr, boolean cMemoryOwn) {
      // The base class gets the upcast pointer; this class keeps cPtr itself for releaseNative.
      super(SplitStringModuleJNI.SplitStringRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 261014).a) {
         return;
      }

      this.nativePointer = cPtr;
      this.ownsNative = cMemoryOwn;
      // A borrowed pointer gets no wrapper and is never freed by this class.
      if (cMemoryOwn) {
         this.cleanupWrapper = new SplitStringRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
         SplitStringModuleJNI.registerCleaner(this, this.cleanupWrapper);
      } else {
         this.cleanupWrapper = null;
      }

   }

   public static void releaseNative(long cPtr) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 261020).a) {
         return;
      }
      SplitStringModuleJNI.delete_SplitStringRespStruct(cPtr);
   }

   public SplitStringRespStruct() {
      // Creates the native struct and owns it, so the constructor above registers a cleaner.
      this(SplitStringModuleJNI.new_SplitStringRespStruct(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 261023).a) {
      }

   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 261017).a) {
         return;
      }

      // Example: once delete() sets nativePointer to 0, a second delete() skips the freeing and
      // goes only to super.delete().
      if (this.nativePointer != 0L) {
         if (this.ownsNative) {
            SplitStringRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
            if (wrapper != null) {
               wrapper.run();
            }
            this.ownsNative = false;
         }

         this.nativePointer = 0L;
      }

      super.delete();
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean owned;
      public transient long handle;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect != null && PatchProxy.a(this, redirect, false, 261012).a) {
            return;
         }
         long pointer = this.handle;
         if (pointer != 0L) {
            if (this.owned) {
               // Cleared first so a repeated run, such as the cleaner firing after delete(), does
               // not free the struct again.
               this.owned = false;
               SplitStringRespStruct.releaseNative(pointer);
            }

            this.handle = 0L;
         }
      }

      public CustomCleanupWrapper(long handle, boolean owned) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect != null && PatchProxy.a(handle, owned, this, redirect, false, 261011).a) {
            return;
         }

         this.owned = owned;
         this.handle = handle;
      }
   }
}
