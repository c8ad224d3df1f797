/*
 * Wraps a native script text node as a Java Node subclass that keeps the node's native address and
 * may own it. When it owns the address, the constructor registers a CustomCleanupWrapper with the
 * text module's cleaner. That wrapper's run frees the native object through deleteNative at most
 * once. getCPtr hands the address back for native calls, preferring the wrapper's copy so that a
 * freed object reports 0.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentScriptText extends Node {
   public static ChangeQuickRedirect quickRedirect;
   /**
    * The unconverted address, used for this class's own native calls. The Node base receives the
    * upcast form instead.
    */
   private transient long swigPointer;
   private transient boolean swigOwnsMemory;
   private transient AttachmentScriptText.CustomCleanupWrapper cleanupWrapper;

   public AttachmentScriptText(long ptr, boolean ownsMemory) {
      // Node gets the upcast address, while this class stores ptr unchanged just below. If the
      // hook claims the call, these fields keep their defaults and no cleanup is registered.
      super(AttachmentScriptTextModuleJNI.AttachmentScriptText_SWIGSmartPtrUpcast(ptr), ownsMemory);
      ChangeQuickRedirect redirect = quickRedirect;
      if(redirect != null && PatchProxy.a(ptr, ownsMemory, this, redirect, false, 195056).a) {
         return;
      }

      this.swigPointer = ptr;
      this.swigOwnsMemory = ownsMemory;
      // Only an owning object registers cleanup; a borrowed address is left for its owner to free.
      if(ownsMemory) {
         this.cleanupWrapper = new AttachmentScriptText.CustomCleanupWrapper(ptr, ownsMemory);
         AttachmentScriptTextModuleJNI.registerCleaner(this, this.cleanupWrapper);
      } else {
         this.cleanupWrapper = null;
      }
   }

   /**
    * Returns 0 for null. Otherwise it returns the wrapper's pointer when a wrapper exists, which
    * run resets to 0 after deleting, and falls back to the stored address for non-owning objects.
    */
   public static long getCPtr(AttachmentScriptText text) {
      long ptr;
      if(text == null) {
         ptr = 0L;
      } else {
         AttachmentScriptText.CustomCleanupWrapper wrapper = text.cleanupWrapper;
         if(wrapper != null) {
            ptr = wrapper.pointer;
         } else {
            ptr = text.swigPointer;
         }
      }

      return ptr;
   }

   public static void deleteNative(long ptr) {
      ChangeQuickRedirect redirect = quickRedirect;
      if(redirect != null && PatchProxy.a(ptr, null, redirect, true, 195058).a) {
         return;
      }

      AttachmentScriptTextModuleJNI.delete_AttachmentScriptText(ptr);
   }

   /**
    * Builds a native text with the no-argument overload and takes ownership, so the node is
    * deleted after this object is collected.
    */
   public AttachmentScriptText() {
      this(AttachmentScriptTextModuleJNI.new_AttachmentScriptText__SWIG_3(), true);
      ChangeQuickRedirect redirect = quickRedirect;
      if(redirect != null && PatchProxy.a(this, redirect, false, 195071).a) {
         return;
      }
   }

   @Override
   public String getNodeName() {
      ChangeQuickRedirect redirect = quickRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 195061);
         if(result.a) {
            return (String)result.b;
         }
      }

      return AttachmentScriptTextModuleJNI.AttachmentScriptText_getNodeName(this.swigPointer, this);
   }

   /**
    * A static nested class, so it holds no hidden reference to the AttachmentScriptText. Such a
    * reference would keep the object reachable and stop the cleaner from firing.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean owned;
      public transient long pointer;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = quickRedirect;
         if(redirect != null && PatchProxy.a(this, redirect, false, 195055).a) {
            return;
         }

         long ptr = this.pointer;
         if(ptr != 0L) {
            // owned is cleared before the delete and pointer is zeroed after it, so a second run
            // finds pointer 0 and skips deletion.
            if(this.owned) {
               this.owned = false;
               AttachmentScriptText.deleteNative(ptr);
            }

            this.pointer = 0L;
         }
      }

      public CustomCleanupWrapper(long ptr, boolean owned) {
         ChangeQuickRedirect redirect = quickRedirect;
         if(redirect != null && PatchProxy.a(ptr, owned, this, redirect, false, 195054).a) {
            return;
         }

         this.owned = owned;
         this.pointer = ptr;
      }
   }
}
