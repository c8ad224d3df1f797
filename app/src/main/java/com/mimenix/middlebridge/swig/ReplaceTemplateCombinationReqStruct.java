/*
 * Wraps a native request struct whose only member is a SegmentCombinationParam, read and written
 * through ReplaceTemplateCombinationModuleJNI. An owning instance registers a static
 * CustomCleanupWrapper with addCleaner, which is built on sun.misc.Cleaner. delete(), getCPtr and
 * swigSetCMemOwn all read and update that wrapper, so the native struct is freed at most once,
 * whether by an explicit delete() or after collection. Each method is first offered to PatchProxy
 * when changeQuickRedirect is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ReplaceTemplateCombinationReqStruct extends DraftReqStruct {
   public transient volatile Object robustFieldMap;
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Pointer to this derived struct, distinct from the upcast pointer held by DraftReqStruct; 0
    * after delete().
    */
   private transient long swigCPtr;
   /**
    * This class's own ownership flag, separate from the base's; delete() clears it after freeing.
    */
   private transient boolean swigCMemOwnDerived;
   /**
    * Stays null for non-owning objects, so getCPtr and delete() fall back to swigCPtr alone.
    */
   private transient ReplaceTemplateCombinationReqStruct.CustomCleanupWrapper cleanupWrap;

   public ReplaceTemplateCombinationReqStruct(long cPtr, boolean cMemoryOwn) {
      // The parent receives the pointer converted by the upcast native, while this class keeps the
      // original cPtr for the params accessors.
      super(ReplaceTemplateCombinationModuleJNI.ReplaceTemplateCombinationReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 246292).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         // The wrapper is registered only when this object owns the memory, so borrowed pointers
         // are never freed by collection.
         if (cMemoryOwn) {
            ReplaceTemplateCombinationModuleJNI.addCleaner(this, this.cleanupWrap = new ReplaceTemplateCombinationReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   /**
    * Goes through getCPtr, so an owned struct that has been deleted reports 0 from its cleared
    * wrapper.
    */
   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 246298);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public SegmentCombinationParam getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 246294);
         if (result.a) {
            return (SegmentCombinationParam)result.b;
         }
      }

      // The returned param is non-owning, so it shares the member stored in this struct and must
      // not outlive it; a 0 pointer becomes null.
      long ptr = ReplaceTemplateCombinationModuleJNI.ReplaceTemplateCombinationReqStruct_params_get(this.swigCPtr, this);
      return ptr == 0L ? null : new SegmentCombinationParam(ptr, false);
   }

   public ReplaceTemplateCombinationReqStruct() {
      // Creates a new native struct and owns it, which registers the cleaner.
      this(ReplaceTemplateCombinationModuleJNI.new_ReplaceTemplateCombinationReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 246299).a) {
      }
   }

   /**
    * For an owned struct at address p this returns p until the wrapper runs, and 0 afterwards;
    * without a wrapper it returns swigCPtr, and for null it returns 0.
    */
   public static long getCPtr(ReplaceTemplateCombinationReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else {
         ReplaceTemplateCombinationReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if (wrapper != null) {
            ptr = wrapper.swigCPtr;
         } else {
            ptr = struct.swigCPtr;
         }
      }

      return ptr;
   }

   /**
    * Static so the cleanup action can free the struct without keeping any Java wrapper alive.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 246297).a) {
         ReplaceTemplateCombinationModuleJNI.delete_ReplaceTemplateCombinationReqStruct(cPtr);
      }
   }

   public ReplaceTemplateCombinationReqStruct(long cPtr) {
      // Assumes ownership of cPtr, so this object will free it.
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, this, redirect, false, 246296).a) {
      }
   }

   public void setParams(SegmentCombinationParam param) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(param, this, redirect, false, 246293).a) {
      } else {
         // A null param reaches the native setter as pointer 0, together with the null object.
         ReplaceTemplateCombinationModuleJNI.ReplaceTemplateCombinationReqStruct_params_set(this.swigCPtr, this, SegmentCombinationParam.getCPtr(param), param);
      }
   }

   /**
    * Synchronized so concurrent deletes cannot free twice; once swigCPtr is 0, later calls only
    * reach super.delete().
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 246295).a) {
      } else {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               ReplaceTemplateCombinationReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  // Running the wrapper frees the memory and disarms it, so the Cleaner's later
                  // run does nothing.
                  wrapper.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         // Called on every path, so the base releases its upcast handle even when this level had
         // nothing to free.
         super.delete();
      }
   }

   /**
    * Updates the wrapper's flag as well as this class's and the base's; otherwise the registered
    * cleaner would act on the old ownership.
    */
   @Override
   public void swigSetCMemOwn(boolean own) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(own, this, redirect, false, 246291).a) {
      } else {
         this.swigCMemOwnDerived = own;
         ReplaceTemplateCombinationReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            wrapper.swigCMemOwn = own;
         }

         super.swigSetCMemOwn(own);
      }
   }

   /**
    * Static, so it refers only to the pointer and flag; a reference to the outer object would keep
    * that object reachable from its own Cleaner.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 246290).a) {
            long ptr = this.swigCPtr;
            // The flag is cleared before deleteInner and the pointer is zeroed afterwards, so of
            // all runs from delete() and the Cleaner only the first frees.
            if (ptr != 0L) {
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  ReplaceTemplateCombinationReqStruct.deleteInner(ptr);
               }

               this.swigCPtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 246289).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }

      }
   }
}
