/*
 * Wraps a native save-mode change request as a DraftReqStruct and manages its lifetime through a
 * CustomCleanupWrapper, which is registered with the cleaner when the object owns its memory. The
 * native object is freed by whichever comes first of delete() and the cleaner; the wrapper's
 * zeroed pointer and cleared flag turn the second call into a no-op. swigSetCMemOwn keeps the
 * ownership flags of this object and its wrapper in step. getCPtr and getObjPointer report the
 * pointer, and the params accessors move a MaterialSaveModeParam to and from native code.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialSaveModeChangeReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   private transient MaterialSaveModeChangeReqStruct.CustomCleanupWrapper cleanupWrap;
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;

   public MaterialSaveModeChangeReqStruct(long ptr, boolean memoryOwn) {
      // DraftReqStruct is given the pointer converted by SWIGSmartPtrUpcast, while swigCPtr keeps
      // this type's own pointer for the params calls.
      super(MaterialSaveModeChangeModuleJNI.MaterialSaveModeChangeReqStruct_SWIGSmartPtrUpcast(ptr), memoryOwn);
      if (changeQuickRedirect == null || !PatchProxy.a(ptr, memoryOwn, this, changeQuickRedirect, false, 232428).a) {
         this.swigCPtr = ptr;
         this.swigCMemOwnDerived = memoryOwn;
         if (memoryOwn) {
            MaterialSaveModeChangeReqStruct.CustomCleanupWrapper wrapper = new MaterialSaveModeChangeReqStruct.CustomCleanupWrapper(ptr, memoryOwn);
            MaterialSaveModeChangeModuleJNI.registerCleaner(this, wrapper);
            this.cleanupWrap = wrapper;
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   /**
    * This constructor always takes ownership of the given pointer, so the caller must not free
    * that native object elsewhere.
    */
   public MaterialSaveModeChangeReqStruct(long ptr) {
      this(ptr, true);
      if (changeQuickRedirect == null || !PatchProxy.a(ptr, this, changeQuickRedirect, false, 232430).a) {
      }
   }

   public MaterialSaveModeChangeReqStruct() {
      this(MaterialSaveModeChangeModuleJNI.new_MaterialSaveModeChangeReqStruct(), true);
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 232434).a) {
      }
   }

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 232429).a) {
         if (this.swigCPtr != 0L) {
            // The wrapper performs the native delete and zeroes its own pointer before the flag
            // here is cleared, so a later cleaner run finds nothing to free.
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
   }

   /**
    * Returns 0 for a null argument.
    */
   public static long getCPtr(MaterialSaveModeChangeReqStruct obj) {
      long addr = 0L;
      if (obj != null) {
         // The wrapper's pointer is preferred because run() zeroes it: an owned request that has
         // been deleted reports 0 here; a borrowed request has no wrapper and reports swigCPtr.
         addr = obj.cleanupWrap != null ? obj.cleanupWrap.swigCPtr : obj.swigCPtr;
      }

      return addr;
   }

   @Override
   public void swigSetCMemOwn(boolean own) {
      if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 232427).a) {
         // Example: after swigSetCMemOwn(false), both flags are false, so neither delete() nor the
         // still-registered cleaner frees the native object; passing true re-arms both paths.
         this.swigCMemOwnDerived = own;
         CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            wrapper.swigCMemOwnDerived = own;
         }

         super.swigSetCMemOwn(own);
      }
   }

   public static void deleteInner(long cPtr) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 232432).a) {
         MaterialSaveModeChangeModuleJNI.delete_MaterialSaveModeChangeReqStruct(cPtr);
      }
   }

   @Override
   public long getObjPointer() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 232433);
         if (result.a) {
            return result.h;
         }
      }

      // Reports the same pointer that getCPtr chooses.
      return getCPtr(this);
   }

   public void setParams(MaterialSaveModeParam value) {
      if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 232431).a) {
         // Passes both the param's raw pointer and the Java param object to the native setter.
         MaterialSaveModeChangeModuleJNI.MaterialSaveModeChangeReqStruct_params_set(this.swigCPtr, this, MaterialSaveModeParam.getCPtr(value), value);
      }
   }

   public MaterialSaveModeParam getParams() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 232435);
         if (result.a) {
            return (MaterialSaveModeParam)result.b;
         }
      }

      long paramsPtr = MaterialSaveModeChangeModuleJNI.MaterialSaveModeChangeReqStruct_params_get(this.swigCPtr, this);
      // The returned wrapper is created with memoryOwn false, so it registers no cleaner and never
      // frees the native params; a 0 pointer yields null instead of a wrapper.
      return paramsPtr == 0L ? null : new MaterialSaveModeParam(paramsPtr, false);
   }

   // Frees the native object at most once, either from delete() or from the cleaner.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      /**
       * This flag can be changed after construction by swigSetCMemOwn on the outer object, which
       * decides whether run() frees anything.
       */
      protected transient boolean swigCMemOwnDerived;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean memoryOwn) {
         if (changeQuickRedirect == null || !PatchProxy.a(cPtr, memoryOwn, this, changeQuickRedirect, false, 232425).a) {
            this.swigCMemOwnDerived = memoryOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 232426).a) {
            long addr = this.swigCPtr;
            if (addr != 0L) {
               if (this.swigCMemOwnDerived) {
                  // Example: delete() calls run() with a live pointer and the flag true, so the
                  // request is freed and swigCPtr set to 0; the cleaner's later run() sees addr 0
                  // and does nothing.
                  this.swigCMemOwnDerived = false;
                  MaterialSaveModeChangeReqStruct.deleteInner(addr);
               }

               this.swigCPtr = 0L;
            }

         }
      }
   }
}
