/*
 * Wraps a native home-tool AI translate request, exposing its params as an AiTranslateParam.
 * Construction stores the raw pointer and, when owning, registers a CustomCleanupWrapper with the
 * Cleaner so the native struct is freed after this object becomes unreachable unless delete() did
 * it first. delete(), swigSetCMemOwn and getCPtr all go through the wrapper so ownership and the
 * visible pointer stay consistent. The base DraftReqStruct gets the upcast pointer and keeps its
 * own ownership state.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetHomeToolAITranslateReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   /**
    * Ownership flag for this class only; the base class holds its own, updated via
    * super.swigSetCMemOwn.
    */
   private transient boolean swigCMemOwnDerived;
   private transient SetHomeToolAITranslateReqStruct.CustomCleanupWrapper cleanupWrap;
   public transient volatile Object robustFieldMap;

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect changeQuickRedirect = SetHomeToolAITranslateReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 255417);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect changeQuickRedirect = SetHomeToolAITranslateReqStruct.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 255413).a) {
         // For an owned struct the wrapper frees it and zeroes its own pointer; a second delete()
         // finds swigCPtr 0 and only reaches super.delete().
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

   public AiTranslateParam getParams() {
      ChangeQuickRedirect changeQuickRedirect = SetHomeToolAITranslateReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 255412);
         if (result.a) {
            return (AiTranslateParam)result.b;
         }
      }

      // Reads through swigCPtr directly, not through getCPtr.
      long paramsPtr = SetHomeToolAITranslateModuleJNI.SetHomeToolAITranslateReqStruct_params_get(this.swigCPtr, this);
      AiTranslateParam params;
      // A zero address gives null instead of an object wrapping address 0.
      if (paramsPtr == 0L) {
         params = null;
      } else {
         // The second constructor argument is false, so the returned object is built as a view on
         // memory owned inside this request.
         params = new AiTranslateParam(paramsPtr, false);
      }

      return params;
   }

   public void setParams(AiTranslateParam value) {
      ChangeQuickRedirect changeQuickRedirect = SetHomeToolAITranslateReqStruct.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 255415).a) {
         // getCPtr turns a null value into address 0 for the native setter.
         SetHomeToolAITranslateModuleJNI.SetHomeToolAITranslateReqStruct_params_set(this.swigCPtr, this, AiTranslateParam.getCPtr(value), value);
      }
   }

   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = SetHomeToolAITranslateReqStruct.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 255410).a) {
         // Keeps this flag and the wrapper's in step: with false, a later run() zeroes the pointer
         // but skips the native delete.
         this.swigCMemOwnDerived = cMemoryOwn;
         if (this.cleanupWrap != null) {
            this.cleanupWrap.swigCMemOwn = cMemoryOwn;
         }

         super.swigSetCMemOwn(cMemoryOwn);
      }
   }

   public SetHomeToolAITranslateReqStruct(long cPtr) {
      // Assumes ownership of the given address, so it will be freed when this object is deleted or
      // collected.
      this(cPtr, true);
      ChangeQuickRedirect changeQuickRedirect = SetHomeToolAITranslateReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 255414).a) {}
   }

   public SetHomeToolAITranslateReqStruct() {
      // Allocates a new native request and owns it.
      this(SetHomeToolAITranslateModuleJNI.new_SetHomeToolAITranslateReqStruct(), true);
      ChangeQuickRedirect changeQuickRedirect = SetHomeToolAITranslateReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 255418).a) {}
   }

   public static long getCPtr(SetHomeToolAITranslateReqStruct struct) {
      // The wrapper's pointer wins when present since run() sets it to 0; for example, an owned
      // request after delete() reports 0. Null input gives 0.
      return struct == null ? 0L : (struct.cleanupWrap != null ? struct.cleanupWrap.swigCPtr : struct.swigCPtr);
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect changeQuickRedirect = SetHomeToolAITranslateReqStruct.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 255416).a) {

         // Frees unconditionally; the wrapper's flag check is what limits this to one call per
         // owned address.
         SetHomeToolAITranslateModuleJNI.delete_SetHomeToolAITranslateReqStruct(cPtr);
      }
   }

   public SetHomeToolAITranslateReqStruct(long cPtr, boolean cMemoryOwn) {
      // The base class receives the upcast pointer; this class stores the original cPtr.
      super(SetHomeToolAITranslateModuleJNI.SetHomeToolAITranslateReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect changeQuickRedirect = SetHomeToolAITranslateReqStruct.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 255411).a) {

         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         // Only owning instances register a cleaner; non-owning ones leave the native memory to
         // its real owner.
         if (cMemoryOwn) {
            SetHomeToolAITranslateModuleJNI.registerCleaner(this, this.cleanupWrap = new SetHomeToolAITranslateReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   /**
    * Holds no reference to the request itself, which lets the request become phantom-reachable and
    * the Cleaner run this.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;

      @Override
      public final void run() {
         ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 255409).a) {
            if (this.swigCPtr != 0L) {
               if (this.swigCMemOwn) {
                  // The flag is cleared before deleting so a repeat run from delete() or the
                  // Cleaner cannot free twice.
                  this.swigCMemOwn = false;
                  SetHomeToolAITranslateReqStruct.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
         if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 255408).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }
   }
}
