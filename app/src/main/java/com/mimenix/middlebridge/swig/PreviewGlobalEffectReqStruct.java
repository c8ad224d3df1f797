/*
 * Wraps a native preview-global-effect request whose pointer is handed to native code through
 * getCPtr or getObjPointer. The two-argument constructor keeps the derived pointer, passes the
 * upcast one to ReqStruct, and for owned memory registers a CustomCleanupWrapper with the module's
 * cleaner. delete() runs that wrapper early, and the wrapper zeroes its pointer so the cleaner's
 * later run does nothing. Each method yields to changeQuickRedirect when PatchProxy reports the
 * call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class PreviewGlobalEffectReqStruct extends ReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   /**
    * Present only for owned objects; the single holder of the free-once state.
    */
   private transient PreviewGlobalEffectReqStruct.CustomCleanupWrapper cleanupWrap;

   public PreviewGlobalEffectReqStruct(long cPtr, boolean cMemoryOwn) {
      // ReqStruct receives the upcast pointer, while swigCPtr keeps cPtr itself.
      super(PreviewGlobalEffectModuleJNI.PreviewGlobalEffectReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 239516).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         // Only owned memory is registered; a borrowed pointer is never freed by this object.
         if (cMemoryOwn) {
            PreviewGlobalEffectModuleJNI.registerCleaner(this, this.cleanupWrap = new PreviewGlobalEffectReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 239517).a) {
         // After a first delete() swigCPtr is zero, so repeat calls reach only super.delete().
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               if (this.cleanupWrap != null) {
                  // Running the wrapper here zeroes its pointer, which turns the cleaner's later
                  // call into a no-op.
                  this.cleanupWrap.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   /**
    * Null yields 0. When a wrapper exists its pointer is used, which reads 0 after the native
    * free; otherwise the stored swigCPtr is returned.
    */
   public static long getCPtr(PreviewGlobalEffectReqStruct obj) {
      long ptr;
      if (obj == null) {
         ptr = 0L;
      } else if (obj.cleanupWrap != null) {
         ptr = obj.cleanupWrap.swigCPtr;
      } else {
         ptr = obj.swigCPtr;
      }

      return ptr;
   }

   /**
    * Copying ownership into the wrapper lets a false value stop the cleaner from freeing memory
    * now owned elsewhere. Without a wrapper, passing true registers no cleaner.
    */
   @Override
   public void swigSetCMemOwn(boolean own) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(own, this, redirect, false, 239515).a) {
         this.swigCMemOwnDerived = own;
         if (this.cleanupWrap != null) {
            this.cleanupWrap.ownsPointer = own;
         }

         super.swigSetCMemOwn(own);
      }
   }

   /**
    * Frees the native request at cPtr unconditionally; one call per pointer depends on the
    * wrapper's flags.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 239519).a) {
         PreviewGlobalEffectModuleJNI.delete_PreviewGlobalEffectReqStruct(cPtr);
      }
   }

   /**
    * Returns the patched value when the hook handles the call, else getCPtr(this), which reads 0
    * once freed.
    */
   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 239521);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   /**
    * Allocates a new native request and owns it, so a cleaner is registered.
    */
   public PreviewGlobalEffectReqStruct() {
      this(PreviewGlobalEffectModuleJNI.new_PreviewGlobalEffectReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 239522).a) {
         ;
      }
   }

   // Frees the native object at most once, on delete() or via the registered cleaner.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean ownsPointer;
      /**
       * Kept in a static class so the cleaner's Runnable holds no reference to the struct it
       * cleans.
       */
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 239513).a) {
            this.ownsPointer = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 239514).a) {
            if (this.swigCPtr != 0L) {
               if (this.ownsPointer) {
                  // Cleared before the free so a later run from delete() or the cleaner cannot
                  // free twice.
                  this.ownsPointer = false;
                  PreviewGlobalEffectReqStruct.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }
   }
}
