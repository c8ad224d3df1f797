/*
 * Wraps one native object, held as a long pointer, and ties the native object's lifetime to this
 * Java wrapper. The constructors get the pointer from AttachmentCooperateCreateModuleJNI and pass
 * its upcast form to the Node base. When the wrapper owns the object, a CustomCleanupWrapper is
 * registered so that deleteNative frees it after the wrapper becomes unreachable. Each method
 * first checks the static quickRedirect hook and skips its own body when the patch proxy reports
 * the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentCooperateCreate extends Node {
   public static ChangeQuickRedirect quickRedirect;
   /**
    * The pointer as passed in, not the upcast form kept by Node; getNodeName reads the native
    * object through this one.
    */
   private transient long nativePtr;
   private transient boolean owned;
   private transient AttachmentCooperateCreate.CustomCleanupWrapper cleanupWrapper;

   public AttachmentCooperateCreate() {
      // Makes a new native object with the argument-less native constructor and claims ownership,
      // so the cleaner frees it instead of the caller.
      this(AttachmentCooperateCreateModuleJNI.new_AttachmentCooperateCreate__SWIG_3(), true);
      ChangeQuickRedirect quickRedirect = AttachmentCooperateCreate.quickRedirect;
      if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 192179).a) {
      }
   }

   @Override
   public String getNodeName() {
      ChangeQuickRedirect quickRedirect = AttachmentCooperateCreate.quickRedirect;
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 192169);
         // A handled redirect supplies the name through the result's b value, which must be a
         // String.
         if (result.a) {
            return (String) result.b;
         }
      }
      return AttachmentCooperateCreateModuleJNI.AttachmentCooperateCreate_getNodeName(this.nativePtr, this);
   }

   /**
    * Static so the cleanup task can free a pointer without holding the Java wrapper; holding the
    * wrapper would keep it reachable and the cleaner would never fire.
    */
   public static void deleteNative(long cPtr) {
      ChangeQuickRedirect quickRedirect = AttachmentCooperateCreate.quickRedirect;
      if (quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 192166).a) {
         AttachmentCooperateCreateModuleJNI.delete_AttachmentCooperateCreate(cPtr);
      }
   }

   public AttachmentCooperateCreate(long nativePtr, boolean owned) {
      super(AttachmentCooperateCreateModuleJNI.AttachmentCooperateCreate_SWIGSmartPtrUpcast(nativePtr), owned);
      ChangeQuickRedirect quickRedirect = AttachmentCooperateCreate.quickRedirect;
      if (quickRedirect == null || !PatchProxy.a(nativePtr, owned, this, quickRedirect, false, 192164).a) {
         this.nativePtr = nativePtr;
         this.owned = owned;
         // Only an owned object gets a cleanup task; a borrowed pointer (owned false) is left for
         // its real owner to free. If the redirect handles this constructor, none of these fields
         // are set.
         if (owned) {
            this.cleanupWrapper = new AttachmentCooperateCreate.CustomCleanupWrapper(nativePtr, owned);
            AttachmentCooperateCreateModuleJNI.registerCleaner(this, this.cleanupWrapper);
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
         ChangeQuickRedirect quickRedirect = AttachmentCooperateCreate.CustomCleanupWrapper.quickRedirect;
         if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 192163).a) {
            if (this.nativePtr != 0L) {
               // owned is cleared before the delete so that a second run cannot free the same
               // pointer again. nativePtr is zeroed either way, so a later run sees 0 and does
               // nothing.
               if (this.owned) {
                  this.owned = false;
                  AttachmentCooperateCreate.deleteNative(this.nativePtr);
               }

               this.nativePtr = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long nativePtr, boolean owned) {
         ChangeQuickRedirect quickRedirect = AttachmentCooperateCreate.CustomCleanupWrapper.quickRedirect;
         if (quickRedirect == null || !PatchProxy.a(nativePtr, owned, this, quickRedirect, false, 192162).a) {
            this.owned = owned;
            this.nativePtr = nativePtr;
         }
      }
   }
}
