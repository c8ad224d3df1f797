/*
 * Wraps a native editable-material position as a Java Node subclass. Construction hands Node the
 * upcast pointer and keeps the raw pointer for position-specific native calls. When the instance
 * owns the native object, a CustomCleanupWrapper is registered through
 * AttachmentEditableMaterialPositionModuleJNI.registerCleaner, and it deletes that object through
 * deleteNative after the wrapper becomes unreachable. Every guarded method first offers the call
 * to PatchProxy whenever the static patchRedirect is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentEditableMaterialPosition extends Node {
   /**
    * Left null, each guarded method executes its own body.
    */
   public static ChangeQuickRedirect patchRedirect;
   private transient long nativePtr;
   private transient boolean owned;
   /**
    * Null for borrowed pointers, so no cleanup is ever scheduled for them.
    */
   private transient AttachmentEditableMaterialPosition.CustomCleanupWrapper cleanupWrapper;

   /**
    * Both Node and this class receive cMemoryOwn. Here it decides whether a cleaner is registered,
    * so only owned native positions are deleted from Java.
    */
   public AttachmentEditableMaterialPosition(long cPtr, boolean cMemoryOwn) {
      super(AttachmentEditableMaterialPositionModuleJNI.AttachmentEditableMaterialPosition_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 192393).a) {
         this.nativePtr = cPtr;
         this.owned = cMemoryOwn;
         if (cMemoryOwn) {
            this.cleanupWrapper = new AttachmentEditableMaterialPosition.CustomCleanupWrapper(cPtr, cMemoryOwn);
            AttachmentEditableMaterialPositionModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   public AttachmentEditableMaterialPosition() {
      // The fresh native position belongs to this wrapper, hence the true flag.
      this(AttachmentEditableMaterialPositionModuleJNI.new_AttachmentEditableMaterialPosition__SWIG_3(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 192410).a) {
      }
   }

   @Override
   public String getNodeName() {
      ChangeQuickRedirect redirect = patchRedirect;
      PatchProxyResult result;
      // If a redirect handles the call, result.b is cast to String and returned in place of the
      // native name.
      return redirect != null && (result = PatchProxy.a(this, redirect, false, 192402)).a ? (String)result.b : AttachmentEditableMaterialPositionModuleJNI.AttachmentEditableMaterialPosition_getNodeName(this.nativePtr, this);
   }

   /**
    * Deletes the native position behind ptr; the cleanup task calls it at most once per owned
    * pointer.
    */
   public static void deleteNative(long ptr) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(ptr, null, redirect, true, 192399).a) {
         AttachmentEditableMaterialPositionModuleJNI.delete_AttachmentEditableMaterialPosition(ptr);
      }
   }

   /**
    * Holds only the pointer and ownership flag, never the position wrapper, so the wrapper can
    * still become unreachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean owner;
      public transient long pointer;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 192392).a) {
            long ptr = this.pointer;
            // Once the pointer is 0 the task has already run, so repeated invocations are no-ops.
            if (ptr != 0L) {
               if (this.owner) {
                  // Clearing ownership before the delete prevents a second free of the same
                  // pointer.
                  this.owner = false;
                  AttachmentEditableMaterialPosition.deleteNative(ptr);
               }

               // Cleared in both the owned and the borrowed case, which marks the task as done.
               this.pointer = 0L;
            }
         }

      }

      public CustomCleanupWrapper(long ptr, boolean ownRef) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(ptr, ownRef, this, redirect, false, 192391).a) {
            this.owner = ownRef;
            this.pointer = ptr;
         }
      }
   }
}
