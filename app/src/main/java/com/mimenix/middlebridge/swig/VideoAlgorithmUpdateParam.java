/*
 * Wraps a native update parameter for video algorithms as an ActionParam. Ownership is tracked in
 * the inherited swigCMemOwn field, and the base constructor receives a third argument, false. A
 * CustomCleanupWrapper holds a copy of the pointer and frees it either when the instance is
 * collected or when delete() runs it. getCPtr gives native code the wrapper's pointer when a
 * wrapper exists, and the raw field otherwise.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoAlgorithmUpdateParam extends ActionParam {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   private transient VideoAlgorithmUpdateParam.CustomCleanupWrapper cleanupWrap;

   public VideoAlgorithmUpdateParam(long cPtr, boolean cMemoryOwn) {
      // The base class gets the upcast pointer, while swigCPtr keeps the original cPtr.
      super(VideoAlgorithmUpdateParamModuleJNI.VideoAlgorithmUpdateParam_SWIGUpcast(cPtr), cMemoryOwn, false);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 288056).a) {
         return;
      }
      this.swigCPtr = cPtr;
      // A non-owning instance gets no wrapper, so neither the cleaner nor delete() frees its
      // native object here.
      if (cMemoryOwn) {
         // the native object is released once this wrapper becomes unreachable
         this.cleanupWrap = new VideoAlgorithmUpdateParam.CustomCleanupWrapper(cPtr, cMemoryOwn);
         VideoAlgorithmUpdateParamModuleJNI.registerCleaner(this, this.cleanupWrap);
      } else {
         this.cleanupWrap = null;
      }
   }

   public VideoAlgorithmUpdateParam() {
      this(VideoAlgorithmUpdateParamModuleJNI.new_VideoAlgorithmUpdateParam(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 288036).a) {
      }
   }

   /**
    * Null maps to 0. With a wrapper, its pointer is returned, which run() zeroes, so a deleted
    * param yields 0.
    */
   public static long getCPtr(VideoAlgorithmUpdateParam param) {
      long cPtr;
      if (param == null) {
         cPtr = 0L;
      } else {
         VideoAlgorithmUpdateParam.CustomCleanupWrapper wrapper = param.cleanupWrap;
         if (wrapper != null) {
            cPtr = wrapper.swigCPtr;
         } else {
            cPtr = param.swigCPtr;
         }
      }

      return cPtr;
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 288042).a) {
         return;
      }
      VideoAlgorithmUpdateParamModuleJNI.delete_VideoAlgorithmUpdateParam(cPtr);
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 288071).a) {
         return;
      }
      // The inherited flag is cleared before run(), but the wrapper checks its own flag, which
      // still holds the constructor's value, so an owning instance is freed here. If the redirect
      // handled construction, swigCPtr is 0 and only super.delete() runs.
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            VideoAlgorithmUpdateParam.CustomCleanupWrapper wrapper = this.cleanupWrap;
            if (wrapper != null) {
               wrapper.run();
            }
         }

         this.swigCPtr = 0L;
      }

      super.delete();
   }

   /**
    * Copies the pointer and flag so that it holds no reference to the param, which would keep the
    * param reachable and stop the cleaner from firing.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 287996).a) {
            return;
         }
         this.swigCMemOwn = cMemoryOwn;
         this.swigCPtr = cPtr;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null && PatchProxy.a(this, redirect, false, 287997).a) {
            return;
         }
         long cPtr = this.swigCPtr;
         if (cPtr != 0L) {
            // Clearing the flag first and zeroing the pointer after makes the later cleaner run,
            // or a repeat delete(), free nothing.
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               VideoAlgorithmUpdateParam.deleteInner(cPtr);
            }

            this.swigCPtr = 0L;
         }
      }
   }
}
