/*
 * Gives Java a handle on the native reset-global-HSL request, whose field exposed here is a
 * SegmentIdParam. Creation either allocates through the JNI module or wraps an existing pointer,
 * passing an upcast copy to DraftReqStruct. Ownership is tracked in three places, which
 * swigSetCMemOwn keeps in step: this class, the base class, and the cleanup wrapper. Both delete()
 * and the registered cleaner run that wrapper, which frees the native object no more than once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ResetGlobalAdjustHslReqStruct extends DraftReqStruct {
   /**
    * Null unless a patch is installed; while it is null, every guard below falls straight through
    * to the normal body.
    */
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   /**
    * True while this wrapper must free the derived struct; delete() clears it after freeing.
    */
   private transient boolean swigCMemOwnDerived;
   private transient long swigCPtr;
   private transient CustomCleanupWrapper cleanupWrap;

   public ResetGlobalAdjustHslReqStruct(long cPtr, boolean cMemoryOwn) {
      super(ResetGlobalAdjustHslModuleJNI.ResetGlobalAdjustHslReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 246974).a) {
         return;
      }

      this.swigCPtr = cPtr;
      this.swigCMemOwnDerived = cMemoryOwn;
      // Only owners get a cleaner; a wrapper built with false never frees the struct itself.
      if (cMemoryOwn) {
         this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
         ResetGlobalAdjustHslModuleJNI.registerCleaner(this, this.cleanupWrap);
      } else {
         this.cleanupWrap = null;
      }

   }

   @Override
   public long getObjPointer() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 246980);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public ResetGlobalAdjustHslReqStruct() {
      this(ResetGlobalAdjustHslModuleJNI.new_ResetGlobalAdjustHslReqStruct(), true);
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 246981).a) {
      }

   }

   public ResetGlobalAdjustHslReqStruct(long cPtr) {
      // Given only a pointer, the wrapper assumes it owns the struct and will free it.
      this(cPtr, true);
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 246978).a) {
      }

   }

   /**
    * Frees via the shared wrapper before zeroing swigCPtr and handing on to the base class; a
    * second call finds zero and only reaches super.delete().
    */
   @Override
   public synchronized void delete() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 246977).a) {
         return;
      }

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

   public SegmentIdParam getParams() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 246975);
         if (result.a) {
            return (SegmentIdParam)result.b;
         }
      }

      long paramsPtr = ResetGlobalAdjustHslModuleJNI.ResetGlobalAdjustHslReqStruct_params_get(this.swigCPtr, this);
      // Zero becomes null; otherwise the SegmentIdParam is built as non-owning and never frees
      // that memory.
      return paramsPtr == 0L ? null : new SegmentIdParam(paramsPtr, false);
   }

   // Prefers the cleanup wrapper's pointer, which is zeroed once the native object is freed.
   public static long getCPtr(ResetGlobalAdjustHslReqStruct struct) {
      long cPtr;
      if (struct == null) {
         cPtr = 0L;
      } else {
         cPtr = struct.cleanupWrap != null ? struct.cleanupWrap.swigCPtr : struct.swigCPtr;
      }

      return cPtr;
   }

   /**
    * The cleanup wrapper calls this after it has checked ownership and a non-zero pointer.
    */
   public static void deleteInner(long cPtr) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 246979).a) {
         return;
      }

      ResetGlobalAdjustHslModuleJNI.delete_ResetGlobalAdjustHslReqStruct(cPtr);
   }

   public void setParams(SegmentIdParam params) {
      if (changeQuickRedirect != null && PatchProxy.a(params, this, changeQuickRedirect, false, 246976).a) {
         return;
      }

      // Uses SegmentIdParam.getCPointer for the raw pointer and also passes the object, keeping it
      // reachable during the native call.
      ResetGlobalAdjustHslModuleJNI.ResetGlobalAdjustHslReqStruct_params_set(this.swigCPtr, this, SegmentIdParam.getCPointer(params), params);
   }

   /**
    * Setting false before collection stops both delete() and the cleaner from freeing the derived
    * struct; the base class is told as well.
    */
   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 246973).a) {
         return;
      }

      this.swigCMemOwnDerived = cMemoryOwn;
      if (this.cleanupWrap != null) {
         this.cleanupWrap.swigCMemOwn = cMemoryOwn;
      }

      super.swigSetCMemOwn(cMemoryOwn);
   }

   // Frees the native object at most once, on delete() or when the owner becomes unreachable.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;

      /**
       * The one place that frees: it checks pointer and flag, clears the flag first, then zeroes
       * the pointer so getCPtr reports 0 afterwards.
       */
      @Override
      public final void run() {
         if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 246972).a) {
            return;
         }

         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               ResetGlobalAdjustHslReqStruct.deleteInner(this.swigCPtr);
            }

            this.swigCPtr = 0L;
         }

      }

      /**
       * Captures only the pointer and flag, with no reference to the request, so the request can
       * still become unreachable and trigger the cleaner.
       */
      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 246971).a) {
            return;
         }

         this.swigCMemOwn = cMemoryOwn;
         this.swigCPtr = cPtr;
      }
   }
}
