/*
 * Wraps a native editable-material object as a Java Node subclass. The constructor gives Node the
 * upcast pointer and keeps the original pointer for this type's own native calls. When the wrapper
 * owns the native object, it registers a cleanup task through
 * AttachmentEditableMaterialModuleJNI.registerCleaner, and that task deletes the object through
 * deleteNative once the wrapper is unreachable. Each guarded method first checks the static
 * patchRedirect; when it is set and PatchProxy reports the call as handled, the method's own body
 * is skipped.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentEditableMaterial extends Node {
   /**
    * While this stays null, every guarded body runs normally.
    */
   public static ChangeQuickRedirect patchRedirect;
   private transient long nativePtr;
   private transient boolean owned;
   /**
    * Stays null for borrowed pointers; getCPtr reads through it so that a released object reports
    * 0.
    */
   private transient AttachmentEditableMaterial.CustomCleanupWrapper cleanupWrapper;

   /**
    * Node gets the upcast pointer, while nativePtr keeps cPtr unchanged. Only an owning wrapper
    * (cMemoryOwn true) gets a cleaner, so a borrowed pointer is never deleted from here.
    */
   public AttachmentEditableMaterial(long cPtr, boolean cMemoryOwn) {
      super(AttachmentEditableMaterialModuleJNI.AttachmentEditableMaterial_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 192336).a) {
         this.nativePtr = cPtr;
         this.owned = cMemoryOwn;
         if (cMemoryOwn) {
            this.cleanupWrapper = new AttachmentEditableMaterial.CustomCleanupWrapper(cPtr, cMemoryOwn);
            AttachmentEditableMaterialModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   public AttachmentEditableMaterial() {
      // The no-argument native constructor returns a fresh object, and passing true makes this
      // wrapper's cleaner responsible for deleting it.
      this(AttachmentEditableMaterialModuleJNI.new_AttachmentEditableMaterial__SWIG_3(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 192358).a) {
      }
   }

   @Override
   public String getNodeName() {
      ChangeQuickRedirect redirect = patchRedirect;
      PatchProxyResult result;
      // A redirect that handles the call supplies the name in result.b; otherwise the native side
      // answers using nativePtr.
      return redirect != null && (result = PatchProxy.a(this, redirect, false, 192344)).a ? (String)result.b : AttachmentEditableMaterialModuleJNI.AttachmentEditableMaterial_getNodeName(this.nativePtr, this);
   }

   public static long getCPtr(AttachmentEditableMaterial obj) {
      long ptr;
      // A null wrapper maps to 0, the same value the cleanup task leaves for a released object.
      if (obj == null) {
         ptr = 0L;
      } else {
         // The wrapper's pointer is zeroed once the native object has been released.
         AttachmentEditableMaterial.CustomCleanupWrapper wrapper = obj.cleanupWrapper;
         ptr = wrapper != null ? wrapper.pointer : obj.nativePtr;
      }

      return ptr;
   }

   public static void deleteNative(long ptr) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(ptr, null, redirect, true, 192341).a) {
         AttachmentEditableMaterialModuleJNI.delete_AttachmentEditableMaterial(ptr);
      }
   }

   /**
    * It is a static nested class, so it holds no reference to the wrapper; the Cleaner can
    * therefore fire once the wrapper becomes unreachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean owner;
      public transient long pointer;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 192335).a) {
            long ptr = this.pointer;
            // A zero pointer means an earlier run already finished, so a repeated call does
            // nothing.
            if (ptr != 0L) {
               if (this.owner) {
                  // Ownership is cleared before deleting, so the same pointer cannot be deleted
                  // twice.
                  this.owner = false;
                  AttachmentEditableMaterial.deleteNative(ptr);
               }

               // The pointer is zeroed even when it was not owned, so getCPtr returns 0 after
               // cleanup.
               this.pointer = 0L;
            }
         }

      }

      public CustomCleanupWrapper(long ptr, boolean ownRef) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(ptr, ownRef, this, redirect, false, 192334).a) {
            this.owner = ownRef;
            this.pointer = ptr;
         }
      }
   }
}
