/*
 * Wraps a native subtitle position whose creation and deletion go through
 * AddDigitalHumanTemplateModuleJNI rather than a module of its own. It has no base class and keeps
 * its own ownership flag. An owning instance hands a CustomCleanupWrapper to that module's
 * registerCleaner, and the wrapper frees the native object at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SubtitlePosition {
   public static ChangeQuickRedirect redirector;
   private transient long nativeHandle;
   /**
    * Set from the constructor argument; the cleanup wrapper holds its own copy, and only that copy
    * decides whether the native delete runs.
    */
   protected transient boolean owned;
   private transient SubtitlePosition.CustomCleanupWrapper cleanupWrapper;

   /**
    * Builds a new native position and owns it; the redirector check here runs only after the
    * two-argument constructor has finished.
    */
   public SubtitlePosition() {
      this(AddDigitalHumanTemplateModuleJNI.new_SubtitlePosition(), true);
      ChangeQuickRedirect quickRedirect = redirector;
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 263315);
         if (result.a) {
            return;
         }
      }

   }

   /**
    * Frees the native object at the given handle with no ownership check; the wrapper's owned flag
    * guards against repeat calls.
    */
   public static void delete(long handle) {
      ChangeQuickRedirect quickRedirect = redirector;
      if (quickRedirect == null || !PatchProxy.a(handle, null, quickRedirect, true, 263305).a) {
         AddDigitalHumanTemplateModuleJNI.delete_SubtitlePosition(handle);
      }
   }

   /**
    * If the redirector intercepts, neither the handle nor a cleaner is set; with owned false the
    * handle is stored but nothing here frees it.
    */
   public SubtitlePosition(long nativeHandle, boolean owned) {
      ChangeQuickRedirect quickRedirect = redirector;
      if (quickRedirect == null || !PatchProxy.a(nativeHandle, owned, this, quickRedirect, false, 263301).a) {
         this.nativeHandle = nativeHandle;
         this.owned = owned;
         if (owned) {
            AddDigitalHumanTemplateModuleJNI.registerCleaner(this, this.cleanupWrapper = new SubtitlePosition.CustomCleanupWrapper(nativeHandle, owned));
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   /**
    * Static nested class, so the registered task keeps no reference to the SubtitlePosition and
    * cannot hold it reachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect redirector;
      protected transient boolean owned;
      public transient long nativeHandle;

      @Override
      public final void run() {
         ChangeQuickRedirect quickRedirect = redirector;
         if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 263299).a) {
            long handle = this.nativeHandle;
            // A zero handle means already freed or never set; owned is cleared before the delete
            // so a repeated run skips it, and the handle is zeroed whether or not it was owned.
            if (handle != 0L) {
               if (this.owned) {
                  this.owned = false;
                  SubtitlePosition.delete(handle);
               }

               this.nativeHandle = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long nativeHandle, boolean owned) {
         ChangeQuickRedirect quickRedirect = redirector;
         if (quickRedirect == null || !PatchProxy.a(nativeHandle, owned, this, quickRedirect, false, 263298).a) {
            this.owned = owned;
            this.nativeHandle = nativeHandle;
         }
      }
   }
}
