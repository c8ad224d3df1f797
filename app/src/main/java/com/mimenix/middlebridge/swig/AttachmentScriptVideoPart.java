/*
 * Wraps a native script video part as a Node subclass. It stores the part's raw address and, when
 * it owns that address, registers a CustomCleanupWrapper with the part module's cleaner. The
 * wrapper deletes the native part once through deleteNative and then zeroes its pointer. getCPtr
 * exposes the current address, reading the wrapper's copy for owning objects so that a deleted
 * part yields 0.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentScriptVideoPart extends Node {
   public static ChangeQuickRedirect quickRedirect;
   /**
    * The address exactly as passed in, used for this class's own native calls, whereas Node holds
    * the upcast form.
    */
   private transient long swigPointer;
   private transient boolean swigOwnsMemory;
   private transient AttachmentScriptVideoPart.CustomCleanupWrapper cleanupWrapper;

   public AttachmentScriptVideoPart(long ptr, boolean ownsMemory) {
      // Node is built from the upcast address before the hook is checked. A claimed call leaves
      // the fields below at their defaults.
      super(AttachmentScriptVideoPartModuleJNI.AttachmentScriptVideoPart_SWIGSmartPtrUpcast(ptr), ownsMemory);
      ChangeQuickRedirect redirect = quickRedirect;
      if(redirect != null && PatchProxy.a(ptr, ownsMemory, this, redirect, false, 195120).a) {
         return;
      }

      this.swigPointer = ptr;
      this.swigOwnsMemory = ownsMemory;
      // Only owning objects get a cleanup wrapper; a non-owning object's wrapper stays null.
      if(ownsMemory) {
         this.cleanupWrapper = new AttachmentScriptVideoPart.CustomCleanupWrapper(ptr, ownsMemory);
         AttachmentScriptVideoPartModuleJNI.registerCleaner(this, this.cleanupWrapper);
      } else {
         this.cleanupWrapper = null;
      }
   }

   /**
    * For example, an owning part whose wrapper has already run returns 0 here. A non-owning part
    * returns swigPointer, and null returns 0.
    */
   public static long getCPtr(AttachmentScriptVideoPart part) {
      long ptr;
      if(part == null) {
         ptr = 0L;
      } else {
         AttachmentScriptVideoPart.CustomCleanupWrapper wrapper = part.cleanupWrapper;
         if(wrapper != null) {
            ptr = wrapper.pointer;
         } else {
            ptr = part.swigPointer;
         }
      }

      return ptr;
   }

   public static void deleteNative(long ptr) {
      ChangeQuickRedirect redirect = quickRedirect;
      if(redirect != null && PatchProxy.a(ptr, null, redirect, true, 195124).a) {
         return;
      }

      AttachmentScriptVideoPartModuleJNI.delete_AttachmentScriptVideoPart(ptr);
   }

   /**
    * Creates the native part with the no-argument overload and owns it, so collection of this
    * object triggers its deletion.
    */
   public AttachmentScriptVideoPart() {
      this(AttachmentScriptVideoPartModuleJNI.new_AttachmentScriptVideoPart__SWIG_3(), true);
      ChangeQuickRedirect redirect = quickRedirect;
      if(redirect != null && PatchProxy.a(this, redirect, false, 195138).a) {
         return;
      }
   }

   @Override
   public String getNodeName() {
      ChangeQuickRedirect redirect = quickRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 195128);
         if(result.a) {
            return (String)result.b;
         }
      }

      // Reads through swigPointer. The hook can substitute result.b as the returned name.
      return AttachmentScriptVideoPartModuleJNI.AttachmentScriptVideoPart_getNodeName(this.swigPointer, this);
   }

   /**
    * Static, so it never references the AttachmentScriptVideoPart; otherwise that object would
    * stay reachable and the cleaner would not fire.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean owned;
      public transient long pointer;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = quickRedirect;
         if(redirect != null && PatchProxy.a(this, redirect, false, 195119).a) {
            return;
         }

         long ptr = this.pointer;
         if(ptr != 0L) {
            // owned is cleared before deleting and pointer is reset after, so later runs see
            // pointer 0 and do nothing.
            if(this.owned) {
               this.owned = false;
               AttachmentScriptVideoPart.deleteNative(ptr);
            }

            this.pointer = 0L;
         }
      }

      public CustomCleanupWrapper(long ptr, boolean owned) {
         ChangeQuickRedirect redirect = quickRedirect;
         if(redirect != null && PatchProxy.a(ptr, owned, this, redirect, false, 195118).a) {
            return;
         }

         this.owned = owned;
         this.pointer = ptr;
      }
   }
}
