/*
 * Wraps a native subtitle-template resource as an ActionParam subclass that either owns its native
 * object or borrows it. An owning instance registers a CustomCleanupWrapper through
 * SubtitleTemplateResourceModuleJNI, so the native object is freed by delete() or when the
 * instance becomes unreachable. Both paths clear the same owned flag inside the wrapper, so at
 * most one native delete runs.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SubtitleTemplateResource extends ActionParam {
   public static ChangeQuickRedirect redirector;
   private transient long nativeHandle;
   /**
    * Null for a borrowed instance; otherwise it holds the handle and ownership flag that the
    * cleanup task uses.
    */
   private transient SubtitleTemplateResource.CustomCleanupWrapper cleanupWrapper;

   /**
    * Creates a fresh native object and owns it; the redirector check runs only after this(...) has
    * completed.
    */
   public SubtitleTemplateResource() {
      this(SubtitleTemplateResourceModuleJNI.new_SubtitleTemplateResource(), true);
      ChangeQuickRedirect quickRedirect = redirector;
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 263360);
         if (result.a) {
            return;
         }
      }

   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect quickRedirect = redirector;
      if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 263358).a) {
         if (this.nativeHandle != 0L) {
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               SubtitleTemplateResource.CustomCleanupWrapper wrapper = this.cleanupWrapper;
               if (wrapper != null) {
                  wrapper.run();
               }
            }

            this.nativeHandle = 0L;
         }

         super.delete();
      }
   }

   /**
    * Frees the native object at the handle with no ownership check; only the wrapper's owned flag
    * prevents a repeat.
    */
   public static void delete(long handle) {
      ChangeQuickRedirect quickRedirect = redirector;
      if (quickRedirect == null || !PatchProxy.a(handle, null, quickRedirect, true, 263351).a) {
         SubtitleTemplateResourceModuleJNI.delete_SubtitleTemplateResource(handle);
      }
   }

   /**
    * ActionParam always receives the upcast handle, as the redirector check follows super(...);
    * with owned false no cleaner is registered.
    */
   public SubtitleTemplateResource(long nativeHandle, boolean owned) {
      super(SubtitleTemplateResourceModuleJNI.SubtitleTemplateResource_SWIGUpcast(nativeHandle), owned, false);
      ChangeQuickRedirect quickRedirect = redirector;
      if (quickRedirect == null || !PatchProxy.a(nativeHandle, owned, this, quickRedirect, false, 263349).a) {
         this.nativeHandle = nativeHandle;
         if (owned) {
            SubtitleTemplateResourceModuleJNI.registerCleaner(this, this.cleanupWrapper = new SubtitleTemplateResource.CustomCleanupWrapper(nativeHandle, owned));
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   /**
    * Static nested class, so the Cleaner's task keeps no reference to the resource and does not
    * hold it reachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect redirector;
      protected transient boolean owned;
      public transient long nativeHandle;

      @Override
      public final void run() {
         ChangeQuickRedirect quickRedirect = redirector;
         if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 263347).a) {
            long handle = this.nativeHandle;
            // A zero handle means already freed; owned is cleared before the delete and the handle
            // zeroed after, so delete() and the Cleaner free at most once between them.
            if (handle != 0L) {
               if (this.owned) {
                  this.owned = false;
                  SubtitleTemplateResource.delete(handle);
               }

               this.nativeHandle = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long nativeHandle, boolean owned) {
         ChangeQuickRedirect quickRedirect = redirector;
         if (quickRedirect == null || !PatchProxy.a(nativeHandle, owned, this, quickRedirect, false, 263346).a) {
            this.owned = owned;
            this.nativeHandle = nativeHandle;
         }
      }
   }
}
