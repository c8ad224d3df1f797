/*
 * Java proxy for the native export-cover request, built on DraftReqStruct, with get/set access to
 * its PrepareExportParams. The native pointer is held twice: upcast in the base, and raw here for
 * the params accessors and getCPtr. An owning instance registers a CustomCleanupWrapper with a
 * Cleaner, so the struct is freed by delete() or at collection, whichever happens first. Each
 * method skips its body when changeQuickRedirect is set and the PatchProxy guard returns true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class PrepareExportCoverReqStruct extends DraftReqStruct {
   public transient volatile Object robustFieldMap;
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   private transient PrepareExportCoverReqStruct.CustomCleanupWrapper cleanupWrap;

   public PrepareExportCoverReqStruct(long cPtr, boolean cMemoryOwn) {
      // super() must run first, so the base is given the natively upcast pointer, and cPtr itself
      // is stored afterwards.
      super(PrepareExportCoverModuleJNI.PrepareExportCoverReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 239207).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         // Only owners get a cleanup wrapper. A borrowed pointer is left for its real owner to
         // free.
         if (cMemoryOwn) {
            this.cleanupWrap = new PrepareExportCoverReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            PrepareExportCoverModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   /**
    * 0 for null. When a wrapper exists, its pointer is returned; the wrapper resets it to 0 after
    * freeing, which a non-owning instance has no way to do.
    */
   public static long getCPtr(PrepareExportCoverReqStruct struct) {
      long cPtr;
      if (struct == null) {
         cPtr = 0L;
      } else if (struct.cleanupWrap != null) {
         cPtr = struct.cleanupWrap.swigCPtr;
      } else {
         cPtr = struct.swigCPtr;
      }

      return cPtr;
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 239211).a) {
         PrepareExportCoverModuleJNI.delete_PrepareExportCoverReqStruct(cPtr);
      }
   }

   /**
    * Adopts an existing native pointer as owner, for example a pointer returned from native code.
    */
   public PrepareExportCoverReqStruct(long cPtr) {
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, this, redirect, false, 239210).a) {
      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 239212);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cMemoryOwn, this, redirect, false, 239206).a) {
         this.swigCMemOwnDerived = cMemoryOwn;
         if (this.cleanupWrap != null) {
            this.cleanupWrap.swigCMemOwn = cMemoryOwn;
         }

         super.swigSetCMemOwn(cMemoryOwn);
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 239209).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               if (this.cleanupWrap != null) {
                  this.cleanupWrap.run();
               }
               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   public PrepareExportCoverReqStruct() {
      // Creates a new native request and owns it.
      this(PrepareExportCoverModuleJNI.new_PrepareExportCoverReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 239213).a) {
      }
   }

   public void setParams(PrepareExportParams params) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(params, this, redirect, false, 239214).a) {
         // A null params becomes pointer 0 through PrepareExportParams.getCPtr. The params object
         // is passed together with its pointer. The request pointer is read from swigCPtr
         // directly.
         PrepareExportCoverModuleJNI.PrepareExportCoverReqStruct_params_set(this.swigCPtr, this, PrepareExportParams.getCPtr(params), params);
      }
   }

   public PrepareExportParams getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 239208);
         if (result.a) {
            return (PrepareExportParams) result.b;
         }
      }

      // A 0 result yields null. Otherwise a PrepareExportParams is built with false as its second
      // argument, matching the non-owning form of the constructors here.
      long paramsPtr = PrepareExportCoverModuleJNI.PrepareExportCoverReqStruct_params_get(this.swigCPtr, this);
      PrepareExportParams params;
      if (paramsPtr == 0L) {
         params = null;
      } else {
         params = new PrepareExportParams(paramsPtr, false);
      }

      return params;
   }

   /**
    * Static and free of references to its outer struct, so that the Cleaner can fire once the
    * struct is unreachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 239204).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 239205).a) {
            long cPtr = this.swigCPtr;
            if (cPtr != 0L) {
               if (this.swigCMemOwn) {
                  // Cleared before deleteInner, so that a run from delete() followed by one from
                  // the Cleaner frees only once.
                  this.swigCMemOwn = false;
                  PrepareExportCoverReqStruct.deleteInner(cPtr);
               }

               this.swigCPtr = 0L;
            }
         }
      }
   }
}
