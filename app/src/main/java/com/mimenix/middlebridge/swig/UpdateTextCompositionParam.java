/*
 * Java handle for a native text-composition param, a subclass of ActionParam. It passes the upcast
 * pointer to the base and keeps the raw pointer for itself. When it owns the memory, it registers
 * a CustomCleanupWrapper with sun.misc.Cleaner through UpdateTextCompositionParamModuleJNI, so the
 * native object is freed by delete() or after the handle becomes unreachable. delete() reads the
 * inherited swigCMemOwn flag, while the wrapper keeps its own copy, taken at construction.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateTextCompositionParam extends ActionParam {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   private transient UpdateTextCompositionParam.CustomCleanupWrapper cleanupWrap;

   public UpdateTextCompositionParam(long cPtr, boolean cMemoryOwn) {
      // The base gets the upcast pointer together with cMemoryOwn and false; this class keeps the
      // original cPtr.
      super(UpdateTextCompositionParamModuleJNI.UpdateTextCompositionParam_SWIGUpcast(cPtr), cMemoryOwn, false);
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 273229).a) {
         this.swigCPtr = cPtr;
         // Non-owning handles, such as those built by UpdateTextCompositionReqStruct.getParams,
         // get no wrapper, so nothing in this class frees their native memory.
         if (cMemoryOwn) {
            this.cleanupWrap = new UpdateTextCompositionParam.CustomCleanupWrapper(cPtr, cMemoryOwn);
            UpdateTextCompositionParamModuleJNI.createCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   // The cleanup wrapper's pointer is preferred because it is cleared once the native object is freed.
   public static long getCPtr(UpdateTextCompositionParam param) {
      long ptr;
      // getCPtr(null) is 0, which is how a null param reaches the native setter.
      if (param == null) {
         ptr = 0L;
      } else {
         UpdateTextCompositionParam.CustomCleanupWrapper wrapper = param.cleanupWrap;
         if (wrapper != null) {
            ptr = wrapper.swigCPtr;
         } else {
            ptr = param.swigCPtr;
         }
      }

      return ptr;
   }

   /**
    * Called from the wrapper's run(), so only a pointer whose wrapper still owns it gets here.
    */
   public static void deleteInner(long cPtr) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 273223).a) {
         UpdateTextCompositionParamModuleJNI.delete_UpdateTextCompositionParam(cPtr);
      }
   }

   public UpdateTextCompositionParam() {
      // Allocates a fresh native param and owns it.
      this(UpdateTextCompositionParamModuleJNI.new_UpdateTextCompositionParam(), true);
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 273241).a) {
      }

   }

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 273239).a) {
         if (this.swigCPtr != 0L) {
            // The inherited flag is cleared before the wrapper runs. Whether memory is freed
            // depends on the wrapper's own flag, which was set at construction.
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               UpdateTextCompositionParam.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  wrapper.run();
               }
            }

            this.swigCPtr = 0L;
         }

         // The base part is released after this class's pointer has been zeroed.
         super.delete();
      }

   }

   /**
    * Static and holding only a pointer and a flag, so the cleaner does not keep the param
    * reachable. Example: delete() frees pointer P and zeroes it, then the cleaner's later run()
    * sees 0 and returns.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long swigCPtr;
      protected transient boolean swigCMemOwnDerived;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 273218).a) {
            this.swigCMemOwnDerived = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 273219).a) {
            long ptr = this.swigCPtr;
            if (ptr != 0L) {
               if (this.swigCMemOwnDerived) {
                  // The flag is cleared before deleteInner, so a second run() cannot free the same
                  // pointer again.
                  this.swigCMemOwnDerived = false;
                  UpdateTextCompositionParam.deleteInner(ptr);
               }

               this.swigCPtr = 0L;
            }
         }

      }
   }
}
