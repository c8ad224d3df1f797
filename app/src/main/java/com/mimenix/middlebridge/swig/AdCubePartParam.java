/*
 * Wraps a native part-parameter struct, holding its pointer and whether Java owns it. An owning
 * instance creates a CustomCleanupWrapper and passes it, with itself, to
 * AdCubePartParamModuleJNI.registerCleaner. The wrapper's run() is the only path in this class
 * that calls deleteInner, and it frees at most once. getCPtr gives native calls the current
 * pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AdCubePartParam {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   protected transient boolean swigCMemOwn;
   private transient CustomCleanupWrapper cleanupWrap;

   public AdCubePartParam() {
      // Allocates a new native struct and takes ownership.
      this(AdCubePartParamModuleJNI.new_AdCubePartParam(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 183501).a) {
         ;
      }
   }

   /**
    * If the patch proxy handles this call, the fields keep their defaults: pointer 0 and no
    * wrapper.
    */
   public AdCubePartParam(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 183488).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwn = cMemoryOwn;
         // Only owned memory gets a wrapper. Borrowed pointers are never freed here.
         if (cMemoryOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            AdCubePartParamModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   /**
    * Null yields 0. With a wrapper it returns the wrapper's pointer, which run() zeroes after
    * freeing.
    */
   public static long getCPtr(AdCubePartParam param) {
      long ptr;
      if (param == null) {
         ptr = 0L;
      } else {
         CustomCleanupWrapper wrapper = param.cleanupWrap;
         if (wrapper != null) {
            ptr = wrapper.swigCPtr;
         } else {
            ptr = param.swigCPtr;
         }
      }

      return ptr;
   }

   /**
    * Frees with no ownership check. run() clears its own flag before calling this.
    */
   public static void deleteInner(long ptr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(ptr, null, redirect, true, 183489).a) {
         AdCubePartParamModuleJNI.delete_AdCubePartParam(ptr);
      }
   }

   /**
    * Keeps its own pointer and flag so that it never refers to the outer object.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 183486).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 183487).a) {
            long ptr = this.swigCPtr;
            if (ptr != 0L) {
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  AdCubePartParam.deleteInner(ptr);
               }

               this.swigCPtr = 0L;
            }
         }

      }
   }
}
