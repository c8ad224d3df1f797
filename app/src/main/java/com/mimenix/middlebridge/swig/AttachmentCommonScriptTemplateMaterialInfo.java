/*
 * Wraps one native material-info object as a Node, keeping the raw address for its own JNI calls
 * while the Node base receives the upcast address. When the instance owns the memory, the
 * constructor registers a CustomCleanupWrapper with the Java cleaner, and that runnable frees the
 * native object after this object becomes unreachable. getCPtr reads the address back for passing
 * to native calls.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentCommonScriptTemplateMaterialInfo extends Node {
   /**
    * Set only for owned instances, so that getCPtr can see the address the runnable zeroes.
    */
   private transient AttachmentCommonScriptTemplateMaterialInfo.CustomCleanupWrapper cleanupWrapper;
   private transient long nativePtr;
   private transient boolean owned;
   public static ChangeQuickRedirect quickRedirect;

   /**
    * Frees by address with no check of its own; the runnable clears owned before calling it, so
    * each owned address is freed once.
    */
   public static void deleteNative(long ptr) {
      if (quickRedirect == null || !PatchProxy.a(ptr, (Object)null, quickRedirect, true, 192040).a) {
         AttachmentCommonScriptTemplateMaterialInfoModuleJNI.delete_AttachmentCommonScriptTemplateMaterialInfo(ptr);
      }
   }

   // Prefers the pointer held by the cleanup wrapper, which is zeroed once the native object is released.
   public static long getCPtr(AttachmentCommonScriptTemplateMaterialInfo info) {
      long ptr;
      if (info == null) {
         ptr = 0L;
      } else {
         AttachmentCommonScriptTemplateMaterialInfo.CustomCleanupWrapper wrapper = info.cleanupWrapper;
         if (wrapper != null) {
            ptr = wrapper.nativePtr;
         } else {
            ptr = info.nativePtr;
         }
      }

      return ptr;
   }

   @Override
   public String getNodeName() {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 192042);
         if (result.a) {
            return (String)result.b;
         }
      }

      // Uses the stored address, not the wrapper's, so the zeroing done at cleanup does not affect
      // it.
      return AttachmentCommonScriptTemplateMaterialInfoModuleJNI.AttachmentCommonScriptTemplateMaterialInfo_getNodeName(this.nativePtr, this);
   }

   public AttachmentCommonScriptTemplateMaterialInfo() {
      // The new native object is taken as owned, so a cleaner is registered for it unless the
      // patch hook takes over.
      this(AttachmentCommonScriptTemplateMaterialInfoModuleJNI.new_AttachmentCommonScriptTemplateMaterialInfo__SWIG_3(), true);
      if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 192064).a) {
      }
   }

   public AttachmentCommonScriptTemplateMaterialInfo(long ptr, boolean ownsMemory) {
      // super gets the upcast address; the unconverted ptr goes into nativePtr for this class's
      // own calls.
      super(AttachmentCommonScriptTemplateMaterialInfoModuleJNI.AttachmentCommonScriptTemplateMaterialInfo_SWIGSmartPtrUpcast(ptr), ownsMemory);
      if (quickRedirect == null || !PatchProxy.a(ptr, ownsMemory, this, quickRedirect, false, 192052).a) {
         this.nativePtr = ptr;
         this.owned = ownsMemory;
         if (ownsMemory) {
            AttachmentCommonScriptTemplateMaterialInfo.CustomCleanupWrapper wrapper = new AttachmentCommonScriptTemplateMaterialInfo.CustomCleanupWrapper(ptr, ownsMemory);
            this.cleanupWrapper = wrapper;
            AttachmentCommonScriptTemplateMaterialInfoModuleJNI.registerCleaner(this, wrapper);
         } else {
            // Borrowed pointers get no wrapper, so getCPtr falls back to nativePtr and nothing in
            // this class frees them.
            this.cleanupWrapper = null;
         }
      }
   }

   /**
    * Being static, it holds no reference to the outer object, so it cannot keep that object
    * reachable from the cleaner.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      protected transient boolean owned;
      public transient long nativePtr;
      public static ChangeQuickRedirect quickRedirect;

      @Override
      public final void run() {
         if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 192037).a) {
            long ptr = this.nativePtr;
            if (ptr != 0L) {
               // Clearing owned first and zeroing nativePtr afterwards turn any second run into a
               // no-op.
               if (this.owned) {
                  this.owned = false;
                  AttachmentCommonScriptTemplateMaterialInfo.deleteNative(ptr);
               }

               this.nativePtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long ptr, boolean ownsMemory) {
         if (quickRedirect == null || !PatchProxy.a(ptr, ownsMemory, this, quickRedirect, false, 192036).a) {
            this.owned = ownsMemory;
            this.nativePtr = ptr;
         }
      }
   }
}
