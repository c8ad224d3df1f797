/*
 * Wraps a native global video effect request behind a Java object. The native object is either
 * newly created or adopted by pointer, and the base class receives the upcast form. If the object
 * is owned, a cleanup wrapper is registered so that collection frees the native memory. Params
 * move in and out through native accessors that take the raw pointer. Both delete and the cleaner
 * free through the wrapper's run, which zeroes its pointer so the native object is released at
 * most once. Every method first offers the call to a patch redirect and runs its own body only
 * when no redirect is installed or it declines.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddGlobalVideoEffectReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   /**
    * Non-null only for objects that owned their memory when built; the cleaner shares this
    * instance, so ownership updates must be copied into it.
    */
   private transient AddGlobalVideoEffectReqStruct.CustomCleanupWrapper cleanupWrap;
   private transient boolean swigCMemOwnDerived;
   /**
    * Address used for the params calls; delete resets it to zero.
    */
   private transient long swigCPtr;

   public AddGlobalVideoEffectReqStruct() {
      // Allocates a new native request and owns it, so it is freed by delete or by collection.
      this(AddGlobalVideoEffectModuleJNI.new_AddGlobalVideoEffectReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 185110).a) {
      }
   }

   public AddGlobalVideoEffectReqStruct(long cPtr) {
      // Takes over the given pointer as owned; no other code should free it.
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, this, redirect, false, 185106).a) {
      }
   }

   public AddGlobalVideoEffectReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
      // The superclass gets the pointer converted by the native upcast, and this class keeps the
      // unconverted one.
      super(AddGlobalVideoEffectModuleJNI.AddGlobalVideoEffectReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, redirect, false, 185104).a) {
         this.swigCPtr = swigCPtr;
         this.swigCMemOwnDerived = swigCMemOwnDerived;
         if (swigCMemOwnDerived) {
            // The wrapper captures only the pointer and flag, not this struct; a back reference
            // would keep the struct reachable and the cleaner would never run.
            CustomCleanupWrapper wrapper = new CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
            this.cleanupWrap = wrapper;
            AddGlobalVideoEffectModuleJNI.registerCleaner(this, wrapper);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   public static long getCPtr(AddGlobalVideoEffectReqStruct struct) {
      // The wrapper's pointer is preferred because run zeroes it, so a freed owned object reports
      // 0; null input also gives 0.
      return struct == null ? 0L : (struct.cleanupWrap != null ? struct.cleanupWrap.ptr : struct.swigCPtr);
   }

   /**
    * No ownership check happens here; the wrapper's owned flag and zeroed pointer ensure each
    * pointer reaches this once.
    */
   public static void deleteInner(long ptr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(ptr, null, redirect, true, 185107).a) {
         AddGlobalVideoEffectModuleJNI.delete_AddGlobalVideoEffectReqStruct(ptr);
      }

   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 185109);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public GlobalVideoEffectParam getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 185108);
         if (result.a) {
            return (GlobalVideoEffectParam)result.b;
         }
      }

      // this travels with the pointer so the Java object cannot be collected during the native
      // call.
      long paramPtr = AddGlobalVideoEffectModuleJNI.AddGlobalVideoEffectReqStruct_params_get(this.swigCPtr, this);
      // Wrapped as non-owning (false), so dropping the result never frees params stored in this
      // request; a zero pointer means none and gives null.
      return paramPtr == 0L ? null : new GlobalVideoEffectParam(paramPtr, false);
   }

   public void setParams(GlobalVideoEffectParam param) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(param, this, redirect, false, 185111).a) {
         AddGlobalVideoEffectModuleJNI.AddGlobalVideoEffectReqStruct_params_set(this.swigCPtr, this, GlobalVideoEffectParam.getCPtr(param), param);
      }

   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 185105).a) {
         // A zero pointer marks an earlier delete; the base delete still runs below.
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  // Same cleanup the cleaner performs; run zeroes the pointer, so any later
                  // cleaner call is a no-op.
                  wrapper.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   @Override
   public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(swigCMemOwnDerived, this, redirect, false, 185103).a) {
         this.swigCMemOwnDerived = swigCMemOwnDerived;
         CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            // Copies the flag into the cleaner's wrapper; with false, collection stops freeing
            // memory that another owner now holds.
            wrapper.owned = swigCMemOwnDerived;
         }

         super.swigSetCMemOwn(swigCMemOwnDerived);
      }
   }

   // Releases the native object once, and only if it is owned.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean owned;
      public transient long ptr;

      public CustomCleanupWrapper(long ptr, boolean owned) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(ptr, owned, this, redirect, false, 185101).a) {
            this.owned = owned;
            this.ptr = ptr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 185102).a) {
            long current = this.ptr;
            if (current != 0L) {
               if (this.owned) {
                  // Both owned and ptr are cleared, so a second run, say from delete and then the
                  // cleaner, frees nothing.
                  this.owned = false;
                  AddGlobalVideoEffectReqStruct.deleteInner(current);
               }

               this.ptr = 0L;
            }
         }
      }
   }
}
