/*
 * Java proxy for a native music-info node. It either allocates the native object or wraps a given
 * pointer. When it owns that pointer, it registers a CustomCleanupWrapper so the native delete
 * runs after this proxy becomes unreachable. getNodeName forwards to native code with the stored
 * pointer through the module JNI class.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentMidVideoMusicInfo extends Node {
   public static ChangeQuickRedirect patchRedirect;
   private transient long swigCPtr;
   private transient boolean swigCMemOwn;
   private transient AttachmentMidVideoMusicInfo.CustomCleanupWrapper cleanupWrapper;

   /**
    * The no-argument native factory creates the object, and true marks it owned, so cleanup will
    * delete it.
    */
   public AttachmentMidVideoMusicInfo() {
      this(AttachmentMidVideoMusicInfoModuleJNI.new_AttachmentMidVideoMusicInfo__SWIG_3(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 193147);
      }

   }

   /**
    * Called from the cleanup wrapper with the address it captured. It deletes without checking
    * ownership, so each owned address must reach it only once.
    */
   public static void deleteNative(long cPtr) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(cPtr, null, redirect, true, 193133);
         if (result.a) {
            return;
         }
      }

      AttachmentMidVideoMusicInfoModuleJNI.delete_AttachmentMidVideoMusicInfo(cPtr);
   }

   public AttachmentMidVideoMusicInfo(long cPtr, boolean cMemoryOwn) {
      super(AttachmentMidVideoMusicInfoModuleJNI.AttachmentMidVideoMusicInfo_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 193130);
         if (result.a) {
            return;
         }
      }

      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
      // Only owning proxies register a cleaner. A borrowed pointer (cMemoryOwn false) is never
      // deleted from here.
      if (cMemoryOwn) {
         this.cleanupWrapper = new AttachmentMidVideoMusicInfo.CustomCleanupWrapper(cPtr, cMemoryOwn);
         AttachmentMidVideoMusicInfoModuleJNI.registerCleaner(this, this.cleanupWrapper);
      } else {
         this.cleanupWrapper = null;
      }

   }

   @Override
   public String getNodeName() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 193137);
         if (result.a) {
            return (String)result.b;
         }
      }

      // The proxy is passed with its pointer so that it, and its native object, stay alive until
      // the call returns.
      return AttachmentMidVideoMusicInfoModuleJNI.AttachmentMidVideoMusicInfo_getNodeName(this.swigCPtr, this);
   }

   /**
    * Static nested, so the Runnable captures only the address and the flag, not the proxy. The
    * cleaner holds it strongly, and an outer reference would keep the proxy reachable forever.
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
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 193129);
            if (result.a) {
               return;
            }
         }

         if (this.cPtr != 0L) {
            if (this.owned) {
               // owned is cleared before deleting, so a second run sees false and cannot delete
               // the same address again.
               this.owned = false;
               AttachmentMidVideoMusicInfo.deleteNative(this.cPtr);
            }

            this.cPtr = 0L;
         }

      }

      public CustomCleanupWrapper(long cPtr, boolean owned) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(cPtr, owned, this, redirect, false, 193128);
            if (result.a) {
               return;
            }
         }

         this.owned = owned;
         this.cPtr = cPtr;
      }
   }
}
