/*
 * Wraps a native object through a raw pointer held as a long, with ownership fixed at
 * construction. When the instance owns its memory, it creates a CustomCleanupWrapper holding the
 * pointer. It passes that wrapper and this object to AdapterParamModuleJNI.setupCleanup. The
 * wrapper's run() is the only code here that calls deleteNative. The no-argument constructor
 * allocates a new native object and always takes ownership.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RelightFinishedMarkInfo {
   public static ChangeQuickRedirect patchRedirect;
   private transient long swigPointer;
   /**
    * Set from cMemoryOwn at construction; the wrapper keeps its own copy of this flag.
    */
   protected transient boolean owned;
   private transient RelightFinishedMarkInfo.CustomCleanupWrapper cleanupWrapper;

   public RelightFinishedMarkInfo(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = patchRedirect;
      // The body runs only when patchRedirect is null or the patch result's flag is false.
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 242696).a) {
         this.swigPointer = cPtr;
         this.owned = cMemoryOwn;
         if (cMemoryOwn) {
            this.cleanupWrapper = new RelightFinishedMarkInfo.CustomCleanupWrapper(cPtr, cMemoryOwn);
            // Hands over this object and its wrapper together, so that cleanup is tied to this
            // instance.
            AdapterParamModuleJNI.setupCleanup(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   /**
    * Frees the native object at token via AdapterParamModuleJNI; called by the wrapper once per
    * owned pointer.
    */
   public static void deleteNative(long token) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(token, null, redirect, true, 242699).a) {
         AdapterParamModuleJNI.delete_RelightFinishedMarkInfo(token);
      }
   }

   public RelightFinishedMarkInfo() {
      this(AdapterParamModuleJNI.new_RelightFinishedMarkInfo(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 242712);
      }
   }

   /**
    * Static, so it holds only the pointer and flag and never a reference to the outer object.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean owned;
      public transient long pointer;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 242694).a) {
            this.owned = cMemoryOwn;
            this.pointer = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 242695).a) {
            if (this.pointer != 0L) {
               if (this.owned) {
                  // The flag is cleared before the delete, so a repeated run() cannot free the
                  // same pointer twice.
                  this.owned = false;
                  RelightFinishedMarkInfo.deleteNative(this.pointer);
               }

               // Zeroed even when not owned, so every later run() does nothing.
               this.pointer = 0L;
            }

         }
      }
   }
}
