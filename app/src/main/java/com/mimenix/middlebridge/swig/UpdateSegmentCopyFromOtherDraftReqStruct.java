/*
 * Owns or borrows a native copy-from-other-draft request struct on top of ReqStruct and controls
 * when its memory is released. The two-argument constructor stores the raw pointer, gives
 * ReqStruct the upcast pointer and, for owned memory, registers a CustomCleanupWrapper with the
 * Cleaner. delete(), swigSetCMemOwn and the Cleaner then all act on that shared wrapper. Each
 * method except the static getCPtr first checks changeQuickRedirect and skips its own body when
 * that check's result flag a is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateSegmentCopyFromOtherDraftReqStruct extends ReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient UpdateSegmentCopyFromOtherDraftReqStruct.CustomCleanupWrapper cleanupWrap;
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 272000);
         if(result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public static long getCPtr(UpdateSegmentCopyFromOtherDraftReqStruct struct) {
      // Prefers the wrapper's pointer because that is the copy run() zeroes after freeing; a null
      // struct gives 0.
      return struct == null?0L:(struct.cleanupWrap != null?struct.cleanupWrap.swigCPtr:struct.swigCPtr);
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 271999).a) {
         // Called here only from the wrapper's run(), which clears its ownership flag before this
         // call.
         UpdateSegmentCopyFromOtherDraftModuleJNI.delete_UpdateSegmentCopyFromOtherDraftReqStruct(cPtr);
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(this, redirect, false, 272005).a) {
         // Runs the cleanup only while this object still owns the memory; either way the pointer
         // is dropped, so a second delete() finds zero and goes straight to the base class.
         if(this.swigCPtr != 0L) {
            if(this.swigCMemOwnDerived) {
               if(this.cleanupWrap != null) {
                  this.cleanupWrap.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   @Override
   public void swigSetCMemOwn(boolean cMemOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(cMemOwn, this, redirect, false, 272004).a) {
         // Keeping the wrapper's flag in step matters because the Cleaner consults only the
         // wrapper, never this field.
         this.swigCMemOwnDerived = cMemOwn;
         if(this.cleanupWrap != null) {
            this.cleanupWrap.swigCMemOwn = cMemOwn;
         }

         super.swigSetCMemOwn(cMemOwn);
      }
   }

   public UpdateSegmentCopyFromOtherDraftReqStruct() {
      // Creates a fresh native struct that this object owns.
      this(UpdateSegmentCopyFromOtherDraftModuleJNI.new_UpdateSegmentCopyFromOtherDraftReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(this, redirect, false, 272007).a) {
         ;
      }
   }

   public UpdateSegmentCopyFromOtherDraftReqStruct(long cPtr, boolean cMemOwn) {
      // The super call must come first; the base gets the pointer converted by native code for the
      // base type, while this class keeps cPtr.
      super(UpdateSegmentCopyFromOtherDraftModuleJNI.UpdateSegmentCopyFromOtherDraftReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 271994).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemOwn;
         if(cMemOwn) {
            // The wrapper keeps its own copy of the pointer, so cleanup can still run after this
            // object is collected.
            CustomCleanupWrapper wrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
            this.cleanupWrap = wrapper;
            UpdateSegmentCopyFromOtherDraftModuleJNI.registerCleaner(this, wrapper);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   /**
    * Static, so it carries no reference to the outer struct that would keep it reachable and stop
    * the Cleaner from firing.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;

      public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if(redirect == null || !PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 271992).a) {
            this.swigCMemOwn = cMemOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if(redirect == null || !PatchProxy.a(this, redirect, false, 271993).a) {
            long cPtr = this.swigCPtr;
            if(cPtr != 0L) {
               if(this.swigCMemOwn) {
                  // Clearing the flag first means a later run, such as the Cleaner's after
                  // delete(), finds nothing to free.
                  this.swigCMemOwn = false;
                  UpdateSegmentCopyFromOtherDraftReqStruct.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }
         }
      }
   }
}
