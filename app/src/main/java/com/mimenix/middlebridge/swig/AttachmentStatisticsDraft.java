/*
 * Wraps a native statistics-draft node so that Java code can hold and query it. The constructor
 * passes an upcast pointer to the Node base and keeps the original pointer for this class's own
 * calls into AttachmentStatisticsDraftModuleJNI. Ownership decides lifetime: an owning instance
 * registers a CustomCleanupWrapper with a Cleaner, and that runnable deletes the native draft
 * once, after the Java object is collected. A non-owning instance only borrows the pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentStatisticsDraft extends Node {
   /**
    * Patch hook. When PatchProxy reports a call handled, the method returns early, and getNodeName
    * returns result.b.
    */
   public static ChangeQuickRedirect quickRedirect;
   /**
    * Pointer to the draft object itself, distinct from the upcast pointer the Node base receives.
    */
   private transient long nativePtr;
   private transient boolean owned;
   private transient AttachmentStatisticsDraft.CustomCleanupWrapper cleanupWrapper;

   public AttachmentStatisticsDraft() {
      // Uses the no-argument native constructor and takes ownership of the result.
      this(AttachmentStatisticsDraftModuleJNI.new_AttachmentStatisticsDraft__SWIG_3(), true);
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 195571);
         if (result.a) {
            return;
         }
      }

   }

   @Override
   public String getNodeName() {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 195562);
         if (result.a) {
            return (String) result.b;
         }
      }

      // The wrapper is passed with the pointer so that it stays reachable during the native call
      // and its cleaner cannot run meanwhile.
      return AttachmentStatisticsDraftModuleJNI.AttachmentStatisticsDraft_getNodeName(this.nativePtr, this);
   }

   /**
    * Frees the native draft. The cleanup runnable is the caller that guarantees a single delete
    * per owned pointer.
    */
   public static void release(long pointer) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(pointer, null, quickRedirect, true, 195559);
         if (result.a) {
            return;
         }
      }

      AttachmentStatisticsDraftModuleJNI.delete_AttachmentStatisticsDraft(pointer);
   }

   public AttachmentStatisticsDraft(long pointer, boolean owner) {
      // The upcast pointer goes to Node inside super, before the patch hook is checked and before
      // this class's fields are set.
      super(AttachmentStatisticsDraftModuleJNI.AttachmentStatisticsDraft_SWIGSmartPtrUpcast(pointer), owner);
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(pointer, owner, this, quickRedirect, false, 195554);
         if (result.a) {
            return;
         }
      }

      this.nativePtr = pointer;
      this.owned = owner;
      // Only owners register a cleaner; when owner is false, cleanupWrapper stays null and Java
      // never deletes the draft.
      if (owner) {
         this.cleanupWrapper = new AttachmentStatisticsDraft.CustomCleanupWrapper(pointer, owner);
         AttachmentStatisticsDraftModuleJNI.registerCleaner(this, this.cleanupWrapper);
      } else {
         this.cleanupWrapper = null;
      }

   }

   // Deletes the owned native object once, when the Java wrapper is collected.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean owned;
      /**
       * Own copy of the pointer. Because the class is static, it holds no reference to the outer
       * draft and so does not keep it reachable.
       */
      public transient long nativePtr;

      @Override
      public final void run() {
         if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 195553);
            if (result.a) {
               return;
            }
         }

         // Zeroing nativePtr after the first run, and clearing owned before release, turn any
         // later run into a no-op.
         if (this.nativePtr != 0L) {
            if (this.owned) {
               this.owned = false;
               AttachmentStatisticsDraft.release(this.nativePtr);
            }

            this.nativePtr = 0L;
         }

      }

      public CustomCleanupWrapper(long pointer, boolean owner) {
         if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(pointer, owner, this, quickRedirect, false, 195552);
            if (result.a) {
               return;
            }
         }

         this.owned = owner;
         this.nativePtr = pointer;
      }
   }
}
