/*
 * Wraps a native response struct with the same ownership scheme as the request wrapper. The base
 * class gets the upcast pointer, and an owned instance registers a CustomCleanupWrapper with the
 * Cleaner. Whichever of delete() and the Cleaner runs first frees the native object through that
 * wrapper's run().
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetAdScriptDraftFromArticleVideoJsonRespStruct extends RespStruct {
   private transient long swigCPtr;
   private transient boolean swigCMemOwn;
   /**
    * Set only for owned instances; it holds the pointer and flag that run() checks.
    */
   private transient GetAdScriptDraftFromArticleVideoJsonRespStruct.CustomCleanupWrapper cleanupWrap;
   public static ChangeQuickRedirect changeQuickRedirect;

   public GetAdScriptDraftFromArticleVideoJsonRespStruct(long swigCPtr, boolean swigCMemOwn) {
      // The base class is given the native upcast of swigCPtr, while this class keeps the original
      // address.
      super(GetAdScriptDraftFromArticleVideoJsonModuleJNI.GetAdScriptDraftFromArticleVideoJsonRespStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwn);
      if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 213888).a) {
         this.swigCPtr = swigCPtr;
         this.swigCMemOwn = swigCMemOwn;
         // Without ownership no cleanup is registered, so this wrapper never frees the native
         // response.
         if (swigCMemOwn) {
            GetAdScriptDraftFromArticleVideoJsonModuleJNI.registerCleanup(this, this.cleanupWrap = new GetAdScriptDraftFromArticleVideoJsonRespStruct.CustomCleanupWrapper(swigCPtr, swigCMemOwn));
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   public static void deleteInner(long pointer) {
      if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 213892).a) {
         GetAdScriptDraftFromArticleVideoJsonModuleJNI.delete_GetAdScriptDraftFromArticleVideoJsonRespStruct(pointer);
      }
   }

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 213890).a) {
         return;
      }
      // Repeat calls see swigCPtr as 0 and skip straight to super.delete().
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwn) {
            if (this.cleanupWrap != null) {
               // run() frees the native response and zeroes the wrapper's pointer, so a later
               // Cleaner run does nothing.
               this.cleanupWrap.run();
            }

            this.swigCMemOwn = false;
         }

         this.swigCPtr = 0L;
      }

      super.delete();
   }

   public GetAdScriptDraftFromArticleVideoJsonRespStruct() {
      // Allocates a new native response that this wrapper owns.
      this(GetAdScriptDraftFromArticleVideoJsonModuleJNI.new_GetAdScriptDraftFromArticleVideoJsonRespStruct(), true);
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 213895).a) {
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;
      public static ChangeQuickRedirect changeQuickRedirect;

      public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
         if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 213885).a) {
            this.swigCMemOwn = swigCMemOwn;
            this.swigCPtr = swigCPtr;
         }
      }

      @Override
      public final void run() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 213886).a) {
            if (this.swigCPtr != 0L) {
               if (this.swigCMemOwn) {
                  // The flag is cleared before freeing, so the free happens once even if run() is
                  // called twice.
                  this.swigCMemOwn = false;
                  GetAdScriptDraftFromArticleVideoJsonRespStruct.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }
         }
      }
   }
}
