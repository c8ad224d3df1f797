/*
 * Wraps a native remove-figure request, keeping its raw pointer and an ownership flag apart from
 * those of its DraftReqStruct base. When constructed as owner, it registers a cleanup runnable
 * with the module's Cleaner, so the native struct is freed by delete() or once this object is
 * unreachable. Whichever comes first frees it, and later runs do nothing because the runnable
 * zeroes its pointer. Params are stored natively and exchanged by pointer through setParams and
 * getParams. Every method first offers the call to a patch hook and returns early when the hook
 * handled it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveFigureReqStruct extends DraftReqStruct {
   public transient volatile Object robustFieldMap;
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   /**
    * Set only for owning instances; getCPtr and delete() both go through it.
    */
   private transient RemoveFigureReqStruct.CustomCleanupWrapper cleanupWrap;
   public static ChangeQuickRedirect changeQuickRedirect;

   public RemoveFigureReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
      // The superclass must be built first, receiving the pointer as converted by the upcast call;
      // the raw pointer is kept here for the native accessors.
      super(RemoveFigureModuleJNI.RemoveFigureReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
      if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 243943).a) {
         this.swigCPtr = swigCPtr;
         this.swigCMemOwnDerived = swigCMemOwnDerived;
         if (swigCMemOwnDerived) {
            // Registration uses a static nested runnable that holds just the pointer, so it does
            // not keep this object reachable and can run after collection.
            RemoveFigureModuleJNI.registerCleaner(this, this.cleanupWrap = new RemoveFigureReqStruct.CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived));
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   @Override
   public long getObjPointer() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 243948);
         if (result.a) {
            return result.h;
         }
      }

      // Reports the pointer through getCPtr, so it reads 0 after an owned struct has been freed.
      return getCPtr(this);
   }

   /**
    * Null maps to 0. For example, an owned struct after delete() returns the wrapper's zeroed
    * pointer, while a non-owned one returns its own field.
    */
   public static long getCPtr(RemoveFigureReqStruct struct) {
      long cPtr;
      if (struct == null) {
         cPtr = 0L;
      } else {
         RemoveFigureReqStruct.CustomCleanupWrapper cleanupWrap = struct.cleanupWrap;
         if (cleanupWrap != null) {
            cPtr = cleanupWrap.swigCPtr;
         } else {
            cPtr = struct.swigCPtr;
         }
      }

      return cPtr;
   }

   @Override
   public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
      if (changeQuickRedirect == null || !PatchProxy.a(swigCMemOwnDerived, this, changeQuickRedirect, false, 243942).a) {
         // The flag is copied into the wrapper because the Cleaner consults only the wrapper;
         // setting it to false means this Java object will no longer free the native struct.
         this.swigCMemOwnDerived = swigCMemOwnDerived;
         RemoveFigureReqStruct.CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
         if (cleanupWrap != null) {
            cleanupWrap.swigCMemOwn = swigCMemOwnDerived;
         }

         super.swigSetCMemOwn(swigCMemOwnDerived);
      }
   }

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 243945).a) {
         if (this.swigCPtr != 0L) {
            // Frees through the wrapper so the Cleaner later finds nothing left; a non-owned
            // struct only drops its pointer before the superclass delete runs.
            if (this.swigCMemOwnDerived) {
               RemoveFigureReqStruct.CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
               if (cleanupWrap != null) {
                  cleanupWrap.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   public static void deleteInner(long cPtr) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 243947).a) {
         RemoveFigureModuleJNI.delete_RemoveFigureReqStruct(cPtr);
      }
   }

   public RemoveFigureReqStruct(long cPtr) {
      this(cPtr, true);
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 243946).a) {
         ;
      }
   }

   public RemoveFigureReqStruct() {
      this(RemoveFigureModuleJNI.new_RemoveFigureReqStruct(), true);
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 243949).a) {
         ;
      }
   }

   public void setParams(RemoveFigureParams params) {
      if (changeQuickRedirect == null || !PatchProxy.a(params, this, changeQuickRedirect, false, 243944).a) {
         // A null params argument is sent as pointer 0 via getCPtr.
         RemoveFigureModuleJNI.RemoveFigureReqStruct_params_set(this.swigCPtr, this, RemoveFigureParams.getCPtr(params), params);
      }
   }

   public RemoveFigureParams getParams() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 243950);
         if (result.a) {
            return (RemoveFigureParams)result.b;
         }
      }

      long cPtr = RemoveFigureModuleJNI.RemoveFigureReqStruct_params_get(this.swigCPtr, this);
      // The returned pointer is wrapped without ownership, so no cleaner is registered and
      // RemoveFigureParams' own delete() code never frees it.
      return cPtr == 0L ? null : new RemoveFigureParams(cPtr, false);
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;
      public static ChangeQuickRedirect changeQuickRedirect;

      public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
         if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 243940).a) {
            this.swigCMemOwn = swigCMemOwn;
            this.swigCPtr = swigCPtr;
         }
      }

      @Override
      public final void run() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 243941).a) {
            if (this.swigCPtr != 0L) {
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  // Freed at most once: the flag is cleared before deleting and the pointer is
                  // zeroed after.
                  RemoveFigureReqStruct.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }
   }
}
