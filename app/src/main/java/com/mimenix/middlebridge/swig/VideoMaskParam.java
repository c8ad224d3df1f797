/*
 * Wraps a native mask action parameter through a raw pointer and an ownership flag inherited from
 * the superclass. An owning instance builds a CustomCleanupWrapper holding just the pointer and
 * passes it to the module's register. delete() and that wrapper share one path for freeing the
 * object, and because the wrapper zeroes its pointer the object is not freed twice. getCPtr gives
 * other code the live address, or 0 for null or once the object is freed.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoMaskParam extends ActionParam {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   private transient VideoMaskParam.CustomCleanupWrapper cleanupWrap;

   /**
    * Allocates a native mask parameter owned by this instance.
    */
   public VideoMaskParam() {
      this(VideoMaskParamModuleJNI.new_VideoMaskParam(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 288807).a) {
      }

   }

   public VideoMaskParam(long cPtr, boolean cMemOwn) {
      super(VideoMaskParamModuleJNI.VideoMaskParam_SWIGUpcast(cPtr), cMemOwn, false);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 288826).a) {
         this.swigCPtr = cPtr;
         CustomCleanupWrapper wrapper;
         if (cMemOwn) {
            wrapper = new VideoMaskParam.CustomCleanupWrapper(cPtr, cMemOwn);
            VideoMaskParamModuleJNI.register(this, wrapper);
         } else {
            wrapper = null;
         }

         this.cleanupWrap = wrapper;
      }

   }

   public static long getCPtr(VideoMaskParam param) {
      long ptr;
      if (param == null) {
         ptr = 0L;
      } else {
         VideoMaskParam.CustomCleanupWrapper wrapper = param.cleanupWrap;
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
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 288813).a) {
         VideoMaskParamModuleJNI.delete_VideoMaskParam(cPtr);
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 288830).a) {
         // Owned case: the inherited flag goes false first, then the wrapper frees the object if
         // its own flag still says owned. A non-owning instance only forgets the pointer before
         // super.delete().
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               VideoMaskParam.CustomCleanupWrapper wrapper = this.cleanupWrap;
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
    * Keeps no reference to the outer instance, so that instance can still become unreachable and
    * be cleaned up.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 288782).a) {
            this.swigCMemOwn = cMemOwn;
            this.swigCPtr = cPtr;
         }

      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 288783).a) {
            long ptr = this.swigCPtr;
            // Nonzero and owned: free once, then zero. Nonzero but not owned: only zero. Already
            // zero: nothing happens.
            if (ptr != 0L) {
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  VideoMaskParam.deleteInner(ptr);
               }

               this.swigCPtr = 0L;
            }
         }
      }
   }
}
