/*
 * Wraps a native compatibility-detect request struct by pointer and exposes its params member.
 * Ownership is tracked in three places, which swigSetCMemOwn keeps in step: this class's own flag,
 * the cleanup wrapper registered in the constructor, and the base request struct. Native memory is
 * freed either by delete(), which runs the wrapper, or by the cleaner after the object is
 * collected. The wrapper makes sure these two paths free it only once. Each method defers to the
 * hotfix redirect when that redirect reports handling the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CloudDraftCompatibilityDetectReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   /**
    * Separate from the base class's flag; delete() and swigSetCMemOwn read and write this one.
    */
   private transient boolean swigCMemOwnDerived;
   private transient CloudDraftCompatibilityDetectReqStruct.CustomCleanupWrapper cleanupWrap;
   public transient volatile Object robustFieldMap;

   public static long getCPtr(CloudDraftCompatibilityDetectReqStruct struct) {
      // Reading through the wrapper makes the result 0 once an owned struct has been freed.
      // Unowned structs have no wrapper and return swigCPtr; a null argument returns 0.
      return struct == null ? 0L : (struct.cleanupWrap != null ? struct.cleanupWrap.cPtr : struct.swigCPtr);
   }

   public static void deleteInner(long ptr) {
      if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 202730).a) {
         CloudDraftCompatibilityDetectModuleJNI.delete_CloudDraftCompatibilityDetectReqStruct(ptr);
      }
   }

   public CloudDraftCompatibilityDetectReqStruct(long cPtr, boolean cMemoryOwn) {
      // The base receives the pointer converted to its own native type, while swigCPtr keeps the
      // derived pointer for this class's native calls.
      super(CloudDraftCompatibilityDetectModuleJNI.CloudDraftCompatibilityDetectReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 202725).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         if (cMemoryOwn) {
            this.cleanupWrap = new CloudDraftCompatibilityDetectReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            CloudDraftCompatibilityDetectModuleJNI.registerCleanup(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   public CloudDraftCompatibilityDetectReqStruct() {
      this(CloudDraftCompatibilityDetectModuleJNI.new_CloudDraftCompatibilityDetectReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 202732).a) {
         ;
      }
   }

   public CloudDraftCompatibilityDetectReqStruct(long cPtr) {
      // A pointer passed alone is taken as owned, so this struct will free it.
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, this, redirect, false, 202729).a) {
         ;
      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 202731);
         if (result.a) {
            // When the redirect handles the call, its long result is returned in place of the
            // pointer.
            return result.h;
         }
      }

      return getCPtr(this);
   }

   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cMemoryOwn, this, redirect, false, 202724).a) {
         this.swigCMemOwnDerived = cMemoryOwn;
         if (this.cleanupWrap != null) {
            // With false, the wrapper's later run only zeroes its pointer and frees nothing. An
            // instance built without ownership has no wrapper, so only the flags change.
            this.cleanupWrap.ownsMemory = cMemoryOwn;
         }

         super.swigSetCMemOwn(cMemoryOwn);
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 202728).a) {
         // A zero swigCPtr marks an already-deleted struct, so a repeated delete() goes straight
         // to the base delete.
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

   public void setParams(CloudDraftCompatibilityDetectParam param) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(param, this, redirect, false, 202726).a) {
         // The param's pointer comes from getCPtr, so a null or already-freed param passes 0.
         CloudDraftCompatibilityDetectModuleJNI.CloudDraftCompatibilityDetectReqStruct_params_set(this.swigCPtr, this, CloudDraftCompatibilityDetectParam.getCPtr(param), param);
      }
   }

   public CloudDraftCompatibilityDetectParam getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 202727);
         if (result.a) {
            return (CloudDraftCompatibilityDetectParam)result.b;
         }
      }

      long paramPtr = CloudDraftCompatibilityDetectModuleJNI.CloudDraftCompatibilityDetectReqStruct_params_get(this.swigCPtr, this);
      // The result is a non-owning wrapper, so dropping it never frees the native member; a zero
      // pointer yields null.
      return paramPtr == 0L ? null : new CloudDraftCompatibilityDetectParam(paramPtr, false);
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean ownsMemory;
      public transient long cPtr;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 202723).a) {
            long ptr = this.cPtr;
            // Example: for an owned pointer p, the first run clears ownsMemory, frees p and zeroes
            // cPtr; a later run sees 0 and does nothing.
            if (ptr != 0L) {
               if (this.ownsMemory) {
                  this.ownsMemory = false;
                  CloudDraftCompatibilityDetectReqStruct.deleteInner(ptr);
               }

               this.cPtr = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, ownsMemory, this, redirect, false, 202722).a) {
            this.ownsMemory = ownsMemory;
            this.cPtr = cPtr;
         }
      }
   }
}
