/*
 * Wraps a native request struct whose memory Java may own. With ownership, the constructor
 * registers a CustomCleanupWrapper holding just the pointer and flag, so the native object is
 * freed after this wrapper is collected; delete() frees it at once through the same Runnable.
 * Because run() clears its flag and pointer, only the first of delete() and the Cleaner frees
 * anything. swigSetCMemOwn keeps this object, its wrapper and the base class agreeing on
 * ownership.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetAdScriptDraftFromArticleVideoJsonReqStruct extends ReqStruct {
   /**
    * Native address given to the constructor, zeroed by delete().
    */
   private transient long swigCPtr;
   private transient boolean swigCMemOwn;
   /**
    * Set only when this instance owned the native object at construction; its copies of the
    * pointer and flag are what actually drive freeing.
    */
   private transient GetAdScriptDraftFromArticleVideoJsonReqStruct.CustomCleanupWrapper cleanupWrap;
   public static ChangeQuickRedirect changeQuickRedirect;

   public GetAdScriptDraftFromArticleVideoJsonReqStruct(long swigCPtr, boolean swigCMemOwn) {
      // The base class receives the pointer returned by the native upcast rather than swigCPtr
      // itself.
      super(GetAdScriptDraftFromArticleVideoJsonModuleJNI.GetAdScriptDraftFromArticleVideoJsonReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwn);
      if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 213875).a) {
         this.swigCPtr = swigCPtr;
         this.swigCMemOwn = swigCMemOwn;
         if (swigCMemOwn) {
            GetAdScriptDraftFromArticleVideoJsonModuleJNI.registerCleanup(this, this.cleanupWrap = new GetAdScriptDraftFromArticleVideoJsonReqStruct.CustomCleanupWrapper(swigCPtr, swigCMemOwn));
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   @Override
   public void swigSetCMemOwn(boolean swigCMemOwn) {
      if (changeQuickRedirect == null || !PatchProxy.a(swigCMemOwn, this, changeQuickRedirect, false, 213874).a) {
         this.swigCMemOwn = swigCMemOwn;
         // The Cleaner calls only run(), which checks just the wrapper's flag, so without this
         // update a struct whose ownership was released would still be freed when collected.
         if (this.cleanupWrap != null) {
            this.cleanupWrap.swigCMemOwn = swigCMemOwn;
         }

         super.swigSetCMemOwn(swigCMemOwn);
      }
   }

   // Prefers the cleanup wrapper's pointer, which is cleared once the native object is freed.
   public static long getCPtr(GetAdScriptDraftFromArticleVideoJsonReqStruct struct) {
      // Example: after delete() on an owned struct, run() has set the wrapper's pointer to 0, so
      // this returns 0 even though the constructor got a nonzero address; a null struct also
      // yields 0.
      long pointer = struct == null ? 0L : (struct.cleanupWrap != null ? struct.cleanupWrap.swigCPtr : struct.swigCPtr);
      return pointer;
   }

   public static void deleteInner(long pointer) {
      if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 213881).a) {
         GetAdScriptDraftFromArticleVideoJsonModuleJNI.delete_GetAdScriptDraftFromArticleVideoJsonReqStruct(pointer);
      }
   }

   @Override
   public long getObjPointer() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 213882);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 213877).a) {
         return;
      }
      // A second call finds swigCPtr already 0 and goes straight to super.delete(), so nothing is
      // freed twice.
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwn) {
            if (this.cleanupWrap != null) {
               this.cleanupWrap.run();
            }

            this.swigCMemOwn = false;
         }

         this.swigCPtr = 0L;
      }

      super.delete();
   }

   public GetAdScriptDraftFromArticleVideoJsonReqStruct() {
      // Allocates a fresh native struct and takes ownership of it, so delete() or the Cleaner will
      // free it.
      this(GetAdScriptDraftFromArticleVideoJsonModuleJNI.new_GetAdScriptDraftFromArticleVideoJsonReqStruct(), true);
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 213883).a) {
      }
   }

   /**
    * Static nested class with no reference to the outer struct, which lets the Cleaner see the
    * struct become unreachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;
      public static ChangeQuickRedirect changeQuickRedirect;

      public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
         if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 213872).a) {
            this.swigCMemOwn = swigCMemOwn;
            this.swigCPtr = swigCPtr;
         }
      }

      @Override
      public final void run() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 213873).a) {
            if (this.swigCPtr != 0L) {
               if (this.swigCMemOwn) {
                  // The flag is cleared before the native delete, so a second run (delete()
                  // followed by the Cleaner) skips the free.
                  this.swigCMemOwn = false;
                  GetAdScriptDraftFromArticleVideoJsonReqStruct.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }
         }
      }
   }
}
