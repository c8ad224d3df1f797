/*
 * Java view of a native change-speed-for-all request, a subclass of DraftReqStruct that keeps two
 * pointers: its own swigCPtr for the derived object and the upcast pointer handed to the base
 * constructor. Field access for metaType, partIndex and changeSpeedParam goes through
 * AdCubeMediaChangeSpeedForAllModuleJNI with swigCPtr and this. Ownership is held in
 * swigCMemOwnDerived and mirrored in a CustomCleanupWrapper registered through setupCleanup.
 * swigSetCMemOwn and delete() update this class's state first and then call the base version, so
 * both layers agree. Each method first checks the hotfix proxy and skips its body when the proxy
 * reports it handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AdCubeMediaChangeSpeedForAllReqStruct extends DraftReqStruct {
   private transient long swigCPtr;
   /**
    * Kept apart from the base class's own ownership flag; swigSetCMemOwn sets both.
    */
   private transient boolean swigCMemOwnDerived;
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   private transient AdCubeMediaChangeSpeedForAllReqStruct.CustomCleanupWrapper cleanupWrap;

   @Override
   public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(swigCMemOwnDerived, this, redirect, false, 183421).a) {
         this.swigCMemOwnDerived = swigCMemOwnDerived;
         if (this.cleanupWrap != null) {
            // Keeps the registered cleanup in step, otherwise it would free an object this wrapper
            // no longer owns.
            this.cleanupWrap.cMemOwn = swigCMemOwnDerived;
         }

         super.swigSetCMemOwn(swigCMemOwnDerived);
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 183422).a) {
         // Zero means already deleted; the base delete still runs every time.
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               if (this.cleanupWrap != null) {
                  // The cleanup frees only while its own flag is set, and zeroes its pointer so a
                  // later Cleaner run does nothing.
                  this.cleanupWrap.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         // Runs even when this class had nothing to free, so the base class can release its own
         // pointer.
         super.delete();
      }
   }

   public void setChangeSpeedParam(MediaChangeSpeedParam param) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(param, this, redirect, false, 183419).a) {
         // The param crosses both as a raw pointer and as the Java object.
         AdCubeMediaChangeSpeedForAllModuleJNI.AdCubeMediaChangeSpeedForAllReqStruct_changeSpeedParam_set(this.swigCPtr, this, MediaChangeSpeedParam.getCPtr(param), param);
      }
   }

   public LVVEMetaType getMetaType() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 183415);
         if (result.a) {
            return (LVVEMetaType) result.b;
         }
      }
      // The native int is mapped back to an LVVEMetaType constant by swigToEnum.
      return LVVEMetaType.swigToEnum(AdCubeMediaChangeSpeedForAllModuleJNI.AdCubeMediaChangeSpeedForAllReqStruct_metaType_get(this.swigCPtr, this));
   }

   public void setMetaType(LVVEMetaType type) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(type, this, redirect, false, 183426).a) {
         // type must be non-null, because swigValue() is called on it before the native call.
         AdCubeMediaChangeSpeedForAllModuleJNI.AdCubeMediaChangeSpeedForAllReqStruct_metaType_set(this.swigCPtr, this, type.swigValue());
      }
   }

   public void setPartIndex(int partIndex) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(partIndex, this, redirect, false, 183423).a) {
         AdCubeMediaChangeSpeedForAllModuleJNI.AdCubeMediaChangeSpeedForAllReqStruct_partIndex_set(this.swigCPtr, this, partIndex);
      }
   }

   public MediaChangeSpeedParam getChangeSpeedParam() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 183424);
         if (result.a) {
            return (MediaChangeSpeedParam) result.b;
         }
      }
      long paramPtr = AdCubeMediaChangeSpeedForAllModuleJNI.AdCubeMediaChangeSpeedForAllReqStruct_changeSpeedParam_get(this.swigCPtr, this);
      // Zero maps to null; any other pointer gets a wrapper built with ownership false, so the
      // param stays owned by the native request and is not freed when the wrapper is collected.
      return paramPtr == 0L ? null : new MediaChangeSpeedParam(paramPtr, false);
   }

   /**
    * Static so the cleanup runnable can free the native request without referencing this wrapper.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 183418).a) {
         AdCubeMediaChangeSpeedForAllModuleJNI.delete_AdCubeMediaChangeSpeedForAllReqStruct(cPtr);
      }
   }

   // Prefers the cleanup wrapper's pointer, which is zeroed once the native object is freed.
   public static long getCPtr(AdCubeMediaChangeSpeedForAllReqStruct struct) {
      // For a non-owning struct cleanupWrap is null, so this returns swigCPtr, which delete() sets
      // to zero.
      return struct == null ? 0L : (struct.cleanupWrap != null ? struct.cleanupWrap.nativePtr : struct.swigCPtr);
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 183420);
         if (result.a) {
            return result.h;
         }
      }
      return getCPtr(this);
   }

   public int getPartIndex() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 183417);
         if (result.a) {
            return result.g;
         }
      }
      return AdCubeMediaChangeSpeedForAllModuleJNI.AdCubeMediaChangeSpeedForAllReqStruct_partIndex_get(this.swigCPtr, this);
   }

   public AdCubeMediaChangeSpeedForAllReqStruct() {
      // Allocates a new native request and takes ownership, so it is freed on delete() or once
      // unreachable.
      this(AdCubeMediaChangeSpeedForAllModuleJNI.new_AdCubeMediaChangeSpeedForAllReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 183425).a) {
      }
   }

   public AdCubeMediaChangeSpeedForAllReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
      // The superclass must be built first, so the base receives the upcast pointer computed from
      // the argument before this class stores the raw one.
      super(AdCubeMediaChangeSpeedForAllModuleJNI.AdCubeMediaChangeSpeedForAllReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, redirect, false, 183414).a) {
         this.swigCPtr = swigCPtr;
         this.swigCMemOwnDerived = swigCMemOwnDerived;
         // Only an owning wrapper registers a cleanup.
         if (swigCMemOwnDerived) {
            AdCubeMediaChangeSpeedForAllModuleJNI.setupCleanup(this, this.cleanupWrap = new AdCubeMediaChangeSpeedForAllReqStruct.CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived));
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   public AdCubeMediaChangeSpeedForAllReqStruct(long swigCPtr) {
      // Takes ownership of the given pointer.
      this(swigCPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(swigCPtr, this, redirect, false, 183416).a) {
      }
   }

   // Frees the native object at most once; also registered with the Cleaner.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean cMemOwn;
      public transient long nativePtr;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 183413).a) {
            if (this.nativePtr != 0L) {
               // The flag is cleared before deleteInner, so a repeated run never frees twice.
               if (this.cMemOwn) {
                  this.cMemOwn = false;
                  AdCubeMediaChangeSpeedForAllReqStruct.deleteInner(this.nativePtr);
               }

               this.nativePtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long nativePtr, boolean cMemOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(nativePtr, cMemOwn, this, redirect, false, 183412).a) {
            this.cMemOwn = cMemOwn;
            this.nativePtr = nativePtr;
         }
      }
   }
}
