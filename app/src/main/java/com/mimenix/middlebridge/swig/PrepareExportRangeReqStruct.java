/*
 * Java handle for a native export-range request. It owns or borrows a native struct, hands an
 * upcast pointer to DraftReqStruct, and exposes a getter and setter for its PrepareExportParams.
 * An owning handle registers a static CustomCleanupWrapper with the Cleaner, and delete() runs the
 * same wrapper early. swigSetCMemOwn keeps the wrapper's owned flag in step, so a handle whose
 * ownership has moved elsewhere never frees the struct. getObjPointer and getCPtr report the
 * wrapper's pointer for owned handles and the raw one otherwise; both become 0 after deletion.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class PrepareExportRangeReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   /**
    * This class's own ownership flag, kept apart from the base class's flag. Only swigSetCMemOwn
    * and delete() update it after construction.
    */
   private transient boolean swigCMemOwnDerived;
   private transient PrepareExportRangeReqStruct.CustomCleanupWrapper cleanupWrap;
   public transient volatile Object robustFieldMap;

   public PrepareExportRangeReqStruct(long cPtr, boolean cMemoryOwn) {
      // The base class receives the upcast address rather than cPtr, together with the same
      // ownership flag.
      super(PrepareExportRangeModuleJNI.PrepareExportRangeReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 239247).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         if (cMemoryOwn) {
            this.cleanupWrap = new PrepareExportRangeReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            PrepareExportRangeModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   /**
    * Returns 0 for null. An owned handle gives the wrapper's pointer, which delete() or the
    * Cleaner sets to 0.
    */
   public static long getCPtr(PrepareExportRangeReqStruct struct) {
      return struct == null ? 0L : (struct.cleanupWrap != null ? struct.cleanupWrap.ptr : struct.swigCPtr);
   }

   @Override
   public void swigSetCMemOwn(boolean own) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(own, this, redirect, false, 239246).a) {
         // Example: after swigSetCMemOwn(false) on an owned handle, wrapper.owned is false. The
         // Cleaner then only zeroes ptr and leaves the native struct alive.
         this.swigCMemOwnDerived = own;
         if (this.cleanupWrap != null) {
            this.cleanupWrap.owned = own;
         }

         // Forwarded so the base class's ownership state changes as well.
         super.swigSetCMemOwn(own);
      }
   }

   public static void deleteInner(long ptr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(ptr, null, redirect, true, 239251).a) {
         PrepareExportRangeModuleJNI.delete_PrepareExportRangeReqStruct(ptr);
      }
   }

   public PrepareExportRangeReqStruct(long cPtr) {
      // Takes ownership of a pointer the caller supplies.
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(cPtr, this, redirect, false, 239250).a) {
            ;
         }
      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 239252);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public PrepareExportRangeReqStruct() {
      // Freshly allocated native struct, owned by this handle.
      this(PrepareExportRangeModuleJNI.new_PrepareExportRangeReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(this, redirect, false, 239253).a) {
            ;
         }
      }
   }

   public void setParams(PrepareExportParams params) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(params, this, redirect, false, 239254).a) {
         // This method keeps no Java reference to params, unlike setCover in PrepareExportParams.
         PrepareExportRangeModuleJNI.PrepareExportRangeReqStruct_params_set(this.swigCPtr, this, PrepareExportParams.getCPtr(params), params);
      }
   }

   public PrepareExportParams getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 239248);
         if (result.a) {
            return (PrepareExportParams) result.b;
         }
      }

      // Each call builds a new non-owning PrepareExportParams, so deleting or collecting that
      // wrapper never frees the native params. A 0 pointer yields null.
      long paramsPtr = PrepareExportRangeModuleJNI.PrepareExportRangeReqStruct_params_get(this.swigCPtr, this);
      return paramsPtr == 0L ? null : new PrepareExportParams(paramsPtr, false);
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 239249).a) {
         if (this.swigCPtr != 0L) {
            // The wrapper runs before the flag is cleared. Its own owned check stops a later
            // Cleaner run from freeing the struct again.
            if (this.swigCMemOwnDerived) {
               if (this.cleanupWrap != null) {
                  this.cleanupWrap.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         // Reached whenever no redirect applies, even for an unowned or already deleted handle.
         super.delete();
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean owned;
      public transient long ptr;

      public CustomCleanupWrapper(long ptr, boolean owned) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(ptr, owned, this, redirect, false, 239244).a) {
            this.owned = owned;
            this.ptr = ptr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 239245).a) {
            // ptr is zeroed whether or not the struct was freed here, so later runs and getCPtr
            // both see 0.
            if (this.ptr != 0L) {
               if (this.owned) {
                  this.owned = false;
                  PrepareExportRangeReqStruct.deleteInner(this.ptr);
               }

               this.ptr = 0L;
            }

         }
      }
   }
}
