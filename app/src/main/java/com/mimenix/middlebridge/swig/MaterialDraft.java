/*
 * Wraps a native draft material as a Java Material that keeps its own handle next to the upcast
 * handle given to the base. When it is constructed as owner, it registers a cleanup runnable that
 * deletes the native object after the wrapper becomes unreachable; when it is not the owner,
 * nothing is freed from Java. Getters forward the handle and the proxy to MaterialDraftModuleJNI,
 * and getDraft wraps any non-zero pointer it gets back in a new Draft. Each method first offers
 * the call to the patch redirect.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialDraft extends Material {
   public static ChangeQuickRedirect quickRedirect;
   /**
    * Handle to the native draft material, distinct from the upcast handle held by the base.
    */
   private transient long nativeHandle;
   private transient boolean ownsHandle;
   /**
    * Set only for owning instances; its handle, not this field, is the one cleared after deletion.
    */
   private transient MaterialDraft.CustomCleanupWrapper cleanupWrapper;

   public String getFormulaId() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 231536);
         if (result.a) {
            return (String)result.b;
         }
      }

      return MaterialDraftModuleJNI.MaterialDraft_getFormulaId(this.nativeHandle, this);
   }

   /**
    * Static so the cleanup runnable can free a handle without holding a reference to any
    * MaterialDraft.
    */
   public static void deleteHandle(long handle) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(handle, null, redirect, true, 231541).a) {
         MaterialDraftModuleJNI.delete_MaterialDraft(handle);
      }

   }

   @Override
   public String getNodeName() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 231546);
         if (result.a) {
            return (String)result.b;
         }
      }

      return MaterialDraftModuleJNI.MaterialDraft_getNodeName(this.nativeHandle, this);
   }

   public MaterialDraft(long handle, boolean owns) {
      // Java requires super to run first, so the upcast is computed inline, and the base is
      // initialized even when a patch later claims the rest.
      super(MaterialDraftModuleJNI.MaterialDraft_SWIGSmartPtrUpcast(handle), owns);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(handle, owns, this, redirect, false, 231533).a) {
         this.nativeHandle = handle;
         this.ownsHandle = owns;
         // For a non-owning wrapper, no cleaner is registered, so the native object outlives this
         // proxy unless something else frees it.
         if (owns) {
            MaterialDraft.CustomCleanupWrapper wrapper = new MaterialDraft.CustomCleanupWrapper(handle, owns);
            this.cleanupWrapper = wrapper;
            // The runnable is a static nested class holding only the handle, so registering it
            // does not keep this proxy reachable.
            MaterialDraftModuleJNI.registerCleaner(this, wrapper);
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   public Draft getDraft() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 231538);
         if (result.a) {
            return (Draft)result.b;
         }
      }

      // A 0 pointer yields null; any other value becomes a fresh Draft built with true, so
      // repeated calls each return a new wrapper.
      long draftHandle = MaterialDraftModuleJNI.MaterialDraft_getDraft(this.nativeHandle, this);
      return draftHandle == 0L ? null : new Draft(draftHandle, true);
   }

   // Frees the native object once, and only if this wrapper owns it.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      /**
       * Cleared to 0 after the first run, so a later run finds nothing to free.
       */
      public transient long nativeHandle;
      protected transient boolean ownsHandle;

      public CustomCleanupWrapper(long handle, boolean owns) {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(handle, owns, this, redirect, false, 231531).a) {
            this.ownsHandle = owns;
            this.nativeHandle = handle;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 231532).a) {
            long handle = this.nativeHandle;
            // Example: a first run with handle 42 and ownership true deletes 42 and stores 0, so a
            // second run skips everything.
            if (handle != 0L) {
               if (this.ownsHandle) {
                  // Ownership is dropped before the delete, so no path reaches deleteHandle twice
                  // with the same handle.
                  this.ownsHandle = false;
                  MaterialDraft.deleteHandle(handle);
               }

               this.nativeHandle = 0L;
            }

         }
      }
   }
}
