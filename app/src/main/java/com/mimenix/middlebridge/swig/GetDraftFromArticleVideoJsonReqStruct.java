/*
 * Wraps a native request object for the article-video draft call, so Java code can hold it and
 * pass its raw pointer to native code. The constructor records the pointer. When the object owns
 * its memory, the constructor also builds a CustomCleanupWrapper and registers it with a Cleaner.
 * delete() and the Cleaner both free through that wrapper, and the wrapper zeroes its pointer
 * after one run. Every method first offers the call to the hotfix proxy and skips its own body
 * when the proxy reports that it handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetDraftFromArticleVideoJsonReqStruct extends ReqStruct {
   public static ChangeQuickRedirect quickRedirect;
   /**
    * Whether Java must free the native object; delete() clears it before running cleanup.
    */
   private transient boolean swigCMemOwn;
   private transient long nativePtr;
   private transient GetDraftFromArticleVideoJsonReqStruct.CustomCleanupWrapper cleanupWrapper;

   public GetDraftFromArticleVideoJsonReqStruct(long cPtr, boolean cMemoryOwn) {
      // The base class receives the upcast pointer from native code, while this class keeps the
      // original cPtr for its own calls.
      super(GetDraftFromArticleVideoJsonModuleJNI.GetDraftFromArticleVideoJsonReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (quickRedirect == null
         || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 215881).a) {
         this.swigCMemOwn = cMemoryOwn;
         this.nativePtr = cPtr;
         // Only owned objects get a cleanup action, so a borrowed pointer (cMemoryOwn false) is
         // never freed from Java.
         if (cMemoryOwn) {
            this.cleanupWrapper = new GetDraftFromArticleVideoJsonReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            GetDraftFromArticleVideoJsonModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }
      }
   }

   /**
    * Returns 0 for null. When a wrapper exists its pointer wins, so an owned object reports 0 once
    * the wrapper has run. A borrowed object reports nativePtr.
    */
   public static long getCPtr(GetDraftFromArticleVideoJsonReqStruct obj) {
      if (obj == null) {
         return 0L;
      } else {
         return obj.cleanupWrapper != null ? obj.cleanupWrapper.cPtr : obj.nativePtr;
      }
   }

   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      // Ownership is copied into the wrapper too, so handing ownership to native code (false)
      // stops the Cleaner from freeing the object later.
      if (quickRedirect == null || !PatchProxy.a(cMemoryOwn, this, quickRedirect, false, 215880).a) {
         this.swigCMemOwn = cMemoryOwn;
         if (this.cleanupWrapper != null) {
            this.cleanupWrapper.memOwn = cMemoryOwn;
         }

         super.swigSetCMemOwn(cMemoryOwn);
      }
   }

   @Override
   public synchronized void delete() {
      if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 215884).a) {
         // A zero nativePtr means delete already ran, so a repeat call only reaches
         // super.delete().
         if (this.nativePtr != 0L) {
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               if (this.cleanupWrapper != null) {
                  // This is the same action the Cleaner holds; run() zeroes its pointer, so the
                  // Cleaner's later call frees nothing.
                  this.cleanupWrapper.run();
               }
            }

            this.nativePtr = 0L;
         }

         super.delete();
      }
   }

   public static void deleteNative(long cPtr) {
      if (quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 215887).a) {
         GetDraftFromArticleVideoJsonModuleJNI.delete_GetDraftFromArticleVideoJsonReqStruct(cPtr);
      }
   }

   @Override
   public long getObjPointer() {
      if (quickRedirect != null) {
         // A patch may supply the pointer itself through result.h.
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 215888);
         if (result.a) {
            return result.h;
         }
      }
      return getCPtr(this);
   }

   public GetDraftFromArticleVideoJsonReqStruct() {
      // Allocates a fresh native request and takes ownership, so delete() or the Cleaner frees it.
      this(GetDraftFromArticleVideoJsonModuleJNI.new_GetDraftFromArticleVideoJsonReqStruct(), true);
      // hotfix hook only; nothing else to do here
      if (quickRedirect == null
         || !PatchProxy.a(this, quickRedirect, false, 215889).a) {
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean memOwn;
      public transient long cPtr;

      public CustomCleanupWrapper(long cPtr, boolean memOwn) {
         if (quickRedirect == null
            || !PatchProxy.a(cPtr, memOwn, this, quickRedirect, false, 215878).a) {
            this.memOwn = memOwn;
            this.cPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 215879).a) {
            // memOwn is cleared before the native delete and cPtr is zeroed afterwards, so a
            // second run() does nothing whether it comes from delete() or from the Cleaner.
            if (this.cPtr != 0L) {
               if (this.memOwn) {
                  this.memOwn = false;
                  GetDraftFromArticleVideoJsonReqStruct.deleteNative(this.cPtr);
               }

               this.cPtr = 0L;
            }
         }
      }
   }
}
