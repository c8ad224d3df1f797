/*
 * Wraps a native value request object so Java code can read or replace its value params and decide
 * who frees it. Construction with ownership creates a CustomCleanupWrapper and registers it
 * through the module's registerCleaner, so delete() and the cleaner both free through the same
 * guarded run(), and only the first of them does any work. Ownership lives in swigCMemOwnDerived,
 * is mirrored into the cleanup wrapper by swigSetCMemOwn, and is also passed up to the base class.
 * Most methods first offer the call to the patch redirect and return early when it reports the
 * call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateTextTemplateTextAnimValueReqStruct extends DraftReqStruct {
   /**
    * Native address as this subclass sees it; zeroed by delete().
    */
   private transient long swigCPtr;
   private transient UpdateTextTemplateTextAnimValueReqStruct.CustomCleanupWrapper cleanupWrap;
   /**
    * Whether this wrapper frees the native object; swigSetCMemOwn keeps it in step with the
    * cleanup wrapper's flag.
    */
   private transient boolean swigCMemOwnDerived;
   public transient volatile Object robustFieldMap;
   public static ChangeQuickRedirect changeQuickRedirect;

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         // A handled patch result supplies the pointer in place of getCPtr.
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 273746);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public UpdateTextTemplateTextAnimValueParam getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 273744);
         if (result.a) {
            return (UpdateTextTemplateTextAnimValueParam)result.b;
         }
      }

      // Reads through swigCPtr, which is 0 after delete().
      long paramsPtr = UpdateTextTemplateTextAnimValueModuleJNI.UpdateTextTemplateTextAnimValueReqStruct_params_get(this.swigCPtr, this);
      UpdateTextTemplateTextAnimValueParam params;
      if (paramsPtr == 0L) {
         params = null;
      } else {
         // Wrapped with ownership false, so the param remains owned by this request; a new Java
         // wrapper is made on each call, and a 0 pointer gives null.
         params = new UpdateTextTemplateTextAnimValueParam(paramsPtr, false);
      }

      return params;
   }

   public static long getCPtr(UpdateTextTemplateTextAnimValueReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else {
         // An owning wrapper reports its cleanup wrapper's pointer, which run() zeroes after
         // freeing, so a wrapper freed by delete() or by the cleaner reports 0.
         ptr = struct.cleanupWrap != null ? struct.cleanupWrap.nativePtr : struct.swigCPtr;
      }

      return ptr;
   }

   /**
    * Runs the cleanup wrapper before clearing the local flag; run() frees once and zeroes its
    * pointer, so the cleaner's later run and any second delete() do no further freeing.
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 273742).a) {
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

   public void setParams(UpdateTextTemplateTextAnimValueParam params) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(params, this, redirect, false, 273741).a) {
         // Sends the param's pointer, 0 for a null params, and the Java object to the native
         // setter; the Java-side ownership of params is not changed here.
         UpdateTextTemplateTextAnimValueModuleJNI.UpdateTextTemplateTextAnimValueReqStruct_params_set(this.swigCPtr, this, UpdateTextTemplateTextAnimValueParam.getCPtr(params), params);
      }
   }

   /**
    * Passing false also clears the cleanup wrapper's flag, so neither delete() nor the cleaner
    * will free the native object; a wrapper built without ownership has no cleanup wrapper, so
    * passing true cannot make it free anything.
    */
   @Override
   public void swigSetCMemOwn(boolean x) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(x, this, redirect, false, 273739).a) {
         this.swigCMemOwnDerived = x;
         if (this.cleanupWrap != null) {
            this.cleanupWrap.ownsMemory = this.swigCMemOwnDerived;
         }

         super.swigSetCMemOwn(x);
      }
   }

   public UpdateTextTemplateTextAnimValueReqStruct() {
      // Allocates a new native request and takes ownership of it.
      this(UpdateTextTemplateTextAnimValueModuleJNI.new_UpdateTextTemplateTextAnimValueReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 273747).a) {
      }
   }

   public UpdateTextTemplateTextAnimValueReqStruct(long cPtr) {
      // Wraps an existing pointer as owned, so this wrapper becomes responsible for freeing it.
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, this, redirect, false, 273743).a) {
      }
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 273745).a) {
         // Frees unconditionally; callers are expected to have checked for 0 and ownership, as
         // CustomCleanupWrapper.run() does.
         UpdateTextTemplateTextAnimValueModuleJNI.delete_UpdateTextTemplateTextAnimValueReqStruct(cPtr);
      }
   }

   public UpdateTextTemplateTextAnimValueReqStruct(long cPtr, boolean cMemoryOwn) {
      // The base class gets the native upcast of cPtr, while swigCPtr below keeps the original
      // pointer.
      super(UpdateTextTemplateTextAnimValueModuleJNI.UpdateTextTemplateTextAnimValueReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 273740).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         // Only owning wrappers register a cleaner; for non-owning ones cleanupWrap stays null and
         // getCPtr falls back to swigCPtr.
         if (cMemoryOwn) {
            // The cleaner frees the native object once this wrapper becomes unreachable.
            this.cleanupWrap = new UpdateTextTemplateTextAnimValueReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            UpdateTextTemplateTextAnimValueModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   // Frees the native object at most once, whether run by delete() or by the cleaner.
   private static final class CustomCleanupWrapper implements Runnable {
      /**
       * A static nested class holds no reference to the outer request, so the cleaner can still
       * see it become unreachable.
       */
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean ownsMemory;
      public transient long nativePtr;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 273738).a) {
            long ptr = this.nativePtr;
            if (ptr != 0L) {
               if (this.ownsMemory) {
                  // Cleared before deleteInner so no later run() can free the same pointer again.
                  this.ownsMemory = false;
                  UpdateTextTemplateTextAnimValueReqStruct.deleteInner(ptr);
               }

               // Zeroed whether or not it was owned, which is what makes getCPtr report 0
               // afterwards.
               this.nativePtr = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long nativePtr, boolean ownsMemory) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(nativePtr, ownsMemory, this, redirect, false, 273737).a) {
            this.ownsMemory = ownsMemory;
            this.nativePtr = nativePtr;
         }
      }
   }
}
