/*
 * Java handle for a native request structure that carries an UpdateTimeRangeParam, extending
 * DraftReqStruct. Construction either allocates a new native struct or adopts a pointer, gives the
 * parent the smart-pointer upcast, and, when it owns the struct, registers a CustomCleanupWrapper
 * with the cleaner. Ownership lives in swigCMemOwnDerived and is mirrored into the wrapper and the
 * parent by swigSetCMemOwn. Whichever of delete() or the cleaner runs first frees the struct, and
 * the other then finds a zero pointer. The params accessors call native code with swigCPtr, so
 * they see 0 after delete().
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CompositionTimeRangeSegmentReqStruct extends DraftReqStruct {
   private transient CompositionTimeRangeSegmentReqStruct.CustomCleanupWrapper cleanupWrap;
   private transient long swigCPtr;
   /**
    * This level's ownership flag, kept apart from the parent's copy; swigSetCMemOwn updates both.
    */
   private transient boolean swigCMemOwnDerived;
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;

   public CompositionTimeRangeSegmentReqStruct() {
      this(CompositionTimeRangeSegmentModuleJNI.new_CompositionTimeRangeSegmentReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 203839).a) {
      }

   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 203837).a) {
      } else {
         CompositionTimeRangeSegmentModuleJNI.delete_CompositionTimeRangeSegmentReqStruct(cPtr);
      }
   }

   /**
    * Gives the wrapper's pointer when one exists, so after cleanup this returns 0; a null struct
    * also gives 0.
    */
   public static long getCPtr(CompositionTimeRangeSegmentReqStruct struct) {
      if (struct == null) {
         return 0L;
      }
      CustomCleanupWrapper wrapper = struct.cleanupWrap;
      return wrapper != null ? wrapper.swigCPtr : struct.swigCPtr;
   }

   /**
    * Returns the derived pointer through getCPtr, or result.h when PatchProxy handles the call.
    */
   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 203838);
         if (result.a) {
            return result.h;
         }
      }
      return getCPtr(this);
   }

   /**
    * Adopting constructor that always takes ownership of cPtr, so the cleaner will free it.
    */
   public CompositionTimeRangeSegmentReqStruct(long cPtr) {
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, this, redirect, false, 203836).a) {
      }

   }

   public CompositionTimeRangeSegmentReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
      // The parent is built on the smart-pointer upcast, and this level keeps the original pointer
      // for its own calls.
      super(CompositionTimeRangeSegmentModuleJNI.CompositionTimeRangeSegmentReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, redirect, false, 203833).a) {
         this.swigCPtr = swigCPtr;
         this.swigCMemOwnDerived = swigCMemOwnDerived;
         if (swigCMemOwnDerived) {
            CustomCleanupWrapper wrapper = new CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
            this.cleanupWrap = wrapper;
            CompositionTimeRangeSegmentModuleJNI.registerCleaner(this, wrapper);
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 203835).a) {
      } else {
         if (this.swigCPtr != 0L) {
            // The flag is cleared only after the wrapper has run. The wrapper checks its own flag,
            // so the struct is freed only if the wrapper still owns it at that moment.
            if (this.swigCMemOwnDerived) {
               CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  wrapper.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         // Runs on every call, even when this level's pointer was already 0.
         super.delete();
      }
   }

   @Override
   public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(swigCMemOwnDerived, this, redirect, false, 203832).a) {
         this.swigCMemOwnDerived = swigCMemOwnDerived;
         CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            wrapper.swigCMemOwn = swigCMemOwnDerived;
         }

         super.swigSetCMemOwn(swigCMemOwnDerived);
      }
   }

   public void setParams(UpdateTimeRangeParam params) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(params, this, redirect, false, 203834).a) {
         // Uses this.swigCPtr directly, so a call after delete() passes 0 to native.
         CompositionTimeRangeSegmentModuleJNI.CompositionTimeRangeSegmentReqStruct_params_set(this.swigCPtr, this, UpdateTimeRangeParam.getCPtr(params), params);
      }
   }

   public UpdateTimeRangeParam getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 203840);
         if (result.a) {
            return (UpdateTimeRangeParam) result.b;
         }
      }
      long paramsPtr = CompositionTimeRangeSegmentModuleJNI.CompositionTimeRangeSegmentReqStruct_params_get(this.swigCPtr, this);
      // A zero pointer becomes null; otherwise the result is a non-owning handle (false), so
      // dropping it never frees the native params.
      return paramsPtr == 0L ? null : new UpdateTimeRangeParam(paramsPtr, false);
   }

   /**
    * Static, so the cleaner holding it does not keep the outer struct reachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 203831).a) {
            long cPtr = this.swigCPtr;
            // Zeroing the pointer makes a second run a no-op. A non-owning wrapper forgets the
            // pointer without freeing it.
            if (cPtr != 0L) {
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  CompositionTimeRangeSegmentReqStruct.deleteInner(cPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 203830).a) {
            this.swigCMemOwn = cMemOwn;
            this.swigCPtr = cPtr;
         }
      }
   }
}
