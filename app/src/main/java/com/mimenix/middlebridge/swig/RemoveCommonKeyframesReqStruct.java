/*
 * Wraps a native request structure for removing common keyframes, whose params field holds a
 * RemoveCommonKeyframesParam. Construction allocates or adopts a native object. When the object is
 * owned, a pointer-only CustomCleanupWrapper is registered through RemoveCommonKeyframesModuleJNI,
 * so the memory is freed after the wrapper becomes unreachable or sooner through delete().
 * Ownership changes made through swigSetCMemOwn are copied to the cleanup wrapper, and getParams
 * hands back a non-owning view of the native params.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveCommonKeyframesReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   /**
    * Separate from the base class's ownership flag. It decides whether delete() runs the cleanup
    * wrapper.
    */
   private transient boolean swigCMemOwnDerived;
   /**
    * Null for borrowed pointers. Because it holds no reference to this object, the object can
    * still be collected and the cleaner can fire.
    */
   private transient RemoveCommonKeyframesReqStruct.CustomCleanupWrapper cleanupWrap;

   public transient volatile Object robustFieldMap;

   public RemoveCommonKeyframesReqStruct(long cPtr, boolean cMemoryOwn) {
      // The base class is built around the upcast pointer, while this class keeps the original
      // pointer for the params accessors.
      super(RemoveCommonKeyframesModuleJNI.RemoveCommonKeyframesReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 243636).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         if (this.swigCMemOwnDerived) {
            this.cleanupWrap = new RemoveCommonKeyframesReqStruct.CustomCleanupWrapper(cPtr, this.swigCMemOwnDerived);
            RemoveCommonKeyframesModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 243638).a) {
         // The pointer check makes delete() idempotent. After the first call only super.delete()
         // still runs.
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               if (this.cleanupWrap != null) {
                  // Runs the wrapper before the flag is cleared. The wrapper zeroes its own
                  // pointer, so the cleaner later does nothing.
                  this.cleanupWrap.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   public static long getCPtr(RemoveCommonKeyframesReqStruct obj) {
      if (obj == null) {
         return 0L;
      } else {
         RemoveCommonKeyframesReqStruct.CustomCleanupWrapper wrapper = obj.cleanupWrap;
         // Returns the wrapper's pointer when one exists, so a deleted owning instance reports 0.
         // Null input also yields 0.
         return wrapper != null ? wrapper.swigCPtr : obj.swigCPtr;
      }
   }

   @Override
   public void swigSetCMemOwn(boolean own) {
      if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 243635).a) {
         this.swigCMemOwnDerived = own;
         // Example: after swigSetCMemOwn(false), the cleaner still runs but skips deleteInner,
         // leaving the native object to its new owner.
         if (this.cleanupWrap != null) {
            this.cleanupWrap.swigCMemOwn = own;
         }

         super.swigSetCMemOwn(own);
      }
   }

   public static void deleteInner(long cPtr) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 243640).a) {
         RemoveCommonKeyframesModuleJNI.delete_RemoveCommonKeyframesReqStruct(cPtr);
      }
   }

   public RemoveCommonKeyframesReqStruct(long cPtr) {
      // Takes ownership of the given pointer.
      this(cPtr, true);
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 243639).a) {
         ;
      }
   }

   @Override
   public long getObjPointer() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 243641);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public RemoveCommonKeyframesReqStruct() {
      // New native objects are always created as owned.
      this(RemoveCommonKeyframesModuleJNI.new_RemoveCommonKeyframesReqStruct(), true);
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 243642).a) {
         ;
      }
   }

   public void setParams(RemoveCommonKeyframesParam value) {
      if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 243643).a) {
         // A null value is passed as pointer 0 via getCPtr.
         RemoveCommonKeyframesModuleJNI.RemoveCommonKeyframesReqStruct_params_set(this.swigCPtr, this, RemoveCommonKeyframesParam.getCPtr(value), value);
      }
   }

   public RemoveCommonKeyframesParam getParams() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 243637);
         if (result.a) {
            return (RemoveCommonKeyframesParam) result.b;
         }
      }

      long cPtr = RemoveCommonKeyframesModuleJNI.RemoveCommonKeyframesReqStruct_params_get(this.swigCPtr, this);
      // Wraps the native params with ownership false, so no cleaner is registered and the wrapper
      // never frees them. A native 0 returns null.
      return cPtr == 0L ? null : new RemoveCommonKeyframesParam(cPtr, false);
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 243633).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 243634).a) {
            if (this.swigCPtr != 0L) {
               // The flag is reset before deleteInner, so running again after delete() frees
               // nothing twice.
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  RemoveCommonKeyframesReqStruct.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }
         }
      }
   }
}
