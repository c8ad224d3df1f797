/*
 * Wraps a native clear-canvas-background request so Java code can create it, read or replace its
 * params, and release it. Each constructor ends in the two-argument one, which hands an upcast
 * pointer to DraftReqStruct and, when this object owns the native memory, registers a
 * CustomCleanupWrapper with a Cleaner. delete, swigSetCMemOwn and the wrapper share the owned flag
 * and the pointer, so whichever of delete or the Cleaner runs first frees the native object and
 * the other finds a zero pointer. Every method first checks the static changeQuickRedirect and
 * skips its own body when the PatchProxy result's a flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ClearCanvasBackgroundReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   /**
    * Pointer to the derived native object, kept apart from the upcast pointer held by the
    * superclass; it becomes zero after delete.
    */
   private transient long swigCPtr;
   /**
    * True when this wrapper must free the native object; delete clears it and swigSetCMemOwn
    * overwrites it.
    */
   private transient boolean swigCMemOwnDerived;
   /**
    * Null when the object is not owned, in which case getCPtr falls back to swigCPtr.
    */
   private transient ClearCanvasBackgroundReqStruct.CustomCleanupWrapper cleanupWrap;

   public ClearCanvasBackgroundReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
      // The superclass receives the pointer converted by the native upcast, while this class keeps
      // the original pointer for its own native calls.
      super(ClearCanvasBackgroundModuleJNI.ClearCanvasBackgroundReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, redirect, false, 201561).a) {
         this.swigCPtr = swigCPtr;
         this.swigCMemOwnDerived = swigCMemOwnDerived;
         if (swigCMemOwnDerived) {
            // The native object is released once this wrapper becomes unreachable.
            ClearCanvasBackgroundReqStruct.CustomCleanupWrapper wrapper = new ClearCanvasBackgroundReqStruct.CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
            // The wrapper is a static nested class holding only the pointer and the flag, so it
            // keeps no reference to this object and the Cleaner can still fire.
            ClearCanvasBackgroundModuleJNI.registerCleaner(this, wrapper);
            this.cleanupWrap = wrapper;
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   public ClearCanvasBackgroundReqStruct(long cPtr) {
      // A pointer passed alone is treated as owned, so the Cleaner will free it.
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(cPtr, this, redirect, false, 201563);
      }
   }

   public ClearCanvasBackgroundReqStruct() {
      // Allocates a fresh native struct and takes ownership of it.
      this(ClearCanvasBackgroundModuleJNI.new_ClearCanvasBackgroundReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 201566);
      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 201565);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   @Override
   public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(swigCMemOwnDerived, this, redirect, false, 201560).a) {
         this.swigCMemOwnDerived = swigCMemOwnDerived;
         // The flag is copied into the wrapper so a later Cleaner run obeys it: after
         // swigSetCMemOwn(false), run skips deleteInner but still zeroes its pointer.
         ClearCanvasBackgroundReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            wrapper.owned = swigCMemOwnDerived;
         }

         super.swigSetCMemOwn(swigCMemOwnDerived);
      }
   }

   /**
    * Returns 0 for null; otherwise it prefers the wrapper's pointer because run zeroes it, so
    * after cleanup this yields 0 rather than a freed address.
    */
   public static long getCPtr(ClearCanvasBackgroundReqStruct struct) {
      long cPtr;
      if (struct == null) {
         cPtr = 0L;
      } else {
         ClearCanvasBackgroundReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if (wrapper != null) {
            cPtr = wrapper.nativePtr;
         } else {
            cPtr = struct.swigCPtr;
         }
      }

      return cPtr;
   }

   /**
    * Static so the cleanup wrapper can free the memory without referring to the Java object.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 201564).a) {
         ;
      } else {
         ClearCanvasBackgroundModuleJNI.delete_ClearCanvasBackgroundReqStruct(cPtr);
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 201562).a) {
         ;
      } else {
         ClearCanvasBackgroundReqStruct.CustomCleanupWrapper wrapper;
         // A second call finds swigCPtr at 0 and goes straight to super.delete; on the first owned
         // call, run frees the struct and zeroes nativePtr, so the Cleaner's later run does
         // nothing and the struct is not freed twice.
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               wrapper = this.cleanupWrap;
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

   public CanvasBackgroundClearParam getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 201567);
         if (result.a) {
            return (CanvasBackgroundClearParam)result.b;
         }
      }

      // The Java object is passed along with the pointer, which keeps it reachable during the
      // native call so its Cleaner cannot fire mid-call.
      long paramsPtr = ClearCanvasBackgroundModuleJNI.ClearCanvasBackgroundReqStruct_params_get(this.swigCPtr, this);
      CanvasBackgroundClearParam params;
      if (paramsPtr == 0L) {
         params = null;
      } else {
         // Built with ownership false, so this param wrapper never frees the memory it points to,
         // which stays tied to this struct.
         params = new CanvasBackgroundClearParam(paramsPtr, false);
      }

      return params;
   }

   public void setParams(CanvasBackgroundClearParam params) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(params, this, redirect, false, 201568).a) {
         ClearCanvasBackgroundModuleJNI.ClearCanvasBackgroundReqStruct_params_set(this.swigCPtr, this, CanvasBackgroundClearParam.getCPtr(params), params);
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean owned;
      public transient long nativePtr;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 201559).a) {
            long ptr = this.nativePtr;
            if (ptr != 0L) {
               if (this.owned) {
                  // Clearing both the flag and the pointer makes run idempotent: a repeat call
                  // from delete or the Cleaner sees nativePtr 0 and returns.
                  this.owned = false;
                  ClearCanvasBackgroundReqStruct.deleteInner(ptr);
               }

               this.nativePtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long nativePtr, boolean owned) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(nativePtr, owned, this, redirect, false, 201558).a) {
            this.owned = owned;
            this.nativePtr = nativePtr;
         }
      }
   }
}
