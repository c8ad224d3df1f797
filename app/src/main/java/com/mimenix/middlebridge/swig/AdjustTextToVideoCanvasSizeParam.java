/*
 * Wraps a native canvas-size action parameter object and manages which side frees it. Owning
 * instances, including those built with the no-argument constructor, register a static
 * CustomCleanupWrapper with the parameter module's Cleaner. The native object is then freed once,
 * either by delete() or after the wrapper becomes unreachable. Non-owning views, such as those
 * returned by the request's getParams, register nothing. getCPtr supplies the raw pointer for
 * native calls such as the request's params setter.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AdjustTextToVideoCanvasSizeParam extends ActionParam {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Pointer to this derived type; the ActionParam base is built with the upcast pointer instead.
    */
   private transient long swigCPtr;
   private transient AdjustTextToVideoCanvasSizeParam.CustomCleanupWrapper cleanupWrap;

   public AdjustTextToVideoCanvasSizeParam(long cPtr, boolean cMemoryOwn) {
      // The base receives the pointer converted by the parameter module's upcast call rather than
      // cPtr itself.
      super(AdjustTextToVideoCanvasSizeParamModuleJNI.AdjustTextToVideoCanvasSizeParam_SWIGUpcast(cPtr), cMemoryOwn, false);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 187984).a) {
         this.swigCPtr = cPtr;
         // Only owned objects get a cleanup; a non-owning instance never frees its pointer.
         if (cMemoryOwn) {
            this.cleanupWrap = new AdjustTextToVideoCanvasSizeParam.CustomCleanupWrapper(cPtr, cMemoryOwn);
            AdjustTextToVideoCanvasSizeParamModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   public AdjustTextToVideoCanvasSizeParam() {
      // Allocates a new native parameter object and owns it.
      this(AdjustTextToVideoCanvasSizeParamModuleJNI.new_AdjustTextToVideoCanvasSizeParam(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 188001).a) {
         ;
      }
   }

   public static long getCPtr(AdjustTextToVideoCanvasSizeParam param) {
      long ptr;
      if (param == null) {
         ptr = 0L;
      } else if (param.cleanupWrap != null) {
         ptr = param.cleanupWrap.swigCPtr;
      } else {
         ptr = param.swigCPtr;
      }

      return ptr;
   }

   public static void deleteInner(long ptr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(ptr, (Object)null, redirect, true, 187987).a) {
         AdjustTextToVideoCanvasSizeParamModuleJNI.delete_AdjustTextToVideoCanvasSizeParam(ptr);
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 187997).a) {
         if (this.swigCPtr != 0L) {
            // Uses the ownership flag inherited from ActionParam and clears it before running the
            // cleanup, which frees only if its own flag is still set. Example: the first delete()
            // on an owning instance frees and zeroes the pointer; a second call sees swigCPtr at 0
            // and only reaches super.delete().
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               if (this.cleanupWrap != null) {
                  this.cleanupWrap.run();
               }
            }

            this.swigCPtr = 0L;
         }

         // Always runs, so the base can release its upcast pointer.
         super.delete();
      }
   }

   /**
    * Static nested, so the Cleaner task holds no reference to the wrapper it cleans up.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 187983).a) {
            if (this.swigCPtr != 0L) {
               // Ownership is cleared before the free and the pointer zeroed after it, so
               // whichever of delete() and the Cleaner runs second does nothing.
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  AdjustTextToVideoCanvasSizeParam.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 187982).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }
   }
}
