/*
 * Wraps one native object, held as a long pointer, and ties its lifetime to this Java wrapper. The
 * constructors take the pointer from AttachmentDigitalHumanTemplateToVideoInfoModuleJNI, pass the
 * upcast form to the Node base, and for owned objects register a CustomCleanupWrapper whose run
 * calls deleteNative once the wrapper is unreachable. getNodeName reads through the stored
 * pointer. Each method first checks the static quickRedirect hook and skips its body if the proxy
 * reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentDigitalHumanTemplateToVideoInfo extends Node {
   public static ChangeQuickRedirect quickRedirect;
   /**
    * Original pointer used for this class's own native calls; Node holds the upcast form.
    */
   private transient long nativePtr;
   /**
    * Whether this wrapper is responsible for freeing the native object; it decides whether a
    * cleanup task is made.
    */
   private transient boolean owned;
   private transient AttachmentDigitalHumanTemplateToVideoInfo.CustomCleanupWrapper cleanupWrapper;

   public AttachmentDigitalHumanTemplateToVideoInfo() {
      // Makes a new native object via the argument-less native constructor and claims ownership,
      // so the cleaner will free it.
      this(AttachmentDigitalHumanTemplateToVideoInfoModuleJNI.new_AttachmentDigitalHumanTemplateToVideoInfo__SWIG_3(), true);
      ChangeQuickRedirect quickRedirect = AttachmentDigitalHumanTemplateToVideoInfo.quickRedirect;
      if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 192223).a) {
      }
   }

   @Override
   public String getNodeName() {
      ChangeQuickRedirect quickRedirect = AttachmentDigitalHumanTemplateToVideoInfo.quickRedirect;
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 192214);
         // When redirected, the name comes from the result's b value and must be a String.
         if (result.a) {
            return (String) result.b;
         }
      }
      return AttachmentDigitalHumanTemplateToVideoInfoModuleJNI.AttachmentDigitalHumanTemplateToVideoInfo_getNodeName(this.nativePtr, this);
   }

   /**
    * Static so the cleanup task can free the pointer without referring to the wrapper, which would
    * keep the wrapper reachable.
    */
   public static void deleteNative(long cPtr) {
      ChangeQuickRedirect quickRedirect = AttachmentDigitalHumanTemplateToVideoInfo.quickRedirect;
      if (quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 192211).a) {
         AttachmentDigitalHumanTemplateToVideoInfoModuleJNI.delete_AttachmentDigitalHumanTemplateToVideoInfo(cPtr);
      }
   }

   public AttachmentDigitalHumanTemplateToVideoInfo(long nativePtr, boolean owned) {
      super(AttachmentDigitalHumanTemplateToVideoInfoModuleJNI.AttachmentDigitalHumanTemplateToVideoInfo_SWIGSmartPtrUpcast(nativePtr), owned);
      ChangeQuickRedirect quickRedirect = AttachmentDigitalHumanTemplateToVideoInfo.quickRedirect;
      if (quickRedirect == null || !PatchProxy.a(nativePtr, owned, this, quickRedirect, false, 192208).a) {
         this.nativePtr = nativePtr;
         this.owned = owned;
         // Only owned objects get a cleanup task; a borrowed pointer is never freed from here. If
         // the redirect handles this constructor, these fields stay unset.
         if (owned) {
            this.cleanupWrapper = new AttachmentDigitalHumanTemplateToVideoInfo.CustomCleanupWrapper(nativePtr, owned);
            AttachmentDigitalHumanTemplateToVideoInfoModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   // Releases the native object once its Java owner has been collected.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      /**
       * A copy of the pointer, so the task never refers back to the wrapper it cleans up after.
       */
      public transient long nativePtr;
      protected transient boolean owned;

      @Override
      public final void run() {
         ChangeQuickRedirect quickRedirect = AttachmentDigitalHumanTemplateToVideoInfo.CustomCleanupWrapper.quickRedirect;
         if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 192207).a) {
            if (this.nativePtr != 0L) {
               // Clearing owned before deleting stops a repeated run from freeing the pointer
               // twice; zeroing nativePtr makes any later run a no-op.
               if (this.owned) {
                  this.owned = false;
                  AttachmentDigitalHumanTemplateToVideoInfo.deleteNative(this.nativePtr);
               }

               this.nativePtr = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long nativePtr, boolean owned) {
         ChangeQuickRedirect quickRedirect = AttachmentDigitalHumanTemplateToVideoInfo.CustomCleanupWrapper.quickRedirect;
         if (quickRedirect == null || !PatchProxy.a(nativePtr, owned, this, quickRedirect, false, 192206).a) {
            this.owned = owned;
            this.nativePtr = nativePtr;
         }
      }
   }
}
