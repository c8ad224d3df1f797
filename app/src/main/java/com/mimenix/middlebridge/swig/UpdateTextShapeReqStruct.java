/*
 * Wraps a native text-shape update request and lets the Java object either own or borrow the
 * native memory, exposing its params field through UpdateTextShapeModuleJNI. The constructors hand
 * the upcast pointer to DraftReqStruct and keep the raw pointer. When the object owns the memory,
 * they register a CustomCleanupWrapper with a Cleaner, so the memory is freed once the object is
 * unreachable. delete() runs that same wrapper early and then delegates upward. Most methods first
 * consult the static changeQuickRedirect, and skip their body or return its result when
 * PatchProxy.a reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateTextShapeReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   private transient UpdateTextShapeReqStruct.CustomCleanupWrapper cleanupWrap;

   public UpdateTextShapeReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
      // The base class gets the pointer converted by SWIGSmartPtrUpcast, while this class keeps
      // the unconverted pointer for its own JNI calls.
      super(UpdateTextShapeModuleJNI.UpdateTextShapeReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, redirect, false, 273532).a) {
         this.swigCPtr = swigCPtr;
         this.swigCMemOwnDerived = swigCMemOwnDerived;
         if (swigCMemOwnDerived) {
            // delete() and the cleaner share this one wrapper and its swigCPtr and swigCMemOwn
            // state, so whichever runs second finds swigCPtr 0 and skips the native delete.
            UpdateTextShapeModuleJNI.registerCleaner(this, this.cleanupWrap = new UpdateTextShapeReqStruct.CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived));
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   public UpdateTextShapeReqStruct(long swigCPtr) {
      // Wrapping a bare pointer defaults to ownership, so this object becomes responsible for
      // freeing the native struct.
      this(swigCPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(swigCPtr, this, redirect, false, 273535);
      }
   }

   public UpdateTextShapeReqStruct() {
      // Allocates a fresh native struct and takes ownership of it.
      this(UpdateTextShapeModuleJNI.new_UpdateTextShapeReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 273538);
      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 273537);
         if (result.a) {
            return result.h;
         }
      }
      return getCPtr(this);
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 273534).a) {
         // Guarding on swigCPtr makes a repeated delete() a no-op at this level, though
         // super.delete() is still reached on every call.
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               if (this.cleanupWrap != null) {
                  // This runs the wrapper the cleaner holds, so the later cleaner run sees
                  // swigCPtr 0 and frees nothing.
                  this.cleanupWrap.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   public UpdateTextShapeParam getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 273533);
         if (result.a) {
            return (UpdateTextShapeParam) result.b;
         }
      }
      long paramsPtr = UpdateTextShapeModuleJNI.UpdateTextShapeReqStruct_params_get(this.swigCPtr, this);
      // A zero native field gives null. Otherwise the field is wrapped with ownership false, so
      // the returned object never frees memory that belongs to this struct.
      return paramsPtr == 0L ? null : new UpdateTextShapeParam(paramsPtr, false);
   }

   public static long getCPtr(UpdateTextShapeReqStruct struct) {
      if (struct == null) {
         return 0L;
      } else {
         // Owning instances report the wrapper's pointer, which drops to 0 once it has run.
         // Non-owning instances have no wrapper and use the field, and null maps to 0.
         return struct.cleanupWrap != null ? struct.cleanupWrap.swigCPtr : struct.swigCPtr;
      }
   }

   public static void deleteInner(long swigCPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(swigCPtr, null, redirect, true, 273536).a) {
         // Frees the native struct directly; the pointer must not be used or freed by anything
         // afterward.
         UpdateTextShapeModuleJNI.delete_UpdateTextShapeReqStruct(swigCPtr);
      }
   }

   public void setParams(UpdateTextShapeParam param) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(param, this, redirect, false, 273539).a) {
         UpdateTextShapeModuleJNI.UpdateTextShapeReqStruct_params_set(this.swigCPtr, this, UpdateTextShapeParam.getCPtr(param), param);
      }
   }

   @Override
   public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(swigCMemOwnDerived, this, redirect, false, 273531).a) {
         // Mirroring the flag into the wrapper makes the cleaner follow ownership changes. Setting
         // it to false after registration stops the cleaner from freeing the struct.
         this.swigCMemOwnDerived = swigCMemOwnDerived;
         if (this.cleanupWrap != null) {
            this.cleanupWrap.swigCMemOwn = swigCMemOwnDerived;
         }

         super.swigSetCMemOwn(swigCMemOwnDerived);
      }
   }

   // Frees the native struct once, and only while this side owns it.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 273530).a) {
            // swigCMemOwn is cleared before deleteInner and swigCPtr is zeroed afterward, so a
            // second run does nothing.
            if (this.swigCPtr != 0L) {
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  UpdateTextShapeReqStruct.deleteInner(this.swigCPtr);
               }

               // The pointer is dropped even when it was never owned, so getCPtr returns 0 from
               // then on.
               this.swigCPtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, redirect, false, 273529).a) {
            this.swigCMemOwn = swigCMemOwn;
            this.swigCPtr = swigCPtr;
         }

      }
   }
}
