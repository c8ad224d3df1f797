/*
 * Wraps a native AttachmentPluginInfo in a Node subclass and frees it through a Cleaner when Java
 * owns it. Construction converts the address for Node, keeps the original for this class's native
 * calls, and records ownership. Only owned instances get a CustomCleanupWrapper registered. When
 * that wrapper runs, it passes the address to deleteNative, which calls the module's delete
 * function unless the redirect intercepts it. The default constructor allocates a fresh native
 * object and takes ownership of it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentPluginInfo extends Node {
   public static ChangeQuickRedirect patchRedirect;
   private transient long swigCPtr;
   private transient boolean swigCMemOwn;
   /**
    * Null whenever cMemoryOwn was false, meaning no cleanup is tied to this proxy.
    */
   private transient AttachmentPluginInfo.CustomCleanupWrapper cleanupWrapper;

   public AttachmentPluginInfo(long cPtr, boolean cMemoryOwn) {
      // The upcast must happen inside the super call, because it has to precede any field
      // assignment. As a result, Node is set up even if the redirect skips the rest.
      super(AttachmentPluginInfoModuleJNI.AttachmentPluginInfo_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 194236).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwn = cMemoryOwn;
         if (cMemoryOwn) {
            // A borrowed address (cMemoryOwn false) is never registered, so freeing it remains the
            // owner's job.
            AttachmentPluginInfoModuleJNI.registerCleaner(this, this.cleanupWrapper = new AttachmentPluginInfo.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   @Override
   public String getNodeName() {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 194244);
         if (result.a) {
            return (String) result.b;
         }
      }
      // Passes swigCPtr rather than the upcast address.
      return AttachmentPluginInfoModuleJNI.AttachmentPluginInfo_getNodeName(this.swigCPtr, this);
   }

   public AttachmentPluginInfo() {
      // Passes true, so this instance registers a Cleaner that deletes the allocation.
      this(AttachmentPluginInfoModuleJNI.new_AttachmentPluginInfo__SWIG_3(), true);
      if (patchRedirect != null) {
         PatchProxy.a(this, patchRedirect, false, 194255);
      }

   }

   /**
    * Static, so it holds only the address and the flag. Holding the outer proxy would keep it
    * reachable and block cleanup.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      protected transient boolean owned;
      public transient long ptr;
      public static ChangeQuickRedirect patchRedirect;

      public CustomCleanupWrapper(long ptr, boolean owned) {
         if (patchRedirect == null || !PatchProxy.a(ptr, owned, this, patchRedirect, false, 194234).a) {
            this.owned = owned;
            this.ptr = ptr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 194235).a) {
            long currentPtr = this.ptr;
            // A zero ptr means the wrapper already ran. owned is set to false before the delete,
            // so a repeated run cannot free the address twice.
            if (currentPtr != 0L) {
               if (this.owned) {
                  this.owned = false;
                  AttachmentPluginInfo.deleteNative(currentPtr);
               }

               this.ptr = 0L;
            }
         }
      }
   }

   /**
    * Reachable from the static wrapper without any proxy instance.
    */
   public static void deleteNative(long cPtr) {
      if (patchRedirect == null || !PatchProxy.a(cPtr, null, patchRedirect, true, 194240).a) {
         AttachmentPluginInfoModuleJNI.delete_AttachmentPluginInfo(cPtr);
      }
   }
}
