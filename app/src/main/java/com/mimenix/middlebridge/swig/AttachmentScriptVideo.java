/*
 * Wraps a native script video node as a Node subclass that stores the node's raw address. When it
 * owns that address, it registers a CustomCleanupWrapper with the video module's cleaner. The
 * wrapper's run frees the native object via deleteNative no more than once and then clears its
 * pointer. getNodeName reads from the native object through the stored address unless the hook
 * supplies a result.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentScriptVideo extends Node {
   public static ChangeQuickRedirect quickRedirect;
   private transient long swigPointer;
   private transient boolean swigOwnsMemory;
   private transient AttachmentScriptVideo.CustomCleanupWrapper cleanupWrapper;

   /**
    * With ownsMemory true, this object becomes responsible for deleting ptr. With false, deletion
    * is left to whoever owns the address.
    */
   public AttachmentScriptVideo(long ptr, boolean ownsMemory) {
      // The Node base is built from the upcast address, while swigPointer keeps ptr as given.
      super(AttachmentScriptVideoModuleJNI.AttachmentScriptVideo_SWIGSmartPtrUpcast(ptr), ownsMemory);
      ChangeQuickRedirect redirect = quickRedirect;
      if(redirect != null && PatchProxy.a(ptr, ownsMemory, this, redirect, false, 195093).a) {
         return;
      }

      this.swigPointer = ptr;
      this.swigOwnsMemory = ownsMemory;
      // Registration happens only for owned addresses, so a borrowed node is never deleted from
      // here.
      if(ownsMemory) {
         this.cleanupWrapper = new AttachmentScriptVideo.CustomCleanupWrapper(ptr, ownsMemory);
         AttachmentScriptVideoModuleJNI.registerCleaner(this, this.cleanupWrapper);
      } else {
         this.cleanupWrapper = null;
      }
   }

   public static void deleteNative(long ptr) {
      ChangeQuickRedirect redirect = quickRedirect;
      if(redirect != null && PatchProxy.a(ptr, null, redirect, true, 195079).a) {
         return;
      }

      AttachmentScriptVideoModuleJNI.delete_AttachmentScriptVideo(ptr);
   }

   /**
    * Uses the no-argument native constructor and owns the result, so the node is freed after this
    * object is collected.
    */
   public AttachmentScriptVideo() {
      this(AttachmentScriptVideoModuleJNI.new_AttachmentScriptVideo__SWIG_3(), true);
      ChangeQuickRedirect redirect = quickRedirect;
      if(redirect != null && PatchProxy.a(this, redirect, false, 195109).a) {
         return;
      }
   }

   @Override
   public String getNodeName() {
      ChangeQuickRedirect redirect = quickRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 195081);
         if(result.a) {
            return (String)result.b;
         }
      }

      // Reads through swigPointer, the unconverted address. When the hook claims the call,
      // result.b is returned as the name instead.
      return AttachmentScriptVideoModuleJNI.AttachmentScriptVideo_getNodeName(this.swigPointer, this);
   }

   /**
    * Holds only the address and ownership flag, never the AttachmentScriptVideo itself, so that
    * object can become unreachable and let the cleaner call run.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean owned;
      public transient long pointer;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = quickRedirect;
         if(redirect != null && PatchProxy.a(this, redirect, false, 195076).a) {
            return;
         }

         long ptr = this.pointer;
         if(ptr != 0L) {
            // Clearing owned before deleteNative, then zeroing pointer, means a repeated run
            // performs no second delete.
            if(this.owned) {
               this.owned = false;
               AttachmentScriptVideo.deleteNative(ptr);
            }

            this.pointer = 0L;
         }
      }

      public CustomCleanupWrapper(long ptr, boolean owned) {
         ChangeQuickRedirect redirect = quickRedirect;
         if(redirect != null && PatchProxy.a(ptr, owned, this, redirect, false, 195075).a) {
            return;
         }

         this.owned = owned;
         this.pointer = ptr;
      }
   }
}
