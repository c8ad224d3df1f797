/*
 * Wraps a native request struct that has a single params field, forwards that field to native
 * getters and setters, and frees the native object when this wrapper owns it. Ownership is tracked
 * in two places, swigCMemOwnDerived and the CustomCleanupWrapper, and swigSetCMemOwn keeps them in
 * step. The native object is released at most once, either by an explicit delete() or by the
 * registered cleaner after the instance becomes unreachable. The wrapper zeroes its address and
 * clears its flag on its first run, so the second path finds nothing left to free.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AdComponentUpdateTimeRangeReqStruct extends DraftReqStruct {
   /**
    * Static hook read at the top of each constructor and method except getCPtr. While it is null,
    * every such method runs its normal body. When it is set and the returned result's a field is
    * true, the method returns early.
    */
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Native address that the field accessors work through; delete() sets it to 0.
    */
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   /**
    * Present only when the instance was created as owner; the same object is handed to the
    * cleaner, so delete() and garbage-collection cleanup share its cPtr and ownsPointer state.
    */
   private transient AdComponentUpdateTimeRangeReqStruct.CustomCleanupWrapper cleanupWrap;
   public transient volatile Object robustFieldMap;

   public AdComponentUpdateTimeRangeReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
      // The base class receives the address that native code produces by upcasting swigCPtr, while
      // this class keeps the original address for its own field access.
      super(AdComponentUpdateTimeRangeModuleJNI.AdComponentUpdateTimeRangeReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
      ChangeQuickRedirect changeQuickRedirect = AdComponentUpdateTimeRangeReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 183347).a) {
         return;
      }
      this.swigCPtr = swigCPtr;
      this.swigCMemOwnDerived = swigCMemOwnDerived;
      if (swigCMemOwnDerived) {
         // the native object is released by the cleanup wrapper once this instance is collected
         AdComponentUpdateTimeRangeModuleJNI.registerCleaner(this, this.cleanupWrap = new AdComponentUpdateTimeRangeReqStruct.CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived));
      } else {
         // Without ownership this class registers no cleaner, so collecting the instance does not
         // free the native object through this class.
         this.cleanupWrap = null;
      }
   }

   /**
    * Wraps an existing native address and takes ownership of it, so it will be freed by delete()
    * or by the cleaner.
    */
   public AdComponentUpdateTimeRangeReqStruct(long cPtr) {
      this(cPtr, true);
      ChangeQuickRedirect changeQuickRedirect = AdComponentUpdateTimeRangeReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 183350).a) {
      }
   }

   /**
    * Returns 0 for null. Otherwise the wrapper's address is preferred over swigCPtr, so an owning
    * instance reports 0 as soon as its wrapper has run.
    */
   public static long getCPtr(AdComponentUpdateTimeRangeReqStruct struct) {
      long cPtr;
      if (struct == null) {
         cPtr = 0L;
      } else {
         AdComponentUpdateTimeRangeReqStruct.CustomCleanupWrapper cleanupWrap = struct.cleanupWrap;
         cPtr = cleanupWrap != null ? cleanupWrap.cPtr : struct.swigCPtr;
      }

      return cPtr;
   }

   /**
    * Static and instance-free so the cleanup wrapper can free an address without holding a
    * reference to the Java object.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect changeQuickRedirect = AdComponentUpdateTimeRangeReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 183351).a) {
         return;
      }
      AdComponentUpdateTimeRangeModuleJNI.delete_AdComponentUpdateTimeRangeReqStruct(cPtr);
   }

   /**
    * Gives the same value as getCPtr(this) unless the patch hook supplies one.
    */
   @Override
   public long getObjPointer() {
      ChangeQuickRedirect changeQuickRedirect = AdComponentUpdateTimeRangeReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 183352);
         if (result.a) {
            return result.h;
         }
      }
      return getCPtr(this);
   }

   public UpdateTimeRangeParam getParams() {
      ChangeQuickRedirect changeQuickRedirect = AdComponentUpdateTimeRangeReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 183354);
         if (result.a) {
            return (UpdateTimeRangeParam) result.b;
         }
      }
      // Reads the embedded params address through swigCPtr. A result of 0 becomes null; anything
      // else becomes a new wrapper built with false as its ownership flag, so each call returns a
      // distinct Java object.
      long cPtr = AdComponentUpdateTimeRangeModuleJNI.AdComponentUpdateTimeRangeReqStruct_params_get(this.swigCPtr, this);
      return cPtr == 0L ? null : new UpdateTimeRangeParam(cPtr, false);
   }

   /**
    * Synchronized so concurrent callers cannot both run the release path. Example: a first call on
    * a live owning instance runs the wrapper, which frees the native object, then zeroes swigCPtr;
    * a second call finds swigCPtr 0 and goes straight to super.delete().
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect changeQuickRedirect = AdComponentUpdateTimeRangeReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 183349).a) {
         return;
      }
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwnDerived) {
            AdComponentUpdateTimeRangeReqStruct.CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
            if (cleanupWrap != null) {
               cleanupWrap.run();
            }

            // After release the instance no longer counts as owner; the wrapper's own flag was
            // already cleared inside run().
            this.swigCMemOwnDerived = false;
         }

         this.swigCPtr = 0L;
      }

      // Runs whether or not this class freed anything, so the base class gets its own chance to
      // release.
      super.delete();
   }

   public void setParams(UpdateTimeRangeParam param) {
      ChangeQuickRedirect changeQuickRedirect = AdComponentUpdateTimeRangeReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(param, this, changeQuickRedirect, false, 183348).a) {
         return;
      }
      // The param's address from UpdateTimeRangeParam.getCPtr is passed together with the param
      // object itself.
      AdComponentUpdateTimeRangeModuleJNI.AdComponentUpdateTimeRangeReqStruct_params_set(this.swigCPtr, this, UpdateTimeRangeParam.getCPtr(param), param);
   }

   /**
    * Sets the flag here, mirrors it into the cleanup wrapper if one exists, then forwards it to
    * the base class. Example: switching an owning instance to false means a later cleaner run
    * finds ownsPointer false and only zeroes cPtr.
    */
   @Override
   public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
      ChangeQuickRedirect changeQuickRedirect = AdComponentUpdateTimeRangeReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(swigCMemOwnDerived, this, changeQuickRedirect, false, 183346).a) {
         return;
      }
      this.swigCMemOwnDerived = swigCMemOwnDerived;
      AdComponentUpdateTimeRangeReqStruct.CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
      if (cleanupWrap != null) {
         cleanupWrap.ownsPointer = swigCMemOwnDerived;
      }

      super.swigSetCMemOwn(swigCMemOwnDerived);
   }

   public AdComponentUpdateTimeRangeReqStruct() {
      // Allocates a fresh native struct and takes ownership of it.
      this(AdComponentUpdateTimeRangeModuleJNI.new_AdComponentUpdateTimeRangeReqStruct(), true);
      ChangeQuickRedirect changeQuickRedirect = AdComponentUpdateTimeRangeReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 183353).a) {
      }
   }

   /**
    * Holds only the address and an ownership flag, never the Java instance, because a cleaner
    * action that referenced its owner would keep that owner reachable so the action never ran.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean ownsPointer;
      public transient long cPtr;

      public CustomCleanupWrapper(long cPtr, boolean ownsPointer) {
         ChangeQuickRedirect changeQuickRedirect = AdComponentUpdateTimeRangeReqStruct.CustomCleanupWrapper.changeQuickRedirect;
         if (changeQuickRedirect != null && PatchProxy.a(cPtr, ownsPointer, this, changeQuickRedirect, false, 183344).a) {
            return;
         }
         this.ownsPointer = ownsPointer;
         this.cPtr = cPtr;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect changeQuickRedirect = AdComponentUpdateTimeRangeReqStruct.CustomCleanupWrapper.changeQuickRedirect;
         if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 183345).a) {
            return;
         }
         long cPtr = this.cPtr;
         if (cPtr != 0L) {
            if (this.ownsPointer) {
               // The flag is cleared before deleting, so whichever of delete() and the cleaner
               // runs second cannot free the same address again.
               this.ownsPointer = false;
               AdComponentUpdateTimeRangeReqStruct.deleteInner(cPtr);
            }

            // Zeroed even when not owning, so getCPtr on the owner reports 0 after any run.
            this.cPtr = 0L;
         }
      }
   }
}
