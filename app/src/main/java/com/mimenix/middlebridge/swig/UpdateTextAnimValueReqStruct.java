/*
 * Java handle for a native update-text-anim-value request. It keeps the raw native pointer, routes
 * params reads and writes through UpdateTextAnimValueModuleJNI, and frees the native struct either
 * through an explicit delete() or through a CustomCleanupWrapper registered when the handle owns
 * its memory. The handle, its wrapper and the DraftReqStruct base each keep an ownership flag, and
 * swigSetCMemOwn keeps the three in step. Each method first offers the call to PatchProxy and runs
 * its own body only when no installed redirect reports the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateTextAnimValueReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Raw pointer to this class's own native struct, used by the params accessors; the base class
    * holds the upcast pointer instead. delete() sets it to 0.
    */
   private transient long swigCPtr;
   public transient volatile Object robustFieldMap;
   /**
    * Ownership flag for this subclass's struct, kept apart from the base class flag and copied
    * into the cleanup wrapper.
    */
   private transient boolean swigCMemOwnDerived;
   private transient UpdateTextAnimValueReqStruct.CustomCleanupWrapper cleanupWrap;

   public UpdateTextAnimValueReqStruct(long cPtr, boolean cMemoryOwn) {
      // The base is built from the pointer returned by the native upcast, while this class stores
      // the original cPtr below for its own native calls.
      super(UpdateTextAnimValueModuleJNI.UpdateTextAnimValueReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 273196).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         // Only an owning handle gets a wrapper. The wrapper holds just the pointer and a flag,
         // not this object, so registering it does not keep this handle reachable.
         if (cMemoryOwn) {
            this.cleanupWrap = new UpdateTextAnimValueReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            UpdateTextAnimValueModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   // The cleanup wrapper's pointer is preferred because it is cleared once the native object is freed.
   public static long getCPtr(UpdateTextAnimValueReqStruct struct) {
      long ptr;
      // A null struct maps to pointer 0, which is how a null reaches native code.
      if (struct == null) {
         ptr = 0L;
      } else {
         UpdateTextAnimValueReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if (wrapper != null) {
            ptr = wrapper.swigCPtr;
         } else {
            ptr = struct.swigCPtr;
         }
      }

      return ptr;
   }

   public static void deleteInner(long cPtr) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 273200).a) {
         UpdateTextAnimValueModuleJNI.delete_UpdateTextAnimValueReqStruct(cPtr);
      }
   }

   @Override
   public long getObjPointer() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 273202);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public UpdateTextAnimValueParam getParams() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 273201);
         if (result.a) {
            return (UpdateTextAnimValueParam)result.b;
         }
      }

      // Reads through this.swigCPtr. A zero result gives null; otherwise the params are wrapped
      // without ownership, so neither delete() nor a cleaner on the returned object frees them.
      long paramPtr = UpdateTextAnimValueModuleJNI.UpdateTextAnimValueReqStruct_params_get(this.swigCPtr, this);
      UpdateTextAnimValueParam param;
      if (paramPtr == 0L) {
         param = null;
      } else {
         param = new UpdateTextAnimValueParam(paramPtr, false);
      }

      return param;
   }

   public void setParams(UpdateTextAnimValueParam param) {
      if (changeQuickRedirect == null || !PatchProxy.a(param, this, changeQuickRedirect, false, 273197).a) {
         // A null param is passed to native code as pointer 0 through getCPtr.
         UpdateTextAnimValueModuleJNI.UpdateTextAnimValueReqStruct_params_set(this.swigCPtr, this, UpdateTextAnimValueParam.getCPtr(param), param);
      }

   }

   public UpdateTextAnimValueReqStruct() {
      this(UpdateTextAnimValueModuleJNI.new_UpdateTextAnimValueReqStruct(), true);
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 273203).a) {
      }

   }

   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 273195).a) {
         // The three flags change together. For example, after swigSetCMemOwn(false) the wrapper's
         // flag is false, so a later run() only clears its pointer and never calls deleteInner.
         this.swigCMemOwnDerived = cMemoryOwn;
         UpdateTextAnimValueReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            wrapper.swigCMemOwnDerived = cMemoryOwn;
         }

         super.swigSetCMemOwn(cMemoryOwn);
      }

   }

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 273198).a) {
         // A second delete() does nothing here: the first call zeroes swigCPtr and the wrapper's
         // pointer, so the second goes straight to super.delete().
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               UpdateTextAnimValueReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  wrapper.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         // The base part is released only after this class's pointer has been cleared.
         super.delete();
      }

   }

   public UpdateTextAnimValueReqStruct(long cPtr) {
      // This one-argument form takes ownership of cPtr, so the struct is freed by delete() or by
      // the registered cleanup.
      this(cPtr, true);
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 273199).a) {
      }

   }

   /**
    * delete() and the registered cleanup share this object. run() frees at most once because it
    * clears its flag before deleteInner and zeroes the pointer afterwards; a second call finds
    * pointer 0 and returns.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long swigCPtr;
      protected transient boolean swigCMemOwnDerived;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 273193).a) {
            this.swigCMemOwnDerived = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 273194).a) {
            long ptr = this.swigCPtr;
            if (ptr != 0L) {
               if (this.swigCMemOwnDerived) {
                  this.swigCMemOwnDerived = false;
                  UpdateTextAnimValueReqStruct.deleteInner(ptr);
               }

               this.swigCPtr = 0L;
            }
         }

      }
   }
}
