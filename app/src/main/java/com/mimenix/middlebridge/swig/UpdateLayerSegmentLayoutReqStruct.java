/*
 * Gives Java code a handle on a native segment-layout request struct, with its params field
 * reached through native calls. The struct is allocated by the no-argument constructor or adopted
 * from an existing pointer. Its base class is built from the upcast pointer, while the raw pointer
 * stays in this class. Owning instances hand a pointer-holding cleanup wrapper to a Cleaner.
 * delete() and garbage collection both free memory through that wrapper, whose run() frees the
 * struct at most once. PatchProxy is consulted first in every method and can replace the body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateLayerSegmentLayoutReqStruct extends DraftReqStruct {
   public transient volatile Object robustFieldMap;
   /**
    * Present only for owning instances; it is the pointer source getCPtr prefers.
    */
   private transient UpdateLayerSegmentLayoutReqStruct.CustomCleanupWrapper cleanupWrap;
   private transient long swigCPtr;
   /**
    * Ownership for this class alone; the base class tracks its own flag.
    */
   private transient boolean swigCMemOwnDerived;
   public static ChangeQuickRedirect changeQuickRedirect;

   public UpdateLayerSegmentLayoutReqStruct(long cptr, boolean cmemoryOwn) {
      // Java requires the super call first, so the upcast happens even if a patch handles the rest
      // of the constructor.
      super(UpdateLayerSegmentLayoutModuleJNI.UpdateLayerSegmentLayoutReqStruct_SWIGSmartPtrUpcast(cptr), cmemoryOwn);
      if (changeQuickRedirect == null || !PatchProxy.a(cptr, cmemoryOwn, this, changeQuickRedirect, false, 270684).a) {
         this.swigCPtr = cptr;
         this.swigCMemOwnDerived = cmemoryOwn;
         if (cmemoryOwn) {
            this.cleanupWrap = new UpdateLayerSegmentLayoutReqStruct.CustomCleanupWrapper(cptr, cmemoryOwn);
            // The wrapper is static and keeps no link to this object, which lets the object be
            // collected and the cleanup fire.
            UpdateLayerSegmentLayoutModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   public UpdateLayerSegmentLayoutReqStruct(long cptr) {
      // Defaults to ownership, so the native struct is freed when this wrapper is deleted or
      // collected.
      this(cptr, true);
      if (changeQuickRedirect == null || !PatchProxy.a(cptr, this, changeQuickRedirect, false, 270686).a) {
      }
   }

   @Override
   public long getObjPointer() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 270688);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public static long getCPtr(UpdateLayerSegmentLayoutReqStruct obj) {
      if (obj == null) {
         return 0L;
      } else {
         // The wrapper's copy is zeroed by run(), so an owning struct reports 0 once deleted; a
         // null argument also gives 0.
         return obj.cleanupWrap != null ? obj.cleanupWrap.swigCPtr : obj.swigCPtr;
      }
   }

   public static void deleteInner(long cptr) {
      if (changeQuickRedirect == null || !PatchProxy.a(cptr, null, changeQuickRedirect, true, 270687).a) {
         UpdateLayerSegmentLayoutModuleJNI.delete_UpdateLayerSegmentLayoutReqStruct(cptr);
      }
   }

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 270685).a) {
         if (this.swigCPtr != 0L) {
            // A non-owning instance only forgets its pointer; an owning one frees the struct, and
            // the Cleaner's later run() then sees pointer 0.
            if (this.swigCMemOwnDerived && this.cleanupWrap != null) {
               this.cleanupWrap.run();
            }

            // Zeroing both fields makes a repeated delete() skip straight to super.delete().
            this.swigCMemOwnDerived = false;
            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   @Override
   public void swigSetCMemOwn(boolean newSwigCMemOwnDerived) {
      if (changeQuickRedirect == null || !PatchProxy.a(newSwigCMemOwnDerived, this, changeQuickRedirect, false, 270683).a) {
         this.swigCMemOwnDerived = newSwigCMemOwnDerived;
         if (this.cleanupWrap != null) {
            // Passing false here, for example when native code takes over the struct, stops the
            // Cleaner from freeing it later. With no wrapper, passing true does not add a cleanup.
            this.cleanupWrap.swigCMemOwn = newSwigCMemOwnDerived;
         }

         super.swigSetCMemOwn(newSwigCMemOwnDerived);
      }
   }

   public void setParams(UpdateSegmentLayoutParam param) {
      if (changeQuickRedirect == null || !PatchProxy.a(param, this, changeQuickRedirect, false, 270691).a) {
         // Sends the param's pointer together with the param object itself.
         UpdateLayerSegmentLayoutModuleJNI.UpdateLayerSegmentLayoutReqStruct_params_set(this.swigCPtr, this, UpdateSegmentLayoutParam.getCPtr(param), param);
      }
   }

   public UpdateSegmentLayoutParam getParams() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 270690);
         if (result.a) {
            return (UpdateSegmentLayoutParam)result.b;
         }
      }

      long paramsPtr = UpdateLayerSegmentLayoutModuleJNI.UpdateLayerSegmentLayoutReqStruct_params_get(this.swigCPtr, this);
      // Returns null for a 0 pointer; otherwise it returns a new wrapper built with ownership
      // false.
      return paramsPtr == 0L ? null : new UpdateSegmentLayoutParam(paramsPtr, false);
   }

   public UpdateLayerSegmentLayoutReqStruct() {
      // The native allocation runs first, and the result is owned by this instance.
      this(UpdateLayerSegmentLayoutModuleJNI.new_UpdateLayerSegmentLayoutReqStruct(), true);
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 270689).a) {
      }
   }

   /**
    * Keeps the pointer and flag apart from the outer object, so the Cleaner can free memory
    * without reaching it.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cptr, boolean cmemoryOwn) {
         if (changeQuickRedirect == null || !PatchProxy.a(cptr, cmemoryOwn, this, changeQuickRedirect, false, 270681).a) {
            this.swigCMemOwn = cmemoryOwn;
            this.swigCPtr = cptr;
         }
      }

      @Override
      public final void run() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 270682).a) {
            if (this.swigCPtr != 0L) {
               if (this.swigCMemOwn) {
                  // Clearing the flag first and the pointer afterwards turns any second run() into
                  // a no-op.
                  this.swigCMemOwn = false;
                  UpdateLayerSegmentLayoutReqStruct.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }
         }
      }
   }
}
