/*
 * Wraps a native flip-cover segment request under DraftReqStruct: the superclass gets the upcast
 * pointer, while this class keeps the derived pointer and its own ownership flag. An owning
 * instance registers a CustomCleanupWrapper with the module's Cleaner, and delete() runs that same
 * wrapper, so the native object is freed by whichever comes first and only once. getParams and
 * setParams hand swigCPtr to the native accessors for the params field. Every method first offers
 * the call to an installed changeQuickRedirect and skips its own body when that hook reports it
 * handled it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class FlipCoverSegmentReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   /**
    * Derived-type native pointer; delete() zeroes it, after which getParams and setParams pass 0
    * to native code.
    */
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   /**
    * Non-null only for an owning instance; it holds copies of the pointer and flag rather than a
    * reference to this, so the Cleaner can still fire once this object is unreachable.
    */
   private transient FlipCoverSegmentReqStruct.CustomCleanupWrapper cleanupWrap;

   public FlipCoverSegmentReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
      // The base class receives the native upcast of the same pointer, so base and derived each
      // keep their own address for one native object.
      super(FlipCoverSegmentModuleJNI.FlipCoverSegmentReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (!(redirect != null) || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, redirect, false, 212434).a) {
         this.swigCPtr = swigCPtr;
         this.swigCMemOwnDerived = swigCMemOwnDerived;
         if (swigCMemOwnDerived) {
            this.cleanupWrap = new FlipCoverSegmentReqStruct.CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
            FlipCoverSegmentModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   /**
    * Null yields 0; for an owning struct built on pointer 42 this returns 42 until delete() or the
    * Cleaner runs the wrapper, after which the wrapper's zeroed copy makes it return 0.
    */
   public static long getCPtr(FlipCoverSegmentReqStruct struct) {
      FlipCoverSegmentReqStruct.CustomCleanupWrapper wrapper = null;
      long pointer;
      if (struct == null) {
         pointer = 0L;
      } else {
         if (struct.cleanupWrap != null) {
            wrapper = struct.cleanupWrap;
         }

         // the pointer held by the cleanup wrapper takes precedence when one exists
         pointer = wrapper == null ? struct.swigCPtr : struct.cleanupWrap.swigCPtr;
      }

      return pointer;
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 212440);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   /**
    * Only updates an existing wrapper; an instance built without ownership has none, so turning
    * ownership on here registers no Cleaner and gives delete() no wrapper to run.
    */
   @Override
   public void swigSetCMemOwn(boolean own) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(own, this, redirect, false, 212433).a) {
         return;
      }

      this.swigCMemOwnDerived = own;
      if (this.cleanupWrap != null) {
         this.cleanupWrap.swigCMemOwn = own;
      }

      super.swigSetCMemOwn(own);
   }

   /**
    * The wrapper frees the native object at most once, because run() clears its own flag and
    * pointer, leaving a later Cleaner call nothing to do.
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 212437).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               FlipCoverSegmentReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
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
    * Allocates a fresh native request and takes ownership of it.
    */
   public FlipCoverSegmentReqStruct() {
      this(FlipCoverSegmentModuleJNI.new_FlipCoverSegmentReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 212441).a) {
         ;
      }
   }

   /**
    * Adopts cPtr as owned, so it is freed when this object is deleted or collected.
    */
   public FlipCoverSegmentReqStruct(long cPtr) {
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, this, redirect, false, 212438).a) {
         ;
      }
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 212439).a) {
         FlipCoverSegmentModuleJNI.delete_FlipCoverSegmentReqStruct(cPtr);
      }
   }

   /**
    * A 0 params pointer becomes null; any other is wrapped as a SegmentFlipParam with ownership
    * false, borrowing the struct's params.
    */
   public SegmentFlipParam getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 212436);
         if (result.a) {
            return (SegmentFlipParam)result.b;
         }
      }

      long paramsPtr = FlipCoverSegmentModuleJNI.FlipCoverSegmentReqStruct_params_get(this.swigCPtr, this);
      SegmentFlipParam params;
      if (paramsPtr == 0L) {
         params = null;
      } else {
         params = new SegmentFlipParam(paramsPtr, false);
      }

      return params;
   }

   public void setParams(SegmentFlipParam params) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(params, this, redirect, false, 212435).a) {
         FlipCoverSegmentModuleJNI.FlipCoverSegmentReqStruct_params_set(this.swigCPtr, this, SegmentFlipParam.getCPtr(params), params);
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;

      public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (!(redirect != null) || !PatchProxy.a(swigCPtr, swigCMemOwn, this, redirect, false, 212431).a) {
            this.swigCMemOwn = swigCMemOwn;
            this.swigCPtr = swigCPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 212432).a) {
            if (this.swigCPtr != 0L) {
               if (this.swigCMemOwn) {
                  // Clearing the flag before the native delete means a repeated run() cannot free
                  // the same pointer twice.
                  this.swigCMemOwn = false;
                  FlipCoverSegmentReqStruct.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }
   }
}
