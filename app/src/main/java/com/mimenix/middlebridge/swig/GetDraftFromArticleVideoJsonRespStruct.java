/*
 * Wraps a native response object for the article-video draft call. An owning instance gets a
 * CustomCleanupWrapper that is registered with a Cleaner. Either an explicit delete() or the
 * Cleaner frees the native object through that wrapper, and the wrapper zeroes its pointer so a
 * later call finds nothing to free. Each method defers to the hotfix proxy first and runs its own
 * body only when the proxy does not handle the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetDraftFromArticleVideoJsonRespStruct extends RespStruct {
   public static ChangeQuickRedirect quickRedirect;
   private transient boolean swigCMemOwn;
   private transient long nativePtr;
   private transient GetDraftFromArticleVideoJsonRespStruct.CustomCleanupWrapper cleanupWrapper;

   public GetDraftFromArticleVideoJsonRespStruct(long cPtr, boolean cMemoryOwn) {
      // The upcast pointer goes to the base class, while the raw cPtr stays here for freeing.
      super(GetDraftFromArticleVideoJsonModuleJNI.GetDraftFromArticleVideoJsonRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (quickRedirect == null
         || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 215894).a) {
         this.swigCMemOwn = cMemoryOwn;
         this.nativePtr = cPtr;
         // A non-owning wrapper gets no cleanup action, so Java never frees memory it only
         // borrows.
         if (cMemoryOwn) {
            this.cleanupWrapper = new GetDraftFromArticleVideoJsonRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            GetDraftFromArticleVideoJsonModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }
      }
   }

   @Override
   public synchronized void delete() {
      if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 215896).a) {
         // After the first delete nativePtr is 0, so later calls skip straight to super.delete().
         if (this.nativePtr != 0L) {
            // Ownership is dropped before cleanup runs, so the owned branch cannot be taken twice.
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               if (this.cleanupWrapper != null) {
                  this.cleanupWrapper.run();
               }
            }

            this.nativePtr = 0L;
         }

         super.delete();
      }
   }

   public static void deleteNative(long cPtr) {
      if (quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 215898).a) {
         GetDraftFromArticleVideoJsonModuleJNI.delete_GetDraftFromArticleVideoJsonRespStruct(cPtr);
      }
   }

   public GetDraftFromArticleVideoJsonRespStruct() {
      // Creates the native response and owns it from the start.
      this(GetDraftFromArticleVideoJsonModuleJNI.new_GetDraftFromArticleVideoJsonRespStruct(), true);
      // hotfix hook only; nothing else to do here
      if (quickRedirect == null
         || !PatchProxy.a(this, quickRedirect, false, 215901).a) {
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean memOwn;
      public transient long cPtr;

      public CustomCleanupWrapper(long cPtr, boolean memOwn) {
         if (quickRedirect == null
            || !PatchProxy.a(cPtr, memOwn, this, quickRedirect, false, 215891).a) {
            this.memOwn = memOwn;
            this.cPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 215892).a) {
            // The Cleaner may run this after delete() already did; the zeroed cPtr makes that
            // second call a no-op.
            if (this.cPtr != 0L) {
               if (this.memOwn) {
                  this.memOwn = false;
                  GetDraftFromArticleVideoJsonRespStruct.deleteNative(this.cPtr);
               }

               this.cPtr = 0L;
            }
         }
      }
   }
}
