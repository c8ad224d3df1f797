/*
 * Java handle for a native text-composition request. It holds the raw native pointer, reads and
 * writes its UpdateTextCompositionParam through UpdateTextCompositionModuleJNI, and frees the
 * native struct either through delete() or through a CustomCleanupWrapper registered with
 * sun.misc.Cleaner when it owns the memory. The handle, its wrapper and the DraftReqStruct base
 * each keep an ownership flag, and swigSetCMemOwn updates all three. Each method first offers the
 * call to PatchProxy and runs its own body only when no installed redirect reports the call as
 * handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateTextCompositionReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Raw pointer used for this class's native calls; the base keeps the upcast pointer instead.
    * delete() zeroes it.
    */
   private transient long swigCPtr;
   public transient volatile Object robustFieldMap;
   /**
    * Ownership of this subclass's struct, kept separate from the base flag and mirrored into the
    * wrapper.
    */
   private transient boolean swigCMemOwnDerived;
   private transient UpdateTextCompositionReqStruct.CustomCleanupWrapper cleanupWrap;

   public UpdateTextCompositionReqStruct(long cPtr, boolean cMemoryOwn) {
      // The base receives the upcast pointer, while cPtr itself is stored below for the params
      // accessors.
      super(UpdateTextCompositionModuleJNI.UpdateTextCompositionReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 273251).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         // Only an owning handle registers cleanup. The wrapper holds no reference to this object,
         // so the Cleaner can still find the handle unreachable and run it.
         if (cMemoryOwn) {
            this.cleanupWrap = new UpdateTextCompositionReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            UpdateTextCompositionModuleJNI.createCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   // The cleanup wrapper's pointer is preferred because it is cleared once the native object is freed.
   public static long getCPtr(UpdateTextCompositionReqStruct struct) {
      long ptr;
      // Null maps to pointer 0.
      if (struct == null) {
         ptr = 0L;
      } else {
         UpdateTextCompositionReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if (wrapper != null) {
            ptr = wrapper.swigCPtr;
         } else {
            ptr = struct.swigCPtr;
         }
      }

      return ptr;
   }

   public static void deleteInner(long cPtr) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 273254).a) {
         UpdateTextCompositionModuleJNI.delete_UpdateTextCompositionReqStruct(cPtr);
      }
   }

   @Override
   public long getObjPointer() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 273257);
         if (result.a) {
            return result.h;
         }
      }

      // Goes through getCPtr, so after delete() this returns 0.
      return getCPtr(this);
   }

   public UpdateTextCompositionParam getParams() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 273256);
         if (result.a) {
            return (UpdateTextCompositionParam)result.b;
         }
      }

      // A zero pointer gives null; otherwise the params are wrapped without ownership, so freeing
      // stays with this struct's native side.
      long paramPtr = UpdateTextCompositionModuleJNI.UpdateTextCompositionReqStruct_params_get(this.swigCPtr, this);
      UpdateTextCompositionParam param;
      if (paramPtr == 0L) {
         param = null;
      } else {
         param = new UpdateTextCompositionParam(paramPtr, false);
      }

      return param;
   }

   public void setParams(UpdateTextCompositionParam param) {
      if (changeQuickRedirect == null || !PatchProxy.a(param, this, changeQuickRedirect, false, 273255).a) {
         // A null param is sent as pointer 0 through getCPtr.
         UpdateTextCompositionModuleJNI.UpdateTextCompositionReqStruct_params_set(this.swigCPtr, this, UpdateTextCompositionParam.getCPtr(param), param);
      }

   }

   public UpdateTextCompositionReqStruct() {
      this(UpdateTextCompositionModuleJNI.new_UpdateTextCompositionReqStruct(), true);
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 273258).a) {
      }

   }

   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 273250).a) {
         // All three flags change together. For example, after swigSetCMemOwn(false) the wrapper's
         // run() only zeroes its pointer and never calls deleteInner, and the native struct is
         // left alone.
         this.swigCMemOwnDerived = cMemoryOwn;
         UpdateTextCompositionReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            wrapper.swigCMemOwnDerived = cMemoryOwn;
         }

         super.swigSetCMemOwn(cMemoryOwn);
      }

   }

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 273252).a) {
         // Synchronized and guarded by the pointer: a repeated call finds swigCPtr 0 and only
         // reaches super.delete().
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               UpdateTextCompositionReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  // Freeing here also zeroes the wrapper's pointer, so the Cleaner's later run()
                  // does nothing.
                  wrapper.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         // The base part is released after this class's pointer is cleared.
         super.delete();
      }

   }

   public UpdateTextCompositionReqStruct(long cPtr) {
      // The one-argument form assumes ownership of cPtr.
      this(cPtr, true);
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 273253).a) {
      }

   }

   /**
    * Shared by delete() and the Cleaner. It frees at most once: run() clears its flag before
    * deleteInner and zeroes the pointer afterwards, so any second call sees pointer 0 and returns.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long swigCPtr;
      protected transient boolean swigCMemOwnDerived;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 273248).a) {
            this.swigCMemOwnDerived = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 273249).a) {
            long ptr = this.swigCPtr;
            if (ptr != 0L) {
               if (this.swigCMemOwnDerived) {
                  this.swigCMemOwnDerived = false;
                  UpdateTextCompositionReqStruct.deleteInner(ptr);
               }

               this.swigCPtr = 0L;
            }
         }

      }
   }
}
