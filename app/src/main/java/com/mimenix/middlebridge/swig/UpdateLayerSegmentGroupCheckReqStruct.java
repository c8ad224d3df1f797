/*
 * Wraps a native group-check request struct and exposes its params field through native getters
 * and setters. Each instance keeps the raw pointer and its own ownership flag. The DraftReqStruct
 * base is built from the pointer returned by the native upcast call. When the instance owns the
 * memory, a static cleanup wrapper with its own copy of the pointer is registered with a Cleaner.
 * Both explicit delete() and collection free the struct through that wrapper's run(), which acts
 * at most once. Every method first offers the call to PatchProxy and skips its own body when a
 * redirect reports it handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateLayerSegmentGroupCheckReqStruct extends DraftReqStruct {
   public transient volatile Object robustFieldMap;
   /**
    * Null unless the instance owns its memory; when present, getCPtr reads the pointer from it
    * instead of from swigCPtr.
    */
   private transient UpdateLayerSegmentGroupCheckReqStruct.CustomCleanupWrapper cleanupWrap;
   private transient long swigCPtr;
   /**
    * This layer's ownership flag, kept apart from the flag the base class holds for the upcast
    * pointer.
    */
   private transient boolean swigCMemOwnDerived;
   public static ChangeQuickRedirect changeQuickRedirect;

   public UpdateLayerSegmentGroupCheckReqStruct(long cptr, boolean cmemoryOwn) {
      super(UpdateLayerSegmentGroupCheckModuleJNI.UpdateLayerSegmentGroupCheckReqStruct_SWIGSmartPtrUpcast(cptr), cmemoryOwn);
      if (changeQuickRedirect == null || !PatchProxy.a(cptr, cmemoryOwn, this, changeQuickRedirect, false, 270659).a) {
         this.swigCPtr = cptr;
         this.swigCMemOwnDerived = cmemoryOwn;
         if (cmemoryOwn) {
            // The Cleaner gets the wrapper rather than this object, and the nested class is
            // static, so it holds no reference back; otherwise this object could never become
            // unreachable.
            this.cleanupWrap = new UpdateLayerSegmentGroupCheckReqStruct.CustomCleanupWrapper(cptr, cmemoryOwn);
            UpdateLayerSegmentGroupCheckModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   public UpdateLayerSegmentGroupCheckReqStruct(long cptr) {
      // A bare pointer is taken as owned, so a cleanup is registered for it.
      this(cptr, true);
      if (changeQuickRedirect == null || !PatchProxy.a(cptr, this, changeQuickRedirect, false, 270662).a) {
      }
   }

   @Override
   public long getObjPointer() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 270665);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public static long getCPtr(UpdateLayerSegmentGroupCheckReqStruct obj) {
      if (obj == null) {
         return 0L;
      } else {
         // With an owning struct on pointer p, this returns p before delete() and 0 after it,
         // because run() zeroes the wrapper's copy.
         return obj.cleanupWrap != null ? obj.cleanupWrap.swigCPtr : obj.swigCPtr;
      }
   }

   public static void deleteInner(long cptr) {
      if (changeQuickRedirect == null || !PatchProxy.a(cptr, null, changeQuickRedirect, true, 270663).a) {
         UpdateLayerSegmentGroupCheckModuleJNI.delete_UpdateLayerSegmentGroupCheckReqStruct(cptr);
      }
   }

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 270661).a) {
         if (this.swigCPtr != 0L) {
            // Only an owning layer frees the struct; run() zeroes the wrapper's pointer, so the
            // Cleaner's later run finds 0 and does nothing.
            if (this.swigCMemOwnDerived && this.cleanupWrap != null) {
               this.cleanupWrap.run();
            }

            this.swigCMemOwnDerived = false;
            this.swigCPtr = 0L;
         }

         // The base class is released on every call, even when this layer's pointer was already 0.
         super.delete();
      }
   }

   @Override
   public void swigSetCMemOwn(boolean newSwigCMemOwnDerived) {
      if (changeQuickRedirect == null || !PatchProxy.a(newSwigCMemOwnDerived, this, changeQuickRedirect, false, 270658).a) {
         this.swigCMemOwnDerived = newSwigCMemOwnDerived;
         // Keeps the wrapper in step, so after swigSetCMemOwn(false) a collected instance no
         // longer frees the struct. An instance built without ownership has no wrapper, so passing
         // true only changes the flags.
         if (this.cleanupWrap != null) {
            this.cleanupWrap.swigCMemOwn = newSwigCMemOwnDerived;
         }

         super.swigSetCMemOwn(newSwigCMemOwnDerived);
      }
   }

   public void setParams(UpdateGroupCheckParam param) {
      if (changeQuickRedirect == null || !PatchProxy.a(param, this, changeQuickRedirect, false, 270660).a) {
         UpdateLayerSegmentGroupCheckModuleJNI.UpdateLayerSegmentGroupCheckReqStruct_params_set(this.swigCPtr, this, UpdateGroupCheckParam.getCPtr(param), param);
      }
   }

   public UpdateGroupCheckParam getParams() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 270664);
         if (result.a) {
            return (UpdateGroupCheckParam)result.b;
         }
      }

      long paramsPtr = UpdateLayerSegmentGroupCheckModuleJNI.UpdateLayerSegmentGroupCheckReqStruct_params_get(this.swigCPtr, this);
      // A 0 pointer maps to null; otherwise each call builds a new non-owning wrapper around the
      // field.
      return paramsPtr == 0L ? null : new UpdateGroupCheckParam(paramsPtr, false);
   }

   public UpdateLayerSegmentGroupCheckReqStruct() {
      // Allocates a fresh native struct and owns it.
      this(UpdateLayerSegmentGroupCheckModuleJNI.new_UpdateLayerSegmentGroupCheckReqStruct(), true);
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 270666).a) {
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cptr, boolean cmemoryOwn) {
         if (changeQuickRedirect == null || !PatchProxy.a(cptr, cmemoryOwn, this, changeQuickRedirect, false, 270656).a) {
            this.swigCMemOwn = cmemoryOwn;
            this.swigCPtr = cptr;
         }
      }

      @Override
      public final void run() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 270657).a) {
            if (this.swigCPtr != 0L) {
               if (this.swigCMemOwn) {
                  // The flag is cleared before the delete and the pointer after it, so every later
                  // run() is a no-op.
                  this.swigCMemOwn = false;
                  UpdateLayerSegmentGroupCheckReqStruct.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }
         }
      }
   }
}
