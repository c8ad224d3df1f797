/*
 * Wraps a native request that carries a segment id and a manual beauty parameter, exposing them as
 * Java getters and setters that forward the raw pointer to the native module. Ownership flows from
 * the constructors into a cleanup runnable registered with the cleaner. delete(), swigSetCMemOwn
 * and getCPtr all consult or update that runnable, so explicit deletion, collection and ownership
 * transfer stay in step. This class tracks its own ownership in a separate swigCMemOwnDerived
 * flag.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateManualBeautyBrushReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient UpdateManualBeautyBrushReqStruct.CustomCleanupWrapper cleanupWrap;
   public transient volatile Object robustFieldMap;
   private transient boolean swigCMemOwnDerived;
   private transient long swigCPtr;

   public UpdateManualBeautyBrushReqStruct() {
      this(UpdateManualBeautyBrushModuleJNI.new_UpdateManualBeautyBrushReqStruct(), true);
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 270893).a) {
         ;
      }
   }

   public UpdateManualBeautyBrushReqStruct(long cPtr) {
      // A pointer given without an ownership flag is treated as owned, so this wrapper will free
      // it.
      this(cPtr, true);
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 270889).a) {
         ;
      }
   }

   public UpdateManualBeautyBrushReqStruct(long cPtr, boolean cMemOwn) {
      // The base class gets the upcast pointer; this class keeps the derived pointer for field
      // access and deletion.
      super(UpdateManualBeautyBrushModuleJNI.UpdateManualBeautyBrushReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 270885).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemOwn;
         if (cMemOwn) {
            UpdateManualBeautyBrushReqStruct.CustomCleanupWrapper wrapper = new UpdateManualBeautyBrushReqStruct.CustomCleanupWrapper(cPtr, cMemOwn);
            this.cleanupWrap = wrapper;
            UpdateManualBeautyBrushModuleJNI.registerCleaner(this, wrapper);
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   // prefers the pointer held by the cleanup wrapper when there is one
   public static long getCPtr(UpdateManualBeautyBrushReqStruct struct) {
      long cPtr;
      if (struct == null) {
         cPtr = 0L;
      } else {
         // Once the wrapper has run, its pointer is zero, so an owned struct that was deleted or
         // cleaned reports 0; a borrowed struct has no wrapper and reports its own field.
         UpdateManualBeautyBrushReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if (wrapper != null) {
            cPtr = wrapper.swigCPtr;
         } else {
            cPtr = struct.swigCPtr;
         }
      }

      return cPtr;
   }

   public static void deleteInner(long cPtr) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 270890).a) {
         UpdateManualBeautyBrushModuleJNI.delete_UpdateManualBeautyBrushReqStruct(cPtr);
      }
   }

   @Override
   public long getObjPointer() {
      PatchProxyResult result;
      if (changeQuickRedirect != null) {
         result = PatchProxy.a(this, changeQuickRedirect, false, 270892);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public String getSegment_id() {
      PatchProxyResult result;
      if (changeQuickRedirect != null) {
         result = PatchProxy.a(this, changeQuickRedirect, false, 270891);
         if (result.a) {
            return (String)result.b;
         }
      }

      return UpdateManualBeautyBrushModuleJNI.UpdateManualBeautyBrushReqStruct_segment_id_get(this.swigCPtr, this);
   }

   public ManualBeautyParam getUpdate_beauty_param() {
      PatchProxyResult result;
      if (changeQuickRedirect != null) {
         result = PatchProxy.a(this, changeQuickRedirect, false, 270886);
         if (result.a) {
            return (ManualBeautyParam)result.b;
         }
      }

      long paramPtr = UpdateManualBeautyBrushModuleJNI.UpdateManualBeautyBrushReqStruct_update_beauty_param_get(this.swigCPtr, this);
      ManualBeautyParam param;
      // A zero pointer becomes null; any other pointer is wrapped with ownership flag false,
      // unlike the owning constructors in this class.
      if (paramPtr == 0L) {
         param = null;
      } else {
         param = new ManualBeautyParam(paramPtr, false);
      }

      return param;
   }

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 270888).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               UpdateManualBeautyBrushReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  // Frees the native object through deleteInner when the wrapper still owns it,
                  // then zeroes the wrapper's pointer.
                  wrapper.run();
               }

               this.swigCMemOwnDerived = false;
            }

            // Zeroing makes a second delete() skip straight to the base class.
            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   public void setSegment_id(String segmentId) {
      if (changeQuickRedirect == null || !PatchProxy.a(segmentId, this, changeQuickRedirect, false, 270894).a) {
         UpdateManualBeautyBrushModuleJNI.UpdateManualBeautyBrushReqStruct_segment_id_set(this.swigCPtr, this, segmentId);
      }
   }

   public void setUpdate_beauty_param(ManualBeautyParam param) {
      if (changeQuickRedirect == null || !PatchProxy.a(param, this, changeQuickRedirect, false, 270887).a) {
         // Passes the parameter's native pointer alongside the Java object it came from.
         UpdateManualBeautyBrushModuleJNI.UpdateManualBeautyBrushReqStruct_update_beauty_param_set(this.swigCPtr, this, ManualBeautyParam.getCPtr(param), param);
      }
   }

   @Override
   public void swigSetCMemOwn(boolean cMemOwn) {
      if (changeQuickRedirect == null || !PatchProxy.a(cMemOwn, this, changeQuickRedirect, false, 270884).a) {
         // Keeps the wrapper's flag in step: after passing false, a later run() only zeroes the
         // pointer and never calls deleteInner, so the native memory is left to whoever took
         // ownership.
         this.swigCMemOwnDerived = cMemOwn;
         UpdateManualBeautyBrushReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            wrapper.swigCMemOwn = cMemOwn;
         }

         super.swigSetCMemOwn(cMemOwn);
      }
   }

   /**
    * A static nested class holding only the pointer and flag, so the cleaner's runnable keeps no
    * reference to the struct and does not stop it being collected.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
         if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 270882).a) {
            this.swigCMemOwn = cMemOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 270883).a) {
            if (this.swigCPtr != 0L) {
               if (this.swigCMemOwn) {
                  // Clearing the flag before deleting means a repeated run, first from delete()
                  // and then from the cleaner, calls deleteInner only once.
                  this.swigCMemOwn = false;
                  UpdateManualBeautyBrushReqStruct.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }
   }
}
