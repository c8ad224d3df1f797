/*
 * Wraps a native ReplaceCompositionReqStruct, a DraftReqStruct request carrying a
 * CompositionReplaceParam, and governs who frees it. An owning instance holds its address in a
 * CustomCleanupWrapper registered with a Cleaner. Native memory is then released once, by delete()
 * or after collection, whichever happens first. swigSetCMemOwn moves ownership by updating this
 * class's flag, the wrapper's flag and the superclass's together. The params accessors go through
 * swigCPtr, so they only work on a struct that delete() has not yet cleared.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ReplaceCompositionReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   private transient ReplaceCompositionReqStruct.CustomCleanupWrapper cleanupWrap;

   public ReplaceCompositionReqStruct(long cPtr, boolean cMemoryOwn) {
      // The superclass is built on the smart-pointer upcast address. swigCPtr retains the derived
      // address that this class's natives and deleteInner expect.
      super(ReplaceCompositionModuleJNI.ReplaceCompositionReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.dispatch(cPtr, cMemoryOwn, this, redirect, false, 245732).isSupported) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         if (cMemoryOwn) {
            // Only an owning instance gets a wrapper and a Cleaner; a borrowed address stays the
            // native side's to free.
            this.cleanupWrap = new ReplaceCompositionReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            ReplaceCompositionModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   public ReplaceCompositionReqStruct(long cPtr) {
      // Treats the given address as owned, so this wrapper will free it.
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.dispatch(cPtr, this, redirect, false, 245734).isSupported) {
      }
   }

   /**
    * Reads the wrapper's address when a wrapper exists, since the wrapper zeroes it on running.
    * Example: owning at address q gives q, then 0 after delete(); a non-owning instance gives
    * swigCPtr, 0 once deleted; null gives 0.
    */
   public static long getCPtr(ReplaceCompositionReqStruct struct) {
      long cPtr;
      if (struct == null) {
         cPtr = 0L;
      } else {
         ReplaceCompositionReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if (wrapper != null) {
            cPtr = wrapper.cPtr;
         } else {
            cPtr = struct.swigCPtr;
         }
      }

      return cPtr;
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult patchResult = PatchProxy.dispatch(this, redirect, false, 245737);
         if (patchResult.isSupported) {
            return patchResult.longResult;
         }
      }
      // Base-class callers get the address through getCPtr and therefore see 0 once the struct has
      // been freed.
      return getCPtr(this);
   }

   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.dispatch(cMemoryOwn, this, redirect, false, 245731).isSupported) {
         // The wrapper's copy must follow, or the Cleaner would free a struct that Java no longer
         // owns, or leak one it now owns.
         this.swigCMemOwnDerived = cMemoryOwn;
         if (this.cleanupWrap != null) {
            this.cleanupWrap.swigCMemOwn = cMemoryOwn;
         }

         super.swigSetCMemOwn(cMemoryOwn);
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.dispatch(this, redirect, false, 245733).isSupported) {
         // Running the wrapper frees the struct and clears the wrapper's flag, so the Cleaner
         // firing later changes nothing. The derived flag and address are cleared after it, and
         // then the superclass releases its state.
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
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.dispatch(cPtr, null, redirect, true, 245736).isSupported) {
         ReplaceCompositionModuleJNI.delete_ReplaceCompositionReqStruct(cPtr);
      }
   }

   public CompositionReplaceParam getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult patchResult = PatchProxy.dispatch(this, redirect, false, 245739);
         if (patchResult.isSupported) {
            return (CompositionReplaceParam) patchResult.result;
         }
      }
      // After delete() this passes address 0. The result is a non-owning view into this struct's
      // memory and must not outlive it; 0 maps to null.
      long paramsPtr = ReplaceCompositionModuleJNI.ReplaceCompositionReqStruct_params_get(this.swigCPtr, this);
      CompositionReplaceParam params;
      if (paramsPtr == 0L) {
         params = null;
      } else {
         params = new CompositionReplaceParam(paramsPtr, false);
      }

      return params;
   }

   public void setParams(CompositionReplaceParam params) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.dispatch(params, this, redirect, false, 245735).isSupported) {
         // getCPtr turns a null params into address 0; the object itself is passed too so it stays
         // reachable during the call.
         ReplaceCompositionModuleJNI.ReplaceCompositionReqStruct_params_set(this.swigCPtr, this, CompositionReplaceParam.getCPtr(params), params);
      }
   }

   public ReplaceCompositionReqStruct() {
      // Creates a new native request owned by this wrapper.
      this(ReplaceCompositionModuleJNI.new_ReplaceCompositionReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.dispatch(this, redirect, false, 245738).isSupported) {
      }
   }

   /**
    * Static nested, so the Cleaner's action keeps no path back to the outer struct that would
    * block its collection.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long cPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.dispatch(cPtr, cMemoryOwn, this, redirect, false, 245729).isSupported) {
            this.swigCMemOwn = cMemoryOwn;
            this.cPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.dispatch(this, redirect, false, 245730).isSupported) {
            // The flag is cleared before deleteInner and cPtr is zeroed afterwards, so only the
            // first run with ownership frees memory.
            if (this.cPtr != 0L) {
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  ReplaceCompositionReqStruct.deleteInner(this.cPtr);
               }

               this.cPtr = 0L;
            }

         }
      }
   }
}
