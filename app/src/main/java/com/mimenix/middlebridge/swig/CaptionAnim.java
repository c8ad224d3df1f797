/*
 * Wraps a native caption-animation node for the Node base class. It reads the node name through
 * CaptionAnimModuleJNI using its own derived pointer. For owned memory, the constructor registers
 * a cleanup wrapper with a Cleaner, and the wrapper's run() frees the native object through
 * deleteNative at most once before zeroing its pointer. getCPtr prefers the wrapper's pointer, so
 * a freed object reports 0. The patch redirect can replace most methods.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CaptionAnim extends Node {
   public static ChangeQuickRedirect quickRedirect;
   private transient CaptionAnim.CustomCleanupWrapper cleanupWrapper;
   private transient long nativePointer;
   /**
    * Ownership at construction; the wrapper tracks its own copy for freeing.
    */
   private transient boolean owned;

   @Override
   public String getNodeName() {
      ChangeQuickRedirect redirect = quickRedirect;
      String name;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 200518);
         // When the patch handles the call, its object result is returned as the name.
         if (result.a) {
            name = (String)result.b;
            return name;
         }
      }

      // Passes the derived pointer, not the upcast one held by Node, together with this object.
      name = CaptionAnimModuleJNI.CaptionAnim_getNodeName(this.nativePointer, this);
      return name;
   }

   // Prefers the cleanup wrapper's pointer, which is zeroed once the native object has been freed.
   public static long getCPtr(CaptionAnim anim) {
      long pointer;
      if (anim == null) {
         pointer = 0L;
      } else {
         CaptionAnim.CustomCleanupWrapper wrapper = anim.cleanupWrapper;
         if (wrapper != null) {
            pointer = wrapper.nativePointer;
         } else {
            pointer = anim.nativePointer;
         }
      }

      return pointer;
   }

   public CaptionAnim(long pointer, boolean ownsMemory) {
      // Node receives the upcast pointer, while this class keeps the original below.
      super(CaptionAnimModuleJNI.CaptionAnim_SWIGSmartPtrUpcast(pointer), ownsMemory);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(pointer, ownsMemory, this, redirect, false, 200509);
         if (result.a) {
            return;
         }
      }

      this.nativePointer = pointer;
      this.owned = ownsMemory;
      if (ownsMemory) {
         CaptionAnim.CustomCleanupWrapper wrapper = new CaptionAnim.CustomCleanupWrapper(pointer, ownsMemory);
         this.cleanupWrapper = wrapper;
         // Has the native node freed when this wrapper becomes unreachable.
         CaptionAnimModuleJNI.registerCleaner(this, wrapper);
      } else {
         this.cleanupWrapper = null;
      }

   }

   /**
    * Called only by run(), after it has cleared its owned flag.
    */
   public static void deleteNative(long pointer) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(pointer, null, redirect, true, 200515);
         if (result.a) {
            return;
         }
      }

      CaptionAnimModuleJNI.delete_CaptionAnim(pointer);
   }

   /**
    * Static nested, so it never keeps the node reachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      public transient long nativePointer;
      protected transient boolean owned;

      @Override
      public final void run() {
         if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 200507);
            if (result.a) {
               return;
            }
         }

         long pointer = this.nativePointer;
         if (pointer != 0L) {
            if (this.owned) {
               // Cleared before freeing, which keeps a repeated run() from deleting twice.
               this.owned = false;
               CaptionAnim.deleteNative(pointer);
            }

            // Zeroed even when not owned, so getCPtr returns 0 afterward.
            this.nativePointer = 0L;
         }

      }

      public CustomCleanupWrapper(long pointer, boolean owned) {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(pointer, owned, this, redirect, false, 200506);
            if (result.a) {
               return;
            }
         }

         this.owned = owned;
         this.nativePointer = pointer;
      }
   }
}
