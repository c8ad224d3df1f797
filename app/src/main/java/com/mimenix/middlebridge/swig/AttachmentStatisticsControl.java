/*
 * Wraps a native statistics-control object from the middle-bridge library and, when it owns one,
 * frees it through a cleaner. It has no Node base and no upcast. Creation and deletion both go
 * through StatisticsManagerModuleJNI. The public constructor allocates a new native object and
 * owns it. An owning instance registers a CustomCleanupWrapper, whose run deletes the pointer once
 * and then zeroes its own copy.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentStatisticsControl {
   /**
    * Patch hook. When it is set and PatchProxy reports the call handled, each method returns
    * before doing its own work.
    */
   public static ChangeQuickRedirect quickRedirect;
   protected transient boolean owned;
   /**
    * Raw pointer as passed in; cleanup works from the separate copy held by cleanupWrapper, not
    * from this field.
    */
   private transient long nativePtr;
   private transient AttachmentStatisticsControl.CustomCleanupWrapper cleanupWrapper;

   public AttachmentStatisticsControl() {
      // Passes true, so the freshly allocated native object belongs to this wrapper and will be
      // deleted by its cleaner.
      this(StatisticsManagerModuleJNI.new_AttachmentStatisticsControl(), true);
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 195550);
         if (result.a) {
            return;
         }
      }

   }

   /**
    * Deletes the native object through StatisticsManagerModuleJNI. Normally it is reached only
    * from the cleanup runnable, once per owned pointer.
    */
   public static void release(long pointer) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(pointer, null, quickRedirect, true, 195535);
         if (result.a) {
            return;
         }
      }

      StatisticsManagerModuleJNI.delete_AttachmentStatisticsControl(pointer);
   }

   public AttachmentStatisticsControl(long pointer, boolean owner) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(pointer, owner, this, quickRedirect, false, 195532);
         if (result.a) {
            return;
         }
      }

      this.nativePtr = pointer;
      this.owned = owner;
      // Borrowed pointers get no cleaner and are never deleted from Java; only owners tie deletion
      // to collection of this object.
      if (owner) {
         this.cleanupWrapper = new AttachmentStatisticsControl.CustomCleanupWrapper(pointer, owner);
         StatisticsManagerModuleJNI.registerCleaner(this, this.cleanupWrapper);
      } else {
         this.cleanupWrapper = null;
      }

   }

   // Deletes the owned native object once, when the Java wrapper is collected.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean owned;
      /**
       * Held in a static nested class so the runnable keeps no reference to the outer wrapper,
       * which would otherwise stay reachable forever.
       */
      public transient long nativePtr;

      @Override
      public final void run() {
         if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 195531);
            if (result.a) {
               return;
            }
         }

         // A second run finds nativePtr already 0 and does nothing, and owned is cleared before
         // release, so the delete happens at most once.
         if (this.nativePtr != 0L) {
            if (this.owned) {
               this.owned = false;
               AttachmentStatisticsControl.release(this.nativePtr);
            }

            this.nativePtr = 0L;
         }

      }

      public CustomCleanupWrapper(long pointer, boolean owner) {
         if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(pointer, owner, this, quickRedirect, false, 195530);
            if (result.a) {
               return;
            }
         }

         this.owned = owner;
         this.nativePtr = pointer;
      }
   }
}
