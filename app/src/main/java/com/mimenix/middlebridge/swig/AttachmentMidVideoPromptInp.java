/*
 * Java proxy over a native prompt-input node. It holds the native address and, when it owns it, a
 * registered CustomCleanupWrapper that deletes the native object after the proxy becomes
 * unreachable. The pointer constructor decides ownership, and the default constructor creates and
 * owns a fresh native object. getNodeName forwards to native code with the stored address.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentMidVideoPromptInp extends Node {
   public static ChangeQuickRedirect patchRedirect;
   private transient long swigCPtr;
   private transient boolean swigCMemOwn;
   private transient AttachmentMidVideoPromptInp.CustomCleanupWrapper cleanupWrapper;

   public AttachmentMidVideoPromptInp() {
      // Delegates to the pointer constructor with a freshly allocated object and ownership true,
      // so no caller needs to delete it.
      this(AttachmentMidVideoPromptInpModuleJNI.new_AttachmentMidVideoPromptInp__SWIG_3(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 193195);
      }

   }

   /**
    * Performs the native delete for an address. The cleanup wrapper calls it only while it still
    * owns that address, so each owned object is deleted once.
    */
   public static void deleteNative(long cPtr) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(cPtr, null, redirect, true, 193180);
         if (result.a) {
            return;
         }
      }

      AttachmentMidVideoPromptInpModuleJNI.delete_AttachmentMidVideoPromptInp(cPtr);
   }

   public AttachmentMidVideoPromptInp(long cPtr, boolean cMemoryOwn) {
      super(AttachmentMidVideoPromptInpModuleJNI.AttachmentMidVideoPromptInp_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 193176);
         if (result.a) {
            return;
         }
      }

      // Both fields are set before the cleaner is registered, and cleanupWrapper captures the same
      // address, so cleanup deletes exactly what this proxy points at.
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
      if (cMemoryOwn) {
         this.cleanupWrapper = new AttachmentMidVideoPromptInp.CustomCleanupWrapper(cPtr, cMemoryOwn);
         AttachmentMidVideoPromptInpModuleJNI.registerCleaner(this, this.cleanupWrapper);
      } else {
         this.cleanupWrapper = null;
      }

   }

   @Override
   public String getNodeName() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 193184);
         if (result.a) {
            return (String)result.b;
         }
      }

      // this travels with the pointer so the proxy cannot be collected, and its object deleted,
      // while the native call runs.
      return AttachmentMidVideoPromptInpModuleJNI.AttachmentMidVideoPromptInp_getNodeName(this.swigCPtr, this);
   }

   /**
    * Kept static so it references no proxy. The cleaner retains this Runnable, and a link back to
    * the proxy would stop it from ever being collected.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean owned;
      public transient long cPtr;

      // Frees the native object at most once, and only if this wrapper owns it.
      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 193175);
            if (result.a) {
               return;
            }
         }

         if (this.cPtr != 0L) {
            if (this.owned) {
               this.owned = false;
               AttachmentMidVideoPromptInp.deleteNative(this.cPtr);
            }

            // Zeroing the address afterwards makes any later run a no-op, owned or not.
            this.cPtr = 0L;
         }

      }

      public CustomCleanupWrapper(long cPtr, boolean owned) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(cPtr, owned, this, redirect, false, 193174);
            if (result.a) {
               return;
            }
         }

         this.owned = owned;
         this.cPtr = cPtr;
      }
   }
}
