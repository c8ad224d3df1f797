/*
 * Wraps a native AttachmentPluginDraft as a Node subclass, keeping its raw address and a flag
 * saying whether Java owns it. That flag decides cleanup. An owned proxy registers a
 * CustomCleanupWrapper through the module's registerCleaner, and the wrapper calls deleteNative
 * once the proxy becomes unreachable. The no-argument constructor allocates a new native object
 * and always passes true for ownership. The two-argument constructor can also wrap an address
 * owned elsewhere.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentPluginDraft extends Node {
   public static ChangeQuickRedirect patchRedirect;
   private transient long swigCPtr;
   private transient boolean swigCMemOwn;
   /**
    * Stays null for borrowed addresses, so no Cleaner is attached to them.
    */
   private transient AttachmentPluginDraft.CustomCleanupWrapper cleanupWrapper;

   public AttachmentPluginDraft(long cPtr, boolean cMemoryOwn) {
      // Node receives the upcast address, while swigCPtr below keeps the original one for this
      // class's native calls. The super call runs even when the redirect later skips the body.
      super(AttachmentPluginDraftModuleJNI.AttachmentPluginDraft_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 194207).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwn = cMemoryOwn;
         if (cMemoryOwn) {
            // Registering only owned addresses keeps an object owned elsewhere from being deleted.
            // For example, new AttachmentPluginDraft() passes true here, so its allocation is
            // freed by the Cleaner.
            AttachmentPluginDraftModuleJNI.registerCleaner(this, this.cleanupWrapper = new AttachmentPluginDraft.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   @Override
   public String getNodeName() {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 194216);
         if (result.a) {
            return (String) result.b;
         }
      }
      // Uses the unconverted swigCPtr, not the address held by Node.
      return AttachmentPluginDraftModuleJNI.AttachmentPluginDraft_getNodeName(this.swigCPtr, this);
   }

   public AttachmentPluginDraft() {
      this(AttachmentPluginDraftModuleJNI.new_AttachmentPluginDraft__SWIG_3(), true);
      if (patchRedirect != null) {
         PatchProxy.a(this, patchRedirect, false, 194225);
      }

   }

   /**
    * Being static, this class holds no reference to the outer proxy. Such a reference would keep
    * the proxy reachable, and the Cleaner would never fire.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      protected transient boolean owned;
      public transient long ptr;
      public static ChangeQuickRedirect patchRedirect;

      public CustomCleanupWrapper(long ptr, boolean owned) {
         if (patchRedirect == null || !PatchProxy.a(ptr, owned, this, patchRedirect, false, 194205).a) {
            this.owned = owned;
            this.ptr = ptr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 194206).a) {
            long currentPtr = this.ptr;
            // Setting owned to false before deleting, and ptr to 0 afterwards, makes any later run
            // a no-op. The native object is therefore deleted at most once per wrapper.
            if (currentPtr != 0L) {
               if (this.owned) {
                  this.owned = false;
                  AttachmentPluginDraft.deleteNative(currentPtr);
               }

               this.ptr = 0L;
            }
         }
      }
   }

   /**
    * Static, so the cleanup wrapper can free an address without holding a proxy.
    */
   public static void deleteNative(long cPtr) {
      if (patchRedirect == null || !PatchProxy.a(cPtr, null, patchRedirect, true, 194213).a) {
         AttachmentPluginDraftModuleJNI.delete_AttachmentPluginDraft(cPtr);
      }
   }
}
