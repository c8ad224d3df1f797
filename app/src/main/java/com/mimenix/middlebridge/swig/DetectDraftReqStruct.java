/*
 * Wraps one native draft request struct over a DraftReqStruct base, exposing draft_path through
 * native getter and setter calls on the stored address. An owning wrapper registers a
 * CustomCleanupWrapper with a Cleaner. delete runs that wrapper, so the struct is freed once,
 * whether delete or the Cleaner runs first. swigSetCMemOwn copies ownership changes into the
 * cleanup wrapper and the base class.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DetectDraftReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   private transient long swigCPtr;
   /**
    * Ownership as seen by this class, separate from any flag the DraftReqStruct base keeps.
    */
   private transient boolean swigCMemOwnDerived;
   private transient DetectDraftReqStruct.CustomCleanupWrapper cleanupWrap;

   @Override
   public void swigSetCMemOwn(boolean cMemOwn) {
      if (changeQuickRedirect == null || !PatchProxy.a(cMemOwn, this, changeQuickRedirect, false, 207191).a) {
         this.swigCMemOwnDerived = cMemOwn;
         if (this.cleanupWrap != null) {
            // The cleanup wrapper alone decides whether the Cleaner frees, so it must get the new
            // flag; false stops it freeing a struct now owned elsewhere.
            this.cleanupWrap.swigCMemOwn = cMemOwn;
         }

         super.swigSetCMemOwn(cMemOwn);
      }
   }

   @Override
   public long getObjPointer() {
      if (changeQuickRedirect != null) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 207198);
         if (result.a) {
            // When the guard result's a is true, its h is returned in place of the address.
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public DetectDraftReqStruct() {
      this(DetectDraftModuleJNI.new_DetectDraftReqStruct(), true);
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 207199).a) {
      }
   }

   public DetectDraftReqStruct(long cPtr) {
      // A bare address is taken as owned, so this wrapper will free it; use the two-argument form
      // with false for a struct owned elsewhere.
      this(cPtr, true);
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 207194).a) {
      }
   }

   public DetectDraftReqStruct(long cPtr, boolean cMemOwn) {
      // The base receives the upcast address, while swigCPtr keeps cPtr for the draft_path calls.
      super(DetectDraftModuleJNI.DetectDraftReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 207192).a) {
         this.cleanupWrap = null;
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemOwn;
         if (cMemOwn) {
            this.cleanupWrap = new DetectDraftReqStruct.CustomCleanupWrapper(cPtr, cMemOwn);
            DetectDraftModuleJNI.registerCleaner(this, this.cleanupWrap);
         }

      }
   }

   public String getDraft_path() {
      if (changeQuickRedirect != null) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 207197);
         if (result.a) {
            return (String)result.b;
         }
      }

      // Needs a live struct: after delete, swigCPtr is 0 and that 0 is passed as the address.
      return DetectDraftModuleJNI.DetectDraftReqStruct_draft_path_get(this.swigCPtr, this);
   }

   public void setDraft_path(String draftPath) {
      if (changeQuickRedirect == null || !PatchProxy.a(draftPath, this, changeQuickRedirect, false, 207195).a) {
         DetectDraftModuleJNI.DetectDraftReqStruct_draft_path_set(this.swigCPtr, this, draftPath);
      }
   }

   // the cleanup wrapper, once created, holds the live pointer
   public static long getCPtr(DetectDraftReqStruct struct) {
      // For null this is 0; for an owning wrapper after delete, the cleanup wrapper's pointer is
      // 0, so the result is also 0.
      return struct == null ? 0L : (struct.cleanupWrap != null ? struct.cleanupWrap.swigCPtr : struct.swigCPtr);
   }

   public static void deleteInner(long cPtr) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 207196).a) {
         // Frees with no ownership check; CustomCleanupWrapper.run supplies that check.
         DetectDraftModuleJNI.delete_DetectDraftReqStruct(cPtr);
      }
   }

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 207193).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               if (this.cleanupWrap != null) {
                  // Going through the wrapper zeroes its copy too, so a later Cleaner run finds 0
                  // and returns.
                  this.cleanupWrap.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         // The base delete runs on every call, first or repeated.
         super.delete();
      }
   }

   // frees the native struct at most once, and only if this side owns it
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;

      public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
         if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 207189).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemOwn;
         }
      }

      @Override
      public final void run() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 207190).a) {
            if (this.swigCPtr != 0L) {
               if (this.swigCMemOwn) {
                  // Clearing the flag before the free makes any later run skip deleteInner.
                  this.swigCMemOwn = false;
                  DetectDraftReqStruct.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }
   }
}
