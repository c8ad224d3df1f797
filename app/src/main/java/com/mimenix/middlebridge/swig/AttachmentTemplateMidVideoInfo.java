/*
 * Wraps one native mid video info object as a Node, using the same ownership scheme as the time
 * range wrapper. An owned instance registers a CustomCleanupWrapper that deletes the native object
 * through destroyNative once the wrapper is collected. An unowned instance never frees its native
 * object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentTemplateMidVideoInfo extends Node {
   public static ChangeQuickRedirect redirector;
   private transient long nativePointer;
   private transient boolean owned;
   private transient AttachmentTemplateMidVideoInfo.CustomCleanupWrapper cleanup;

   public AttachmentTemplateMidVideoInfo() {
      // The no-argument native constructor returns a new address, and this wrapper then owns it.
      this(AttachmentTemplateMidVideoInfoModuleJNI.new_AttachmentTemplateMidVideoInfo__SWIG_3(), true);
      if (redirector != null && PatchProxy.a(this, redirector, false, 196131).a) {
      }
   }

   @Override
   public String getNodeName() {
      if (redirector != null) {
         // When a redirector is installed and PatchProxy's result flag is set, its b value is
         // returned as the name and the native call is skipped.
         PatchProxyResult result = PatchProxy.a(this, redirector, false, 196100);
         if (result.a) {
            return (String) result.b;
         }
      }
      return AttachmentTemplateMidVideoInfoModuleJNI.AttachmentTemplateMidVideoInfo_getNodeName(this.nativePointer, this);
   }

   public static void destroyNative(long pointer) {
      if (redirector == null || !PatchProxy.a(pointer, null, redirector, true, 196099).a) {
         AttachmentTemplateMidVideoInfoModuleJNI.delete_AttachmentTemplateMidVideoInfo(pointer);
      }
   }

   public AttachmentTemplateMidVideoInfo(long pointer, boolean owned) {
      // The super call runs before the redirector check, so Node is always set up with the upcast
      // address. If PatchProxy takes over, nativePointer stays 0 and no cleanup is registered.
      super(AttachmentTemplateMidVideoInfoModuleJNI.AttachmentTemplateMidVideoInfo_SWIGSmartPtrUpcast(pointer), owned);
      if (redirector == null || !PatchProxy.a(pointer, owned, this, redirector, false, 196114).a) {
         this.nativePointer = pointer;
         this.owned = owned;
         if (owned) {
            this.cleanup = new AttachmentTemplateMidVideoInfo.CustomCleanupWrapper(pointer, owned);
            AttachmentTemplateMidVideoInfoModuleJNI.registerCleaner(this, this.cleanup);
         } else {
            this.cleanup = null;
         }

      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect redirector;
      public transient long pointer;
      protected transient boolean owned;

      @Override
      public final void run() {
         if (redirector == null || !PatchProxy.a(this, redirector, false, 196093).a) {
            // A zero pointer means cleanup has already run or there was never an address. Clearing
            // owned first keeps a second run from deleting again.
            if (this.pointer != 0L) {
               if (this.owned) {
                  this.owned = false;
                  AttachmentTemplateMidVideoInfo.destroyNative(this.pointer);
               }

               this.pointer = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long pointer, boolean owned) {
         if (redirector == null || !PatchProxy.a(pointer, owned, this, redirector, false, 196092).a) {
            this.owned = owned;
            this.pointer = pointer;
         }
      }
   }
}
