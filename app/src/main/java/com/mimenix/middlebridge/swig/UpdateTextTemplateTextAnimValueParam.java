/*
 * Wraps a native value-param object, the type that the value request's getParams and setParams
 * exchange. An owning wrapper is paired with a CustomCleanupWrapper registered as a cleaner, so
 * the native object is freed by delete() or after the wrapper becomes unreachable, and the guard
 * in run() makes the later of the two do nothing. Unlike the request wrappers, ownership is kept
 * in the inherited swigCMemOwn field instead of a field of this class. getCPtr reads through the
 * cleanup wrapper, so a freed owning wrapper reports pointer 0.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateTextTemplateTextAnimValueParam extends ActionParam {
   private transient long swigCPtr;
   private transient UpdateTextTemplateTextAnimValueParam.CustomCleanupWrapper cleanupWrap;
   public static ChangeQuickRedirect changeQuickRedirect;

   public UpdateTextTemplateTextAnimValueParam(long cPtr, boolean cMemoryOwn) {
      // The base class gets the native upcast of cPtr and false as its third argument, while this
      // class keeps cPtr itself.
      super(UpdateTextTemplateTextAnimValueParamModuleJNI.UpdateTextTemplateTextAnimValueParam_SWIGUpcast(cPtr), cMemoryOwn, false);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 273715).a) {
         this.swigCPtr = cPtr;
         // Non-owning wrappers, such as those built by the request's getParams, get no cleaner, so
         // this class never frees their native object.
         if (cMemoryOwn) {
            // The cleaner frees the native object once this wrapper becomes unreachable.
            this.cleanupWrap = new UpdateTextTemplateTextAnimValueParam.CustomCleanupWrapper(cPtr, cMemoryOwn);
            UpdateTextTemplateTextAnimValueParamModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   public static long getCPtr(UpdateTextTemplateTextAnimValueParam param) {
      long ptr;
      if (param == null) {
         ptr = 0L;
      } else {
         // Uses the cleanup wrapper's pointer when present because run() zeroes it after freeing;
         // otherwise swigCPtr, which delete() zeroes.
         ptr = param.cleanupWrap != null ? param.cleanupWrap.nativePtr : param.swigCPtr;
      }

      return ptr;
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // Frees the object at cPtr unconditionally; the ownership and 0 checks live in
      // CustomCleanupWrapper.run().
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 273718).a) {
         UpdateTextTemplateTextAnimValueParamModuleJNI.delete_UpdateTextTemplateTextAnimValueParam(cPtr);
      }
   }

   /**
    * Clears the inherited ownership flag before running the cleanup wrapper, which frees the
    * object and zeroes its pointer, so the cleaner later finds nothing to do; a second call sees
    * swigCPtr at 0 and only reaches super.delete().
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 273728).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               if (this.cleanupWrap != null) {
                  this.cleanupWrap.run();
               }
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   public UpdateTextTemplateTextAnimValueParam() {
      // Allocates a new native param and takes ownership of it.
      this(UpdateTextTemplateTextAnimValueParamModuleJNI.new_UpdateTextTemplateTextAnimValueParam(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 273733).a) {
      }
   }

   // Frees the native object at most once, whether run by delete() or by the cleaner.
   private static final class CustomCleanupWrapper implements Runnable {
      /**
       * A static nested class keeps no reference to the outer wrapper, so it cannot keep that
       * wrapper reachable and block its own cleaner.
       */
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean ownsMemory;
      public transient long nativePtr;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 273714).a) {
            long ptr = this.nativePtr;
            if (ptr != 0L) {
               if (this.ownsMemory) {
                  // Clearing ownership first means a repeated run() cannot reach deleteInner for
                  // the same pointer.
                  this.ownsMemory = false;
                  UpdateTextTemplateTextAnimValueParam.deleteInner(ptr);
               }

               // Set to 0 whether or not it was owned, so getCPtr reports 0 after any run.
               this.nativePtr = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long nativePtr, boolean ownsMemory) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(nativePtr, ownsMemory, this, redirect, false, 273713).a) {
            this.ownsMemory = ownsMemory;
            this.nativePtr = nativePtr;
         }
      }
   }
}
