/*
 * Wraps one native object, held as a long pointer, and ties its lifetime to this Java wrapper. The
 * constructors take the pointer from AttachmentDraftEnterpriseModuleJNI, hand its upcast form to
 * the Node base, and register a CustomCleanupWrapper for owned objects so that deleteNative frees
 * them once the wrapper is unreachable. getNodeName reads through the stored pointer. Each method
 * consults the static quickRedirect hook first and skips its own body if the proxy reports the
 * call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentDraftEnterprise extends Node {
   public static ChangeQuickRedirect quickRedirect;
   /**
    * Original pointer for this class's native calls; the Node base keeps the upcast one.
    */
   private transient long nativePtr;
   private transient boolean owned;
   private transient AttachmentDraftEnterprise.CustomCleanupWrapper cleanupWrapper;

   public AttachmentDraftEnterprise() {
      // Makes a new native object with the argument-less native constructor and takes ownership,
      // so the cleaner frees it.
      this(AttachmentDraftEnterpriseModuleJNI.new_AttachmentDraftEnterprise__SWIG_3(), true);
      ChangeQuickRedirect quickRedirect = AttachmentDraftEnterprise.quickRedirect;
      if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 192253).a) {
      }
   }

   @Override
   public String getNodeName() {
      ChangeQuickRedirect quickRedirect = AttachmentDraftEnterprise.quickRedirect;
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 192243);
         // A redirected call supplies the name through the result's b value, cast to String.
         if (result.a) {
            return (String) result.b;
         }
      }
      return AttachmentDraftEnterpriseModuleJNI.AttachmentDraftEnterprise_getNodeName(this.nativePtr, this);
   }

   /**
    * Static so the cleanup task can free a pointer without holding the wrapper, which would keep
    * the wrapper alive.
    */
   public static void deleteNative(long cPtr) {
      ChangeQuickRedirect quickRedirect = AttachmentDraftEnterprise.quickRedirect;
      if (quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 192240).a) {
         AttachmentDraftEnterpriseModuleJNI.delete_AttachmentDraftEnterprise(cPtr);
      }
   }

   public AttachmentDraftEnterprise(long nativePtr, boolean owned) {
      super(AttachmentDraftEnterpriseModuleJNI.AttachmentDraftEnterprise_SWIGSmartPtrUpcast(nativePtr), owned);
      ChangeQuickRedirect quickRedirect = AttachmentDraftEnterprise.quickRedirect;
      if (quickRedirect == null || !PatchProxy.a(nativePtr, owned, this, quickRedirect, false, 192237).a) {
         this.nativePtr = nativePtr;
         this.owned = owned;
         // Only owned objects get a cleanup task; a borrowed pointer is left to its owner. If the
         // redirect handles this constructor, none of these fields are set.
         if (owned) {
            this.cleanupWrapper = new AttachmentDraftEnterprise.CustomCleanupWrapper(nativePtr, owned);
            AttachmentDraftEnterpriseModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   // Releases the native object once its Java owner has been collected.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      public transient long nativePtr;
      protected transient boolean owned;

      @Override
      public final void run() {
         ChangeQuickRedirect quickRedirect = AttachmentDraftEnterprise.CustomCleanupWrapper.quickRedirect;
         if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 192235).a) {
            if (this.nativePtr != 0L) {
               // owned is cleared before the delete so that a second run cannot free the pointer
               // again; nativePtr becomes 0 either way, making later runs do nothing.
               if (this.owned) {
                  this.owned = false;
                  AttachmentDraftEnterprise.deleteNative(this.nativePtr);
               }

               this.nativePtr = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long nativePtr, boolean owned) {
         ChangeQuickRedirect quickRedirect = AttachmentDraftEnterprise.CustomCleanupWrapper.quickRedirect;
         if (quickRedirect == null || !PatchProxy.a(nativePtr, owned, this, quickRedirect, false, 192234).a) {
            this.owned = owned;
            this.nativePtr = nativePtr;
         }
      }
   }
}
