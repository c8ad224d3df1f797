/*
 * Wraps a native request struct that holds a uniform-scale parameter, and tracks its raw pointer
 * and whether Java owns it. When ownsMemory is true, construction registers a CustomCleanupWrapper
 * with the cleaner. The native memory is then freed by an explicit delete() or after garbage
 * collection, and the wrapper's zeroed pointer and cleared flag stop a second free. getParams
 * returns a non-owning wrapper read from the struct, and setParams passes the param's pointer
 * down. swigSetCMemOwn keeps the ownership flags of this object, the wrapper and the base in step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetSegmentUniformScaleReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   private transient SetSegmentUniformScaleReqStruct.CustomCleanupWrapper cleanupWrap;
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;

   /**
    * Allocates a new native struct and takes ownership of it.
    */
   public SetSegmentUniformScaleReqStruct() {
      this(SetSegmentUniformScaleModuleJNI.new_SetSegmentUniformScaleReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 258066).a) {
      }
   }

   /**
    * Ownership is assumed, so ptr must be memory that nothing else frees.
    */
   public SetSegmentUniformScaleReqStruct(long ptr) {
      this(ptr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(ptr, this, redirect, false, 258063).a) {
      }
   }

   public SetSegmentUniformScaleReqStruct(long ptr, boolean ownsMemory) {
      // The base keeps the upcast pointer, while this class keeps ptr itself for its own native
      // calls; the two may differ.
      super(SetSegmentUniformScaleModuleJNI.SetSegmentUniformScaleReqStruct_SWIGSmartPtrUpcast(ptr), ownsMemory);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(ptr, ownsMemory, this, redirect, false, 258060).a) {
         this.swigCPtr = ptr;
         this.swigCMemOwnDerived = ownsMemory;
         if (ownsMemory) {
            // Owned native memory is freed by the cleaner once this object is unreachable.
            SetSegmentUniformScaleModuleJNI.registerCleaner(this, this.cleanupWrap = new SetSegmentUniformScaleReqStruct.CustomCleanupWrapper(ptr, ownsMemory));
         } else {
            // No cleaner is registered here, so getCPtr falls back to swigCPtr.
            this.cleanupWrap = null;
         }

      }
   }

   public static void deleteInner(long ptr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(ptr, (Object)null, redirect, true, 258064).a) {
         SetSegmentUniformScaleModuleJNI.delete_SetSegmentUniformScaleReqStruct(ptr);
      }
   }

   /**
    * Returns 0 for null. For an owned struct it reads the wrapper's pointer, which run() sets to 0
    * after freeing, so a deleted struct reports 0.
    */
   public static long getCPtr(SetSegmentUniformScaleReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else {
         SetSegmentUniformScaleReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if (wrapper != null) {
            ptr = wrapper.swigCPtr;
         } else {
            ptr = struct.swigCPtr;
         }
      }

      return ptr;
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 258065);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public SetUniformScaleParam getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 258061);
         if (result.a) {
            return (SetUniformScaleParam)result.b;
         }
      }

      // Reads swigCPtr directly, which delete() sets to 0.
      long paramPtr = SetSegmentUniformScaleModuleJNI.SetSegmentUniformScaleReqStruct_params_get(this.swigCPtr, this);
      SetUniformScaleParam param;
      if (paramPtr == 0L) {
         param = null;
      } else {
         // Wrapped with ownsMemory false, so the returned object takes no ownership of the
         // pointer.
         param = new SetUniformScaleParam(paramPtr, false);
      }

      return param;
   }

   public void setParams(SetUniformScaleParam param) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(param, this, redirect, false, 258067).a) {
         // A null param is sent as pointer 0.
         SetSegmentUniformScaleModuleJNI.SetSegmentUniformScaleReqStruct_params_set(this.swigCPtr, this, SetUniformScaleParam.getCPtr(param), param);
      }
   }

   @Override
   public void swigSetCMemOwn(boolean ownsMemory) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(ownsMemory, this, redirect, false, 258059).a) {
         this.swigCMemOwnDerived = ownsMemory;
         SetSegmentUniformScaleReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            wrapper.swigCMemOwn = ownsMemory;
         }

         super.swigSetCMemOwn(ownsMemory);
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 258062).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               SetSegmentUniformScaleReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  // Frees through deleteInner and zeroes the wrapper's pointer, so the cleaner's
                  // later run finds 0 and does nothing.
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
    * Keeps its own copy of the pointer and flag, so the cleaner action holds no reference to the
    * struct and the struct can become unreachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long ptr, boolean ownsMemory) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(ptr, ownsMemory, this, redirect, false, 258057).a) {
            this.swigCMemOwn = ownsMemory;
            this.swigCPtr = ptr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 258058).a) {
            long ptr = this.swigCPtr;
            if (ptr != 0L) {
               if (this.swigCMemOwn) {
                  // Cleared before freeing, so a later run cannot free the same pointer again.
                  this.swigCMemOwn = false;
                  SetSegmentUniformScaleReqStruct.deleteInner(ptr);
               }

               this.swigCPtr = 0L;
            }
         }
      }
   }
}
