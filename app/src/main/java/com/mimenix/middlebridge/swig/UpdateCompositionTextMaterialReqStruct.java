/*
 * Wraps one native update-composition-text-material request whose single field, params, is read
 * and written through UpdateCompositionTextMaterialModuleJNI using the stored native address. An
 * owning instance registers a CustomCleanupWrapper with a Cleaner, so the native request is freed
 * at most once, by delete() or after collection, whichever comes first. The base DraftReqStruct is
 * given the upcast address and is handled through super.delete() and super.swigSetCMemOwn().
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateCompositionTextMaterialReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Null for non-owning instances. The Cleaner keeps this wrapper alive, not the proxy.
    */
   private transient UpdateCompositionTextMaterialReqStruct.CustomCleanupWrapper cleanupWrap;
   private transient boolean swigCMemOwnDerived;
   /**
    * Derived native address; passing it to SWIGSmartPtrUpcast gives the address the base proxy
    * wraps.
    */
   private transient long swigCPtr;
   public transient volatile Object robustFieldMap;

   public UpdateCompositionTextMaterialReqStruct() {
      this(UpdateCompositionTextMaterialModuleJNI.new_UpdateCompositionTextMaterialReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         PatchProxy.a(this, redirect, false, 269340);
      }
   }

   public UpdateCompositionTextMaterialReqStruct(long cPtr) {
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         PatchProxy.a(cPtr, this, redirect, false, 269335);
      }
   }

   public UpdateCompositionTextMaterialReqStruct(final long cPtr, boolean cMemoryOwn) {
      // The base receives the upcast address while this class keeps cPtr, so getObjPointer and the
      // params accessors use the derived address.
      super(UpdateCompositionTextMaterialModuleJNI.UpdateCompositionTextMaterialReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 269333).a) {
         this.cleanupWrap = null;
      } else {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         // Only owning instances register a Cleaner. A non-owning instance leaves freeing to other
         // code.
         if(cMemoryOwn) {
            this.cleanupWrap = new UpdateCompositionTextMaterialReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            UpdateCompositionTextMaterialModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   public static long getCPtr(UpdateCompositionTextMaterialReqStruct struct) {
      if(struct == null) {
         return 0L;
      } else {
         UpdateCompositionTextMaterialReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         long ptr;
         // Returns 0 for a null struct and 0 after the wrapper has run.
         if(wrapper != null) {
            ptr = wrapper.pointer;
         } else {
            ptr = struct.swigCPtr;
         }

         return ptr;
      }
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 269337).a) {
         UpdateCompositionTextMaterialModuleJNI.delete_UpdateCompositionTextMaterialReqStruct(cPtr);
      }
   }

   public UpdateTextMaterialParam getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 269336);
         if(result.a) {
            return (UpdateTextMaterialParam)result.b;
         }
      }
      long paramsPtr = UpdateCompositionTextMaterialModuleJNI.UpdateCompositionTextMaterialReqStruct_params_get(this.swigCPtr, this);
      // Returns null when native reports no params; otherwise it returns a proxy whose ownership
      // flag is false.
      return paramsPtr == 0L?null:new UpdateTextMaterialParam(paramsPtr, false);
   }

   public void setParams(UpdateTextMaterialParam params) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(params, this, redirect, false, 269338).a) {
         // The params proxy is passed along with its address so it stays reachable for the native
         // call.
         UpdateCompositionTextMaterialModuleJNI.UpdateCompositionTextMaterialReqStruct_params_set(this.swigCPtr, this, UpdateTextMaterialParam.getCPtr(params), params);
      }
   }

   /**
    * Holds the monitor so two callers cannot both free the native request. The zero check makes
    * repeat calls free nothing, but they still reach super.delete().
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(this, redirect, false, 269334).a) {
         long ptr = this.swigCPtr;
         if(ptr != 0L) {
            if(this.swigCMemOwnDerived) {
               UpdateCompositionTextMaterialReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if(wrapper != null) {
                  // run() deletes the native object only if the wrapper still owns it, then zeroes
                  // its pointer so a later Cleaner run does nothing.
                  wrapper.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 269339);
         if(result.a) {
            return result.h;
         }
      }
      long ptr = getCPtr(this);
      return ptr;
   }

   /**
    * Updates ownership in three places. For example, after swigSetCMemOwn(false) on an owning
    * instance, neither delete() nor the Cleaner frees the derived object, so freeing it is left to
    * other code.
    */
   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(cMemoryOwn, this, redirect, false, 269332).a) {
         this.swigCMemOwnDerived = cMemoryOwn;
         UpdateCompositionTextMaterialReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if(wrapper != null) {
            wrapper.ownsPointer = cMemoryOwn;
         }

         super.swigSetCMemOwn(cMemoryOwn);
      }
   }

   /**
    * Static nested so it carries no hidden reference to the proxy that would keep the Cleaner from
    * firing.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public transient long pointer;
      protected transient boolean ownsPointer;
      public static ChangeQuickRedirect quickRedirect;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = quickRedirect;
         if(redirect == null || !PatchProxy.a(this, redirect, false, 269331).a) {
            long ptr = this.pointer;
            // A zero pointer means the wrapper has already run. ownsPointer is cleared before
            // deleteInner so a repeated run cannot delete twice.
            if(ptr != 0L) {
               if(this.ownsPointer) {
                  this.ownsPointer = false;
                  UpdateCompositionTextMaterialReqStruct.deleteInner(ptr);
               }

               this.pointer = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long pointer, boolean ownsPointer) {
         ChangeQuickRedirect redirect = quickRedirect;
         if(redirect == null || !PatchProxy.a(pointer, ownsPointer, this, redirect, false, 269330).a) {
            this.ownsPointer = ownsPointer;
            this.pointer = pointer;
         }
      }
   }
}
