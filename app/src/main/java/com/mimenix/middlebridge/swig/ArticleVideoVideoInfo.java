/*
 * Wraps a native video info pointer as a Node, freeing it through a Cleaner only when constructed
 * as owner. The constructor builds a CustomCleanupWrapper and registers it; on collection its run
 * calls destroy, which calls the native delete. getCPtr goes to that wrapper first, so it returns
 * zero after release, and the nativePtr field otherwise. Each method defers to PatchProxy when
 * patchRedirect is set and skips its body if the call is reported handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ArticleVideoVideoInfo extends Node {
   public static ChangeQuickRedirect patchRedirect = null;
   private transient boolean owned;
   private transient long nativePtr;
   private transient CustomCleanupWrapper cleanupWrapper;

   public ArticleVideoVideoInfo(long cPtr, boolean cMemoryOwn) {
      // Because super must come first, the native upcast runs even if a patch handles the rest of
      // construction.
      super(ArticleVideoVideoInfoModuleJNI.ArticleVideoVideoInfo_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 190159).a) {
         return;
      }

      this.nativePtr = cPtr;
      this.owned = cMemoryOwn;
      // Lent pointers register no cleaner, so nothing here frees them.
      if (cMemoryOwn) {
         CustomCleanupWrapper wrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
         this.cleanupWrapper = wrapper;
         ArticleVideoVideoInfoModuleJNI.registerCleaner(this, wrapper);
      } else {
         this.cleanupWrapper = null;
      }
   }

   public static long getCPtr(ArticleVideoVideoInfo info) {
      long ptr;
      if (info == null) {
         ptr = 0L;
      } else {
         CustomCleanupWrapper wrapper = info.cleanupWrapper;
         // Example: with owned pointer 9 this returns 9 until cleanup, then 0; an unowned instance
         // keeps returning its nativePtr field.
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
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 190163).a) {
         ArticleVideoVideoInfoModuleJNI.delete_ArticleVideoVideoInfo(cPtr);
      }
   }

   @Override
   public String getNodeName() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 190168);
         if (result.a) {
            return (String) result.b;
         }
      }
      return ArticleVideoVideoInfoModuleJNI.ArticleVideoVideoInfo_getNodeName(this.nativePtr, this);
   }

   /**
    * A static class holds no outer reference, which the Cleaner needs before the outer object can
    * be collected and this can run.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect = null;
      protected transient boolean owned;
      public transient long nativePtr;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 190158).a) {
            if (this.nativePtr != 0L) {
               if (this.owned) {
                  // Resetting owned first, then zeroing nativePtr, makes the release happen at
                  // most once per wrapper.
                  this.owned = false;
                  ArticleVideoVideoInfo.destroy(this.nativePtr);
               }

               this.nativePtr = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 190157).a) {
            this.owned = cMemoryOwn;
            this.nativePtr = cPtr;
         }
      }
   }
}
