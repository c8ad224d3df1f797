/*
 * Wraps a native volume-adjustment request whose params field holds an AdjustVolumeParam. Each
 * instance keeps its raw pointer here and passes a smart-pointer upcast of it to DraftReqStruct.
 * When the handle owns the memory, a CustomCleanupWrapper holding only the raw pointer is
 * registered with a Cleaner. The native request is then freed either by an explicit delete() or
 * after the handle becomes unreachable, and only once, because both paths go through that wrapper.
 * delete() releases this layer before calling super.delete(). Most methods first offer the call to
 * the changeQuickRedirect hook.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AdjustVolumeReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   private transient long swigCPtr;
   /**
    * Ownership flag for this layer, kept apart from the base class's flag; swigSetCMemOwn updates
    * both.
    */
   private transient boolean swigCMemOwnDerived;
   /**
    * Null for a non-owning handle; when present, its pointer is the one getCPtr reports.
    */
   private transient AdjustVolumeReqStruct.CustomCleanupWrapper cleanupWrap;

   public AdjustVolumeReqStruct() {
      this(AdjustVolumeModuleJNI.new_AdjustVolumeReqStruct(), true);
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 188132).a) {
      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         // When a patch handles the call, its long result comes back in result.h instead of the
         // native pointer.
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 188131);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 188128).a) {
         // Native memory is freed only through the wrapper. After ownership was given away by
         // swigSetCMemOwn(false), the native object is left alone and only the Java pointer is
         // cleared.
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               if (this.cleanupWrap != null) {
                  this.cleanupWrap.run();
               }
               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         // Called whichever branch ran above, so the base class's delete always follows this
         // layer's.
         super.delete();
      }
   }

   public AdjustVolumeParam getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 188127);
         if (result.a) {
            return (AdjustVolumeParam)result.b;
         }
      }

      // A zero pointer maps to null; otherwise it is wrapped with the ownership argument false,
      // leaving that native memory under this request's control.
      long paramsPtr = AdjustVolumeModuleJNI.AdjustVolumeReqStruct_params_get(this.swigCPtr, this);
      return paramsPtr == 0L ? null : new AdjustVolumeParam(paramsPtr, false);
   }

   /**
    * Prefers the wrapper's copy because run() zeroes it once the memory is freed. Example: an
    * owning handle over address P returns P, then 0 after delete(); a null struct returns 0.
    */
   public static long getCPtr(AdjustVolumeReqStruct struct) {
      long cPtr;
      if (struct == null) {
         cPtr = 0L;
      } else if (struct.cleanupWrap != null) {
         cPtr = struct.cleanupWrap.swigCPtr;
      } else {
         cPtr = struct.swigCPtr;
      }

      return cPtr;
   }

   /**
    * Static and pointer-only so the cleanup action can free the native request without touching
    * the Java handle.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 188130).a) {
         AdjustVolumeModuleJNI.delete_AdjustVolumeReqStruct(cPtr);
      }
   }

   public void setParams(AdjustVolumeParam params) {
      if (changeQuickRedirect == null || !PatchProxy.a(params, this, changeQuickRedirect, false, 188133).a) {
         // Passing params alongside its pointer keeps that Java object reachable for the duration
         // of the native call.
         AdjustVolumeModuleJNI.AdjustVolumeReqStruct_params_set(this.swigCPtr, this, AdjustVolumeParam.getCPtr(params), params);
      }
   }

   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cMemoryOwn, this, redirect, false, 188125).a) {
         this.swigCMemOwnDerived = cMemoryOwn;
         if (this.cleanupWrap != null) {
            this.cleanupWrap.swigCMemOwn = cMemoryOwn;
         }

         super.swigSetCMemOwn(cMemoryOwn);
      }
   }

   public AdjustVolumeReqStruct(long cPtr) {
      // Defaults to owning the memory, so this handle will free the pointer passed in.
      this(cPtr, true);
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 188129).a) {
      }
   }

   public AdjustVolumeReqStruct(long cPtr, boolean cMemoryOwn) {
      // super must come first in Java, so the upcast runs even when the hook then takes over the
      // rest of the constructor; in that case swigCPtr stays 0 and no Cleaner is registered.
      super(AdjustVolumeModuleJNI.AdjustVolumeReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 188126).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         if (cMemoryOwn) {
            // The native object is released once this wrapper becomes unreachable.
            this.cleanupWrap = new AdjustVolumeReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            AdjustVolumeModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   /**
    * Static nested class with no reference to the outer handle; a Cleaner action that held the
    * handle would keep it reachable forever.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;
      public static ChangeQuickRedirect changeQuickRedirect;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 188123).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 188124).a) {
            // Clearing swigCMemOwn before deleteInner and zeroing the pointer afterwards make a
            // second run a no-op, such as delete() followed by the Cleaner.
            if (this.swigCPtr != 0L) {
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  AdjustVolumeReqStruct.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }
   }
}
