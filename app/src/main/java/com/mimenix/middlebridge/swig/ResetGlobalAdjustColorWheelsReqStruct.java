/*
 * Wraps a native reset-global-color-wheels request so Java code can create it, read or replace its
 * params, and release it. Constructors either allocate a fresh native struct or adopt a given
 * pointer. The base DraftReqStruct gets the natively upcast pointer, while this class keeps the
 * derived one. An owning instance registers one CustomCleanupWrapper as a cleaner, and delete()
 * frees through that same wrapper, so the native object is released once, whichever path comes
 * first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ResetGlobalAdjustColorWheelsReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   /**
    * Ownership of the derived native object; delete() clears it after freeing, so a repeat call
    * does nothing here.
    */
   private transient boolean swigCMemOwnDerived;
   private transient long swigCPtr;
   /**
    * Set only for owning instances; delete() and the cleaner both use this same object.
    */
   private transient CustomCleanupWrapper cleanupWrap;

   public ResetGlobalAdjustColorWheelsReqStruct(long cPtr, boolean cMemoryOwn) {
      // The base class is given the upcast result rather than cPtr itself, which is why this class
      // stores its own copy below.
      super(ResetGlobalAdjustColorWheelsModuleJNI.ResetGlobalAdjustColorWheelsReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 246949).a) {
         return;
      }

      this.swigCPtr = cPtr;
      this.swigCMemOwnDerived = cMemoryOwn;
      if (cMemoryOwn) {
         this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
         ResetGlobalAdjustColorWheelsModuleJNI.registerCleaner(this, this.cleanupWrap);
      } else {
         this.cleanupWrap = null;
      }

   }

   @Override
   public long getObjPointer() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 246954);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public ResetGlobalAdjustColorWheelsReqStruct() {
      this(ResetGlobalAdjustColorWheelsModuleJNI.new_ResetGlobalAdjustColorWheelsReqStruct(), true);
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 246955).a) {
      }

   }

   public ResetGlobalAdjustColorWheelsReqStruct(long cPtr) {
      this(cPtr, true);
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 246951).a) {
      }

   }

   /**
    * Synchronized, so two concurrent deletes cannot both reach the free; once swigCPtr is zero, a
    * later call only reaches super.delete().
    */
   @Override
   public synchronized void delete() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 246950).a) {
         return;
      }

      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwnDerived) {
            if (this.cleanupWrap != null) {
               // Freeing through the wrapper zeroes its pointer and flag, so the cleaner later
               // finds nothing to do.
               this.cleanupWrap.run();
            }

            this.swigCMemOwnDerived = false;
         }

         this.swigCPtr = 0L;
      }

      super.delete();
   }

   public ResetPictureAdjustColorWheelsParam getParams() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 246953);
         if (result.a) {
            return (ResetPictureAdjustColorWheelsParam)result.b;
         }
      }

      long paramsPtr = ResetGlobalAdjustColorWheelsModuleJNI.ResetGlobalAdjustColorWheelsReqStruct_params_get(this.swigCPtr, this);
      // Zero maps to null; any other pointer gets a non-owning wrapper that never frees the params
      // memory.
      return paramsPtr == 0L ? null : new ResetPictureAdjustColorWheelsParam(paramsPtr, false);
   }

   // Prefers the cleanup wrapper's pointer, which is zeroed once the native object is freed.
   public static long getCPtr(ResetGlobalAdjustColorWheelsReqStruct struct) {
      long cPtr;
      if (struct == null) {
         cPtr = 0L;
      } else {
         cPtr = struct.cleanupWrap != null ? struct.cleanupWrap.swigCPtr : struct.swigCPtr;
      }

      return cPtr;
   }

   public static void deleteInner(long cPtr) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 246952).a) {
         return;
      }

      ResetGlobalAdjustColorWheelsModuleJNI.delete_ResetGlobalAdjustColorWheelsReqStruct(cPtr);
   }

   public void setParams(ResetPictureAdjustColorWheelsParam params) {
      if (changeQuickRedirect != null && PatchProxy.a(params, this, changeQuickRedirect, false, 246956).a) {
         return;
      }

      // The params object is passed along with its pointer, so it stays reachable for the length
      // of the native call.
      ResetGlobalAdjustColorWheelsModuleJNI.ResetGlobalAdjustColorWheelsReqStruct_params_set(this.swigCPtr, this, ResetPictureAdjustColorWheelsParam.getCPtr(params), params);
   }

   /**
    * Keeps this class's flag, the cleaner's flag and the base class in step; passing false means
    * neither delete() nor the cleaner frees the derived native struct.
    */
   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 246948).a) {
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
       * The class is static nested, with no link back to the request, which the cleaner needs so
       * that the request can become unreachable.
       */
      @Override
      public final void run() {
         if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 246947).a) {
            return;
         }

         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               // The flag is cleared before freeing, so a second run() from either path skips
               // deleteInner.
               this.swigCMemOwn = false;
               ResetGlobalAdjustColorWheelsReqStruct.deleteInner(this.swigCPtr);
            }

            this.swigCPtr = 0L;
         }

      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 246946).a) {
            return;
         }

         this.swigCMemOwn = cMemoryOwn;
         this.swigCPtr = cPtr;
      }
   }
}
