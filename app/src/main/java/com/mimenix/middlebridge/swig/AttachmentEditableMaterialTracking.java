/*
 * Wraps a native editable-material tracking object as a Java Node subclass, sharing the lifetime
 * scheme of the other material wrappers. The constructor passes the upcast pointer to Node, stores
 * the raw pointer, and registers a CustomCleanupWrapper only when the instance owns the native
 * object. That task runs deleteNative once after the wrapper is collected. A set patchRedirect can
 * take over any guarded method before its body runs.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentEditableMaterialTracking extends Node {
   /**
    * Static and shared; the guarded bodies run only while it is null or PatchProxy does not handle
    * the call.
    */
   public static ChangeQuickRedirect patchRedirect;
   private transient long nativePtr;
   private transient boolean owned;
   /**
    * Exists only for owning instances and carries the pointer the cleaner will delete.
    */
   private transient AttachmentEditableMaterialTracking.CustomCleanupWrapper cleanupWrapper;

   /**
    * With cMemoryOwn false, no cleaner is created, so the native tracking object outlives this
    * wrapper unless freed elsewhere.
    */
   public AttachmentEditableMaterialTracking(long cPtr, boolean cMemoryOwn) {
      super(AttachmentEditableMaterialTrackingModuleJNI.AttachmentEditableMaterialTracking_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 192416).a) {
         this.nativePtr = cPtr;
         this.owned = cMemoryOwn;
         if (cMemoryOwn) {
            this.cleanupWrapper = new AttachmentEditableMaterialTracking.CustomCleanupWrapper(cPtr, cMemoryOwn);
            AttachmentEditableMaterialTrackingModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   public AttachmentEditableMaterialTracking() {
      // Builds a new native tracking object owned by this wrapper, so the cleaner deletes it
      // later.
      this(AttachmentEditableMaterialTrackingModuleJNI.new_AttachmentEditableMaterialTracking__SWIG_3(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 192431).a) {
      }
   }

   @Override
   public String getNodeName() {
      ChangeQuickRedirect redirect = patchRedirect;
      PatchProxyResult result;
      // Queries the native side with nativePtr unless a redirect supplies the name in result.b.
      return redirect != null && (result = PatchProxy.a(this, redirect, false, 192422)).a ? (String)result.b : AttachmentEditableMaterialTrackingModuleJNI.AttachmentEditableMaterialTracking_getNodeName(this.nativePtr, this);
   }

   /**
    * The cleanup task calls this only while it still holds ownership.
    */
   public static void deleteNative(long ptr) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(ptr, null, redirect, true, 192418).a) {
         AttachmentEditableMaterialTrackingModuleJNI.delete_AttachmentEditableMaterialTracking(ptr);
      }
   }

   /**
    * Captures no reference to the outer wrapper, which leaves the wrapper collectable so the
    * Cleaner can run.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean owner;
      public transient long pointer;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 192415).a) {
            long ptr = this.pointer;
            // A zero pointer means cleanup already happened, so a repeated run does nothing.
            if (ptr != 0L) {
               if (this.owner) {
                  // Ownership is dropped first, so this pointer is never deleted twice.
                  this.owner = false;
                  AttachmentEditableMaterialTracking.deleteNative(ptr);
               }

               // The pointer is reset even when it was borrowed, marking the task as finished.
               this.pointer = 0L;
            }
         }

      }

      public CustomCleanupWrapper(long ptr, boolean ownRef) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(ptr, ownRef, this, redirect, false, 192414).a) {
            this.owner = ownRef;
            this.pointer = ptr;
         }
      }
   }
}
