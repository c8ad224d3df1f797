/*
 * Wraps one native thinking-user-prompt object as a Node, with the same ownership scheme as the
 * material-info wrapper. The Node base gets the upcast address, nativePtr keeps the original, and
 * an owning instance registers a cleanup runnable with the cleaner. That runnable frees the native
 * object at most once after the wrapper becomes unreachable; a borrowed instance never frees it
 * here.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentCommonScriptTemplateThinkingUserPrompt extends Node {
   private transient AttachmentCommonScriptTemplateThinkingUserPrompt.CustomCleanupWrapper cleanupWrapper;
   private transient long nativePtr;
   private transient boolean owned;
   public static ChangeQuickRedirect quickRedirect;

   /**
    * Frees by address only; the runnable reaches it after clearing owned, so one owned address is
    * freed once.
    */
   public static void deleteNative(long ptr) {
      if (quickRedirect == null || !PatchProxy.a(ptr, (Object)null, quickRedirect, true, 192079).a) {
         AttachmentCommonScriptTemplateThinkingUserPromptModuleJNI.delete_AttachmentCommonScriptTemplateThinkingUserPrompt(ptr);
      }
   }

   @Override
   public String getNodeName() {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 192083);
         if (result.a) {
            return (String)result.b;
         }
      }

      // Calls with the stored address, which cleanup does not zero; passing self keeps this
      // object, and so its native memory, alive for the call.
      return AttachmentCommonScriptTemplateThinkingUserPromptModuleJNI.AttachmentCommonScriptTemplateThinkingUserPrompt_getNodeName(this.nativePtr, this);
   }

   public AttachmentCommonScriptTemplateThinkingUserPrompt() {
      // Treats the newly created native object as owned, so the constructor below registers a
      // cleaner for it.
      this(AttachmentCommonScriptTemplateThinkingUserPromptModuleJNI.new_AttachmentCommonScriptTemplateThinkingUserPrompt__SWIG_3(), true);
      if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 192093).a) {
      }
   }

   public AttachmentCommonScriptTemplateThinkingUserPrompt(long ptr, boolean ownsMemory) {
      // super receives the upcast address, while nativePtr keeps the unconverted one for this
      // class's own native calls.
      super(AttachmentCommonScriptTemplateThinkingUserPromptModuleJNI.AttachmentCommonScriptTemplateThinkingUserPrompt_SWIGSmartPtrUpcast(ptr), ownsMemory);
      if (quickRedirect == null || !PatchProxy.a(ptr, ownsMemory, this, quickRedirect, false, 192076).a) {
         this.nativePtr = ptr;
         this.owned = ownsMemory;
         if (ownsMemory) {
            AttachmentCommonScriptTemplateThinkingUserPrompt.CustomCleanupWrapper wrapper = new AttachmentCommonScriptTemplateThinkingUserPrompt.CustomCleanupWrapper(ptr, ownsMemory);
            this.cleanupWrapper = wrapper;
            AttachmentCommonScriptTemplateThinkingUserPromptModuleJNI.registerCleaner(this, wrapper);
         } else {
            // Borrowed pointers get no cleanup here; whoever owns them must free them.
            this.cleanupWrapper = null;
         }
      }
   }

   // Releases the native object once, when the owning Java object becomes unreachable.
   private static final class CustomCleanupWrapper implements Runnable {
      protected transient boolean owned;
      public transient long nativePtr;
      public static ChangeQuickRedirect quickRedirect;

      @Override
      public final void run() {
         if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 192074).a) {
            long ptr = this.nativePtr;
            // A zero address means cleanup already ran, so a repeat call does nothing.
            if (ptr != 0L) {
               if (this.owned) {
                  this.owned = false;
                  AttachmentCommonScriptTemplateThinkingUserPrompt.deleteNative(ptr);
               }

               // Zeroed whether or not this runnable owned the object.
               this.nativePtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long ptr, boolean ownsMemory) {
         if (quickRedirect == null || !PatchProxy.a(ptr, ownsMemory, this, quickRedirect, false, 192073).a) {
            this.owned = ownsMemory;
            this.nativePtr = ptr;
         }
      }
   }
}
