/*
 * Gives Java code an owned or borrowed handle to a native request struct whose params field holds
 * an AdjustEnableParam. The constructors record the pointer and, for owned memory, register a
 * static nested Runnable with AdjustColorMaskAdjustEnableModuleJNI.createCleaner. delete() and
 * that cleaner share the same Runnable, whose zeroed pointer and cleared flag keep the native
 * struct from being freed twice. swigSetCMemOwn keeps this class, its wrapper and the parent in
 * step when ownership changes hands. When changeQuickRedirect is set and the PatchProxy result's
 * flag is true, a method skips its normal body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AdjustColorMaskAdjustEnableReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   /**
    * Present only for instances that owned their memory at construction; otherwise null.
    */
   private transient AdjustColorMaskAdjustEnableReqStruct.CustomCleanupWrapper cleanupWrap;
   private transient boolean swigCMemOwnDerived;
   private transient long swigCPtr;

   public AdjustColorMaskAdjustEnableReqStruct() {
      // A new native struct is created and owned by this instance.
      this(AdjustColorMaskAdjustEnableModuleJNI.new_AdjustColorMaskAdjustEnableReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 187667).a) {
      }

   }

   public AdjustColorMaskAdjustEnableReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
      // The parent gets the upcast pointer, while swigCPtr keeps the original one used by the
      // params accessors.
      super(AdjustColorMaskAdjustEnableModuleJNI.AdjustColorMaskAdjustEnableReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, redirect, false, 187660).a) {
      } else {
         this.swigCPtr = swigCPtr;
         this.swigCMemOwnDerived = swigCMemOwnDerived;
         if (swigCMemOwnDerived) {
            this.cleanupWrap = new AdjustColorMaskAdjustEnableReqStruct.CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
            // The wrapper holds only the pointer and flag, not this object; a reference back would
            // keep the referent reachable and stop the cleaner from firing.
            AdjustColorMaskAdjustEnableModuleJNI.createCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   public AdjustColorMaskAdjustEnableReqStruct(long cPtr) {
      // Assumes ownership of cPtr, so a cleaner is registered for it.
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, this, redirect, false, 187663).a) {
      }

   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 187666);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public static long getCPtr(AdjustColorMaskAdjustEnableReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else {
         AdjustColorMaskAdjustEnableReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         // A null struct gives 0; otherwise the wrapper's pointer is preferred when a wrapper
         // exists.
         ptr = wrapper != null ? wrapper.cPtr : struct.swigCPtr;
      }

      return ptr;
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 187662).a) {
      } else {
         // After the first call swigCPtr is 0, so repeated calls skip straight to super.delete().
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               AdjustColorMaskAdjustEnableReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  // The same Runnable the cleaner holds is run here; it zeroes its pointer, so the
                  // cleaner later finds nothing to free.
                  wrapper.run();
               }

               // Ownership is dropped so later ownership checks on this instance see it as
               // unowned.
               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   /**
    * Static so the wrapper can call it without a reference to any instance.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 187664).a) {
      } else {
         AdjustColorMaskAdjustEnableModuleJNI.delete_AdjustColorMaskAdjustEnableReqStruct(cPtr);
      }
   }

   public AdjustEnableParam getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 187665);
         if (result.a) {
            return (AdjustEnableParam)result.b;
         }
      }

      // The native call reads the params field of the struct at swigCPtr; this is passed so the
      // wrapper stays reachable during the call.
      long paramsPtr = AdjustColorMaskAdjustEnableModuleJNI.AdjustColorMaskAdjustEnableReqStruct_params_get(this.swigCPtr, this);
      AdjustEnableParam params;
      if (paramsPtr == 0L) {
         params = null;
      } else {
         // Zero maps to null; otherwise the result is built with false as its ownership flag.
         params = new AdjustEnableParam(paramsPtr, false);
      }

      return params;
   }

   public void setParams(AdjustEnableParam params) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(params, this, redirect, false, 187661).a) {
      } else {
         // The params object is passed along with its pointer from AdjustEnableParam.getCPtr so it
         // stays reachable during the call.
         AdjustColorMaskAdjustEnableModuleJNI.AdjustColorMaskAdjustEnableReqStruct_params_set(this.swigCPtr, this, AdjustEnableParam.getCPtr(params), params);
      }
   }

   @Override
   public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(swigCMemOwnDerived, this, redirect, false, 187659).a) {
      } else {
         this.swigCMemOwnDerived = swigCMemOwnDerived;
         AdjustColorMaskAdjustEnableReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            // Example: after swigSetCMemOwn(false), the wrapper's run() still zeroes its pointer
            // but skips deleteInner, so collection no longer frees the struct.
            wrapper.owned = swigCMemOwnDerived;
         }

         super.swigSetCMemOwn(swigCMemOwnDerived);
      }
   }

   // Deletes the native struct at most once, and only while it is owned.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      /**
       * Set to 0 by run() after the first pass, making every later run a no-op.
       */
      public transient long cPtr;
      protected transient boolean owned;

      public CustomCleanupWrapper(long cPtr, boolean owned) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, owned, this, redirect, false, 187657).a) {
            this.owned = owned;
            this.cPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 187658).a) {
            long ptr = this.cPtr;
            if (ptr != 0L) {
               if (this.owned) {
                  // Cleared before the native delete so that no path reaches deleteInner twice for
                  // this pointer.
                  this.owned = false;
                  AdjustColorMaskAdjustEnableReqStruct.deleteInner(ptr);
               }

               this.cPtr = 0L;
            }

         }
      }
   }
}
