/*
 * Wraps a native subtitle-info object as a Node. The no-argument constructor asks the JNI module
 * for a new native instance and takes ownership of it. The two-argument constructor stores the raw
 * pointer and passes an upcast pointer to Node. When it owns the pointer, it also registers a
 * cleanup wrapper, so the native object is deleted once the Java object becomes unreachable. Each
 * method first checks the static quickRedirect patch hook, and most of them return the patched
 * result early when the hook reports that it handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentMidvideoSubtitleInfo extends Node {
   public static ChangeQuickRedirect quickRedirect;
   private transient long swigPointer;
   private transient boolean swigOwn;
   private transient AttachmentMidvideoSubtitleInfo.CustomCleanupWrapper cleanupWrapper105;

   public AttachmentMidvideoSubtitleInfo() {
      // Delegates to the owning constructor, so the cleaner frees the newly created native
      // instance and the caller does not.
      this(AttachmentMidvideoSubtitleInfoModuleJNI.new_AttachmentMidvideoSubtitleInfo__SWIG_3(), true);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 193603);
      }

   }

   @Override
   public String getNodeName() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 193579);
         if (result.a) {
            return (String)result.b;
         }
      }

      // Reads the name through swigPointer, which the two-argument constructor sets. If the hook
      // intercepted that constructor, the pointer is still 0.
      return AttachmentMidvideoSubtitleInfoModuleJNI.AttachmentMidvideoSubtitleInfo_getNodeName(this.swigPointer, this);
   }

   public static void deleteNative(long pointer) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(pointer, null, redirect, true, 193578);
         if (result.a) {
            return;
         }
      }

      // Frees the native object. CustomCleanupWrapper.run calls this at most once per owned
      // pointer.
      AttachmentMidvideoSubtitleInfoModuleJNI.delete_AttachmentMidvideoSubtitleInfo(pointer);
   }

   public AttachmentMidvideoSubtitleInfo(long pointer, boolean own) {
      // Node receives the upcast pointer, while this class keeps the raw pointer for its own
      // native calls.
      super(AttachmentMidvideoSubtitleInfoModuleJNI.AttachmentMidvideoSubtitleInfo_SWIGSmartPtrUpcast(pointer), own);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(pointer, own, this, redirect, false, 193588);
         if (result.a) {
            return;
         }
      }

      this.swigPointer = pointer;
      this.swigOwn = own;
      // Only an owning wrapper registers a cleaner. A borrowed pointer is never deleted from Java,
      // so its lifetime stays with its owner.
      if (own) {
         AttachmentMidvideoSubtitleInfoModuleJNI.registerCleaner(this, this.cleanupWrapper105 = new AttachmentMidvideoSubtitleInfo.CustomCleanupWrapper(pointer, own));
      } else {
         this.cleanupWrapper105 = null;
      }

   }

   /**
    * This static nested class holds only the address and the ownership flag, with no reference to
    * the outer object, so the cleaner can still run after that object becomes unreachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean owned;
      public transient long address;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 193574);
            if (result.a) {
               return;
            }
         }

         long currentAddress = this.address;
         if (currentAddress != 0L) {
            if (this.owned) {
               // The flag is cleared before the delete, so a second run cannot free the same
               // pointer twice.
               this.owned = false;
               AttachmentMidvideoSubtitleInfo.deleteNative(currentAddress);
            }

            // Zeroing the address turns later runs into no-ops, even for non-owning wrappers.
            this.address = 0L;
         }
      }

      public CustomCleanupWrapper(long address, boolean owned) {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(address, owned, this, redirect, false, 193573);
            if (result.a) {
               return;
            }
         }

         this.owned = owned;
         this.address = address;
      }
   }
}
