/*
 * Wraps a native request struct for updating a cover text shape: it holds the struct's raw pointer
 * and reads or writes its params field through UpdateCoverTextShapeModuleJNI. An instance either
 * allocates a new native struct or adopts a given pointer. When it owns that memory, a
 * CustomCleanupWrapper is registered as a cleaner so the struct is freed after garbage collection,
 * and delete() runs the same wrapper early. swigSetCMemOwn later changes ownership by updating
 * this class's flag, the wrapper and the base class together. Every method except getCPtr first
 * offers its call to PatchProxy and skips its own body when the proxy result's flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateCoverTextShapeReqStruct extends DraftReqStruct {
   /**
    * Static hook read at the start of each method; while it is null, every proxy check is passed
    * over and the plain body runs.
    */
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Raw pointer as received, unlike the upcast pointer handed to the base class; delete() sets it
    * to zero.
    */
   private transient long swigCPtr;
   /**
    * Ownership flag for this subclass, kept apart from whatever flag the base class holds.
    */
   private transient boolean swigCMemOwnDerived;
   /**
    * Set only when the object is built owning its memory; getCPtr prefers this wrapper's pointer,
    * which run() resets to zero.
    */
   private transient UpdateCoverTextShapeReqStruct.CustomCleanupWrapper cleanupWrap;
   public transient volatile Object robustFieldMap;

   /**
    * Adopts cPtr as owned, so a cleaner will free it unless ownership is released later.
    */
   public UpdateCoverTextShapeReqStruct(long cPtr) {
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, this, redirect, false, 269587).a) {
      }

   }

   public UpdateCoverTextShapeReqStruct(long cPtr, boolean cMemoryOwn) {
      // The base class gets the pointer converted by the native upcast, while this class keeps
      // cPtr itself.
      super(UpdateCoverTextShapeModuleJNI.UpdateCoverTextShapeReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 269584).a) {
      } else {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         // The wrapper is a static nested class holding only the pointer and a flag, so it does
         // not keep this object reachable, which the cleaner needs in order to ever fire.
         if (cMemoryOwn) {
            // the cleaner frees the native struct once this object is unreachable
            UpdateCoverTextShapeModuleJNI.registerCleaner(this, this.cleanupWrap = new UpdateCoverTextShapeReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   /**
    * Allocates a fresh native struct and takes ownership of it.
    */
   public UpdateCoverTextShapeReqStruct() {
      this(UpdateCoverTextShapeModuleJNI.new_UpdateCoverTextShapeReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 269590).a) {
      }

   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult proxyResult = PatchProxy.a(this, redirect, false, 269589);
         if (proxyResult.a) {
            return proxyResult.h;
         }
      }

      return getCPtr(this);
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 269586).a) {
      } else {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               UpdateCoverTextShapeReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  wrapper.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   /**
    * A zero native pointer becomes null; otherwise the result is built with false as its ownership
    * flag, so it does not become the owner of memory inside this struct.
    */
   public UpdateTextShapeParam getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult proxyResult = PatchProxy.a(this, redirect, false, 269585);
         if (proxyResult.a) {
            return (UpdateTextShapeParam)proxyResult.b;
         }
      }

      long paramsPtr = UpdateCoverTextShapeModuleJNI.UpdateCoverTextShapeReqStruct_params_get(this.swigCPtr, this);
      return paramsPtr == 0L ? null : new UpdateTextShapeParam(paramsPtr, false);
   }

   /**
    * Null gives zero; otherwise the wrapper's pointer is used whenever a wrapper exists, and
    * swigCPtr only when it does not.
    */
   public static long getCPtr(UpdateCoverTextShapeReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else {
         UpdateCoverTextShapeReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         ptr = wrapper != null ? wrapper.pointer : struct.swigCPtr;
      }

      return ptr;
   }

   /**
    * Frees the native struct directly without touching any Java-side flag; run() calls it only
    * after clearing owned.
    */
   public static void deleteInner(long ptr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(ptr, null, redirect, true, 269588).a) {
      } else {
         UpdateCoverTextShapeModuleJNI.delete_UpdateCoverTextShapeReqStruct(ptr);
      }
   }

   public void setParams(UpdateTextShapeParam param) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(param, this, redirect, false, 269591).a) {
      } else {
         // The native setter receives the raw pointer from UpdateTextShapeParam.getCPtr together
         // with the param object itself.
         UpdateCoverTextShapeModuleJNI.UpdateCoverTextShapeReqStruct_params_set(this.swigCPtr, this, UpdateTextShapeParam.getCPtr(param), param);
      }
   }

   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cMemoryOwn, this, redirect, false, 269583).a) {
      } else {
         this.swigCMemOwnDerived = cMemoryOwn;
         UpdateCoverTextShapeReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            wrapper.owned = cMemoryOwn;
         }

         super.swigSetCMemOwn(cMemoryOwn);
      }
   }

   // Deletes the native struct at most once, and only while it is owned.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      /**
       * Pointer to free; zero means it was already handled.
       */
      public transient long pointer;
      /**
       * Cleared before deleting so that a repeated run cannot free the struct twice.
       */
      protected transient boolean owned;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null && PatchProxy.a(this, redirect, false, 269582).a) {
         } else {
            long ptr = this.pointer;
            if (ptr != 0L) {
               if (this.owned) {
                  this.owned = false;
                  UpdateCoverTextShapeReqStruct.deleteInner(ptr);
               }

               this.pointer = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long ptr, boolean isOwned) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null && PatchProxy.a(ptr, isOwned, this, redirect, false, 269581).a) {
         } else {
            this.owned = isOwned;
            this.pointer = ptr;
         }
      }
   }
}
