/*
 * Wraps a native update-material-path-segment request whose one field, params, holds a
 * SegmentUpdateMaterialPathParam, and reads and writes it through
 * UpdateMaterialPathSegmentModuleJNI. When the instance owns the native struct, a
 * CustomCleanupWrapper is passed to registerCleaner and may also be run early by delete(). The
 * wrapper frees the struct only on its first run with ownership set. Each method defers to the
 * static changeQuickRedirect first whenever one is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateMaterialPathSegmentReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public volatile transient Object robustFieldMap;
   private transient UpdateMaterialPathSegmentReqStruct.CustomCleanupWrapper cleanupWrap;
   private transient boolean swigCMemOwnDerived;
   private transient long swigCPtr;

   public UpdateMaterialPathSegmentReqStruct() {
      this(UpdateMaterialPathSegmentModuleJNI.new_UpdateMaterialPathSegmentReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 271012);
      }

   }

   /**
    * super gets the pointer from the upcast native call while swigCPtr keeps the original cPtr. If
    * the redirect reports the call handled, nothing is stored and no cleaner is registered.
    */
   public UpdateMaterialPathSegmentReqStruct(long cPtr, boolean cMemoryOwn) {
      super(UpdateMaterialPathSegmentModuleJNI.UpdateMaterialPathSegmentReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if ((redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 271006).a)) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         if (cMemoryOwn) {
            // the native object is freed by the cleaner once this wrapper becomes unreachable
            this.cleanupWrap = new UpdateMaterialPathSegmentReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            UpdateMaterialPathSegmentModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   /**
    * Always takes ownership of cPtr.
    */
   public UpdateMaterialPathSegmentReqStruct(long cPtr) {
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(cPtr, this, redirect, false, 271009);
      }

   }

   /**
    * Returns getCPtr(this), which reads 0 for an owning instance after its wrapper has run.
    */
   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 271011);
         if (result.a) {
            return result.h;
         }
      }
      return getCPtr(this);
   }

   /**
    * Runs the shared wrapper only when this instance owns the struct. The cleaner's later call
    * then sees cPtr 0 and frees nothing. swigCPtr is zeroed before super.delete() runs.
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 271008).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               UpdateMaterialPathSegmentReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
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
    * Builds a new view over the params held by the native struct, created with cMemoryOwn false so
    * it never frees memory belonging to this request. A 0 pointer from native yields null. Each
    * call creates a separate Java object for the same native data.
    */
   public SegmentUpdateMaterialPathParam getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 271013);
         if (result.a) {
            return (SegmentUpdateMaterialPathParam)result.b;
         }
      }

      long paramPtr = UpdateMaterialPathSegmentModuleJNI.UpdateMaterialPathSegmentReqStruct_params_get(this.swigCPtr, this);
      SegmentUpdateMaterialPathParam param;
      if (paramPtr == 0L) {
         param = null;
      } else {
         param = new SegmentUpdateMaterialPathParam(paramPtr, false);
      }

      return param;
   }

   /**
    * Returns 0 for null, and otherwise prefers the wrapper's cPtr, which run() clears, over
    * swigCPtr.
    */
   public static long getCPtr(UpdateMaterialPathSegmentReqStruct struct) {
      long pointer;
      if (struct == null) {
         pointer = 0L;
      } else {
         UpdateMaterialPathSegmentReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if (wrapper != null) {
            pointer = wrapper.cPtr;
         } else {
            pointer = struct.swigCPtr;
         }
      }

      return pointer;
   }

   /**
    * Static, so the cleanup action can free the struct without referencing the Java object it
    * belongs to.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 271010).a) {
         UpdateMaterialPathSegmentModuleJNI.delete_UpdateMaterialPathSegmentReqStruct(cPtr);
      }
   }

   /**
    * Passes both the native pointer obtained from SegmentUpdateMaterialPathParam.getCPtr and the
    * Java param object to the native setter.
    */
   public void setParams(SegmentUpdateMaterialPathParam param) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(param, this, redirect, false, 271007).a) {
         UpdateMaterialPathSegmentModuleJNI.UpdateMaterialPathSegmentReqStruct_params_set(this.swigCPtr, this, SegmentUpdateMaterialPathParam.getCPtr(param), param);
      }

   }

   /**
    * Updates this class's flag, the wrapper's ownsPointer and the base class in step. With
    * ownership set to false, a later run() only zeroes cPtr.
    */
   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cMemoryOwn, this, redirect, false, 271005).a) {
         this.swigCMemOwnDerived = cMemoryOwn;
         UpdateMaterialPathSegmentReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            wrapper.ownsPointer = cMemoryOwn;
         }

         super.swigSetCMemOwn(cMemoryOwn);
      }

   }

   /**
    * Holds only the pointer and the ownership flag, so the registered cleaner does not keep the
    * request reachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long cPtr;
      protected transient boolean ownsPointer;

      public CustomCleanupWrapper(long cPtr, boolean ownsPointer) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, ownsPointer, this, redirect, false, 271003).a) {
            this.ownsPointer = ownsPointer;
            this.cPtr = cPtr;
         }

      }

      /**
       * ownsPointer is cleared before deleteInner and cPtr afterwards, so a repeat call finds cPtr
       * 0 and does nothing.
       */
      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 271004).a) {
            long pointer = this.cPtr;
            if (pointer != 0L) {
               if (this.ownsPointer) {
                  this.ownsPointer = false;
                  UpdateMaterialPathSegmentReqStruct.deleteInner(pointer);
               }

               this.cPtr = 0L;
            }

         }
      }
   }
}
