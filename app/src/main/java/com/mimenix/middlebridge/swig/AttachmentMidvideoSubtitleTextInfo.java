/*
 * Wraps a native subtitle text-info object as a Node, using the same ownership pattern as the
 * subtitle-info wrapper. The no-argument constructor creates and owns a native instance. The
 * two-argument constructor records the pointer and, when it owns it, registers a cleanup wrapper
 * with the JNI module, so deletion follows the Java object's reachability. Each method checks the
 * static quickRedirect patch hook first and returns the patched result when the hook reports the
 * call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentMidvideoSubtitleTextInfo extends Node {
   public static ChangeQuickRedirect quickRedirect;
   private transient long swigPointer;
   private transient boolean swigOwn;
   private transient AttachmentMidvideoSubtitleTextInfo.CustomCleanupWrapper cleanupWrapper106;

   public AttachmentMidvideoSubtitleTextInfo() {
      // Native creation happens before the hook check, so even an intercepted call still produces
      // an owned native instance.
      this(AttachmentMidvideoSubtitleTextInfoModuleJNI.new_AttachmentMidvideoSubtitleTextInfo__SWIG_3(), true);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 193640);
         if (result.a) {
            return;
         }
      }

   }

   @Override
   public String getNodeName() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 193646);
         if (result.a) {
            return (String)result.b;
         }
      }

      // Looks the name up through swigPointer, which stays 0 if the hook intercepted the
      // two-argument constructor.
      return AttachmentMidvideoSubtitleTextInfoModuleJNI.AttachmentMidvideoSubtitleTextInfo_getNodeName(this.swigPointer, this);
   }

   public static void deleteNative(long pointer) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(pointer, null, redirect, true, 193704);
         if (result.a) {
            return;
         }
      }

      // Deletes the native object; it is reached through the cleanup wrapper's run, which clears
      // its owned flag first.
      AttachmentMidvideoSubtitleTextInfoModuleJNI.delete_AttachmentMidvideoSubtitleTextInfo(pointer);
   }

   public AttachmentMidvideoSubtitleTextInfo(long pointer, boolean own) {
      // super runs before the hook check, so Node is always initialized with the upcast pointer.
      super(AttachmentMidvideoSubtitleTextInfoModuleJNI.AttachmentMidvideoSubtitleTextInfo_SWIGSmartPtrUpcast(pointer), own);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(pointer, own, this, redirect, false, 193655);
         if (result.a) {
            return;
         }
      }

      this.swigPointer = pointer;
      this.swigOwn = own;
      // A non-owning wrapper leaves the native object to its owner and keeps no cleanup wrapper.
      if (own) {
         AttachmentMidvideoSubtitleTextInfoModuleJNI.registerCleaner(this, this.cleanupWrapper106 = new AttachmentMidvideoSubtitleTextInfo.CustomCleanupWrapper(pointer, own));
      } else {
         this.cleanupWrapper106 = null;
      }

   }

   /**
    * Holds just the address and the ownership flag, never the outer object, which the Cleaner
    * needs so its target can become unreachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean owned;
      public transient long address;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 193613);
            if (result.a) {
               return;
            }
         }

         long currentAddress = this.address;
         // A zero address means the object was already cleaned or never set, so nothing is freed.
         if (currentAddress != 0L) {
            if (this.owned) {
               // The flag is cleared before the delete and the address is zeroed after it, so
               // repeated runs never free the same pointer twice.
               this.owned = false;
               AttachmentMidvideoSubtitleTextInfo.deleteNative(currentAddress);
            }

            this.address = 0L;
         }
      }

      public CustomCleanupWrapper(long address, boolean owned) {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(address, owned, this, redirect, false, 193612);
            if (result.a) {
               return;
            }
         }

         // Stored as given; a zero address is accepted here because run skips it.
         this.owned = owned;
         this.address = address;
      }
   }
}
