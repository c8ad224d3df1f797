/*
 * Binds a native prompt node to a Java Node subclass and decides who frees it. A proxy made by the
 * no-argument constructor, or built over a pointer with cMemoryOwn true, registers a
 * CustomCleanupWrapper. That wrapper runs the native delete once the proxy is collected, while
 * other proxies only borrow the pointer. getNodeName reads from the native object through the
 * module JNI class.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentMidVideoPrompt extends Node {
   public static ChangeQuickRedirect patchRedirect;
   private transient long swigCPtr;
   private transient boolean swigCMemOwn;
   private transient AttachmentMidVideoPrompt.CustomCleanupWrapper cleanupWrapper;

   /**
    * Allocates through the no-argument native factory. Passing true makes this proxy the owner, so
    * cleanup frees the object rather than callers.
    */
   public AttachmentMidVideoPrompt() {
      this(AttachmentMidVideoPromptModuleJNI.new_AttachmentMidVideoPrompt__SWIG_3(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 193173);
      }

   }

   /**
    * Static entry point for cleanup; it needs only the address, so it works after the proxy itself
    * is gone.
    */
   public static void deleteNative(long cPtr) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(cPtr, null, redirect, true, 193160);
         if (result.a) {
            return;
         }
      }

      AttachmentMidVideoPromptModuleJNI.delete_AttachmentMidVideoPrompt(cPtr);
   }

   public AttachmentMidVideoPrompt(long cPtr, boolean cMemoryOwn) {
      // The superclass is built from the upcast pointer, but swigCPtr keeps the original, and that
      // is what this class passes to its own native calls.
      super(AttachmentMidVideoPromptModuleJNI.AttachmentMidVideoPrompt_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 193158);
         if (result.a) {
            return;
         }
      }

      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
      if (cMemoryOwn) {
         this.cleanupWrapper = new AttachmentMidVideoPrompt.CustomCleanupWrapper(cPtr, cMemoryOwn);
         AttachmentMidVideoPromptModuleJNI.registerCleaner(this, this.cleanupWrapper);
      } else {
         this.cleanupWrapper = null;
      }

   }

   @Override
   public String getNodeName() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 193163);
         if (result.a) {
            return (String)result.b;
         }
      }

      // Passing this keeps the proxy reachable, and so its native object undeleted, for the whole
      // native call.
      return AttachmentMidVideoPromptModuleJNI.AttachmentMidVideoPrompt_getNodeName(this.swigCPtr, this);
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean owned;
      public transient long cPtr;

      // Frees the native object at most once, and only if this wrapper owns it.
      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 193157);
            if (result.a) {
               return;
            }
         }

         // A zero address means nothing to free or cleanup has already run. A non-owned address is
         // only forgotten, never deleted.
         if (this.cPtr != 0L) {
            if (this.owned) {
               this.owned = false;
               AttachmentMidVideoPrompt.deleteNative(this.cPtr);
            }

            this.cPtr = 0L;
         }

      }

      public CustomCleanupWrapper(long cPtr, boolean owned) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(cPtr, owned, this, redirect, false, 193156);
            if (result.a) {
               return;
            }
         }

         this.owned = owned;
         this.cPtr = cPtr;
      }
   }
}
