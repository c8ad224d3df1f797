/*
 * Wraps a native add-video-effect request reached through JNI, tracking its address and whether
 * Java is responsible for freeing it. An owning wrapper registers a CustomCleanupWrapper with a
 * Cleaner, and delete() can run that wrapper early; because the wrapper zeroes its flag and
 * address while running, only the first of those runs reaches the native delete. Every method lets
 * the PatchProxy hook take the call first and skips its body when the hook reports handling it.
 * The params field, an ApplyEffectParam, is read and written through the module's native
 * accessors.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddVideoEffectReqStruct extends DraftReqStruct {
   /**
    * Shared patch redirect; while it is null every method runs its own code.
    */
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   /**
    * Set while this wrapper is responsible for freeing the native request.
    */
   private transient boolean swigCMemOwnDerived;
   /**
    * Address of the derived native object; reset to 0 by delete().
    */
   private transient long swigCPtr;
   /**
    * Null when constructed without ownership, which makes getCPtr use swigCPtr instead.
    */
   private transient CustomCleanupWrapper cleanupWrap;

   public AddVideoEffectReqStruct() {
      // New native request, owned by this wrapper.
      this(AddVideoEffectModuleJNI.new_AddVideoEffectReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // Patch hook; its result is not used here.
      if (redirect != null && PatchProxy.a(this, redirect, false, 187332).a) {
      }
   }

   public AddVideoEffectReqStruct(long cPtr) {
      // Assumes ownership of the supplied address.
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // Patch hook; its result is not used here.
      if (redirect != null && PatchProxy.a(cPtr, this, redirect, false, 187328).a) {
      }
   }

   public AddVideoEffectReqStruct(long cPtr, boolean cMemOwn) {
      // The superclass stores the upcast address; this class keeps the original one in swigCPtr.
      super(AddVideoEffectModuleJNI.AddVideoEffectReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // When the hook takes over, fields keep their defaults: address 0 and no cleaner.
      if (redirect == null || !PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 187325).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemOwn;
         if (cMemOwn) {
            // The wrapper is static and stores only a copy of the address, so registering it does
            // not keep this object reachable.
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemOwn);
            AddVideoEffectModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 187331);
         if (result.a) {
            return result.h;
         }
      }
      // Reads through getCPtr, so a deleted or cleaned-up owner reports 0.
      return getCPtr(this);
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 187327).a) {
         return;
      }
      // The Cleaner holds this same wrapper, so after this run its later call sees nativePtr 0 and
      // stops; swigCPtr is zeroed whether or not the object was owned, so later accessors pass 0.
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwnDerived) {
            CustomCleanupWrapper wrapper = this.cleanupWrap;
            if (wrapper != null) {
               wrapper.run();
            }
            this.swigCMemOwnDerived = false;
         }
         this.swigCPtr = 0L;
      }
      super.delete();
   }

   public ApplyEffectParam getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 187329);
         if (result.a) {
            return (ApplyEffectParam) result.b;
         }
      }
      long paramPtr = AddVideoEffectModuleJNI.AddVideoEffectReqStruct_params_get(this.swigCPtr, this);
      // Returns null for a zero address; a non-zero one is wrapped without ownership, so the
      // returned object never frees the params.
      return paramPtr == 0L ? null : new ApplyEffectParam(paramPtr, false);
   }

   public static long getCPtr(AddVideoEffectReqStruct struct) {
      long cPtr;
      if (struct == null) {
         cPtr = 0L;
      } else {
         CustomCleanupWrapper wrapper = struct.cleanupWrap;
         // The wrapper's copy wins because run() zeroes it, giving 0 once the native request is
         // freed.
         cPtr = wrapper != null ? wrapper.nativePtr : struct.swigCPtr;
      }
      return cPtr;
   }

   /**
    * Takes only the address, so the cleanup wrapper can call it without any reference to the Java
    * struct.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 187330).a) {
         return;
      }
      AddVideoEffectModuleJNI.delete_AddVideoEffectReqStruct(cPtr);
   }

   public void setParams(ApplyEffectParam param) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(param, this, redirect, false, 187326).a) {
         return;
      }
      AddVideoEffectModuleJNI.AddVideoEffectReqStruct_params_set(this.swigCPtr, this, ApplyEffectParam.getCPtr(param), param);
   }

   @Override
   public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(swigCMemOwnDerived, this, redirect, false, 187324).a) {
         return;
      }
      // The wrapper's flag follows this one; with false, neither delete() nor the registered
      // Cleaner frees the native object.
      this.swigCMemOwnDerived = swigCMemOwnDerived;
      CustomCleanupWrapper wrapper = this.cleanupWrap;
      if (wrapper != null) {
         wrapper.swigCMemOwn = swigCMemOwnDerived;
      }
      super.swigSetCMemOwn(swigCMemOwnDerived);
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long nativePtr;
      protected transient boolean swigCMemOwn;

      public CustomCleanupWrapper(long nativePtr, boolean swigCMemOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(nativePtr, swigCMemOwn, this, redirect, false, 187322).a) {
            this.swigCMemOwn = swigCMemOwn;
            this.nativePtr = nativePtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null && PatchProxy.a(this, redirect, false, 187323).a) {
            return;
         }
         long ptr = this.nativePtr;
         if (ptr != 0L) {
            if (this.swigCMemOwn) {
               // The flag drops before the native delete, so a second run cannot delete the same
               // address.
               this.swigCMemOwn = false;
               AddVideoEffectReqStruct.deleteInner(ptr);
            }

            // Cleared in every case, so the wrapper no longer reports the address.
            this.nativePtr = 0L;
         }
      }
   }
}
