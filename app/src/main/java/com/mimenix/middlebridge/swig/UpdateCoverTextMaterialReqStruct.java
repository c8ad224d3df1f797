/*
 * Gives Java a handle on one native update-cover-text-material request struct: the raw pointer and
 * an ownership flag live here, while the base class receives an upcast pointer. An owning instance
 * registers a CustomCleanupWrapper with registerCleaner, so the struct is freed by an explicit
 * delete() or once the instance is collected, and the later of the two is a no-op. getParams and
 * setParams go through the module's native params accessors. Most methods first offer the call to
 * changeQuickRedirect and return early when it handles it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateCoverTextMaterialReqStruct extends DraftReqStruct {
   public transient volatile Object robustFieldMap;
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   /**
    * Null for non-owning instances; otherwise the runnable that frees the struct.
    */
   private transient UpdateCoverTextMaterialReqStruct.CustomCleanupWrapper cleanupWrap;

   public UpdateCoverTextMaterialReqStruct(long cPtr, boolean cMemoryOwn) {
      // The upcast pointer from native code goes to the base class; the raw cPtr is stored below.
      super(UpdateCoverTextMaterialModuleJNI.UpdateCoverTextMaterialReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 269559).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         // Non-owning instances register nothing, so this class never frees their memory.
         if (cMemoryOwn) {
            this.cleanupWrap = new UpdateCoverTextMaterialReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            UpdateCoverTextMaterialModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   public UpdateCoverTextMaterialReqStruct(long cPtr) {
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, this, redirect, false, 269561).a) {
      }
   }

   public UpdateCoverTextMaterialReqStruct() {
      this(UpdateCoverTextMaterialModuleJNI.new_UpdateCoverTextMaterialReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 269566).a) {
      }
   }

   /**
    * Yields this class's own pointer, not the upcast one handed to the base class.
    */
   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 269565);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   /**
    * For an owning instance the wrapper's copy is read, and it is 0 once run() has executed; a
    * null struct gives 0.
    */
   public static long getCPtr(UpdateCoverTextMaterialReqStruct struct) {
      long cPtr;
      if (struct == null) {
         cPtr = 0L;
      } else {
         UpdateCoverTextMaterialReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         cPtr = wrapper != null ? wrapper.swigCPtr : struct.swigCPtr;
      }

      return cPtr;
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 269563).a) {
         UpdateCoverTextMaterialModuleJNI.delete_UpdateCoverTextMaterialReqStruct(cPtr);
      }
   }

   /**
    * Synchronized: of two delete() calls on one instance, only the first frees; the second sees
    * pointer 0 and falls through to super.delete().
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 269560).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               UpdateCoverTextMaterialReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  wrapper.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         // Reached even when the pointer was already 0 or not owned.
         super.delete();
      }
   }

   /**
    * Wraps the params pointer with cMemoryOwn false, so the returned object never frees it;
    * pointer 0 yields null.
    */
   public UpdateTextMaterialParam getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 269562);
         if (result.a) {
            return (UpdateTextMaterialParam)result.b;
         }
      }

      long paramCPtr = UpdateCoverTextMaterialModuleJNI.UpdateCoverTextMaterialReqStruct_params_get(this.swigCPtr, this);
      UpdateTextMaterialParam param;
      if (paramCPtr == 0L) {
         param = null;
      } else {
         param = new UpdateTextMaterialParam(paramCPtr, false);
      }

      return param;
   }

   public void setParams(UpdateTextMaterialParam param) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(param, this, redirect, false, 269564).a) {
         UpdateCoverTextMaterialModuleJNI.UpdateCoverTextMaterialReqStruct_params_set(this.swigCPtr, this, UpdateTextMaterialParam.getCPtr(param), param);
      }
   }

   /**
    * Propagates ownership to the wrapper and the base class; with false, neither delete() nor the
    * cleaner frees the struct.
    */
   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cMemoryOwn, this, redirect, false, 269558).a) {
         this.swigCMemOwnDerived = cMemoryOwn;
         UpdateCoverTextMaterialReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            wrapper.swigCMemOwn = cMemoryOwn;
         }

         super.swigSetCMemOwn(cMemoryOwn);
      }
   }

   /**
    * Being static, it has no hidden reference to the outer struct, which lets the cleaner act once
    * that struct becomes unreachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 269557).a) {
            if (this.swigCPtr != 0L) {
               // The flag is dropped before deleteInner, so a run from the cleaner after delete()
               // cannot free the pointer again.
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  UpdateCoverTextMaterialReqStruct.deleteInner(this.swigCPtr);
               }

               // Cleared regardless of ownership, so getCPtr returns 0 afterwards.
               this.swigCPtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 269556).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }
   }
}
