/*
 * Wraps a native action-parameter object by pointer, with its fields reached through
 * SetUniformScaleParamModuleJNI. This class keeps only swigCPtr; ownership is tracked by a
 * swigCMemOwn flag declared in a superclass, which the constructor seeds through super(...).
 * delete() clears that inherited flag and then runs the CustomCleanupWrapper, whose own separate
 * flag decides whether the native object is freed. The cleaner runs the same wrapper if delete()
 * is never called.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetUniformScaleParam extends ActionParam {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient SetUniformScaleParam.CustomCleanupWrapper cleanupWrap;
   private transient long swigCPtr;

   public SetUniformScaleParam() {
      // Allocation precedes the redirect check because this(...) must be first; the new object is
      // owned.
      this(SetUniformScaleParamModuleJNI.new_SetUniformScaleParam(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 258820);
         if(result.a) {
            return;
         }
      }

   }

   /**
    * A null argument yields 0. An owned instance reports the wrapper's copy, which becomes 0 after
    * freeing; a borrowed one reports swigCPtr.
    */
   public static long getCPtr(SetUniformScaleParam param) {
      long cPtr;
      if(param == null) {
         cPtr = 0L;
      } else {
         SetUniformScaleParam.CustomCleanupWrapper wrapper = param.cleanupWrap;
         if(wrapper != null) {
            cPtr = wrapper.swigCPtr;
         } else {
            cPtr = param.swigCPtr;
         }
      }

      return cPtr;
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(cPtr, (Object)null, redirect, true, 258809).a) {
         SetUniformScaleParamModuleJNI.delete_SetUniformScaleParam(cPtr);
      }
   }

   public SetUniformScaleParam(long cPtr, boolean cMemoryOwn) {
      // Passes the SWIGUpcast result, the ownership flag and false to the superclass; this class
      // keeps the raw pointer.
      super(SetUniformScaleParamModuleJNI.SetUniformScaleParam_SWIGUpcast(cPtr), cMemoryOwn, false);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 258804).a) {
         this.swigCPtr = cPtr;
         if(cMemoryOwn) {
            this.cleanupWrap = new SetUniformScaleParam.CustomCleanupWrapper(cPtr, cMemoryOwn);
            SetUniformScaleParamModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(this, redirect, false, 258815).a) {
         if(this.swigCPtr != 0L) {
            // The inherited flag is cleared first, but the wrapper checks its own flag, so the
            // object is still freed by the run below.
            if(this.swigCMemOwn) {
               this.swigCMemOwn = false;
               SetUniformScaleParam.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if(wrapper != null) {
                  wrapper.run();
               }
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   /**
    * Static nested and free of any reference to the owner, which a cleaner action needs in order
    * to run.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if(redirect == null || !PatchProxy.a(this, redirect, false, 258803).a) {
            if(this.swigCPtr != 0L) {
               if(this.swigCMemOwn) {
                  // Cleared before freeing, so a later run from delete() or the cleaner skips the
                  // delete.
                  this.swigCMemOwn = false;
                  SetUniformScaleParam.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if(redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 258802).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }
   }
}
