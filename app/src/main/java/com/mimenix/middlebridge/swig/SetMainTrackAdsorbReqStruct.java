/*
 * Wraps a native main-track-adsorb request struct and exposes its MainTrackAdsorbParam through
 * getParams and setParams. Constructors allocate or adopt a native pointer, pass the upcast
 * pointer to DraftReqStruct and, when owning it, register a CustomCleanupWrapper with a Cleaner.
 * delete() runs that wrapper eagerly and getCPtr reads its pointer, so a freed struct reports 0
 * everywhere. Each method first checks changeQuickRedirect and returns early when the PatchProxy
 * result's flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetMainTrackAdsorbReqStruct extends DraftReqStruct {
   /**
    * Native struct pointer; zero after release.
    */
   private transient long swigCPtr;
   /**
    * Whether this level owns the native struct; mirrored into the wrapper.
    */
   private transient boolean swigCMemOwnDerived;
   private transient SetMainTrackAdsorbReqStruct.CustomCleanupWrapper cleanupWrap;
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect chageQuickRedirect = changeQuickRedirect;
      if (chageQuickRedirect != null) {
         // With a redirect set and the result flag true, proxy.h stands in for the pointer.
         PatchProxyResult proxy = PatchProxy.a(this, chageQuickRedirect, false, 255674);
         if (proxy.a) {
            return proxy.h;
         }
      }

      return getCPtr(this);
   }

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 255670);
         if (result.a) {
            return;
         }
      }

      // Later calls see a zero pointer and only run super.delete().
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwnDerived) {
            SetMainTrackAdsorbReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
            if (wrapper != null) {
               // Frees now through the wrapper, which zeroes its pointer so the Cleaner later has
               // nothing to do.
               wrapper.run();
            }

            this.swigCMemOwnDerived = false;
         }

         this.swigCPtr = 0L;
      }

      // The base class releases the upcast pointer after this level is cleared.
      super.delete();
   }

   public MainTrackAdsorbParam getParams() {
      ChangeQuickRedirect chageQuickRedirect = changeQuickRedirect;
      if (chageQuickRedirect != null) {
         // A handled redirect returns proxy.b cast to MainTrackAdsorbParam.
         PatchProxyResult proxy = PatchProxy.a(this, chageQuickRedirect, false, 255673);
         if (proxy.a) {
            return (MainTrackAdsorbParam)proxy.b;
         }
      }

      // Reads through the swigCPtr field, passing this object so it stays reachable during the
      // call.
      long paramPtr = SetMainTrackAdsorbModuleJNI.SetMainTrackAdsorbReqStruct_params_get(this.swigCPtr, this);
      // A zero pointer becomes null; otherwise the param is wrapped with the ownership flag false,
      // so this wrapper is not set up to free it.
      return paramPtr == 0L ? null : new MainTrackAdsorbParam(paramPtr, false);
   }

   /**
    * Returns 0 for null; an owning instance reports the wrapper's pointer, which is 0 after
    * freeing.
    */
   public static long getCPtr(SetMainTrackAdsorbReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else {
         // The cleanup wrapper's pointer is zeroed once the native object is freed
         SetMainTrackAdsorbReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         ptr = wrapper != null ? wrapper.swigCPtr : struct.swigCPtr;
      }

      return ptr;
   }

   /**
    * Frees the native struct at cPtr; called from the wrapper's run() after its flag is cleared.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(cPtr, null, redirect, true, 255672).a) {
            return;
         }
      }

      SetMainTrackAdsorbModuleJNI.delete_SetMainTrackAdsorbReqStruct(cPtr);
   }

   public void setParams(MainTrackAdsorbParam param) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(param, this, redirect, false, 255669).a) {
            return;
         }
      }

      // Sends the param's pointer together with the param object, keeping that object reachable
      // while the native set runs.
      SetMainTrackAdsorbModuleJNI.SetMainTrackAdsorbReqStruct_params_set(this.swigCPtr, this, MainTrackAdsorbParam.getCPtr(param), param);
   }

   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(cMemoryOwn, this, redirect, false, 255667).a) {
            return;
         }
      }

      this.swigCMemOwnDerived = cMemoryOwn;
      SetMainTrackAdsorbReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
      if (wrapper != null) {
         wrapper.swigCMemOwn = cMemoryOwn;
      }

      super.swigSetCMemOwn(cMemoryOwn);
   }

   public SetMainTrackAdsorbReqStruct() {
      // Allocates a new native struct and takes ownership.
      this(SetMainTrackAdsorbModuleJNI.new_SetMainTrackAdsorbReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(this, redirect, false, 255675).a) {
            return;
         }
      }

   }

   public SetMainTrackAdsorbReqStruct(long cPtr) {
      // Adopting with ownership: the given struct is freed on delete() or at collection.
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(cPtr, this, redirect, false, 255671).a) {
            return;
         }
      }

   }

   public SetMainTrackAdsorbReqStruct(long cPtr, boolean cMemoryOwn) {
      // DraftReqStruct gets the upcast pointer, while this class keeps cPtr unchanged.
      super(SetMainTrackAdsorbModuleJNI.SetMainTrackAdsorbReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 255668).a) {
            return;
         }
      }

      this.swigCPtr = cPtr;
      this.swigCMemOwnDerived = cMemoryOwn;
      if (cMemoryOwn) {
         // Frees the native object once this instance becomes unreachable
         SetMainTrackAdsorbReqStruct.CustomCleanupWrapper wrapper = new SetMainTrackAdsorbReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
         this.cleanupWrap = wrapper;
         SetMainTrackAdsorbModuleJNI.registerCleaner(this, wrapper);
      } else {
         // Non-owning instances get no wrapper and never free the native struct.
         this.cleanupWrap = null;
      }

   }

   /**
    * Static so it holds no reference to the tracked instance; otherwise that instance stays
    * reachable and the Cleaner never runs.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 255666);
            if (result.a) {
               return;
            }
         }

         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               // Ownership is dropped before the native delete, so a second run() skips freeing.
               this.swigCMemOwn = false;
               SetMainTrackAdsorbReqStruct.deleteInner(this.swigCPtr);
            }

            // Zeroed in both cases, so getCPtr reports 0 afterward.
            this.swigCPtr = 0L;
         }

      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null) {
            if (PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 255665).a) {
               return;
            }
         }

         this.swigCMemOwn = cMemoryOwn;
         this.swigCPtr = cPtr;
      }
   }
}
