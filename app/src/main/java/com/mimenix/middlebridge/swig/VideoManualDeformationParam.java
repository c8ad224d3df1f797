/*
 * Wraps a native manual-deformation action parameter through a raw pointer, either owning or
 * borrowing the native object. Owning instances register a CustomCleanupWrapper through the
 * module's registerCleaner. The object is then freed either by delete() or by the Cleaner once
 * this instance becomes unreachable, and the wrapper's zeroed pointer makes the second of those do
 * nothing. getCPtr exposes the current native address to other wrappers.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoManualDeformationParam extends ActionParam {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   private transient VideoManualDeformationParam.CustomCleanupWrapper cleanupWrap;

   /**
    * Creates a fresh native object and owns it.
    */
   public VideoManualDeformationParam() {
      this(VideoManualDeformationParamModuleJNI.new_VideoManualDeformationParam(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 288777).a) {
      }

   }

   /**
    * The superclass receives the upcast pointer, with a third argument of false, while this class
    * keeps the original pointer for its own use.
    */
   public VideoManualDeformationParam(long cPtr, boolean cMemOwn) {
      super(VideoManualDeformationParamModuleJNI.VideoManualDeformationParam_SWIGUpcast(cPtr), cMemOwn, false);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 288765).a) {
         this.swigCPtr = cPtr;
         CustomCleanupWrapper wrapper;
         if (cMemOwn) {
            wrapper = new VideoManualDeformationParam.CustomCleanupWrapper(cPtr, cMemOwn);
            VideoManualDeformationParamModuleJNI.registerCleaner(this, wrapper);
         } else {
            wrapper = null;
         }

         this.cleanupWrap = wrapper;
      }

   }

   /**
    * Null yields 0; a present wrapper's pointer takes precedence, so after the wrapper frees the
    * object the result is 0.
    */
   public static long getCPtr(VideoManualDeformationParam param) {
      long ptr;
      if (param == null) {
         ptr = 0L;
      } else {
         VideoManualDeformationParam.CustomCleanupWrapper wrapper = param.cleanupWrap;
         if (wrapper != null) {
            ptr = wrapper.swigCPtr;
         } else {
            ptr = param.swigCPtr;
         }
      }
      return ptr;
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 288751).a) {
         VideoManualDeformationParamModuleJNI.delete_VideoManualDeformationParam(cPtr);
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 288773).a) {
         // The inherited swigCMemOwn is cleared before the wrapper runs. The wrapper keeps its own
         // flag, so freeing still depends on that flag being true.
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               VideoManualDeformationParam.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  wrapper.run();
               }
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   /**
    * Static and holding only the pointer, so the Cleaner's reference to it doesn't keep the outer
    * object alive.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 288744).a) {
            this.swigCMemOwn = cMemOwn;
            this.swigCPtr = cPtr;
         }

      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 288745).a) {
            // Example: a run with pointer X and flag true frees X once and leaves the pointer 0,
            // so any later call does nothing.
            long ptr = this.swigCPtr;
            if (ptr != 0L) {
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  VideoManualDeformationParam.deleteInner(ptr);
               }

               this.swigCPtr = 0L;
            }
         }
      }
   }
}
