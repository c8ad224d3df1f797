/*
 * Wraps a native text info pointer as a Node, taking responsibility for freeing it only when
 * constructed with ownership. Ownership creates a CustomCleanupWrapper that is registered with a
 * Cleaner and, when the object is collected, calls destroy and then the native delete. getCPtr
 * prefers that wrapper's pointer, which drops to zero after release. patchRedirect is checked at
 * the start of each method, and its body is skipped when PatchProxy reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ArticleVideoTextInfo extends Node {
   public static ChangeQuickRedirect patchRedirect = null;
   private transient boolean owned;
   private transient long nativePtr;
   private transient CustomCleanupWrapper cleanupWrapper;

   public ArticleVideoTextInfo(long cPtr, boolean cMemoryOwn) {
      // The upcast runs before the patch check because the super call must come first.
      super(ArticleVideoTextInfoModuleJNI.ArticleVideoTextInfo_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 190146).a) {
         return;
      }

      this.nativePtr = cPtr;
      this.owned = cMemoryOwn;
      // Without ownership, cleanupWrapper stays null and getCPtr falls back to the nativePtr
      // field.
      if (cMemoryOwn) {
         CustomCleanupWrapper wrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
         this.cleanupWrapper = wrapper;
         ArticleVideoTextInfoModuleJNI.registerCleaner(this, wrapper);
      } else {
         this.cleanupWrapper = null;
      }
   }

   public static long getCPtr(ArticleVideoTextInfo info) {
      long ptr;
      if (info == null) {
         ptr = 0L;
      } else {
         CustomCleanupWrapper wrapper = info.cleanupWrapper;
         // Example: owned pointer 7 reads as 7 here, and as 0 once the wrapper's run has destroyed
         // it.
         if (wrapper != null) {
            ptr = wrapper.nativePtr;
         } else {
            ptr = info.nativePtr;
         }
      }

      return ptr;
   }

   public static void destroy(long cPtr) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 190149).a) {
         ArticleVideoTextInfoModuleJNI.delete_ArticleVideoTextInfo(cPtr);
      }
   }

   @Override
   public String getNodeName() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 190153);
         if (result.a) {
            return (String) result.b;
         }
      }
      return ArticleVideoTextInfoModuleJNI.ArticleVideoTextInfo_getNodeName(this.nativePtr, this);
   }

   /**
    * Being static, it cannot hold the outer instance alive and block its own trigger.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect = null;
      protected transient boolean owned;
      public transient long nativePtr;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 190144).a) {
            if (this.nativePtr != 0L) {
               if (this.owned) {
                  // owned is cleared before destroy so a repeated run cannot free the same pointer
                  // twice.
                  this.owned = false;
                  ArticleVideoTextInfo.destroy(this.nativePtr);
               }

               this.nativePtr = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 190143).a) {
            this.owned = cMemoryOwn;
            this.nativePtr = cPtr;
         }
      }
   }
}
